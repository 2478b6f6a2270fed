/*
 * Shows loan reports in a RecyclerView and opens a repayment installment screen for loans that
 * have repayments. onBindViewHolder fills each row from a LoanRepaymentListBean, formats its start
 * and end dates and stores the row position as the id of the clickable views. It also shades odd
 * rows and shows the forward arrow only when the repayment count is above zero. onClick is shared
 * by all rows: it turns the tapped view's id back into a list index and, under the same count
 * test, starts LoanRepaymentInstallmentActivity with that bean under the extra key
 * "loanRepaymentDetails".
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.LoanRepaymentInstallmentActivity;
import com.jalvevan.brlps.src.view.fragments.reports.LoanDisbursementReportsFragment;

import java.util.List;

public class LoanDisbursementReportAdapter extends RecyclerView.Adapter<LoanDisbursementReportAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<LoanRepaymentListBean> beanList;
    private LoanDisbursementReportsFragment fragment;

    public LoanDisbursementReportAdapter(Context context, List<LoanRepaymentListBean> beanList, LoanDisbursementReportsFragment fragment) {
        this.context = context;
        this.beanList = beanList;
        this.fragment = fragment;
    }

    @Override
    public LoanDisbursementReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_loan_report, parent, false);
        return new LoanDisbursementReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LoanDisbursementReportAdapter.ViewHolder holder, int position) {

        LoanRepaymentListBean bean = beanList.get(position);
        // The register id and loan type are set as returned by the bean; only the dates are
        // reformatted.
        holder.tv_LoanId.setText(bean.getLoanRegisterId());
        holder.tv_loanType.setText(bean.getLoan_type());
        String loanStartDate = bean.getLoanDate();
        String loanEndDate = bean.getTillDate();
        // A null date clears the TextView instead of passing null to convertDateFormat.
        if(loanStartDate!=null) {
            holder.tv_loanStartDate.setText(JalvevanUtils.convertDateFormat(loanStartDate));
        } else {
            holder.tv_loanStartDate.setText("");
        }
        if(loanEndDate!=null) {
            holder.tv_LoanEndDate.setText(JalvevanUtils.convertDateFormat(loanEndDate));
        } else {
            holder.tv_LoanEndDate.setText("");
        }
        holder.tv_outstandingAmount.setText(bean.getOutstandingLoanAmount());
        holder.tv_cboName.setText(bean.getCboNameForReports());
        // Numeric values are wrapped in String.valueOf because TextView.setText with an int treats
        // it as a string resource id. A repayment count of 3 shows as "3".
        holder.tv_repaymentcount.setText(String.valueOf(bean.getLoanRepaymentCount()));
        holder.tv_no_of_installments.setText(String.valueOf(bean.getLoanInstallments()));
        holder.tv_loanStatus.setText(String.valueOf(bean.getLoanStatus()));

        // Position replaces each clickable view's id so onClick can index beanList with v.getId().
        // This holds only while the list order matches the last bind.
        holder.tv_LoanId.setId(position);
        holder.tv_loanType.setId(position);
        holder.tv_loanStartDate.setId(position);
        holder.tv_LoanEndDate.setId(position);
        holder.rowLayout.setId(position);

        // Only the id view, the type view, both date views and the row layout get the listener,
        // matching the views whose ids were set above.
        holder.tv_LoanId.setOnClickListener(this);
        holder.tv_loanType.setOnClickListener(this);
        holder.tv_loanStartDate.setOnClickListener(this);
        holder.tv_LoanEndDate.setOnClickListener(this);
        holder.rowLayout.setOnClickListener(this);

        // Odd positions take grid_row_alternate: position 3 gives (3+1)%2 == 0. Even positions get
        // a new Drawable built from the saved ConstantState, or no background if the layout had
        // none. This clears a colour left over from a recycled holder.
        if((position + 1) % 2 == 0 && position!=0) {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        } else {
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        }
        if(position == 1) {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }
        // The arrow uses the same repayment-count test as onClick, so it appears on the rows that
        // open the installment screen. GONE also removes its space from the row.
        if(bean.getLoanRepaymentCount() > 0) {
            holder.iv_forwardBtn.setVisibility(View.VISIBLE);
        } else {
            holder.iv_forwardBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View v) {
        int positon = v.getId();
        // The id set at bind time is used directly as the index into beanList.
        LoanRepaymentListBean bean = beanList.get(positon);
        if(bean.getLoanRepaymentCount() > 0) {
            Intent intent = new Intent(context, LoanRepaymentInstallmentActivity.class);
            // The whole bean is put in as the extra, so LoanRepaymentListBean has to be
            // Serializable or Parcelable for this putExtra overload to apply.
            intent.putExtra("loanRepaymentDetails", bean);
            context.startActivity(intent);
        }
    }

    /**
     * Static holder that caches every row view. Its private fields are still reachable from the
     * enclosing adapter because it is a nested class.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_cboName;
        private TextView tv_LoanId;
        private TextView tv_loanType;
        private TextView tv_loanStartDate;
        private TextView tv_LoanEndDate;
        private TextView tv_outstandingAmount;
        private TextView tv_repaymentcount;
        private TextView tv_no_of_installments;
        private TextView tv_loanStatus;
        private LinearLayout rowLayout;
        private LinearLayout linearLayout;
        private ImageView iv_forwardBtn;
        private Drawable.ConstantState defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_cboName = (TextView) itemView.findViewById(R.id.tv_cboName);
            tv_LoanId = (TextView) itemView.findViewById(R.id.tv_loanId);
            tv_loanType = (TextView) itemView.findViewById(R.id.tv_loanType);
            tv_loanStartDate = (TextView) itemView.findViewById(R.id.tv_loanStartDate);
            tv_LoanEndDate = (TextView) itemView.findViewById(R.id.tv_LoanEndDate);
            // The outstanding amount field is bound to the view with id tv_LoanAmt.
            tv_outstandingAmount = (TextView) itemView.findViewById(R.id.tv_LoanAmt);
            tv_repaymentcount = (TextView) itemView.findViewById(R.id.tv_repaymentcount);
            tv_no_of_installments = (TextView) itemView.findViewById(R.id.tv_no_of_installments);
            tv_loanStatus = (TextView) itemView.findViewById(R.id.tv_LoanStatus);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rowll);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            Drawable background = linearLayout.getBackground();
            // Keeps the ConstantState so each even-row bind can create its own Drawable copy; it
            // is null when the layout has no background.
            defaultBackground = background == null ? null : background.getConstantState();
            iv_forwardBtn = (ImageView) itemView.findViewById(R.id.iv_forward_btn);
        }
    }
}
