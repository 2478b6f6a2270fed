/*
 * Lists adjustment vouchers in a RecyclerView and lets the user edit or delete each one. The edit
 * icon opens AdjustmentDetailsActivity with that row's bean as an extra. The delete icon shows a
 * yes/no dialog, and its yes button passes the bean and the screen's transaction date to a new
 * CancellationPresenter. The adapter registers itself as that presenter's view and remembers the
 * bean in pendingDeleteBean, so a true onSuccess can take it out of the list and rebind. Loading
 * and error callbacks do nothing.
 */
package com.jalvevan.brlps.src.view.adapters.contraentry;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.presenters.contraentry.CancellationPresenter;
import com.jalvevan.brlps.src.view.activities.AdjustmentDetailsActivity;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;

import java.util.List;

public class AdjustmentVoucherDetailsAdapter extends RecyclerView.Adapter<AdjustmentVoucherDetailsAdapter.MyViewHolder> implements AdjustmentDataLoadView {

    private final String TAG = AdjustmentVoucherDetailsAdapter.class.getSimpleName();
    private Context mContext;
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList;
    /**
     * Transaction date supplied by the caller; it is never shown in a row and only travels to the
     * presenter with each delete request.
     */
    private String sTransactionDate ;
    private CancellationPresenter cancellationPresenter;
    /**
     * Bean whose delete is waiting for a presenter reply. Only one is held, so a second confirmed
     * delete before the first reply replaces it, and the next true onSuccess removes the newer
     * bean.
     */
    private AdjustmentVoucherDetailsBean pendingDeleteBean;

    /**
     * Caches the row's five text views, both action icons and the parent layout that carries the
     * stripe color, so binding does no view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_voucher_id, tv_voucher_date, tv_amount, tv_ledger_description, tv_voucher_for;
        private ImageView iv_editBtn, iv_delete_btn;
        private LinearLayout linearLayout;

        public MyViewHolder(View view) {
            super(view);

            tv_voucher_id              = (TextView) view.findViewById(R.id.tv_voucher_id);
            tv_voucher_date            = (TextView) view.findViewById(R.id.tv_voucher_date);
            tv_amount                  = (TextView) view.findViewById(R.id.tv_amount);
            tv_ledger_description      = (TextView) view.findViewById(R.id.tv_ledger_description);
            tv_voucher_for             = (TextView) view.findViewById(R.id.tv_voucher_for);

            iv_editBtn                 = (ImageView) view.findViewById(R.id.iv_edit_btn);
            iv_delete_btn              = (ImageView) view.findViewById(R.id.iv_delete_btn);
            linearLayout               = (LinearLayout) itemView.findViewById(R.id.layout_parent);
        }
    }

    /**
     * The list is kept by reference, not copied, so removals made in onSuccess also change the
     * caller's list.
     */
    public AdjustmentVoucherDetailsAdapter(Context context, List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList, String transactionDate) {
        this.mContext = context;
        this.adjustmentVoucherDetailsBeanList = adjustmentVoucherDetailsBeanList;
        this.sTransactionDate = transactionDate ;
    }

    @Override
    public AdjustmentVoucherDetailsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adjustment_voucher_details_list_row, parent, false);

        return new AdjustmentVoucherDetailsAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AdjustmentVoucherDetailsAdapter.MyViewHolder holder, final int position) {

        // Both click listeners below capture this bound position and read the list again at click
        // time, so the adapter must be rebound after any list change or a click would act on a
        // different bean.
        final AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean = adjustmentVoucherDetailsBeanList.get(position);

        holder.tv_voucher_id.setText(Integer.toString(adjustmentVoucherDetailsBean.getVoucherId()));
        holder.tv_voucher_date.setText(adjustmentVoucherDetailsBean.getVoucherDate());
        // Double.toString gives no currency formatting: an amount of 1500 appears as 1500.0.
        holder.tv_amount.setText(Double.toString(adjustmentVoucherDetailsBean.getFinalAmount()));
        holder.tv_ledger_description.setText(adjustmentVoucherDetailsBean.getLedgerIndexDescription());
        holder.tv_voucher_for.setText(adjustmentVoucherDetailsBean.getVoucherFor());

        holder.iv_editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startAdjustmentDetailsActivity(adjustmentVoucherDetailsBeanList.get(position));
            }
        });

        holder.iv_delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertUser(adjustmentVoucherDetailsBeanList.get(position), mContext.getResources().getString(R.string.app_name), mContext.getResources().getString(R.string.delete_message));
            }
        });

        // Reset to transparent first because holders are recycled; without this, a row reused from
        // an odd position would keep its stripe.
        holder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        // Odd positions get the alternate color: position 3 gives 4 % 2 == 0 and is striped, while
        // position 2 gives 3 % 2 == 1 and stays transparent. Position 1 is striped by both this
        // test and the next one.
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
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return adjustmentVoucherDetailsBeanList.size();
    }

    /**
     * The whole bean goes into the "adjustmentVoucherDetails" extra, so its type must be storable
     * in an Intent. The bean is also logged at error level.
     */
    private void startAdjustmentDetailsActivity(AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean)
    {
        Log.e(TAG, adjustmentVoucherDetailsBean.toString());
        Intent intent = new Intent(mContext, AdjustmentDetailsActivity.class);
        intent.putExtra("adjustmentVoucherDetails" , adjustmentVoucherDetailsBean);
        mContext.startActivity(intent);
    }

    /**
     * Builds and shows a confirmation dialog; only the positive button starts the delete, and the
     * negative button just dismisses it.
     */
    private void alertUser(final AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean, String title, String message)
    {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton(mContext.getString(R.string.yes_string), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                deleteTransaction(adjustmentVoucherDetailsBean, sTransactionDate);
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
     * The bean is stored before the presenter is called so that onSuccess can find it. A fresh
     * presenter is built for each delete, with this adapter as its view.
     */
    private void deleteTransaction(AdjustmentVoucherDetailsBean adjustmentVoucherDetialsBean, String transactionDate)
    {
        pendingDeleteBean = adjustmentVoucherDetialsBean;
        cancellationPresenter = new CancellationPresenter();
        cancellationPresenter.setView(this);
        cancellationPresenter.renderScript(mContext, adjustmentVoucherDetialsBean, transactionDate);
    }

    /**
     * Left empty; rows come only from the list given to the constructor.
     */
    @Override
    public void displayDataFromList(List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList) {

    }

    /**
     * Boolean.TRUE.equals treats a null status as failure. List.remove drops the first element
     * equal to the pending bean, and clearing the field afterwards stops a repeated callback from
     * removing another equal bean.
     */
    @Override
    public void onSuccess(Boolean status) {
        Log.e(TAG, "status: " + status);
        // On a successful delete, removes the deleted voucher from the list and rebinds every row.
        if (Boolean.TRUE.equals(status) && pendingDeleteBean != null) {
            adjustmentVoucherDetailsBeanList.remove(pendingDeleteBean);
            pendingDeleteBean = null;
            // Rebinding every row refreshes the positions captured by the click listeners and the
            // stripe pattern of the rows that moved up.
            notifyDataSetChanged();
        }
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
