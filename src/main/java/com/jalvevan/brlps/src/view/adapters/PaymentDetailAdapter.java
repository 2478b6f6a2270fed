package com.jalvevan.brlps.src.view.adapters;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;

import java.util.List;

/**
 * Rows of payment vouchers: date, remark, ledger and amount.
 */
public class PaymentDetailAdapter extends RecyclerView.Adapter<PaymentDetailAdapter.ViewHolder> {

    private FragmentActivity context;
    private List<BRLPSPaymentDetailBean> list;

    public PaymentDetailAdapter(FragmentActivity context, List<BRLPSPaymentDetailBean> list) {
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
        BRLPSPaymentDetailBean bean = list.get(position);
        holder.tvDate.setText(bean.getVoucher_date());
        holder.tvName.setText(bean.getRemark());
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
