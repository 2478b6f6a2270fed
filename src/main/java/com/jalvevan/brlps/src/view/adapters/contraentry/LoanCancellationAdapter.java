/*
 * Lists loan vouchers in a RecyclerView, and the isRepaymentIfTrue flag chooses each row's action.
 * In repayment mode an edit icon opens LoanRepaymentDetailsActivity. Otherwise a delete icon
 * confirms with a dialog, builds a LoanCancellationPresenter, sets the cancel-voucher query mode
 * and runs the cancellation, with the fragment given at construction as the presenter's view. The
 * adapter implements LoanCancellationView itself, but that path does not register it, and its own
 * onSuccess only logs and rebinds.
 */
package com.jalvevan.brlps.src.view.adapters.contraentry;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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

public class LoanCancellationAdapter extends RecyclerView.Adapter<LoanCancellationAdapter.MyViewHolder> implements LoanCancellationView {

    private final String TAG = LoanCancellationAdapter.class.getSimpleName();
    private LoanCancellationPresenter loanCancellationPresenter;
    private Context mContext;
    /**
     * Receives presenter results for cancellations. It stays null when the three-argument
     * constructor is used, and that null is what processLoanCancellation passes to the presenter.
     */
    private LoanCancellationFragment loanCancellationFragmentInstance;
    private List<LoanCancellationBean> loanCancellationBeanList;
    /**
     * True selects repayment mode, where only the edit icon shows; false selects cancellation
     * mode, where only the delete icon shows.
     */
    private boolean isRepaymentIfTrue  = false;

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_loan_register_id, tv_loan_type, tv_loan_date, tv_loan_amount, tv_installments, tv_loan_to_cbo;
        private ImageView iv_editBtn, iv_delete_btn;
        private LinearLayout linearLayout;
        /**
         * The layout's original background, captured before any binding changes it, so even rows
         * of a recycled holder can be restored to it.
         */
        private Drawable defaultBackground;

