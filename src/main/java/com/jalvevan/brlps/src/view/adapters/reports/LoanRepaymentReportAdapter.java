/*
 * Binds a list of loan repayment beans to the rows of a RecyclerView report. onCreateViewHolder
 * inflates a row, and the ViewHolder looks up its views and original background once.
 * onBindViewHolder then fills the row for a position: it parses the bean's numeric strings,
 * derives the repaid amount, reformats the dates and shades alternate rows. On each bind the
 * adapter also registers itself as click listener on five views of the row and sets the row
 * position as their view id.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.fragments.reports.LoanRepaymentReportsFragment;

import java.util.List;

/**
 * Shows one row per loan repayment, with amounts formatted through JalvevanUtils.decimalRoundOff and
 * dates through JalvevanUtils.convertDateFormat. The adapter also serves as the click listener for
 * each row's views.
 */
public class LoanRepaymentReportAdapter extends RecyclerView.Adapter<LoanRepaymentReportAdapter.ViewHolder> implements View
        .OnClickListener {

    private Context context;
    /**
     * The list is held by reference. getItemCount and onBindViewHolder read it directly, so its
     * size and order decide which rows appear.
     */
    private List<LoanRepaymentListBean> beanList;
    private LoanRepaymentReportsFragment fragment;

    public LoanRepaymentReportAdapter(Context context, List<LoanRepaymentListBean> beanList, LoanRepaymentReportsFragment fragment) {
        this.context = context;
        this.beanList = beanList;
        this.fragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_repayment_report, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final LoanRepaymentListBean bean = beanList.get(position);

        holder.tv_cboName.setText(bean.getCboNameForReports());
        holder.tv_LoanId.setText(bean.getLoanRegisterId());
        holder.tv_loanType.setText(bean.getLoan_type());


        // Both amounts start at zero, so a missing value shows as a formatted zero rather than
        // failing.
        double loanRepaymentAmount = 0;
        double outstandingLoanAmount = 0;

        if (bean.getOutstandingLoanAmount() != null) {
            outstandingLoanAmount = Double.parseDouble(bean.getOutstandingLoanAmount());
        }
        // The repaid amount is the loan amount minus the outstanding amount, and is computed only
        // when both are present. For example, loan "10000" and outstanding "4000" give 6000; if
        // either is null the row shows zero. A non-numeric string makes Double.parseDouble throw
        // NumberFormatException.
        if (bean.getLoanAmount() != null && bean.getOutstandingLoanAmount() != null) {
            loanRepaymentAmount = Double.parseDouble(bean.getLoanAmount())
                    - Double.parseDouble(bean.getOutstandingLoanAmount());
        }

        // The loan and interest amounts are parsed inline with the same null-to-zero rule before
        // rounding.
        holder.tv_loanAmount.setText(JalvevanUtils.decimalRoundOff(bean.getLoanAmount() != null ? Double.parseDouble(bean.getLoanAmount()) : 0));
        holder.tv_interestAmount.setText(JalvevanUtils.decimalRoundOff(bean.getInterestAmount() != null ? Double.parseDouble(bean.getInterestAmount()) : 0));
        holder.tv_outstandingLoanAmount.setText(JalvevanUtils.decimalRoundOff(outstandingLoanAmount));
        holder.tv_loanRepaymentAmount.setText(JalvevanUtils.decimalRoundOff(loanRepaymentAmount));
        String loanStartDate = bean.getLoanDate();
        String loanEndDate = bean.getTillDate();

        // A null date gives an empty cell instead of being passed to convertDateFormat.
        holder.tv_loanStartDate.setText(loanStartDate != null ? JalvevanUtils.convertDateFormat(loanStartDate) : "");
        holder.tv_LoanEndDate.setText(loanEndDate != null ? JalvevanUtils.convertDateFormat(loanEndDate) : "");

        // Each clickable view gets the row position as its id, which onClick reads back through
        // getId. The ids are set again on every bind because holders are recycled across
        // positions.
        holder.tv_LoanId.setId(position);
        holder.tv_loanType.setId(position);
        holder.tv_loanStartDate.setId(position);
        holder.tv_LoanEndDate.setId(position);
        holder.rowLayout.setId(position);
        holder.tv_LoanId.setOnClickListener(this);
        holder.tv_loanType.setOnClickListener(this);
        holder.tv_loanStartDate.setOnClickListener(this);
        holder.tv_LoanEndDate.setOnClickListener(this);
        holder.rowLayout.setOnClickListener(this);

        // The background is set on every bind because a recycled holder keeps its earlier shading.
        // Odd positions such as 1 and 3 (since (1+1)%2 == 0) get the alternate colour. Even
        // positions such as 0 and 2 get back the layout's original drawable.
        if ((position + 1) % 2 == 0 && position != 0)
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        else
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        if (position == 1)
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    /**
     * Caches the row's views once per inflation, so binding does no findViewById lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_LoanId, tv_loanType, tv_loanStartDate, tv_LoanEndDate, tv_cboName, tv_loanAmount,
                tv_interestAmount, tv_outstandingLoanAmount, tv_loanRepaymentAmount;

        LinearLayout rowLayout, linearLayout;
        Drawable defaultBackground;

        public ViewHolder(final View itemView) {
            super(itemView);
            tv_LoanId = (TextView) itemView.findViewById(R.id.tv_loanId);
            tv_loanType = (TextView) itemView.findViewById(R.id.tv_loantype);
            tv_loanStartDate = (TextView) itemView.findViewById(R.id.tv_loanStartDate);
            tv_LoanEndDate = (TextView) itemView.findViewById(R.id.tv_loanEndDate);
            tv_cboName = (TextView) itemView.findViewById(R.id.tv_cboName);
            tv_loanAmount = (TextView) itemView.findViewById(R.id.tv_loanAmount);
            tv_interestAmount = (TextView) itemView.findViewById(R.id.tv_interestAmount);
            tv_outstandingLoanAmount = (TextView) itemView.findViewById(R.id.tv_outstandingLoanAmount);
            tv_loanRepaymentAmount = (TextView) itemView.findViewById(R.id.tv_loanRepaymentAmount);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rowll);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            // The layout's own background is captured before any bind changes it, so even rows can
            // be restored to it later.
            defaultBackground = linearLayout.getBackground();
        }

    }

}
