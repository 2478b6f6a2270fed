/*
 * Supplies CBO names to a spinner, showing the English or Hindi name according to a language value
 * kept in shared preferences. getView and getDropDownView build their label the same way. Each
 * call inflates a new row and ignores convertView.
 */
package com.jalvevan.brlps.src.view.adapters.contraentry;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

public class AdjustmentVoucherForCBOSpinnerAdapter extends ArrayAdapter<VoucherForCBOBean> {

    private Context context;
    /**
     * Held by reference and used for the count, item lookup and label text.
     */
    private List<VoucherForCBOBean> values;

    public AdjustmentVoucherForCBOSpinnerAdapter(Context context, int textViewResourceId, List<VoucherForCBOBean> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount(){
        return values.size();
    }

    public VoucherForCBOBean getItem(int position){
        return values.get(position);
    }

    public long getItemId(int position){
        return position;
    }

    /**
     * Set once in the constructor from the context's layout inflater service.
     */
    LayoutInflater inflater;

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        TextView label;
        View row =  inflater.inflate(R.layout.custom_spinner_row_second, parent, false);

        label = (TextView) row.findViewById(R.id.tv_spinner_text);

        // The language is read from shared preferences on every call, with "en" as the lookup
        // argument. The comparison ignores case, so "EN" also selects English. A value other than
        // en or hi leaves the label with the layout's own text.
        if(JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("en"))
        {
            label.setText(values.get(position).getCboName());
        }
        else if(JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi"))
        {
            label.setText(values.get(position).getCboNameHindi());
        }

        // Returns the TextView found in the inflated row, not the row itself.
        return label;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        TextView label;
        View row =  inflater.inflate(R.layout.custom_spinner_row_second, parent, false);

        label = (TextView) row.findViewById(R.id.tv_spinner_text);

        if(JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("en"))
        {
            label.setText(values.get(position).getCboName());

        }
        else if(JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi"))
        {
            // The same language choice as in getView: hi shows the Hindi CBO name, and any other
            // value besides en leaves the text unset.
            label.setText(values.get(position).getCboNameHindi());
        }

        return label;
    }
}
