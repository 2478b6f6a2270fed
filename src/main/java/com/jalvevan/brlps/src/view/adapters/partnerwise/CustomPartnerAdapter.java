package com.jalvevan.brlps.src.view.adapters.partnerwise;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Plain string spinner adapter used for the fixed choices (payment mode, stakeholder, voucher
 * type, ...) and the name lists of the screens.
 */
public class CustomPartnerAdapter extends ArrayAdapter<String> {

    public CustomPartnerAdapter(Context context, int resource, List<String> objects) {
        super(context, resource, objects);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
