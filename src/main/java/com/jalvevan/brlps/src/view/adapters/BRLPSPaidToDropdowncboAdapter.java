package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;

import java.util.List;

/**
 * Spinner adapter for the CBOs a store voucher is received from or paid to: shows each name in the chosen
 * language; the member and partner lists carry no Hindi name, so they show the name.
 */
public class BRLPSPaidToDropdowncboAdapter extends LabelDropDownAdapter<BRLPSStoreReceivedFromBean> {

    public BRLPSPaidToDropdowncboAdapter(Context context, int textViewResourceId, List<BRLPSStoreReceivedFromBean> values) {
        super(context, textViewResourceId, values);
    }

    @Override
    protected String label(BRLPSStoreReceivedFromBean value) {
        return isHindi() && value.getCboNameHindi() != null ? value.getCboNameHindi() : value.getCboName();
    }
}
