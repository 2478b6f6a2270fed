/*
 * Shows one row per CBO receipt bean with its name and an editable amount, and writes whatever the
 * user types straight back into the bean list. onBindViewHolder fills the name in English or Hindi
 * from a stored preference, fills or blanks the amount, and shades alternate rows. The TextWatcher
 * added in each ViewHolder then keeps the bean's amount in step with the field. Callers read the
 * entered amounts through getCboWiseLedgerBeanArrayList, which returns the same list the watcher
 * changes.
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
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.fragments.CBOWiseReceiptFragment;

import java.util.ArrayList;
import java.util.List;

public class ReceiptLedgerListAdapter extends RecyclerView.Adapter<ReceiptLedgerListAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with its argument, so the adapter and its caller hold one list
     * instance and amounts typed here are visible to the caller.
     */
    private List<BRLPSCBOWiseReceiptPaidToBean> cboWiseLedgerBeanArrayList =
            new ArrayList<>();
    private CBOWiseReceiptFragment cboWiseView;

    private double totalAmount = 0.0;

    public ReceiptLedgerListAdapter(Context context,
                                   List<BRLPSCBOWiseReceiptPaidToBean> cboWiseLedgerBeanArrayList,
                                    CBOWiseReceiptFragment receiptFragment) {
        this.context = context;
        this.cboWiseLedgerBeanArrayList = cboWiseLedgerBeanArrayList;
        this.cboWiseView = receiptFragment;
    }

    @Override
    public ReceiptLedgerListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.recipt_ledger_row, parent, false);

        return new ReceiptLedgerListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ReceiptLedgerListAdapter.ViewHolder holder,
                                 final int position) {

        // The stored value is compared with "en" and "hi" only; for any other value the name view
        // keeps whatever text it already had from an earlier bind.
        if (JalvevanSharedPrefUtil.getString(context,
                "en").equalsIgnoreCase("en")){
            holder.cboName.setText(cboWiseLedgerBeanArrayList.get(position).getCboName());
        }else if (JalvevanSharedPrefUtil.getString(context,
                "en").equalsIgnoreCase("hi")){
            holder.cboName.setText(cboWiseLedgerBeanArrayList.get(position).getCboNameHindi());
        }

        // A zero amount is shown as an empty field with the enter-amount hint instead of "0". The
        // watcher is already attached, so clearing the text runs afterTextChanged, which stores
        // 0.0 back into the bean.
        if (cboWiseLedgerBeanArrayList.get(position).getAmount() == 0.0){
            holder.amount_label.setText("0");
            holder.amount_label.getText().clear();
            holder.amount_label.setHint(R.string.string_enter_amount);
        }else {

            // Setting the text also fires the watcher, which parses it and writes the same value
            // back into the bean at this holder's position.
            holder.amount_label.setText("" + cboWiseLedgerBeanArrayList.get(position).getAmount());

        }

        holder.btnEdit.setId(position);

        // Odd positions get the alternate colour: position 3 gives (3+1)%2 == 0, while position 2
        // gives 3%2 == 1 and restores the background captured when the holder was created.
        if ((position + 1) % 2 == 0 && position != 0){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        } else {
            holder.linearLayout.setBackgroundDrawable(holder.defaultBackground);
        }

        if (position == 1){
            holder.linearLayout.setBackgroundColor(context.getResources().getColor(R.color.grid_row_alternate));
        }


    }



    @Override
    public int getItemCount() {
        return cboWiseLedgerBeanArrayList.size();
    }

    public List<BRLPSCBOWiseReceiptPaidToBean> getCboWiseLedgerBeanArrayList(){
        return this.cboWiseLedgerBeanArrayList;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{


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
            btnEdit = (ImageButton) itemView.findViewById(R.id.btnedit);
            // Captured once per holder, so a recycled row that moves from an odd to an even
            // position can get its original background back.
            defaultBackground = linearLayout.getBackground();

            // Every edit passes through DecimalDigitsInputFilter(7,2) before the text changes, so
            // the watcher only sees text the filter accepted.
            amount_label.setFilters(new InputFilter[] {
                    new DecimalDigitsInputFilter(7,2)
            });

            amount_label.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                    // A lone "." shows a toast and the bean keeps its previous amount. Any other
                    // non-empty text is parsed as a double, and empty text resets the amount to
                    // 0.0. The bean is found by getLayoutPosition, not by the position given at
                    // bind time, so the write follows the holder when rows are recycled.
                    if (s != null && s.toString().equals(".")) {
                        Toast.makeText(context, context.getString(R.string.amount_validate),
                                Toast.LENGTH_SHORT).show();
                    } else if (s != null && (!s.toString().equalsIgnoreCase(""))) {
                        cboWiseLedgerBeanArrayList.get(getLayoutPosition())
                                .setAmount(Double.parseDouble(s.toString()));
                    }else{
                        cboWiseLedgerBeanArrayList.get(getLayoutPosition())
                                .setAmount(0.0);
                    }
                }
            });

        }


    }

}
