/*
 * Supplies the rows of a Spinner listing AccountIndexBean ledger entries. Each row shows either
 * the English or the Hindi ledger description, chosen by a value read through
 * JalvevanSharedPrefUtil under the key "en". getView builds the collapsed selection view from
 * custom_spinner_row_second, and getDropDownView builds each open-list row from
 * custom_spinner_row. Both read the stored value again on every call, so a change takes effect on
 * the next redraw.
 */
package com.jalvevan.brlps.src.view.adapters.reports;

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

//this class is for spinner customization
public class LedgerDropdownAdapter extends ArrayAdapter<AccountIndexBean> {

    // Your custom values for the spinner
    private List<AccountIndexBean> values;
    private Context context;
    private LayoutInflater inflater;
    public LedgerDropdownAdapter(Context context, int textViewResourceId, List<AccountIndexBean> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        // The inflater is fetched once here and reused for every row built later.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Count and items come from the same list passed to super, so both row builders index it
        // with the given position.
        return values.size();
    }

    @Override
    public AccountIndexBean getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not used, so every redraw creates
        // fresh views.
        View v = inflater.inflate(R.layout.custom_spinner_row_second, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        // Only "en" or "hi", in any letter case, sets the label. Any other stored value leaves the
        // label with whatever text the layout defines.
        if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("en"))
        {
            label.setText(values.get(position).getLedgerIndexDescription());
        }
        else if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("hi"))
        {
            label.setText(values.get(position).getLedgerIndexDescriptionHindi());
        }
        return label;
    }

    // And here is when the "chooser" is popped up
    // Normally is the same view, but you can customize it if you want
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Uses the same language choice as getView but with the drop-down row layout.
        View v = inflater.inflate(R.layout.custom_spinner_row, parent, false);
        TextView label = (TextView) v.findViewById(R.id.tv_spinner_text);
        if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("en"))
        {
            label.setText(values.get(position).getLedgerIndexDescription());
        }
        else if(JalvevanSharedPrefUtil.getString(context,"en").equalsIgnoreCase("hi"))
        {
            label.setText(values.get(position).getLedgerIndexDescriptionHindi());
        }
        return label;


    }
}
