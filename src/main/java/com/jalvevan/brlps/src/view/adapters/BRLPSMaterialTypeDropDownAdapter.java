package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;

import java.util.ArrayList;

/**
 * Spinner adapter for materials: shows each material's name, which the store DAOs put in
 * materialType.
 */
public class BRLPSMaterialTypeDropDownAdapter extends LabelDropDownAdapter<BRLPMaterialTypeBean> {

    public BRLPSMaterialTypeDropDownAdapter(Context context, int textViewResourceId, ArrayList<BRLPMaterialTypeBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BRLPMaterialTypeBean value) {
        return value.getMaterialType();
    }
}
