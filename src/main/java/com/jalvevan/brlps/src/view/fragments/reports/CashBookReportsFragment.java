/*
 * Shows a cash-book report for a chosen date range and voucher type. Two date pickers fill the
 * from and to text views and keep SQLite-format copies in fromDate and toDate, and the spinner
 * sets the voucher type id. Pressing the details button checks both dates and their order, then
 * builds a presenter and passes it the range, the voucher type, the CBO id read from shared
 * preferences and the cash account id. A list handed to displayVoucherDetailsDataFromList replaces
 * the shown rows, sets the opening and closing balances from its first row and sums the amounts
 * into the total.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.presenters.reports.CashBookReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.CashBookReportAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements AdjustmentVoucherDetailsView so a presenter can be given this fragment as its view;
 * showLoading, hideLoading, onSuccess and onError do nothing here.
 */
public class CashBookReportsFragment extends JalvevanBaseFragment implements AdjustmentVoucherDetailsView{
    public static final String TAG = CashBookReportsFragment.class.getSimpleName();

    /**
     * Read once in onCreateView and sent unchanged with every request, so a later change in shared
     * preferences is not seen until the view is created again.
     */
    private String sSelectedCBOId;

    @BindView(R.id.tv_transaction_date_from)  TextView tv_transaction_date_from;

    /**
     * Hold dates in SQLite format while the text views hold the display format; each stays null
     * until its picker is used.
     */
    private String fromDate, toDate;

    /**
     * Epoch times of the two dates, refreshed only in onGetDetails and only when the matching
     * string is non-null, so an earlier value can remain.
     */
    private long fromDateinMillis, toDateinMillis;
    private DatePickerDialog fromDatePickerDialog, toDatePickerDialog;

    @BindView(R.id.openingBalanceView)  TextView openingBalanceView;
    @BindView(R.id.closingBalanceView)  TextView closingBalanceView;
    @BindView(R.id.voucherTypeSpinner)  Spinner voucherTypeSpinner;
    @BindView(R.id.tv_transaction_date_to)  TextView tv_transaction_date_to;
    @BindView(R.id.adjustmentVoucherDetailsRecyclerView)  RecyclerView recyclerView;
    @BindView(R.id.totalAmountView)  TextView totalAmountView;

    private CashBookReportPresenter cashBookReportPresenter;
    private CashBookReportAdapter mAdapter;

