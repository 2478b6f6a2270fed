/*
 * Feeds BRLPSPartnerBean entries to a Spinner, labelling each by its partner name. getView and
 * getDropDownView both inflate the shared spinner row layout and return its text view, so the
 * closed spinner and its drop-down look alike. Counts, items and positional ids are read straight
 * from the list given to the constructor.
 */
package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;

import java.util.List;

public class BRLPSPartnerSpinnerAdapter extends ArrayAdapter<BRLPSPartnerBean> {

    private Context context;
    private List<BRLPSPartnerBean> values;
    LayoutInflater inflater;

    public BRLPSPartnerSpinnerAdapter(Context context, int textViewResourceId, List<BRLPSPartnerBean> values) {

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
    public BRLPSPartnerBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so a selected item id is an index into values.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored. The TextView, not the
        // inflated root, becomes the spinner's view.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        label.setText(values.get(position).getPartnerName());
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Built exactly like getView, so each drop-down entry matches the selected display.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        label.setText(values.get(position).getPartnerName());

        return label;
    }
}
