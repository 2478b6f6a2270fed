/*
 * Shows partner-wise receipt records in a RecyclerView. Each row lists the stakeholder, ledger
 * head, amount, remarks, payment mode, cheque number and cheque date. onCreateViewHolder inflates
 * the receipts row layout, and the holder resolves its seven text views once. onBindViewHolder
 * then copies the bean's values into those views as they are. The list given to the constructor is
 * kept by reference and drives both the row count and the content, so changes to it need an
 * adapter notification.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptBean;

import java.util.List;

/**
 * adapter for viewing partner wise receipts details.
 *
 */

public class PartnerWiseReceiptAdapter extends RecyclerView.Adapter<PartnerWiseReceiptAdapter.MyViewHolder> {

    private List<BRLPSPartnerWiseReceiptBean> receiptsList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        /**
         * Resolved once per holder, so each bind only sets text. Each id must exist in the
         * receipts row layout, or findViewById leaves that field null.
         */
        public TextView stakeHolderView, ledgerHeadView, amountView, remarkView, paymentModeView, chequeNumberView,chequeDateView;

        public MyViewHolder(View view) {
            super(view);
            stakeHolderView = view.findViewById(R.id.tv_stakeHolder);
            ledgerHeadView = view.findViewById(R.id.tv_ledgerHead);
            amountView = view.findViewById(R.id.tv_amount);
            remarkView = view.findViewById(R.id.tv_remark);
            paymentModeView = view.findViewById(R.id.tv_payment_mode);
            chequeNumberView = view.findViewById(R.id.tv_cheque_number);
            chequeDateView = view.findViewById(R.id.tv_cheque_date);
            view.setOnLongClickListener(this);
        }

        /**
         * Consumes the long press after haptic feedback, so no other long-click handling follows.
         */
        @Override
        public boolean onLongClick(View view) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }


    public PartnerWiseReceiptAdapter(Context mContext, List<BRLPSPartnerWiseReceiptBean> receiptsList) {
        this.mContext = mContext;
        this.receiptsList = receiptsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partner_wise_receipts_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All seven fields are set on every bind, so a recycled holder never shows stale text from
        // another receipt. A null value from a getter appears as empty text.
        BRLPSPartnerWiseReceiptBean brlpsPartnerWiseReceiptBean = receiptsList.get(position);
        holder.stakeHolderView.setText(brlpsPartnerWiseReceiptBean.getStackHolder());
        holder.ledgerHeadView.setText(brlpsPartnerWiseReceiptBean.getLedgerHead());
        holder.amountView.setText(brlpsPartnerWiseReceiptBean.getAmount());
        holder.remarkView.setText(brlpsPartnerWiseReceiptBean.getRemarks());
        holder.paymentModeView.setText(brlpsPartnerWiseReceiptBean.getPaymentMode());
        holder.chequeNumberView.setText(brlpsPartnerWiseReceiptBean.getChequeNumber());
        holder.chequeDateView.setText(brlpsPartnerWiseReceiptBean.getChequeDate());
    }

    @Override
    public long getItemId(int index) {
        // The id is the position, so an item's id shifts when rows before it are inserted or
        // removed.
        return index;
    }

    @Override
    public int getItemCount() {
        return receiptsList.size();
    }
}
