/*
 * Shows adjustment report rows in a RecyclerView. onCreateViewHolder inflates one row per holder,
 * and the holder caches its four TextViews and the row's parent layout with its initial
 * background. onBindViewHolder copies the bean at each position into those views and picks the row
 * colour. The constructor's list is kept by reference, so counts and binds reflect whatever it
 * holds when RecyclerView asks.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;

import java.util.List;

public class AdjustmentReportAdapter extends RecyclerView.Adapter<AdjustmentReportAdapter.MyViewHolder> {
    private final String TAG = AdjustmentReportAdapter.class.getSimpleName();
    private Context mContext;
    private List<AdjustmentReportBean> adjustmentReportBeanList;

    /**
     * Holds one inflated row's views so binding never searches the layout again. defaultBackground
     * is read here, before any bind has recoloured the row, so later binds can restore the
     * layout's own background.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_voucher_id, tv_voucher_date, tv_amount, tv_ledger_description;
        private LinearLayout linearLayout;
        private Drawable defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            tv_voucher_id = (TextView)view.findViewById(R.id.tv_voucher_id);
            tv_voucher_date = (TextView)view.findViewById(R.id.tv_voucher_date);
            tv_amount = (TextView)view.findViewById(R.id.tv_amount);
            tv_ledger_description = (TextView)view.findViewById(R.id.tv_ledger_description);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.layout_parent);
            defaultBackground = linearLayout.getBackground();
        }
    }

    public AdjustmentReportAdapter(Context mContext, List<AdjustmentReportBean> adjustmentReportBeanList) {
        this.mContext = mContext;
        this.adjustmentReportBeanList = adjustmentReportBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout parameters resolve against the list.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adjustment_reports_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        AdjustmentReportBean adjustmentReportBean = adjustmentReportBeanList.get(position);
        // Id and amount become text through Integer.toString and Double.toString, so an amount of
        // 1500 shows as 1500.0.
        holder.tv_voucher_id.setText(Integer.toString(adjustmentReportBean.getVoucherId()));
        holder.tv_voucher_date.setText(adjustmentReportBean.getVoucherDate());
        holder.tv_amount.setText(Double.toString(adjustmentReportBean.getAmount()));
        holder.tv_ledger_description.setText(adjustmentReportBean.getLedgerIndexDescription());
        // Odd positions (1, 3, 5...) get the alternate colour; position 3 gives (3+1)%2 == 0. Even
        // positions get the row's original background back.
        if ((position + 1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        } else {
            // Holders are recycled, so a row last bound at an odd position and reused at an even
            // one would otherwise keep the alternate colour.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }
        if (position == 1) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position, so it stays tied to a bean only while the list order is
        // unchanged.
        return position;
    }

    @Override
    public int getItemCount() {
        // Returns the size of the constructor's list; an empty list shows no rows.
        return adjustmentReportBeanList.size();
    }
}
