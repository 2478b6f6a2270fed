/*
 * Shows a dialog for picking one material and entering its quantity and rate, then hands the entry
 * to a StockWiseAccountIndexView. onCreateView reads the selected CBO from shared preferences, and
 * the material list, the entries already added and the register type from the arguments. It keeps
 * only the materials whose register id matches the register type and puts them in the spinner.
 * Selecting a spinner item stores the chosen bean, its unit, its id and its available balance in
 * fields that submit later reads. submit validates both fields and rejects a quantity above the
 * balance or a material already among the entries; only then does it build a
 * StockWiseMaterialrBean and dismiss.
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
import com.jalvevan.brlps.src.view.views.StockWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BRLPSPaymentMaterialFragment extends CustomDialogFragment implements BRLPSStoreRecieptView {
    public static int INVOKE_SGH_LIST=1;
    public static int INVOKE_INITIAL_DATA=0;
    @BindView(R.id.material_spinner)
    Spinner material_spinner;
    @BindView(R.id.quantity)
    EditText quantity;
    @BindView(R.id.mu)
    TextView mu;
    @BindView(R.id.rate)
    EditText rate;
    @BindView(R.id.quantity_input)
    TextInputLayout quantity_input;
    @BindView(R.id.rate_input)
    TextInputLayout rate_input;
    private boolean bLoadAdapter = false;
    /**
     * Material choices passed in under the "Receipt" argument; onCreateView replaces this list
     * with the argument's list whenever arguments exist.
     */
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanList=new ArrayList<>();
    /**
     * The incoming materials whose register id equals register_type, ignoring case. The spinner is
     * backed by this list, so spinner positions index straight into it.
     */
    ArrayList<BRLPMaterialTypeBean> brlpMaterialTypeBeanFinalList=new ArrayList<>();
    /**
     * Entries already added, from the "partnerWiseAccountIndexBeanList" argument;
     * checkForDuplicateAccountIndex compares the selected material against these.
     */
    private ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeanList=new ArrayList<StockWiseMaterialrBean>();
    String material_type,quantityBalance;
    String material;
    /**
     * Available quantity of the selected material; it stays null until the spinner reports a
     * selection, and while it is null submit rejects any typed quantity.
     */
    Double balance;
    String selectedCboId,selectedCboName,register_type,material_id;
    StockWiseAccountIndexView stockWiseAccountIndexView;
    StockWiseMaterialrBean stockWiseMaterialrBean;
    BRLPMaterialTypeBean brlpMaterialTypeBean;
    List<StockWiseMaterialrBean> stockWiseMaterialrBeen=new ArrayList<>();
    String muStr,materialId;
    String quantityValue,quantityvalidate,quantityvalue=null,muvalue=null;
    /**
     * Stores the receiver of the finished entry; submit calls its onSuccess, so this has to be set
     * before a valid submit happens.
     */
    public void setView(StockWiseAccountIndexView stockWiseAccountIndexView) {
        this.stockWiseAccountIndexView=stockWiseAccountIndexView;
    }
    public BRLPSPaymentMaterialFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_material, container, false);
        ButterKnife.bind(this, view);

        // Both fields allow up to 20000 digits before the point and 2 after it, enforced keystroke
        // by keystroke by the filter below.
        rate.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(20000, 2) });
        quantity.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(20000, 2) });

        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCboName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        // Clearing here means a second onCreateView on the same instance starts from empty lists
        // instead of appending to the old filtered list.
        brlpMaterialTypeBeanFinalList.clear();
        brlpMaterialTypeBeanList.clear();
        stockWiseMaterialrBeanList.clear();
        register_type="";
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // getParcelableArrayList returns null for a missing key, so either list may be null
            // after this; the check below and checkForDuplicateAccountIndex both guard against
            // that.
            brlpMaterialTypeBeanList = bundle.getParcelableArrayList("Receipt");
            stockWiseMaterialrBeanList = bundle.getParcelableArrayList("partnerWiseAccountIndexBeanList");
            register_type = bundle.getString("register_id");
        }
        // With no incoming materials, the spinner gets no adapter and no listener, so balance
        // stays null.
        if (brlpMaterialTypeBeanList != null && !brlpMaterialTypeBeanList.isEmpty()) {
            for (BRLPMaterialTypeBean brlpMaterialTypeBean : brlpMaterialTypeBeanList) {
                String register_id = brlpMaterialTypeBean.getRegister_id();
                Log.e(CBOWiseReceiptPaymentProvider.TAG, "register_id: " + register_id + " register_type: " + register_type);
                // A null register id never matches. For example, with register_type "2", beans
                // with register id "2" are kept and those with "1" are dropped.
                if (register_id!=null && register_id.equalsIgnoreCase(register_type)) {
                    brlpMaterialTypeBeanFinalList.add(brlpMaterialTypeBean);
                }
            }
            BRLPSMaterialTypeDropDownAdapter brlpsMaterialTypeDropDownAdapter = new BRLPSMaterialTypeDropDownAdapter(getContext(), R.layout.custom_spinner_row, brlpMaterialTypeBeanFinalList);
            material_spinner.setAdapter(brlpsMaterialTypeDropDownAdapter);

            material_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    material = brlpMaterialTypeBeanFinalList.get(position).getMaterialType();
                    brlpMaterialTypeBean=brlpMaterialTypeBeanFinalList.get(position);
                    muStr = brlpMaterialTypeBeanFinalList.get(position).getUnitName();
                    materialId = brlpMaterialTypeBeanFinalList.get(position).getMaterialId();
                    Log.e(CBOWiseReceiptPaymentProvider.TAG, "mu: " + muStr);
                    mu.setText(muStr);
                    // Balance falls back to 0.0 when the bean has no quantity, which makes any
                    // quantity of 1 or more fail in submit. Double.valueOf throws
                    // NumberFormatException on non-numeric text.
                    quantityBalance = brlpMaterialTypeBeanFinalList.get(position).getQuantity();
                            if(quantityBalance!=null) {
                                balance = Double.valueOf(quantityBalance);
                            }
                            else {
                                balance = 0.0;
                            }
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
    // Accepts only numbers with the given count of digits before and after the decimal point
    private class DecimalDigitsInputFilter implements InputFilter {

        Pattern pattern;

        /**
         * The regex accepts a whole part that is either empty, a single 0, or a nonzero digit
         * followed by more digits, then an optional point with up to digitsAfterZero decimals.
         * With (20000, 2), "12.34" and "0.5" match, but "12.345" and "05" do not.
         */
        public DecimalDigitsInputFilter(int digitsBeforeZero,int digitsAfterZero) {
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0,"+(digitsBeforeZero-1)+"})?||[0]{1})((\\.[0-9]{0,"+digitsAfterZero+"})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {

            // Rebuilds the text the edit would produce: first it removes the replaced range
            // dstart..dend from the current text, then it inserts source at dstart. For example,
            // current text "1.2" with "5" typed at the end gives "1.25".
            String newString = dest.toString().substring(0,dstart)+dest.toString().substring(dend,dest.toString().length());
            newString = newString.substring(0,dstart)+source.toString()+newString.substring(dstart,newString.length());
            Matcher matcher = pattern.matcher(newString);

            // Returning null keeps the edit as typed, and returning an empty string discards the
            // inserted text. So a keystroke that would produce "1.255" is dropped.
            if(matcher.matches()){
                return null;
            }
            return "";
        }
    }

    /**
     * Clears errors from an earlier submit so that only the current failures are shown.
     */
    private void setDefaultValues() {
        rate_input.setError(null);
        quantity_input.setError(null);

    }

    /**
     * Checks run in this order: rate format, quantity format and balance, then empty fields, then
     * duplicates. The first failure stops the rest. A lone "." or a value below 1 counts as
     * invalid, while empty text passes the numeric checks and is caught further down.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        setDefaultValues();
        if(( !rate.getText().toString().isEmpty() ) && (rate.getText().toString().equals("."))){
            rate_input.setError(getString(R.string.enter_valid_amount_msg));
        }
        else {
            if ((!rate.getText().toString().isEmpty())) {
                String rateStr=rate.getText().toString();
                double ratetvalue=Double.parseDouble(rateStr);
                // Rates below 1, such as 0.5, are rejected.
                if (ratetvalue < 1) {
                    rate_input.setError(getString(R.string.enter_valid_amount_msg));
                    return;
                }
            }
            if(( !quantity.getText().toString().isEmpty() ) && (quantity.getText().toString().equals("."))){
                quantity_input.setError(getString(R.string.enter_valid_amount_msg));
            }
            else {
                if ((!quantity.getText().toString().isEmpty())) {
                    String amount=quantity.getText().toString();
                    double amountvalue=Double.parseDouble(amount);
                    if (amountvalue < 1) {
                        quantity_input.setError(getString(R.string.quantity_amount_msg));
                        return;
                    }
                }
                if ((!quantity.getText().toString().isEmpty())) {
                    quantityValue=quantity.getText().toString();
                    double amountvalue=Double.parseDouble(quantityValue);
                    // A quantity above the selected material's balance fails: with a balance of
                    // 10.0, typing 12 fails and 10 passes.
                    if(balance==null || amountvalue>balance){
                        quantity_input.setError(getString(R.string.quantity_amount_msg));
                        return;
                    }
                }

                // Empty checks come after the numeric checks because those skip empty text.
                if(quantity.getText().toString().isEmpty()) {
                    quantity_input.setError(getString(R.string.quantity_selection));
                }

                else if(rate.getText().toString().isEmpty()) {
                    rate_input.setError(getString(R.string.rate_selection));

                }
                else if(checkForDuplicateAccountIndex()){
                    Toast.makeText(getContext(), getString(R.string.matterial_validate), Toast.LENGTH_SHORT).show();
                }
                else {
                    // The unit and id come from fields set in the same selection callback as
                    // brlpMaterialTypeBean, so they describe the same material.
                    StockWiseMaterialrBean stockWiseMaterialrBean=new StockWiseMaterialrBean();
                    stockWiseMaterialrBean.setMaterial(brlpMaterialTypeBean.getMaterialType());
                    stockWiseMaterialrBean.setMu(muStr);
                    stockWiseMaterialrBean.setQuantity(quantity.getText().toString());
                    stockWiseMaterialrBean.setMaterialId(materialId);
                    stockWiseMaterialrBean.setRate(rate.getText().toString());
                    // Hands the entry to the view from setView, then closes the dialog; nothing is
                    // added to stockWiseMaterialrBeanList here.
                    stockWiseAccountIndexView.onSuccess(stockWiseMaterialrBean);
                    dismiss();
                }
            }
        }
    }
    /**
     * Returns true when any existing entry has the same material name as the selected bean,
     * ignoring case, so "Cement" and "cement" count as one. A null list means no duplicates.
     */
    private boolean checkForDuplicateAccountIndex() {
        String selectedAccountIndexDesc = brlpMaterialTypeBean.getMaterialType();
        if(stockWiseMaterialrBeanList !=null) {
            Iterator<StockWiseMaterialrBean> iterator = stockWiseMaterialrBeanList.iterator();
            while (iterator.hasNext()) {
                StockWiseMaterialrBean accountIndex = iterator.next();
                if (accountIndex.getMaterial().equalsIgnoreCase(selectedAccountIndexDesc)) {
                    return true;
                }
            }
        }
        return false;
    }
    @OnClick(R.id.cancelBtn)
    public void cancel() {
        dismiss();
    }

    /**
     * These BRLPSStoreRecieptView callbacks do nothing in this dialog.
     */
    @Override
    public void updatePaymentList(Boolean status) {


    }

    @Override
    public void loginFailureResponse() {

    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadRecieptData(BRLPSStoreReceiptDataLoadBean brlpsStoreReceiptDataLoadBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
