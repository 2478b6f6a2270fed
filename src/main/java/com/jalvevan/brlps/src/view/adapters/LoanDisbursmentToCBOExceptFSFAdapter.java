package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;

import java.util.List;

/**
 * Rows of loans disbursed to member CBOs: date, CBO, loan type and amount.
 */
public class LoanDisbursmentToCBOExceptFSFAdapter extends RecyclerView.Adapter<LoanDisbursmentToCBOExceptFSFAdapter.ViewHolder> {

    private Context context;
    private List<BRLPSLoanDistributionBean> list;

    public LoanDisbursmentToCBOExceptFSFAdapter(Context context, List<BRLPSLoanDistributionBean> list) {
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
        BRLPSLoanDistributionBean bean = list.get(position);
        holder.tvDate.setText(bean.getDate());
        holder.tvName.setText(bean.getCbo());
        holder.tvLedger.setText(bean.getLoanType());
        holder.tvAmount.setText(bean.getLoanAmt());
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
