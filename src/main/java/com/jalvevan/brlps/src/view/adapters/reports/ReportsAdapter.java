/*
 * Shows adjustment report beans in a RecyclerView, one row per bean in the supplied list. Each row
 * shows the voucher id, date, amount, ledger description and voucher-for value as plain text, and
 * alternate rows are shaded.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;

import java.util.List;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.MyViewHolder> {

    private final String TAG = ReportsAdapter.class.getSimpleName();
    private Context mContext;
    /**
     * The list is held by reference and read by getItemCount and onBindViewHolder, so it decides
     * the row count and order.
     */
    private List<AdjustmentReportBean> adjustmentReportBeanList;

    public ReportsAdapter(Context mContext, List<AdjustmentReportBean> adjustmentReportBeanList) {
        this.mContext = mContext;
        this.adjustmentReportBeanList = adjustmentReportBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.reports_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AdjustmentReportBean adjustmentReportBean = adjustmentReportBeanList.get(position);

        // Numbers are shown unformatted through Integer.toString and Double.toString, so an amount
        // of 1500 appears as "1500.0".
        holder.tv_voucher_id.setText(Integer.toString(adjustmentReportBean.getVoucherId()));
        holder.tv_voucher_date.setText(adjustmentReportBean.getVoucherDate());
        holder.tv_amount.setText(Double.toString(adjustmentReportBean.getAmount()));
        holder.tv_ledger_description.setText(adjustmentReportBean.getLedgerIndexDescription());
        holder.tv_voucher_for.setText(adjustmentReportBean.getVoucherFor());

        // Odd positions (1, 3, ...) get the alternate colour. Even positions have their background
        // cleared to none, which also removes shading left on a recycled holder.
        if ((position + 1) % 2 == 0 && position != 0)
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        else
            holder.linearLayout.setBackgroundDrawable(null);
        if (position == 1)
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));

    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so it shifts whenever rows are inserted or removed
        // before it.
        return position;
    }

    @Override
    public int getItemCount() {
        return adjustmentReportBeanList.size();
    }

    /**
     * A non-static inner holder that caches the row's five text views and its parent layout when
     * the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher_id, tv_voucher_date, tv_amount, tv_ledger_description,
                tv_voucher_for;

        private LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);
            tv_voucher_id = (TextView) view.findViewById(R.id.tv_voucher_id);
            tv_voucher_date = (TextView) view.findViewById(R.id.tv_voucher_date);
            tv_amount = (TextView) view.findViewById(R.id.tv_amount);
            tv_ledger_description = (TextView) view.findViewById(R.id.tv_ledger_description);
            tv_voucher_for = (TextView) view.findViewById(R.id.tv_voucher_for);

            linearLayout = (LinearLayout) view.findViewById(R.id.layout_parent);
        }
    }
}
