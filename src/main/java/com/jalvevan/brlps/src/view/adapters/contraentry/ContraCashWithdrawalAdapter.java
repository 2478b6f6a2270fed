/*
 * Shows contra cash withdrawal entries in a RecyclerView. Each bean becomes one row with its
 * transaction date, source account, amount, cheque number, cheque date and meeting date. Nothing
 * is editable from the list, and a long press on a row only gives haptic feedback.
 */
package com.jalvevan.brlps.src.view.adapters.contraentry;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;

import java.util.List;

public class ContraCashWithdrawalAdapter extends RecyclerView.Adapter<ContraCashWithdrawalAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; rows show its contents as of the last bind, so callers must
     * notify the adapter after changing it.
     */
    private List<ContraCashWithdrawalDialogBean> contraCashWithdrawalBeanList;

    /**
     * Looks up the six text views once per holder and registers itself as the long-click listener
     * of the whole row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public TextView transactionDateView, fromAccountView, amountView, chequeNumberView, chequeDateView, meetingDateView;

        public MyViewHolder(View view) {
            super(view);
            transactionDateView                 = (TextView) view.findViewById(R.id.tv_transactionDate);
            fromAccountView                     = (TextView) view.findViewById(R.id.tv_fromAccount);
            amountView                          = (TextView) view.findViewById(R.id.tv_amount);
            chequeNumberView                    = (TextView) view.findViewById(R.id.tv_chequeNumber);
            chequeDateView                      = (TextView) view.findViewById(R.id.tv_chequeDate);
            meetingDateView                     = (TextView) view.findViewById(R.id.tv_meetingDate);
            view.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {

            // Returning true marks the long press as handled, so the row's default long-click
            // handling does not run.
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }

    public ContraCashWithdrawalAdapter(Context context, List<ContraCashWithdrawalDialogBean> contraCashWithdrawalBeanList) {
        mContext                                              = context;
        this.contraCashWithdrawalBeanList                     = contraCashWithdrawalBeanList;
    }

    @Override
    public ContraCashWithdrawalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contra_cash_withdrawal_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContraCashWithdrawalAdapter.MyViewHolder holder, int position) {

        final ContraCashWithdrawalDialogBean contraCashWithdrawalBean = contraCashWithdrawalBeanList.get(position);
        holder.transactionDateView.setText(contraCashWithdrawalBean.getTransactionDate());
        holder.fromAccountView.setText(contraCashWithdrawalBean.getFromAccount());
        // Amount and cheque fields are passed to setText exactly as the bean returns them, with no
        // formatting or empty-value handling here.
        holder.amountView.setText(contraCashWithdrawalBean.getAmount());
        holder.chequeNumberView.setText(contraCashWithdrawalBean.getChequeNumber());
        holder.chequeDateView.setText(contraCashWithdrawalBean.getChequeDate());
        holder.meetingDateView.setText(contraCashWithdrawalBean.getMeetingDate());

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return contraCashWithdrawalBeanList.size();
    }
}
