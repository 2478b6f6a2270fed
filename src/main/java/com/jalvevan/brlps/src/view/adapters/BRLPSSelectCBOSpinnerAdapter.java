package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

/**
 * Spinner adapter for the CBO choice after login: shows each CBO's name in the chosen language.
 */
public class BRLPSSelectCBOSpinnerAdapter extends ArrayAdapter<BRLPSSelectCBOBean> {

    private Context context;
    private List<BRLPSSelectCBOBean> values;
    private LayoutInflater inflater;

    public BRLPSSelectCBOSpinnerAdapter(Context context, int textViewResourceId, List<BRLPSSelectCBOBean> values) {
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
    public BRLPSSelectCBOBean getItem(int position) {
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
        // "hi" under the language preference picks the Hindi name.
        if (JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi")) {
            label.setText(values.get(position).getCboNameHindi());
        } else {
            label.setText(values.get(position).getCboName());
        }
        return label;
    }
}
