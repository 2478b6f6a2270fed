package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BankBean;

import java.util.List;

/**
 * Spinner adapter for the cash and bank accounts of the CBO-wise screens: shows each account as its bean
 * describes itself (branch or bank name).
 */
public class BRLPSBankDropDownAdapter extends LabelDropDownAdapter<BankBean> {

    public BRLPSBankDropDownAdapter(Context context, int textViewResourceId, List<BankBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BankBean value) {
        return value.toString();
    }
}
