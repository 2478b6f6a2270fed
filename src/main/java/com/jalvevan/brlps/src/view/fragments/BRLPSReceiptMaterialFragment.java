/*
 * Dialog that lets the user pick a material from those belonging to one register type, enter a
 * rate and quantity, and then hands a StockWiseMaterialrBean to the receiver set through setView
 * before dismissing. onCreateView reads the full material list, the materials already entered and
 * the register type from the arguments. It keeps only the materials whose register id matches that
 * type and feeds the filtered list to the spinner. The spinner listener stores the chosen
 * material, its id and its unit, which submit reads after validating rate and quantity and
 * rejecting a material already entered. The BRLPSStoreRecieptView callbacks have empty bodies.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceiptDataLoadBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.view.adapters.BRLPSMaterialTypeDropDownAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSStoreRecieptView;
import com.jalvevan.brlps.src.view.views.FSFDisbursementView;
import com.jalvevan.brlps.src.view.views.StockWiseAccountIndexView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BRLPSReceiptMaterialFragment extends CustomDialogFragment implements BRLPSStoreRecieptView {

    @BindView(R.id.material_spinner)
    Spinner material_spinner;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.mu)
    TextView mu;
    @BindView(R.id.quantity_input)
    TextInputLayout quantity_input;
    @BindView(R.id.rate_input)
    TextInputLayout rate_input;
    @BindView(R.id.rate)
    EditText rate;
    String material;
    String materialId;
    BRLPMaterialTypeBean brlpMaterialTypeBean;
    String muStr;
    String selectedCboId;
    String selectedCboName;
    String register_type;
    /**
     * Full material list from the arguments, and below it the subset matching register_type;
     * spinner positions index the second list.
     */
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList = new ArrayList<>();
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanFinalList = new ArrayList<>();
    /**
     * Materials already entered, used to reject a repeated material name.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeanList = new ArrayList<>();
    /**
     * Receiver of the result; both setView overloads store into it, and submit casts it to
     * StockWiseAccountIndexView before delivering.
     */
    Object view;

    public void setView(StockWiseAccountIndexView view) {
        this.view = view;
    }

    public void setView(FSFDisbursementView view) {
        this.view = view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_material, container, false);
        ButterKnife.bind(this, view);
        // Both fields allow two decimals; the value 20000 makes the integer-digit limit
        // effectively unbounded, so only leading zeros and the decimal part are restricted.
        rate.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(20000, 2)});
        quantity.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(20000, 2)});
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        Bundle bundle = getArguments();
        // Without arguments the lists keep their empty defaults, so no adapter is set.
        if (bundle!=null){
            brlpMaterialTypeBeanList = bundle.getParcelableArrayList("Receipt");
            stockWiseMaterialrBeanList = bundle.getParcelableArrayList("partnerWiseAccountIndexBeanList");
            register_type = bundle.getString("register_id");
        }
        if (brlpMaterialTypeBeanList != null && !brlpMaterialTypeBeanList.isEmpty()) {


            for (BRLPMaterialTypeBean res : brlpMaterialTypeBeanList) {
                String register_id = res.getRegister_id();
                Log.e(CBOWiseReceiptPaymentProvider.TAG, "register_id: " + register_id + " register_type: " + register_type);
                // Register ids are compared ignoring case. Materials with no register id are never
                // shown, and a null register_type matches nothing.
                if (register_id != null && register_id.equalsIgnoreCase(register_type)) {
                    brlpMaterialTypeBeanFinalList.add(res);
                }
            }

            // The adapter receives the filtered list, which may be empty, so positions reported by
            // the spinner refer to that list.
            final BRLPSMaterialTypeDropDownAdapter mAdapter = new BRLPSMaterialTypeDropDownAdapter
                    (getContext(), R.layout.custom_spinner_row, brlpMaterialTypeBeanFinalList);
            material_spinner.setAdapter(mAdapter);
            material_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    material = brlpMaterialTypeBeanFinalList.get(position).getMaterialType();
                    brlpMaterialTypeBean = brlpMaterialTypeBeanFinalList.get(position);
                    muStr = brlpMaterialTypeBeanFinalList.get(position).getUnitName();
                    materialId = brlpMaterialTypeBeanFinalList.get(position).getMaterialId();
                    Log.e(CBOWiseReceiptPaymentProvider.TAG, "mu: " + muStr);
                    // Show the chosen material's unit next to the quantity field.
                    mu.setText(muStr);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

                }
            });

        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Clear both errors so that only the problems from this submit are shown.
     */
    private void setDefaultValues() {
        rate_input.setError(null);
        quantity_input.setError(null);
    }

    /**
     * Checks run in a fixed order and stop at the first problem: rate "." or below 1 (for example
     * "0.5"), then quantity "." or below 1, then empty quantity, then empty rate, then no material
     * selected (silent), then a duplicate material.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        setDefaultValues();
        if (!rate.getText().toString().isEmpty() && rate.getText().toString().equals(".")) {
            rate_input.setError(getString(R.string.enter_valid_amount_msg));
        } else {
            if (!rate.getText().toString().isEmpty()) {
                String temp = rate.getText().toString();
                double ratetvalue = Double.parseDouble(temp);
                if (ratetvalue < 1) {
                    rate_input.setError(getString(R.string.enter_valid_amount_msg));
                    return;
                }
            }
            // Quantity is examined only after the rate has passed its checks.
            if (!quantity.getText().toString().isEmpty() && quantity.getText().toString().equals(".")) {
                quantity_input.setError(getString(R.string.enter_valid_amount_msg));
            } else {
                if (!quantity.getText().toString().isEmpty()) {
                    String temp = quantity.getText().toString();
                    double amountvalue = Double.parseDouble(temp);
                    if (amountvalue < 1) {
                        quantity_input.setError(getString(R.string.quantity_amount_msg));
                        return;
                    }
                }
                // Empty fields are caught only here, after the parsed checks; when both are empty,
                // quantity is reported first.
                if (quantity.getText().toString().isEmpty()) {
                    quantity_input.setError(getString(R.string.quantity_selection));
                } else if (rate.getText().toString().isEmpty()) {
                    rate_input.setError(getString(R.string.rate_selection));
                } else if (brlpMaterialTypeBean == null) {
                    return;
                } else if (checkForDuplicateAccountIndex()) {
                    Toast.makeText(getContext(), getString(R.string.matterial_validate), Toast.LENGTH_SHORT).show();
                } else {
                    // Rate and quantity are passed on as the typed strings, so "12.5" stays "12.5"
                    // instead of being reformatted.
                    StockWiseMaterialrBean stockWiseMaterialrBean = new StockWiseMaterialrBean();
                    stockWiseMaterialrBean.setMaterial(brlpMaterialTypeBean.getMaterialType());
                    stockWiseMaterialrBean.setMu(muStr);
                    stockWiseMaterialrBean.setQuantity(quantity.getText().toString());
                    stockWiseMaterialrBean.setRate(rate.getText().toString());
                    stockWiseMaterialrBean.setMaterialId(materialId);
                    ((StockWiseAccountIndexView) view).onSuccess(stockWiseMaterialrBean);
                    dismiss();
                }
            }
        }
    }

    /**
     * Reports whether an entered item has the same material name as the selection, ignoring case;
     * unlike the ledger dialog, no edited entry is skipped. A null list means no duplicates.
     */
    private boolean checkForDuplicateAccountIndex() {
        String selectedAccountIndexDesc = brlpMaterialTypeBean.getMaterialType();
        if (stockWiseMaterialrBeanList != null) {
            for (StockWiseMaterialrBean accountIndex : stockWiseMaterialrBeanList) {
                if (accountIndex.getMaterial().equalsIgnoreCase(selectedAccountIndexDesc)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The store-receipt view callbacks do nothing in this dialog.
     */
    @Override
    public void updatePaymentList(Boolean flag) {

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void loginFailureResponse() {

    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadRecieptData(BRLPSStoreReceiptDataLoadBean recieptDataLoadBean) {


    }

    @OnClick(R.id.cancelBtn)
    public void cancel() {
        dismiss();
    }

    /**
     * Same rule as the ledger amount filter: returning "" refuses the keystroke and returning null
     * keeps it.
     */
    private class DecimalDigitsInputFilter implements InputFilter {
        Pattern pattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // With (20000, 2), "0.75" and "150.5" match, while "007" and "2.125" are refused; a
            // lone "." and the empty string also match.
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0," + (digitsBeforeZero - 1) + "})?||[0]{1})((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuild the text as it would read after the edit: remove dest's replaced range, then
            // insert the whole source at dstart.
            String temp = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            temp = temp.substring(0, dstart) + source.toString() + temp.substring(dstart, temp.length());
            Matcher matcher = pattern.matcher(temp);
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }

    }
}
