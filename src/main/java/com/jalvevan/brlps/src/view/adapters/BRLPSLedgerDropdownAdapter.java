package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;

import java.util.ArrayList;

/**
 * Spinner adapter for ledger heads: shows each ledger description in the chosen language.
 */
public class BRLPSLedgerDropdownAdapter extends LabelDropDownAdapter<BRLPSLedgerIndexBean> {

    public BRLPSLedgerDropdownAdapter(Context context, int textViewResourceId, ArrayList<BRLPSLedgerIndexBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BRLPSLedgerIndexBean value) {
        return isHindi() ? value.getLedgerDescriptionHindi() : value.getLedgerDescription();
    }
}
