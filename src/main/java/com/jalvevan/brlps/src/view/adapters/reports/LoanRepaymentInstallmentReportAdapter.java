/*
 * Lists loan repayment installments, each a LoanCancellationBean, in a RecyclerView as read-only
 * report rows. Each holder caches the register id, voucher id, date, principal and interest
 * amounts, a delete icon and the row layout with its initial background. onBindViewHolder fills
 * these views, reformats the voucher date through JalvevanUtils.convertDateFormat, hides the
 * delete icon and alternates the row colour.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanRepaymentInstallmentAdapter;

import java.util.List;

public class LoanRepaymentInstallmentReportAdapter extends RecyclerView.Adapter<LoanRepaymentInstallmentReportAdapter.MyViewHolder> {
    private final String TAG = LoanRepaymentInstallmentAdapter.class.getSimpleName();
    private Context mContext;
    private List<LoanCancellationBean> loanCancellationBeanList;

    /**
     * Inner, non-static class, so each holder keeps a reference to its adapter. defaultBackground
     * is taken in the constructor, before any bind has recoloured the row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_loan_register_id, tv_voucher_id, tv_voucher_date;
        private TextView tv_principal_repayment_amount, tv_interest_repayment_amount;
        private ImageView iv_delete_btn;
        private LinearLayout linearLayout;
        private Drawable defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            tv_loan_register_id = (TextView)view.findViewById(R.id.tv_loan_register_id);
            tv_voucher_id = (TextView)view.findViewById(R.id.tv_voucher_id);
            tv_voucher_date = (TextView)view.findViewById(R.id.tv_voucher_date);
            tv_principal_repayment_amount = (TextView)view.findViewById(R.id.tv_principal_repayment_amount);
            tv_interest_repayment_amount = (TextView)view.findViewById(R.id.tv_interest_repayment_amount);
            iv_delete_btn = (ImageView)view.findViewById(R.id.iv_delete_btn);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.layout_parent);
            defaultBackground = linearLayout.getBackground();
        }
    }

    public LoanRepaymentInstallmentReportAdapter(Context mContext, List<LoanCancellationBean> loanCancellationBeanList) {
        this.mContext = mContext;
        this.loanCancellationBeanList = loanCancellationBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates loan_repayment_installment_list_row, which includes a delete icon that this
        // report hides on every bind. attachToRoot is false because RecyclerView attaches the row
        // itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loan_repayment_installment_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        LoanCancellationBean loanCancellationBean = loanCancellationBeanList.get(position);
        // Register and voucher ids go through Long.toString and amounts through Double.toString,
        // so a principal of 1200 appears as 1200.0 and an interest of 0 as 0.0.
        holder.tv_loan_register_id.setText(Long.toString(loanCancellationBean.getLoanRegisterId()));
        holder.tv_voucher_id.setText(Long.toString(loanCancellationBean.getVoucherId()));
        // The bean's voucher date is passed to convertDateFormat and only the converted text is
        // displayed.
        String voucherDate = JalvevanUtils.convertDateFormat(loanCancellationBean.getVoucherDate());
        holder.tv_voucher_date.setText(voucherDate);
        holder.tv_principal_repayment_amount.setText(Double.toString(loanCancellationBean.getPrincipalRepaymentAmount()));
        holder.tv_interest_repayment_amount.setText(Double.toString(loanCancellationBean.getInterestRepaymentAmount()));
        // Set to GONE on every bind, so the icon never shows and takes no space in this report,
        // even in a recycled row.
        holder.iv_delete_btn.setVisibility(View.GONE);
        // Odd positions (1, 3, 5...) get the alternate colour; even ones get the row's original background.
        if((position + 1) % 2 == 0 && position!=0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        } else {
            // Restores the saved Drawable so a recycled holder last used at an odd position does
            // not keep the alternate colour.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }
        if(position == 1) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id, so the id follows the row's place in the list rather
        // than the bean.
        return position;
    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size; an empty list shows nothing.
        return loanCancellationBeanList.size();
    }

}
