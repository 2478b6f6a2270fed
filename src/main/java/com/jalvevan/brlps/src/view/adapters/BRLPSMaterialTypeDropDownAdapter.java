package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;

import java.util.ArrayList;

/**
 * Spinner adapter for materials: shows each material's name, which the store DAOs put in
 * materialType.
 */
public class BRLPSMaterialTypeDropDownAdapter extends ArrayAdapter<BRLPMaterialTypeBean> {

    private Context context;
    private ArrayList<BRLPMaterialTypeBean> values;
    private LayoutInflater inflater;

    public BRLPSMaterialTypeDropDownAdapter(Context context, int textViewResourceId, ArrayList<BRLPMaterialTypeBean> values) {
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
    public BRLPMaterialTypeBean getItem(int position) {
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
        label.setText(values.get(position).getMaterialType());
        return label;
    }
}
