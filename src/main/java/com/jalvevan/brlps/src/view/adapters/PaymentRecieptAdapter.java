package com.jalvevan.brlps.src.view.adapters;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;

import java.util.List;

/**
 * Rows of receipt vouchers: date, received from, ledger and amount.
 */
public class PaymentRecieptAdapter extends RecyclerView.Adapter<PaymentRecieptAdapter.ViewHolder> {

    private FragmentActivity context;
    private List<BRLPSRecieptDetailBean> list;

    public PaymentRecieptAdapter(FragmentActivity context, List<BRLPSRecieptDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.voucher_list_row, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BRLPSRecieptDetailBean bean = list.get(position);
        holder.tvDate.setText(bean.getVoucher_date());
        holder.tvName.setText(bean.getReceived_from());
        holder.tvLedger.setText(bean.getLedger());
        holder.tvAmount.setText(bean.getAmount());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate, tvName, tvLedger, tvAmount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tv_voucher_date);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvLedger = (TextView) itemView.findViewById(R.id.tv_ledger);
            tvAmount = (TextView) itemView.findViewById(R.id.tv_amount);
        }
    }
}
