/*
 * Shows partner-wise payment records in a RecyclerView. Each row lists the stakeholder, ledger
 * head, amount, remarks, payment mode, cheque number and cheque date. onCreateViewHolder inflates
 * the payments row layout, and the holder resolves its seven text views once. onBindViewHolder
 * then copies the bean's values into those views without formatting. The list given to the
 * constructor is kept by reference and supplies both the row count and the data, so changes to it
 * need an adapter notification.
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
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentBean;

import java.util.List;

/**
 * adapter for viewing partner wise payment details.
 *
 */

public class PartnerWisePaymentAdapter extends RecyclerView.Adapter<PartnerWisePaymentAdapter.MyViewHolder> {

    private List<BRLPSPartnerWisePaymentBean> paymentsList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        /**
         * Looked up once per holder, so binding only sets text. Each id must exist in the row
         * layout, or findViewById leaves that field null.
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
         * Returns true to consume the long press after haptic feedback, so it does not fall
         * through to other long-click handling.
         */
        @Override
        public boolean onLongClick(View view) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }


    public PartnerWisePaymentAdapter(Context mContext, List<BRLPSPartnerWisePaymentBean> paymentsList) {
        this.mContext = mContext;
        this.paymentsList = paymentsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partner_wise_payments_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All seven fields are written on every bind, so a recycled holder does not keep text from
        // an earlier row. A null value from a getter shows as empty text.
        BRLPSPartnerWisePaymentBean brlpsPartnerWisePaymentBean = paymentsList.get(position);
        holder.stakeHolderView.setText(brlpsPartnerWisePaymentBean.getStackHolder());
        holder.ledgerHeadView.setText(brlpsPartnerWisePaymentBean.getLedgerHead());
        holder.amountView.setText(brlpsPartnerWisePaymentBean.getAmount());
        holder.remarkView.setText(brlpsPartnerWisePaymentBean.getRemarks());
        holder.paymentModeView.setText(brlpsPartnerWisePaymentBean.getPaymentMode());
        holder.chequeNumberView.setText(brlpsPartnerWisePaymentBean.getChequeNumber());
        holder.chequeDateView.setText(brlpsPartnerWisePaymentBean.getChequeDate());
    }

    @Override
    public long getItemId(int index) {
        // The id is the position, so it changes whenever rows shift.
        return index;
    }

    @Override
    public int getItemCount() {
        return paymentsList.size();
    }
}
