package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;

import java.util.List;

/**
 * Spinner adapter for the CBO choice after login: shows each CBO's name in the chosen language.
 */
public class BRLPSSelectCBOSpinnerAdapter extends LabelDropDownAdapter<BRLPSSelectCBOBean> {

    public BRLPSSelectCBOSpinnerAdapter(Context context, int textViewResourceId, List<BRLPSSelectCBOBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BRLPSSelectCBOBean value) {
        return isHindi() ? value.getCboNameHindi() : value.getCboName();
    }
}
