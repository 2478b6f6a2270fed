/*
 * Lists loan repayment entries, one row per LoanRepaymentListBean, showing the loan id, type,
 * amount, formatted start and end dates, status and CBO name. The adapter itself is the click
 * listener for the clickable views in each row. Each of those views carries its row position as
 * its view id, and onClick uses that id to fetch the bean. Only loans whose status is "Open" react
 * to a click: a BRLPSLoanRepaymentPresenter bound to the given fragment is built and asked for the
 * instalment script of that loan.
 */
package com.jalvevan.brlps.src.view.adapters;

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
import com.jalvevan.brlps.src.presenters.BRLPSLoanRepaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoanRepaymentListFragment;

import java.util.List;

public class SHGListAdapter extends RecyclerView.Adapter<SHGListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<LoanRepaymentListBean> beanList;
    private BRLPSLoanRepaymentListFragment fragment;

    public SHGListAdapter(Context context, List<LoanRepaymentListBean> beanList, BRLPSLoanRepaymentListFragment fragment) {
        this.context = context;
        this.beanList = beanList;
        this.fragment=fragment;
    }

    @Override
    public SHGListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_loan_repayment,
                parent,
                false);

        return new SHGListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SHGListAdapter.ViewHolder holder,
                                 int position) {


        // All texts come from the bean at this position; the loan amount is set with setText
        // directly from getPrincipleLoanAmt.
        LoanRepaymentListBean bean = beanList.get(position);

        holder.tv_LoanId.setText(bean.getLoanRegisterId());
        holder.tv_loanType.setText(bean.getLoan_type());
        holder.tv_loanAmt.setText(bean.getPrincipleLoanAmt());
        String loanStartDate = bean.getLoanDate();

        // If a date is null, the text is cleared. Otherwise it is reformatted by
        // JalvevanUtils.convertDateFormat before display.
        if (loanStartDate != null) {
            loanStartDate = JalvevanUtils.convertDateFormat(loanStartDate);
            holder.tv_loanStartDate.setText(loanStartDate);

        } else {
            holder.tv_loanStartDate.setText("");
        }

        String loanEndDate = bean.getTillDate();

        if (loanEndDate != null) {
            loanEndDate = JalvevanUtils.convertDateFormat(loanEndDate);
            holder.tv_LoanEndDate.setText(loanEndDate);
        } else {
            holder.tv_LoanEndDate.setText("");
        }

        holder.tv_loanstatus.setText(bean.getLoanStatus());
        holder.tv_cboName.setText(bean.getCBOName());

        // row position is kept as the view id so onClick can find the bean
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

        // Odd positions get the alternate colour: position 1 gives (1+1)%2 == 0, and position 2
        // gives 3%2 == 1, which falls to the default background.
        if ((position + 1) % 2 == 0 && position != 0){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        } else {
            // newDrawable builds a fresh Drawable from the saved ConstantState on each bind, so
            // rows do not share one drawable object. When the layout had no background, null is
            // set.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        }

        if (position == 1){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onClick(View v) {
        // The id was set to the row position in onBindViewHolder, so it indexes beanList directly.
        // Clicks on the loan id, type, start date, end date or row layout all arrive here.
        int positon = v.getId();
        LoanRepaymentListBean bean = beanList.get(positon);

        // The status is compared without regard to case; for any status other than "Open" the
        // click does nothing.
        if (bean.getLoanStatus().equalsIgnoreCase("Open")) {

            // A new presenter is made for each click. Its view and invoke query are set before
            // rederscriptForInstallment is called with the loan's register id, type id, total
            // principle amount, CBO id, CBO name and loan type.
            BRLPSLoanRepaymentPresenter loanRepaymentPresenter = new BRLPSLoanRepaymentPresenter();
            loanRepaymentPresenter.setView(fragment);
            loanRepaymentPresenter.setInvokeQuery(BRLPSLoanRepaymentListFragment.INVOKE_INSTALLLMENT);

            loanRepaymentPresenter.rederscriptForInstallment(context,
                    bean.getLoanRegisterId(), bean.getLoanTypeId(),
                    bean.getTotalPrincipleAmount(), bean.getCBO(), bean.getCBOName(), bean.getLoan_type());
        }
    }


    /**
     * Static holder that keeps the row's views and the parent layout's original background as a
     * ConstantState rather than a Drawable, so each bind can create its own copy.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_LoanId;
        TextView tv_loanType;
        TextView tv_loanStartDate;
        TextView tv_LoanEndDate;
        TextView tv_loanstatus;
        TextView tv_loanAmt;
        TextView tv_cboName;
        LinearLayout rowLayout;
        LinearLayout linearLayout;
        Drawable.ConstantState defaultBackground;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_LoanId = (TextView) itemView.findViewById(R.id.tv_loanId);
            tv_loanType = (TextView) itemView.findViewById(R.id.tv_loanType);
            tv_loanStartDate = (TextView) itemView.findViewById(R.id.tv_loanStartDate);
            tv_LoanEndDate = (TextView) itemView.findViewById(R.id.tv_LoanEndDate);
            tv_loanstatus = (TextView) itemView.findViewById(R.id.tv_LoanStatus);
            tv_loanAmt = (TextView) itemView.findViewById(R.id.tv_LoanAmt);
            tv_cboName = (TextView) itemView.findViewById(R.id.tv_cboName);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rowll);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            // Null when the layout has no background; onBindViewHolder checks for this before
            // calling newDrawable.
            defaultBackground = linearLayout.getBackground() == null ? null : linearLayout.getBackground().getConstantState();
        }
    }

}
