/*
 * Feeds BRLPSBankPaymentModeBean entries to a Spinner, labelling each by its account type name.
 * getView and getDropDownView both inflate the shared spinner row layout and return its text view,
 * so the selected item and the drop-down entries look alike. Counts, items and positional ids come
 * straight from the list given to the constructor.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;

import java.util.List;

public class BRLPSBankPaymentModeSpinnerAdapter extends ArrayAdapter<BRLPSBankPaymentModeBean> {

    private Context context;
    private List<BRLPSBankPaymentModeBean> values;
    LayoutInflater inflater;

    public BRLPSBankPaymentModeSpinnerAdapter(Context context, int textViewResourceId, List<BRLPSBankPaymentModeBean> values) {

        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public BRLPSBankPaymentModeBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a selected item id maps directly back to an index into
        // values.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated per call rather than reusing convertView, and the returned view
        // is the TextView itself.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        label.setText(values.get(position).getAccTypeName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Identical to getView, so drop-down entries match the collapsed spinner.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        label.setText(values.get(position).getAccTypeName());
        return label;
    }
}
