/*
 * Binds a list of stock register entries to a RecyclerView, one row per entry. Each row shows the
 * material name and its received, withdrawn and balance quantities as whole numbers.
 * onCreateViewHolder inflates a row, and the holder looks up its four text fields and parent
 * layout once, remembering the layout's original background. onBindViewHolder then fills the texts
 * and tints every second row. Row count and ids come straight from the list given to the
 * constructor, which is kept by reference, so the caller must notify the adapter after changing
 * that list.
 */
package com.jalvevan.brlps.src.view.adapters.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;

import java.util.List;

public class DashboardStockRegisterAdapter extends RecyclerView.Adapter<DashboardStockRegisterAdapter.MyViewHolder> {

    private List<DashboardStockRegisterBean> dashboardStockRegisterBeanList;
    private Context mContext;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public TextView tv_material;
        public TextView tv_receivedQty;
        public TextView tv_withdrawalQty;
        public TextView tv_balanceQty;
        LinearLayout linearLayout;
        /**
         * Constant state of the parent layout's background at inflation time, or null if it had
         * none. onBindViewHolder builds a fresh drawable from it to undo the alternate tint on a
         * recycled holder.
         */
        Drawable.ConstantState defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            tv_material = view.findViewById(R.id.tv_material);
            tv_receivedQty = view.findViewById(R.id.tv_received);
            tv_withdrawalQty = view.findViewById(R.id.tv_withdrawal);
            tv_balanceQty = view.findViewById(R.id.tv_balance);
            linearLayout = itemView.findViewById(R.id.layout_parent);
            Drawable background = linearLayout.getBackground();
            defaultBackground = background == null ? null : background.getConstantState();
            view.setOnLongClickListener(this);
        }

        /**
         * Returns true to consume the long press after haptic feedback, so no further long-click
         * handling follows.
         */
        @Override
        public boolean onLongClick(View view) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }

    public DashboardStockRegisterAdapter(Context mContext, List<DashboardStockRegisterBean> dashboardStockRegisterBeanList) {
        this.mContext = mContext;
        this.dashboardStockRegisterBeanList = dashboardStockRegisterBeanList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dashboard_stock_register_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DashboardStockRegisterBean dashboardStockRegisterBean = dashboardStockRegisterBeanList.get(position);
        holder.tv_material.setText(dashboardStockRegisterBean.getMaterialName());
        // Quantities are ints rendered in decimal, so 25 becomes "25". Passing the int straight to
        // setText would make Android treat it as a string resource id.
        holder.tv_receivedQty.setText(Integer.toString(dashboardStockRegisterBean.getReceivedQty()));
        holder.tv_withdrawalQty.setText(Integer.toString(dashboardStockRegisterBean.getWithdrawalQty()));
        holder.tv_balanceQty.setText(Integer.toString(dashboardStockRegisterBean.getBalanceQty()));

        // Odd positions, meaning the second, fourth and later rows, get the alternate colour.
        // Position 3 gives 4 % 2 == 0 and is tinted; position 2 gives 3 % 2 == 1 and takes the
        // else branch. The else branch is needed because holders are recycled: without it, a
        // tinted holder reused for an even position would keep the tint.
        if ((position+1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        } else {
            ViewCompat.setBackground(holder.linearLayout, holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        }
        if(position == 1){
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int index) {
        // The id is simply the position, so an item's id changes whenever rows are inserted or
        // removed before it.
        return index;
    }

    @Override
    public int getItemCount() {
        return dashboardStockRegisterBeanList.size();
    }
}
