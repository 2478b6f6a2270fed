/*
 * Lists the account index lines entered for one partner in a RecyclerView. Each row shows a
 * one-based serial number, the index description in English or Hindi, and the amount. A row's edit
 * button changes no data itself; sendMessage broadcasts a local intent carrying the row position.
 * That intent targets either a payment or a receipt action, depending on the flag given to the
 * constructor, and the edit is left to whatever registers for that action. Rows alternate in
 * colour, and the original background is restored on recycled holders.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

/**
 * adapter for viewing account index added on UI against specific partner.
 *
 */

public class PartnerWiseAccountIndexAdapter extends RecyclerView.Adapter<PartnerWiseAccountIndexAdapter.MyViewHolder> {

    private List<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList;
    private Context mContext;
    /**
     * Selects the broadcast action in sendMessage: true sends "editPaymentFragment" and false
     * sends "editReceiptFragment".
     */
    private boolean isPaymentIfTrue;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnLongClickListener {

        public TextView srNoView,accountIndexView, amountView;
        LinearLayout linearLayout;
        ImageButton btnEdit;
        /**
         * Constant state of the parent layout's original background, or null when there is none.
         * It is used to build a fresh default background when a recycled holder is bound to an
         * untinted position.
         */
        Drawable.ConstantState defaultBackground;

        public MyViewHolder(View view) {
            super(view);
            srNoView = view.findViewById(R.id.tv_srNo);
            accountIndexView = view.findViewById(R.id.tv_accountIndex);
            amountView = view.findViewById(R.id.tv_amount);
            linearLayout = itemView.findViewById(R.id.layout_parent);
            defaultBackground = linearLayout.getBackground() == null ? null : linearLayout.getBackground().getConstantState();
            btnEdit = itemView.findViewById(R.id.btnEdit);
            view.setOnLongClickListener(this);
        }

        @Override
        public boolean onLongClick(View view) {
            // Consumes the long press after haptic feedback, so no other long-click handling runs.
            // Edits go through btnEdit instead.
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
            return true;
        }
    }

    public PartnerWiseAccountIndexAdapter(Context mContext, List<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList, boolean isPaymentIfTrue) {
        this.mContext = mContext;
        this.partnerWiseAccountIndexBeanList = partnerWiseAccountIndexBeanList;
        this.isPaymentIfTrue = isPaymentIfTrue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.partner_wise_account_index_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final PartnerWiseAccountIndexBean partnerWiseAccountIndexBean = partnerWiseAccountIndexBeanList.get(position);
        // Serial numbers are one-based, so position 0 shows "1".
        holder.srNoView.setText(Integer.toString(position+1));
        // Double.toString always keeps a decimal part, so an amount of 1500 shows as "1500.0".
        holder.amountView.setText(Double.toString(partnerWiseAccountIndexBean.getAmount()));

        // The preference string is compared case-insensitively with "en" and then "hi". Any other
        // value skips both branches, and the text view keeps whatever it last showed.
        if(JalvevanSharedPrefUtil.getString(mContext,"en").equalsIgnoreCase("en")) {
            holder.accountIndexView.setText(partnerWiseAccountIndexBean.getAccountIndexDescription());
        }else if(JalvevanSharedPrefUtil.getString(mContext,"en").equalsIgnoreCase("hi")) {
            holder.accountIndexView.setText(partnerWiseAccountIndexBean.getAccountIndexDescriptionHindi());
        }

        // Odd positions are tinted: position 1 gives 2 % 2 == 0, and position 4 gives 5 % 2 == 1,
        // so position 4 falls to the else branch. That branch rebuilds the saved default so a
        // recycled, previously tinted holder is cleared.
        if ((position+1) % 2 == 0 && position != 0) {
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        } else {
            ViewCompat.setBackground(holder.linearLayout, holder.defaultBackground == null ? null : holder.defaultBackground.newDrawable());
        }
        if(position == 1){
            holder.linearLayout.setBackgroundColor(mContext.getResources().getColor(R.color.grid_row_alternate));
        }

        // The listener captures the position as it was at bind time. The broadcast therefore
        // carries that index even if the list changes before the next rebind.
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage(position);
            }
        });
    }


    /**
     * Sends through LocalBroadcastManager, so only receivers registered in this app process for
     * the matching action see the intent. The extras are the row index under "position" and the
     * fixed string "edit" under "purpose".
     */
    private void sendMessage(int position) {
        Log.d("sender", "Broadcasting message");
        Intent intent=null;
        if (isPaymentIfTrue){
            intent = new Intent("editPaymentFragment");
        }else {
            intent = new Intent("editReceiptFragment");
        }

        intent.putExtra("position", position);
        intent.putExtra("purpose", "edit");
        LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
    }

    @Override
    public long getItemId(int index) {
        // Ids equal positions, so they shift when rows are added or removed ahead of an item.
        return index;
    }

    @Override
    public int getItemCount() {
        return partnerWiseAccountIndexBeanList.size();
    }
}
