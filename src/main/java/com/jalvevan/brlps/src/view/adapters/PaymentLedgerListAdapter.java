/*
 * Shows one row per paid-to CBO with an amount field and keeps typed amounts in the very list
 * passed in, which getCboWiseLedgerBeanArrayList hands back. Each ViewHolder sets up its input
 * filter and text watcher once; onBindViewHolder fills name and amount for the current position,
 * and the watcher writes edits back to the bean at the holder's layout position. The balance is
 * fixed at construction and only drives a warning.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the paid-to CBO names with editable amounts, as ReceiptLedgerListAdapter does for
 * receipts. Typed amounts are written into the beans of the list returned by
 * getCboWiseLedgerBeanArrayList; an amount above the balance given at creation is reported.
 */
public class PaymentLedgerListAdapter extends RecyclerView.Adapter<PaymentLedgerListAdapter.ViewHolder> {

    private Context context;
    private List<BRLPSCBOWisePaymentPaidToBean> cboWiseLedgerBeanArrayList = new ArrayList<>();
    private CBOWisePaymentFragment cboWiseView;
    private double balance;

    public PaymentLedgerListAdapter(Context context, List<BRLPSCBOWisePaymentPaidToBean> cboWiseLedgerBeanArrayList,
                                    CBOWisePaymentFragment paymentFragment, double balance) {
        this.context = context;
        this.cboWiseLedgerBeanArrayList = cboWiseLedgerBeanArrayList;
        this.cboWiseView = paymentFragment;
        this.balance = balance;
    }

    @Override
    public PaymentLedgerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recipt_ledger_row, parent, false);
        return new PaymentLedgerListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final PaymentLedgerListAdapter.ViewHolder holder, final int position) {
        // The language is stored under key "en"; an absent key reads as "", so the English name is
        // the default.
        if (JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi")) {
            holder.cboName.setText(cboWiseLedgerBeanArrayList.get(position).getCboNameHindi());
        } else {
            holder.cboName.setText(cboWiseLedgerBeanArrayList.get(position).getCboName());
        }

        // The 0.0 the watcher stores for an empty field shows as a blank field with the hint, not
        // "0.0".
        if (cboWiseLedgerBeanArrayList.get(position).getAmount() == 0.0) {
            holder.amount_label.getText().clear();
            holder.amount_label.setHint(R.string.string_enter_amount);
        } else {
            // Shows Double's string form, e.g. 1500.5 as "1500.5" and 250 as "250.0".
            holder.amount_label.setText("" + cboWiseLedgerBeanArrayList.get(position).getAmount());
        }

        // The button's view id is the row position, so the row can be read back from getId.
        holder.btnEdit.setId(position);

        // Rows at odd positions get the alternate colour; others keep the layout's own background.
        if (position % 2 == 1) {
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        } else {
            // A recycled holder may still carry the alternate colour from an odd row, so even rows
            // restore the background saved at creation.
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }
    }

    @Override
    public int getItemCount() {
        return cboWiseLedgerBeanArrayList.size();
    }

    public List<BRLPSCBOWisePaymentPaidToBean> getCboWiseLedgerBeanArrayList() {
        return this.cboWiseLedgerBeanArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView cboName;
        EditText amount_label;
        LinearLayout linearLayout;
        ImageButton btnEdit;
        Drawable defaultBackground;

        public ViewHolder(View itemView) {
            super(itemView);

            cboName = (TextView) itemView.findViewById(R.id.material_label);
            amount_label = (EditText) itemView.findViewById(R.id.quantity_label);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.layout_parent);
            defaultBackground = linearLayout.getBackground();
            btnEdit = (ImageButton) itemView.findViewById(R.id.btnedit);

            // Up to 7 integer and 2 decimal digits; every text it lets through parses as a double
            // except a lone ".".
            amount_label.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

            amount_label.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lone point is the only text parseDouble would reject here, so it only
                    // warns and the bean keeps its earlier amount.
                    if (s != null && s.toString().equals(".")) {
                        Toast.makeText(context, context.getString(R.string.amount_validate), Toast.LENGTH_SHORT).show();
                    } else if (s != null && !s.toString().equalsIgnoreCase("")) {
                        double amount = Double.parseDouble(s.toString());
                        // Only a warning: with balance 1000, typing 1200 shows the toast and still
                        // stores 1200.
                        if (amount > balance) {
                            Toast.makeText(context, context.getString(R.string.balance_validate), Toast.LENGTH_SHORT).show();
                        }
                        // getLayoutPosition ties the edit to the row this reused holder currently
                        // shows.
                        cboWiseLedgerBeanArrayList.get(getLayoutPosition()).setAmount(amount);
                    } else {
                        // Clearing the field stores 0.0, which binding shows as the hint.
                        cboWiseLedgerBeanArrayList.get(getLayoutPosition()).setAmount(0.0);
                    }
                }
            });
        }
    }
}
