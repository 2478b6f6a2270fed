package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;

import java.util.List;

/**
 * Spinner adapter for the members a store voucher is received from or paid to; the rows show names as
 * the CBO list does.
 */
public class BRLPSPaidToDropdownmemberAdapter extends BRLPSPaidToDropdowncboAdapter {

    public BRLPSPaidToDropdownmemberAdapter(Context context, int textViewResourceId, List<BRLPSStoreReceivedFromBean> values) {
        super(context, textViewResourceId, values);
    }
}
