/*
 * Feeds receipt vouchers to VoucherListAdapter; rowTexts' array fills the date, name, ledger and
 * amount views by position, so reordering it swaps columns. The context argument is unused.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.support.v4.app.FragmentActivity;

import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;

import java.util.List;

/**
 * Rows of receipt vouchers: date, received from, ledger and amount.
 */
public class PaymentRecieptAdapter extends VoucherListAdapter<BRLPSRecieptDetailBean> {

    public PaymentRecieptAdapter(FragmentActivity context, List<BRLPSRecieptDetailBean> list) {
        super(list);
    }

    @Override
    protected String[] rowTexts(BRLPSRecieptDetailBean bean) {
        return new String[]{bean.getVoucher_date(), bean.getReceived_from(), bean.getLedger(), bean.getAmount()};
    }
}
