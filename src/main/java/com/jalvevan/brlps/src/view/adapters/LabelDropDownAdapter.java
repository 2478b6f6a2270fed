package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.List;

/**
 * Spinner adapter that shows one text per bean in custom_spinner_row, both in the closed spinner
 * and in the open list; each subclass says which text.
 */
public abstract class LabelDropDownAdapter<T> extends ArrayAdapter<T> {

    private Context context;
    private List<T> values;
    private LayoutInflater inflater;

    protected LabelDropDownAdapter(Context context, int textViewResourceId, List<T> values) {
        super(context, textViewResourceId, values);
        this.context = context;
        this.values = values;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /** The text a bean shows. */
    protected abstract String label(T value);

    /** True when "hi" is stored under the language preference, which picks the Hindi names. */
    protected boolean isHindi() {
        return JalvevanSharedPrefUtil.getString(context, "en").equalsIgnoreCase("hi");
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public T getItem(int position) {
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
        label.setText(label(values.get(position)));
        return label;
    }
}
