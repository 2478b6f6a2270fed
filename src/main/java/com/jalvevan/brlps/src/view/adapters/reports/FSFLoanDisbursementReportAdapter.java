/*
 * Binds FSF loan disbursement records into RecyclerView rows. Each ViewHolder caches five
 * TextViews, the clickable row layout and the parent layout's background state. onBindViewHolder
 * fills the text, stores the position as the id of every clickable view, registers the adapter as
 * their listener and sets the row colour. Because one adapter instance listens for all rows,
 * onClick can only tell which row was tapped by reading back the view id set during binding.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.List;

public class FSFLoanDisbursementReportAdapter extends RecyclerView.Adapter<FSFLoanDisbursementReportAdapter.ViewHolder>
        implements View.OnClickListener {
    private Context context;
    private List<FSF_SubmitBean> beanList;

    public FSFLoanDisbursementReportAdapter(Context context, List<FSF_SubmitBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public FSFLoanDisbursementReportAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_fsf, parent, false);
        return new FSFLoanDisbursementReportAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FSFLoanDisbursementReportAdapter.ViewHolder holder, int position) {

        FSF_SubmitBean bean = beanList.get(position);
        holder.tv_loanId.setText(bean.getLoanTypeId());
        holder.tv_cboname.setText(bean.getCboNameForReports());
        holder.tv_loanAmt.setText(bean.getLoanAmt());
        String loanStartDate = bean.getDate();
        // The stored date is reformatted for display through JalvevanUtils.convertDateFormat.
        holder.tv_loanStartDate.setText(JalvevanUtils.convertDateFormat(loanStartDate));
        holder.tv_material.setText(bean.getMaterial());

        // Each view's id is overwritten with the row position so v.getId() yields it in onClick.
        // The holder already keeps direct references, so losing the layout ids does not affect
        // later binds.
        holder.tv_loanId.setId(position);
        holder.tv_cboname.setId(position);
        holder.tv_loanAmt.setId(position);
        holder.tv_loanStartDate.setId(position);
        holder.tv_material.setId(position);
        holder.rowLayout.setId(position);

        // All six views share this adapter as their listener, so a tap on any of them reaches the
        // same onClick.
        holder.tv_loanId.setOnClickListener(this);
        holder.tv_cboname.setOnClickListener(this);
        holder.tv_loanAmt.setOnClickListener(this);
        holder.tv_loanStartDate.setOnClickListener(this);
        holder.tv_material.setOnClickListener(this);
        holder.rowLayout.setOnClickListener(this);

        // A fresh Drawable is built from the saved ConstantState on every bind. A layout with no
        // background yields null, which clears the background. Either way this undoes an alternate
        // colour left behind by an earlier bind of a recycled holder.
        holder.linearLayout.setBackgroundDrawable(holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        // Position 3 gives (3+1)%2 == 0 and takes grid_row_alternate; position 2 gives 1 and keeps
        // the restored background.
        if ((position + 1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }
        if (position == 1) {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor; an empty list shows no rows.
        return beanList.size();
    }

    @Override
    public void onClick(View v) {
        int positon = v.getId();
    }

    /**
     * Static, so it holds no reference to the adapter. Its package-private fields are read
     * directly in onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_loanId;
        TextView tv_cboname;
        TextView tv_loanStartDate;
        TextView tv_loanAmt;
        TextView tv_material;
        LinearLayout rowLayout;
        LinearLayout linearLayout;
        Drawable.ConstantState defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_loanId = (TextView) itemView.findViewById(R.id.tv_loanId);
            tv_cboname = (TextView) itemView.findViewById(R.id.tv_cboname);
            tv_loanStartDate = (TextView) itemView.findViewById(R.id.tv_loanStartDate);
            tv_loanAmt = (TextView) itemView.findViewById(R.id.tv_loanAmt);
            tv_material = (TextView) itemView.findViewById(R.id.tv_material);
            rowLayout = (LinearLayout) itemView.findViewById(R.id.rowll);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            Drawable background = linearLayout.getBackground();
            // The ConstantState is kept rather than the Drawable so each bind can build its own
            // copy. getConstantState is called only when a background exists.
            defaultBackground = background == null ? null : background.getConstantState();
        }
    }
}
