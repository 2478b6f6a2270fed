/*
 * Supplies AccountIndexBean entries to a Spinner, labelling each with its ledger index description
 * in English or Hindi. The closed spinner view and the drop-down rows are built the same way. Each
 * call inflates the shared spinner row layout, chooses the description from the language string
 * read through JalvevanSharedPrefUtil, and returns the row's text view. Count and items are read
 * directly from the list passed in, which is the same list handed to ArrayAdapter.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

public class AccountIndexSpinnerAdapter extends ArrayAdapter<AccountIndexBean> {

    private Context context;
    private List<AccountIndexBean> values;
    LayoutInflater inflater;

    public AccountIndexSpinnerAdapter(Context context, int textViewResourceId, List<AccountIndexBean> values) {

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
    public AccountIndexBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a selected item id is the index into values.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not reused. The TextView itself,
        // not the inflated root, is returned as the spinner's view.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        // The stored string is compared case-insensitively with "en" and "hi". Any other value
        // sets no text, leaving whatever the layout's text view holds. The preference is read
        // again on every call, so a language change appears the next time the row is drawn.
        if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("en")) {
            label.setText(values.get(position).getLedgerIndexDescription());
        }else if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("hi")) {
            label.setText(values.get(position).getLedgerIndexDescriptionHindi());
        }
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Same lookup as getView, applied to each entry of the open drop-down list.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("en")) {
            label.setText(values.get(position).getLedgerIndexDescription());
        }else if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("hi")) {
            label.setText(values.get(position).getLedgerIndexDescriptionHindi());
        }
        return label;
    }
}
