/*
 * Shows a list of loan vouchers, one row each, and deletes one only after the user confirms it in
 * a dialog. Binding fills each row's text views from the bean at that position and shades
 * alternate rows. Confirming records the bean as pending and passes its loan register id and loan
 * type id to a new presenter set to the delete-loan query, with this adapter as its view. The
 * presenter reports back through onSuccess, which removes the pending bean from the list the
 * adapter was given and redraws the rows.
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
import com.jalvevan.brlps.src.beans.contraentry.LoanDeletionBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanDeletionPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.views.contraentry.LoanDeletionView;

import java.util.List;

/**
 * Description: Adapter class used to host loan deletion vouchers list items.
 */

public class LoanDeletionAdapter extends RecyclerView.Adapter<LoanDeletionAdapter.MyViewHolder> implements LoanDeletionView
{
    /**
     * Tag for the status line logged in onSuccess.
     */
    private final String TAG = LoanDeletionAdapter.class.getSimpleName();

    private Context mContext;
    private List<LoanDeletionBean> loanDeletionBeanList;

    private LoanDeletionPresenter loanDeletionPresenter;

    /**
     * Bean confirmed for deletion and waiting on the presenter's result; onSuccess removes it and
     * clears this field, so a later status has nothing to remove until another delete is
     * confirmed.
     */
    private LoanDeletionBean pendingDeletionBean;

    public class MyViewHolder extends RecyclerView.ViewHolder
    {
        private TextView tv_loan_register_id,tv_loan_type, tv_loan_date, tv_loan_amount, tv_installments, tv_loan_to_cbo;
        private ImageView iv_delete_btn;
        private LinearLayout linearLayout;
        /**
         * Background as inflated, kept so a recycled row that got the alternate colour can be
         * reset.
         */
        private Drawable defaultBackground;

        public MyViewHolder(View view)
        {
            super(view);
            tv_loan_register_id = (TextView) view.findViewById(R.id.tv_loan_register_id);
            tv_loan_type = (TextView) view.findViewById(R.id.tv_loan_type);
            tv_loan_date = (TextView) view.findViewById(R.id.tv_loan_date);
            tv_loan_amount = (TextView) view.findViewById(R.id.tv_loan_amount);
            tv_installments = (TextView) view.findViewById(R.id.tv_installments);
            tv_loan_to_cbo = (TextView) view.findViewById(R.id.tv_loan_to_cbo);
            iv_delete_btn = (ImageView) view.findViewById(R.id.iv_delete_btn);
            linearLayout = (LinearLayout)itemView.findViewById(R.id.layout_parent);
            // Read in the constructor, before any bind changes it, so it holds the layout's own
            // background.
            defaultBackground = linearLayout.getBackground();
        }
    }

    /**
     * Keeps the caller's list reference rather than a copy, so removals in onSuccess change that
     * list too.
     */
    public LoanDeletionAdapter(Context mContext, List<LoanDeletionBean> loanDeletionBeanList)
    {
        this.mContext  = mContext;
        this.loanDeletionBeanList = loanDeletionBeanList;
    }

    @Override
    public LoanDeletionAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_deletion_voucher_list_row, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position)
    {
        final LoanDeletionBean loanDeletionBean = loanDeletionBeanList.get(position);
        holder.tv_loan_register_id.setText(Integer.toString(loanDeletionBean.getLoanRegisterId()));
        holder.tv_loan_type.setText(loanDeletionBean.getLoanType());
        holder.tv_loan_date.setText(loanDeletionBean.getLoanDate());
        holder.tv_loan_amount.setText(Double.toString(loanDeletionBean.getLoanAmount()));
        holder.tv_installments.setText(Integer.toString(loanDeletionBean.getLoanInstalments()));
        holder.tv_loan_to_cbo.setText(loanDeletionBean.getCboName());

        holder.iv_delete_btn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The title comes from app_name and the message from delete_message; nothing is
                // deleted until the user confirms.
                alertUser(loanDeletionBeanList.get(position), mContext.getResources().getString(R.string.app_name), mContext.getResources().getString(R.string.delete_message));
            }
        });

        // Positions 1, 3, 5 and so on get the alternate colour; for example position 3 gives (3 +
        // 1) % 2 == 0, while positions 0, 2 and 4 get the saved default back.
        if ((position + 1) % 2 == 0 && position != 0)
        {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
        else
        {
            // Needed because a recycled holder may still carry the alternate colour from an
            // earlier position.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }

        if (position == 1)
        {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public long getItemId(int position)
    {
        // Ids are row positions, so an item's id shifts when an earlier row is removed.
        return position;
    }

    @Override
    public int getItemCount()
    {
        return loanDeletionBeanList.size();
    }

    /**
     * Builds and shows a yes/no dialog; yes hands the bean captured here to deleteTransaction, and
     * no only closes the dialog.
     */
    private void alertUser(final LoanDeletionBean loanDeletionBean, String alertTitle, String alertMessage)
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
                deleteTransaction(loanDeletionBean);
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

    private void deleteTransaction(LoanDeletionBean loanDeletionBean)
    {
        pendingDeletionBean = loanDeletionBean;
        // A fresh presenter is made for each confirmed delete, and setView comes before the render
        // call so the result reaches this adapter.
        loanDeletionPresenter = new LoanDeletionPresenter();
        loanDeletionPresenter.setView(this);
        loanDeletionPresenter.setInvokeQueries(JalvevanConstants.INVOKE_DELETE_LOAN_VOUCHERS);
        loanDeletionPresenter.renderScriptForLoanDeletion(mContext, Integer.toString(loanDeletionBean.getLoanRegisterId()), loanDeletionBean.getLoanTypeId());
    }

    @Override
    public void showLoading() {}

    @Override
    public void hideLoading() {}

    @Override
    public void onSuccess(Boolean status)
    {
        Log.e(TAG, "status: "+status);
        // On a true status, removes the deleted bean from the list, then redraws every row.
        if (Boolean.TRUE.equals(status) && pendingDeletionBean != null)
        {
            // remove is called with the bean as an object, so the entry is found by value, not by
            // position.
            loanDeletionBeanList.remove(pendingDeletionBean);
            pendingDeletionBean = null;
        }
        // Also runs on a false status or when nothing was pending, which redraws the rows
        // unchanged.
        notifyDataSetChanged();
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
    public void getLoanVoucherList(List<LoanDeletionBean> loanDeletionBeanList) {

    }
}
