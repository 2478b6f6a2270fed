package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BankBean;

import java.util.List;

/**
 * Spinner adapter for the cash and bank accounts of the CBO-wise screens: shows each account as its bean
 * describes itself (branch or bank name).
 */
public class BRLPSBankDropDownAdapter extends ArrayAdapter<BankBean> {

    private Context context;
    private List<BankBean> values;
    private LayoutInflater inflater;

    public BRLPSBankDropDownAdapter(Context context, int textViewResourceId, List<BankBean> values) {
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
    public BankBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View v = inflater.inflate(R.layout.custom_spinner_row, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        label.setText(values.get(position).toString());
        return label;
    }
}
