package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceivedFromBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

/**
 * Spinner adapter for the CBOs a store voucher is received from or paid to: shows each name in the chosen
 * language.
 */
public class BRLPSPaidToDropdowncboAdapter extends ArrayAdapter<BRLPSStoreReceivedFromBean> {

    private Context context;
    private List<BRLPSStoreReceivedFromBean> values;
    private LayoutInflater inflater;

    public BRLPSPaidToDropdowncboAdapter(Context context, int textViewResourceId, List<BRLPSStoreReceivedFromBean> values) {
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
    public BRLPSStoreReceivedFromBean getItem(int position) {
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
        // "hi" under the language preference picks the Hindi name; the member and partner lists
        // carry none, so they show the name.
        if (JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi")
                && values.get(position).getCboNameHindi() != null) {
            label.setText(values.get(position).getCboNameHindi());
        } else {
            label.setText(values.get(position).getCboName());
        }
        return label;
    }
}