    private int mYear, mMonth, mDay;
    /**
     * Starts as the payment id, which matches spinner position 0 before any selection is made.
     */
    private int sSelectedVoucherTypeId;
    /**
     * Sent to the presenter as a decimal string through Integer.toString.
     */
    private final int mDebitAccountId = JalvevanConstants.CASH_ACCOUNT_ID;
    /**
     * Always true, and passed as the cash-report flag of renderScript.
     */
    private final boolean bCashReportIfTrue = true;
    @BindView(R.id.transactionDateFromViewLayout)   LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.transactionDateToViewLayout) LinearLayout   transactionDateToViewLayout;

    /**
     * Replaced by the caller's own list in displayVoucherDetailsDataFromList, not by a copy of it.
     */
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList = new ArrayList<>();
    private double totalAmount = 0.00;

    /**
     * Each call returns a new fragment with no arguments.
     */
    public static CashBookReportsFragment getInstance() {
        return new CashBookReportsFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_reports_cashbook, container, false);
        // Must run before the listeners below are set, because the layouts they use are still null
        // until binding.
        ButterKnife.bind(this, view);

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

        sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Today's date opens the picker. mMonth and mDay are shared fields.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today's date. On selection the display text is set first and
                // then read back and converted, so fromDate matches what is shown.
                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, hence monthOfYear + 1:
                                // choosing 5 March gives monthOfYear 2 and formatDate(5, 3, year).
                                tv_transaction_date_from.setText(JalvevanUtils
                                        .formatDate(dayOfMonth, monthOfYear + 1, year));
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }
                        }
                        , mYear, mMonth, mDay);

                // Dates after the current moment cannot be chosen.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                // Built the same way as the from dialog, and writes toDate in SQLite format.
                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                tv_transaction_date_to.setText(JalvevanUtils
                                        .formatDate(dayOfMonth, monthOfYear + 1, year));
                                toDate = tv_transaction_date_to.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                            }
                        }
                        , mYear, mMonth, mDay);

                // A lower bound is applied only once a from-date dialog exists. It is set whenever
                // a from date has been picked.
                if(fromDatePickerDialog != null) {

                    final int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    // This local variable shadows the field of the same name, so the field is not
                    // updated here.
                    long fromDateinMillis = 0L;
                    if(fromDate != null){
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: "+fromDateDayofMonth+" fromDateinMillis: "+fromDateinMillis+" mDay: "+mDay);
                    if(fromDate != null)
                    {
                        // The earliest selectable to-date is the chosen from-date, so the dialog
                        // cannot offer a range that ends before it starts.
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }

                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        // Copies the voucher type names from resources into a list for the spinner adapter.
        String[] voucherTypeArray = getResources().getStringArray(R.array.voucher_type);
        List<String> voucherTypeList = new ArrayList<>();
        for (String voucherType : voucherTypeArray) {
            Log.e(TAG, "voucherType: "+voucherType);
            voucherTypeList.add(voucherType);
        }

        CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, voucherTypeList);
        Log.e(TAG, "voucherTypeList.size(): "+voucherTypeList.size());
        voucherTypeSpinner.setAdapter(voucherTypeAdapter);
        voucherTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Position 0 maps to the payment id and 1 to the receipt id; any other position
                // keeps the previous id.
                if(position == 0){
                    sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
                }
                else if(position == 1){
                    sSelectedVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }


    @OnClick(R.id.btn_get_details)
    public void onGetDetails(){
        // Clears errors left by the last attempt, so only failures of this attempt stay flagged.
        setDefaultValues();

        // A failed check flags the field, shows a toast and stops the request.
        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        else {
            // When fromDate is null, the earlier fromDateinMillis is kept and used in the order
            // check below.
            if(fromDate != null){
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }
        }

        if (tv_transaction_date_to.getText().toString().isEmpty()) {
            tv_transaction_date_to.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
            tv_transaction_date_to.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        }
        else {

            if(toDate != null){
                toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
            }
        }

        // Equal dates pass. A to-date earlier than the from-date is flagged and no request is
        // sent: from 10 March to 9 March fails, while 10 March to 10 March proceeds.
        if(toDateinMillis < fromDateinMillis){
            tv_transaction_date_to.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        }
        else {
            // A new presenter is built for each request. setView runs before renderScript, so the
            // presenter already holds this fragment when the request starts.
            cashBookReportPresenter = new CashBookReportPresenter();
            cashBookReportPresenter.setView(this);
            cashBookReportPresenter.renderScript(getContext(), bCashReportIfTrue, sSelectedVoucherTypeId, fromDate, toDate, sSelectedCBOId, Integer.toString(mDebitAccountId));
        }
    }


    /**
     * set error field null
     */
    private void setDefaultValues() {

        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);}


    /**
     * Left empty, so no loading indicator is shown or hidden.
     */
    @Override public void showLoading() {

    }

    @Override public void hideLoading() {

    }

    /**
     * Replaces the shown rows with the presenter's result. The list must be non-null. With an
     * empty list, the total becomes 0.00 and the balance views are cleared.
     */
    @Override public void displayVoucherDetailsDataFromList(List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsList) {
        // For a non-empty result, the old list is emptied and the old adapter is notified, because
        // that adapter still points at the old list.
        if(adjustmentVoucherDetailsList != null && adjustmentVoucherDetailsList.size() > 0){

            adjustmentVoucherDetailsBeanList.clear();
            if(mAdapter != null){
                mAdapter.notifyDataSetChanged();
            }

        }

        // From here the field and the new adapter below share the caller's list.
        this.adjustmentVoucherDetailsBeanList = adjustmentVoucherDetailsList;
        if(!adjustmentVoucherDetailsBeanList.isEmpty()){
            // Both balances are taken from the first row only; balance values on the other rows
            // are not read.
            final double openingCashBalance = adjustmentVoucherDetailsBeanList.get(0).getCashBankOpeningBalance();
            final double closingCashBalance = adjustmentVoucherDetailsBeanList.get(0).getCashBankClosingBalance();

            openingBalanceView.setText(JalvevanUtils.decimalRoundOff(openingCashBalance));
            closingBalanceView.setText(JalvevanUtils.decimalRoundOff(closingCashBalance));
        } else {
            openingBalanceView.setText("");
            closingBalanceView.setText("");
        }


        // The total is reset and then every row's amount is added: rows of 100.0 and 250.5 give
        // 350.5, which decimalRoundOff formats for display.
        totalAmount = 0.00;
        for(AdjustmentVoucherDetailsBean reportBean : adjustmentVoucherDetailsList){
            totalAmount += reportBean.getAmount();
        }
        updateTotalAmount(totalAmount);

        // A new adapter and layout manager are attached on every call instead of reusing mAdapter.
        mAdapter = new CashBookReportAdapter(getContext(), adjustmentVoucherDetailsBeanList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Takes a boxed Double, so the double total is autoboxed at the call.
     */
    public void updateTotalAmount(Double totalAmount){
        totalAmountView.setText(JalvevanUtils.decimalRoundOff(totalAmount));
    }

    /**
     * Both callbacks are empty, so status and errors are not shown to the user here.
     */
    @Override public void onSuccess(Boolean status) {

    }

    @Override public void onError() {

    }

}
