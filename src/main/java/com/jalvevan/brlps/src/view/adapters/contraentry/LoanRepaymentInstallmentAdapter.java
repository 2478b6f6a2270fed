/*
 * Shows the repayment installment vouchers of a loan, one row each, and cancels one only after the
 * user confirms. Binding fills each row's ids, date and principal and interest amounts, then
 * resets the background and shades alternate rows. Confirming hands the whole bean to a new
 * presenter set to the cancel-loan query, with this adapter as its view. On success the adapter
 * sets the static reload flag on LoanCancellationFragment and finishes the hosting activity, so
 * the context must be a LoanRepaymentDetailsActivity; the row is not removed from the list here.
 */
package com.jalvevan.brlps.src.view.adapters.contraentry;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanCancellationPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.activities.LoanRepaymentDetailsActivity;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanCancellationFragment;
import com.jalvevan.brlps.src.view.views.contraentry.LoanCancellationView;

import java.util.List;

/**
 * Description: Adapter class used to host loan repayment installment list items.
 */

public class LoanRepaymentInstallmentAdapter extends RecyclerView.Adapter<LoanRepaymentInstallmentAdapter.MyViewHolder> implements LoanCancellationView
{
    /**
     * Tag for the status line logged in onSuccess.
     */
    private final String TAG = LoanRepaymentInstallmentAdapter.class.getSimpleName();

    private Context mContext;
    private List<LoanCancellationBean> loanCancellationBeanList;

    private LoanCancellationPresenter loanCancellationPresenter;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_loan_register_id,tv_voucher_id, tv_voucher_date, tv_principal_repayment_amount, tv_interest_repayment_amount;
        private ImageView iv_delete_btn;
        private LinearLayout linearLayout;
        /**
         * A ConstantState rather than the Drawable, so each bind can build its own drawable with
         * newDrawable instead of sharing one instance; null when the layout has no background.
         */
        private Drawable.ConstantState defaultBackground;

        public MyViewHolder(View view)
        {
            super(view);
            tv_loan_register_id = (TextView) view.findViewById(R.id.tv_loan_register_id);
            tv_voucher_id = (TextView) view.findViewById(R.id.tv_voucher_id);
            tv_voucher_date = (TextView) view.findViewById(R.id.tv_voucher_date);
            tv_principal_repayment_amount = (TextView) view.findViewById(R.id.tv_principal_repayment_amount);
            tv_interest_repayment_amount = (TextView) view.findViewById(R.id.tv_interest_repayment_amount);
            iv_delete_btn = (ImageView) view.findViewById(R.id.iv_delete_btn);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.layout_parent);
            // The null check is needed because getConstantState can only be called on an existing
            // background.
            defaultBackground = linearLayout.getBackground() == null ? null : linearLayout.getBackground().getConstantState();
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public LoanRepaymentInstallmentAdapter(Context mContext, List<LoanCancellationBean> loanCancellationBeanList)
    {
        this.mContext  = mContext;
        this.loanCancellationBeanList = loanCancellationBeanList;
    }

    @Override
    public LoanRepaymentInstallmentAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_repayment_installment_list_row, parent, false);
        return new LoanRepaymentInstallmentAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LoanRepaymentInstallmentAdapter.MyViewHolder holder, final int position)
    {
        final LoanCancellationBean loanCancellationBean = loanCancellationBeanList.get(position);
        holder.tv_loan_register_id.setText(Long.toString(loanCancellationBean.getLoanRegisterId()));
        holder.tv_voucher_id.setText(Long.toString(loanCancellationBean.getVoucherId()));
        holder.tv_voucher_date.setText(loanCancellationBean.getVoucherDate());
        holder.tv_principal_repayment_amount.setText(Double.toString(loanCancellationBean.getPrincipalRepaymentAmount()));
        holder.tv_interest_repayment_amount.setText(Double.toString(loanCancellationBean.getInterestRepaymentAmount()));

        holder.iv_delete_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Uses cancel_message as the dialog text; nothing is cancelled until the user
                // confirms.
                alertUser(loanCancellationBeanList.get(position), mContext.getResources().getString(R.string.app_name), mContext.getResources().getString(R.string.cancel_message));
            }
        });

        // Every bind first restores the saved default, so a recycled row loses any earlier
        // alternate colour; a null state clears the background.
        holder.linearLayout.setBackgroundDrawable(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        // Positions 1, 3, 5 and so on are shaded; for example position 1 gives (1 + 1) % 2 == 0,
        // while position 2 gives 3 % 2 == 1 and keeps the default.
        if ((position + 1) % 2 == 0 && position != 0)
        {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }

        if (position == 1)
        {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are row positions, so they are not tied to a voucher.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return loanCancellationBeanList.size();
    }

    /**
     * Builds and shows a yes/no dialog; yes hands the bean captured here to
     * processLoanCancellation, and no only closes the dialog.
     */
    private void alertUser(final LoanCancellationBean loanCancellationBean, String alertTitle, String alertMessage)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.mContext);
        // Setting Dialog Title
        alertDialog.setTitle(alertTitle);
        // Setting Dialog Message
        alertDialog.setMessage(alertMessage);
        // Setting Positive "Yes" Button
        alertDialog.setPositiveButton(mContext.getString(R.string.yes_string), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                processLoanCancellation(loanCancellationBean);
            }
        });
        // Setting Negative "NO" Button
        alertDialog.setNegativeButton(mContext.getString(R.string.no_string), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * Unlike deletion, passes the whole bean and keeps no pending state, because success closes
     * the screen instead of editing the list.
     */
    private void processLoanCancellation(LoanCancellationBean loanCancellationBean)
    {
        // A fresh presenter is made for each confirmed cancellation, and setView comes before the
        // render call so the result reaches this adapter.
        loanCancellationPresenter = new LoanCancellationPresenter();
        loanCancellationPresenter.setView(this);
        loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_CANCEL_LOAN_VOUCHERS);
        loanCancellationPresenter.renderScriptForLoanRepaymentCancellation(mContext, loanCancellationBean);
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void onSuccess(int status)
    {
        Log.e(TAG, "status: "+status);
        // Redraws from the unchanged list, whatever status value arrived, just before the activity
        // closes.
        notifyDataSetChanged();

        // The flag is static, so it is set without any fragment instance, and it is set before
        // finish so it is already true when the activity closes.
        LoanCancellationFragment.bReloadFragmentIfTrue = true;
        ((LoanRepaymentDetailsActivity)mContext).finish();
    }

    @Override
    public void onError()
    {

    }

    /**
     * The list callbacks of the view interface do nothing in this adapter.
     */
    @Override
    public void getCBOList(List<VoucherForCBOBean> voucherForCBOBeanList) {
    }

    @Override
    public void getLoanDisbursementVoucherList(List<LoanCancellationBean> loanCancellationBeanList) {

    }

    @Override
    public void getLoanRepaymentVoucherList(List<LoanCancellationBean> loanCancellationBeanList) {

    }

    @Override
    public void getLoanRepaymentInstallmentVoucherList(List<LoanCancellationBean> loanCancellationBeanList) {

    }


}
