/*
 * Renders one checkbox per CBO and keeps selectedCBOList, a list of CBO ids, in step with what the
 * user ticks. getView marks a box checked when its CBO id is already in that list, and the
 * listener adds the id when the box is checked and removes it when it is unchecked. Callers read
 * the result through getSelectedCBOList, or seed the selection beforehand with setSelectedCBOList.
 */
package com.jalvevan.brlps.src.view.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.SyncCBOBean;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class SyncCBOSelectionAdapter extends BaseAdapter {

    private Context context;
    private List<BRLPSSelectCBOBean> brlpsparentCBOBeanList;
    private CheckBox cbCBO;
    private List<String> selectedCBOList;
    private String isSelectAll;

    public SyncCBOSelectionAdapter(Context context,
                                   List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList) {
        this.context = context;
        this.brlpsparentCBOBeanList = brlpsSelectCBOBeanList;
        selectedCBOList = new ArrayList<>();
        isSelectAll = "";
    }



    public SyncCBOSelectionAdapter(Context context,
                                   List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList, String isSelectAll) {
        this.context = context;
        this.brlpsparentCBOBeanList = brlpsSelectCBOBeanList;
        selectedCBOList = new ArrayList<>();
        this.isSelectAll = isSelectAll;
    }

    public List<String> getSelectedCBOList() {
        return selectedCBOList;
    }

    /**
     * Replaces the list that getView reads for checked state and the listener changes, so rows
     * built afterwards reflect the new selection.
     */
    public void setSelectedCBOList(List<String> selectedCBOList) {
        this.selectedCBOList = selectedCBOList;
    }

    @Override
    public int getCount() {
        return brlpsparentCBOBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh row is inflated on every call and convertView is not reused, so each row gets
        // its own checkbox and listener.
        View rowView = inflater.inflate(R.layout.listitem_synccbo, parent, false);

        // The field is overwritten on each call, so after a layout pass it holds the checkbox of
        // the row built last.
        cbCBO = (CheckBox) rowView.findViewById(R.id.cbCBO);
        cbCBO.setId(position);
        // The checked state is set before the listener is attached, so restoring it does not add
        // the id to selectedCBOList again.
        cbCBO.setChecked(selectedCBOList.contains(brlpsparentCBOBeanList.get(position).getCboId()));

        // Only "en" and "hi" set a label; for any other stored value the checkbox keeps the text
        // from the layout.
        if (JalvevanSharedPrefUtil.getString(context,
                "en").equalsIgnoreCase("en")){
            cbCBO.setText(brlpsparentCBOBeanList.get(position).getCboName());
        }else if (JalvevanSharedPrefUtil.getString(context,
                "en").equalsIgnoreCase("hi")){
            cbCBO.setText(brlpsparentCBOBeanList.get(position).getCboNameHindi());
        }

        cbCBO.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The box's id is its position, set above, so the bean is found from the clicked
                // view rather than from a captured position.
                BRLPSSelectCBOBean cboBean = brlpsparentCBOBeanList.get(buttonView.getId());

                if (isChecked) {
                    Log.d("check box ", String.valueOf(buttonView.getId()));

                    SyncCBOBean syncCBOBean = new SyncCBOBean();
                    syncCBOBean.setCboID(cboBean.getCboId());

                    selectedCBOList.add(cboBean.getCboId());

                }else{

                    String cboId = cboBean.getCboId();

                    // Removes the first matching id by its index in the selection list.
                    int selectedIndex = selectedCBOList.indexOf(cboId);
                    selectedCBOList.remove(selectedIndex);

                }
            }
        });


        return rowView;
    }
}
