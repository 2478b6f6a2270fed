/*
 * Spinner adapter that shows each BankBranchBean from the supplied list by its branch ID. It
 * builds both the closed-spinner view and every dropdown row from the same single-text layout, and
 * answers count, item and id from its own reference to that list.
 */
package com.jalvevan.brlps.src.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BankBranchBean;

import java.util.List;

public class BRLPSBranchNameDropDownAdapter extends ArrayAdapter<BankBranchBean> {

    /**
     * The inflater is fetched once in the constructor and reused by both view methods.
     */
    LayoutInflater inflater;
    private Context context;
    private List<BankBranchBean> values;

    public BRLPSBranchNameDropDownAdapter(Context context, int textViewResourceId,
                                          List<BankBranchBean> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public BankBranchBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when rows are inserted or removed and is not a
        // stable key.
        return position;
    }

    // View shown for the selected item of the spinner
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // convertView is ignored, so every call inflates a fresh row.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView branchTV = (TextView) v.findViewById(R.id.tv_spinner_text);

        branchTV.setText(values.get(position).getBranchID());
        return branchTV;
    }

    // View shown for each row of the open dropdown list
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // This is built the same way as getView, so the selected item and the open list rows look
        // the same.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView branchTV = (TextView) v.findViewById(R.id.tv_spinner_text);

        branchTV.setText(values.get(position).getBranchID());
        return branchTV;

    }
}
