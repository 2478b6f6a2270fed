/*
 * Feeds payment vouchers to VoucherListAdapter, which writes rowTexts' array in order into
 * voucher_list_row's date, name, ledger and amount views, so the remark lands in the name column.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.support.v4.app.FragmentActivity;

import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;

import java.util.List;

/**
 * Rows of payment vouchers: date, remark, ledger and amount.
 */
public class PaymentDetailAdapter extends VoucherListAdapter<BRLPSPaymentDetailBean> {

    /**
     * The context is not kept or passed on.
     */
    public PaymentDetailAdapter(FragmentActivity context, List<BRLPSPaymentDetailBean> list) {
        super(list);
    }

    @Override
    protected String[] rowTexts(BRLPSPaymentDetailBean bean) {
        return new String[]{bean.getVoucher_date(), bean.getRemark(), bean.getLedger(), bean.getAmount()};
    }
}