        public MyViewHolder(View view) {
            super(view);

            tv_loan_register_id              = (TextView) view.findViewById(R.id.tv_loan_register_id);
            tv_loan_type                     = (TextView) view.findViewById(R.id.tv_loan_type);
            tv_loan_date                     = (TextView) view.findViewById(R.id.tv_loan_date);
            tv_loan_amount                   = (TextView) view.findViewById(R.id.tv_loan_amount);
            tv_installments                  = (TextView) view.findViewById(R.id.tv_installments);
            tv_loan_to_cbo                   = (TextView) view.findViewById(R.id.tv_loan_to_cbo);
            iv_editBtn                       = (ImageView) view.findViewById(R.id.iv_edit_btn);
            iv_delete_btn                    = (ImageView) view.findViewById(R.id.iv_delete_btn);
            linearLayout                     = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            defaultBackground                = linearLayout.getBackground();
        }
    }

    /**
     * Leaves loanCancellationFragmentInstance null, so cancellations started from this adapter get
     * a null presenter view.
     */
    public LoanCancellationAdapter(Context context, List<LoanCancellationBean> loanCancellationBeanList, boolean isRepaymentIfTrue) {
        this.mContext = context;
        this.loanCancellationBeanList = loanCancellationBeanList;
        this.isRepaymentIfTrue = isRepaymentIfTrue;
    }

    public LoanCancellationAdapter(LoanCancellationFragment loanCancellationFragmentInstance, Context context, List<LoanCancellationBean> loanCancellationBeanList, boolean isRepaymentIfTrue) {
        this.loanCancellationFragmentInstance = loanCancellationFragmentInstance;
        this.mContext = context;
        this.loanCancellationBeanList = loanCancellationBeanList;
        this.isRepaymentIfTrue = isRepaymentIfTrue;
    }

    @Override
    public LoanCancellationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_cancellation_voucher_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(LoanCancellationAdapter.MyViewHolder holder, final int position) {
        // Both click listeners capture this position and read the list again when clicked, so the
        // adapter must be rebound whenever the list changes.
        final LoanCancellationBean loanCancellationBean = loanCancellationBeanList.get(position);

        // Numbers are formatted with toString: a loan amount of 25000 shows as 25000.0, and 12
        // instalments shows as 12.
        holder.tv_loan_register_id.setText(Long.toString(loanCancellationBean.getLoanRegisterId()));
        holder.tv_loan_type.setText(loanCancellationBean.getLoanType());
        holder.tv_loan_date.setText(loanCancellationBean.getLoanDate());
        holder.tv_loan_amount.setText(Double.toString(loanCancellationBean.getLoanAmount()));
        holder.tv_installments.setText(Integer.toString(loanCancellationBean.getLoanInstalments()));
        holder.tv_loan_to_cbo.setText(loanCancellationBean.getCboName());

        // Exactly one icon is visible per row. Both visibilities are set on every bind because
        // holders are recycled.
        if (isRepaymentIfTrue)
        {
            holder.iv_editBtn.setVisibility(View.VISIBLE);
            holder.iv_delete_btn.setVisibility(View.GONE);
        }
        else
        {
            holder.iv_editBtn.setVisibility(View.GONE);
            holder.iv_delete_btn.setVisibility(View.VISIBLE);
        }

        holder.iv_editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startLoanRepaymentDetailsActivity(loanCancellationBeanList.get(position));
            }
        });

        holder.iv_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertUser(loanCancellationBeanList.get(position), mContext.getResources().getString(R.string.app_name), mContext.getResources().getString(R.string.cancel_message));
            }
        });

        // Odd positions get the alternate color and even ones get the captured default drawable
        // back. Position 3 gives 4 % 2 == 0 and is striped, while position 4 gives 5 % 2 == 1 and
        // is restored. Position 1 is striped by this test and again by the next.
        if ((position + 1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        } else {
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }

        if (position == 1) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return loanCancellationBeanList.size();
    }

    /**
     * Confirmation dialog; only the positive button triggers the cancellation, and the negative
     * one just dismisses it.
     */
    private void alertUser(final LoanCancellationBean loanCancellationBean, String title, String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton(mContext.getString(R.string.yes_string), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                processLoanCancellation(loanCancellationBean);
            }
        });

        alertDialog.setNegativeButton(mContext.getString(R.string.no_string), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });

        alertDialog.show();

    }

    /**
     * The whole bean goes into the "loanRepaymentDetails" extra, so its type must be storable in
     * an Intent. The bean is also logged at error level.
     */
    private void startLoanRepaymentDetailsActivity(LoanCancellationBean loanCancellationBean)
    {
        Log.e(TAG, loanCancellationBean.toString());
        Intent intent = new Intent(mContext, LoanRepaymentDetailsActivity.class);
        intent.putExtra("loanRepaymentDetails" , loanCancellationBean);
        mContext.startActivity(intent);
    }

    /**
     * A new presenter is created for each cancellation. setInvokeQueries is called before the
     * render call so the mode is in place when it runs. Results go to the fragment rather than to
     * this adapter, and this method does not change the list.
     */
    private void processLoanCancellation(LoanCancellationBean loanCancellationBean)
    {
        loanCancellationPresenter = new LoanCancellationPresenter();
        loanCancellationPresenter.setView(loanCancellationFragmentInstance);
        loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_CANCEL_LOAN_VOUCHERS);
        loanCancellationPresenter.renderScriptForLoanDisbursementCancellation(mContext, loanCancellationBean);
    }

    /**
     * These list callbacks are left empty; rows come only from the constructor's list.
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

    /**
     * Logs the status and rebinds every row from the current list without removing anything; the
     * status value is not checked.
     */
    @Override
    public void onSuccess(int status) {
        Log.e(TAG, "status: " + status);
        notifyDataSetChanged();
    }

    @Override
    public void onError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
