/*
 * Shows contra cash deposit entries in a RecyclerView. Each bean becomes one row with its
 * transaction date, destination account, amount and meeting date. Rows are read-only, and a long
 * press only gives haptic feedback.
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
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;

import java.util.List;

public class ContraCashDepositAdapter extends RecyclerView.Adapter<ContraCashDepositAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Held by reference, not copied; rows show its contents as of the last bind, so callers must
     * notify the adapter after changing it.
     */
    private List<ContraCashDepositDialogBean> contraCashDepositBeanList;

    /**
     * Registers itself as the long-click listener of the whole row view when the holder is
     * created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public TextView transactionDateView, amountView, toAccountView, meetingDateView;

        public MyViewHolder(View view) {
            super(view);
            transactionDateView                 = (TextView) view.findViewById(R.id.tv_transactionDate);
            amountView                          = (TextView) view.findViewById(R.id.tv_amount);
            toAccountView                       = (TextView) view.findViewById(R.id.tv_toAccount);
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

    public ContraCashDepositAdapter(Context context, List<ContraCashDepositDialogBean> contraCashDepositBeanList) {
        mContext                                    = context;
        this.contraCashDepositBeanList              = contraCashDepositBeanList;
    }

    @Override
    public ContraCashDepositAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.contra_cash_deposit_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ContraCashDepositAdapter.MyViewHolder holder, int position) {

        final ContraCashDepositDialogBean contraCashDepositBean = contraCashDepositBeanList.get(position);
        holder.transactionDateView.setText(contraCashDepositBean.getTransactionDate());
        holder.toAccountView.setText(contraCashDepositBean.getToAccount());
        // The amount is passed to setText exactly as the bean returns it, with no formatting here.
        holder.amountView.setText(contraCashDepositBean.getAmount());
        holder.meetingDateView.setText(contraCashDepositBean.getMeetingDate());

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows.
        return contraCashDepositBeanList.size();
    }
}
