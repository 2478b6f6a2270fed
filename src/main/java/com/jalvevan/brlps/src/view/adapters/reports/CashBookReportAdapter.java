/*
 * Lists cash book report rows built from AdjustmentVoucherDetailsBean objects in a RecyclerView.
 * Each holder caches the date, amount and ledger description views plus the row layout and its
 * initial background. onBindViewHolder fills them from the bean at the bound position and then
 * sets the row colour.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;

import java.util.List;

public class CashBookReportAdapter extends RecyclerView.Adapter<CashBookReportAdapter.MyViewHolder> {
    private final String TAG = CashBookReportAdapter.class.getSimpleName();
    private Context mContext;
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList;

    /**
     * Built once per inflated row. defaultBackground is captured before any bind changes the
     * colour, so it is always the layout's own background.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_voucher_date, tv_amount, tv_ledger_description;
        private LinearLayout linearLayout;
        private Drawable defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            tv_voucher_date = (TextView)view.findViewById(R.id.tv_voucher_date);
            tv_amount = (TextView)view.findViewById(R.id.tv_amount);
            tv_ledger_description = (TextView)view.findViewById(R.id.tv_ledger_description);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.layout_parent);
            defaultBackground = linearLayout.getBackground();
        }
    }


    public CashBookReportAdapter(Context mContext, List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList) {
        this.mContext = mContext;
        this.adjustmentVoucherDetailsBeanList = adjustmentVoucherDetailsBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is cashbank_reports_list_row. attachToRoot is false because RecyclerView
        // adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cashbank_reports_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = adjustmentVoucherDetailsBeanList.get(position);
        holder.tv_voucher_date.setText(adjustmentVoucherDetailsBean.getVoucherDate());
        // The amount goes through Double.toString, so 250 appears as 250.0.
        holder.tv_amount.setText(Double.toString(adjustmentVoucherDetailsBean.getAmount()));
        holder.tv_ledger_description.setText(adjustmentVoucherDetailsBean.getLedgerIndexDescription());
        // The background is reset first on every bind, so a recycled holder last used at an odd
        // position loses its alternate colour before the checks below decide again. For position
        // 2, (2+1)%2 is 1, so the reset background stays.
        holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        // For position 3, (3+1)%2 is 0, so the row takes grid_row_alternate.
        if ((position + 1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
        if (position == 1) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    @Override
    public int getItemCount() {
        // Row count is the list's current size; an empty list gives zero rows.
        return adjustmentVoucherDetailsBeanList.size();
    }
}
