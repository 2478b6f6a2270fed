/*
 * Shows store register types in a spinner: LabelDropDownAdapter inflates each row and asks label
 * for its text, which is the register name whatever the language preference.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSRegisterTypeBean;

import java.util.List;

/**
 * Spinner adapter for the store register types: shows each register's name.
 */
public class BRLPSRegisterTypeDropDownAdapter extends LabelDropDownAdapter<BRLPSRegisterTypeBean> {

    public BRLPSRegisterTypeDropDownAdapter(Context context, int textViewResourceId, List<BRLPSRegisterTypeBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BRLPSRegisterTypeBean value) {
        return value.getRegisterName();
    }
}
