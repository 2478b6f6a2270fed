/*
 * Shows a screen where the user picks a voucher type and a from/to transaction date range, then
 * requests matching adjustment records and lists them. onCreateView binds the views, reads the
 * selected CBO id from shared preferences and wires the two date pickers and the voucher type
 * spinner, which write into fromDate, toDate and sSelectedVoucherTypeId. onGetDetails, run by the
 * get-details button, validates both date labels, checks that the range is in order and then calls
 * renderScript on a new presenter that has this fragment as its view.
 * displayAdjustmentReportDataFromList swaps in the received list behind a fresh adapter.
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
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.presenters.reports.AdjustmentReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.AdjustmentReportAdapter;
import com.jalvevan.brlps.src.view.views.reports.AdjustmentReportView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AdjustmentReportsFragment extends JalvevanBaseFragment implements AdjustmentReportView {

    public static final String TAG = AdjustmentReportsFragment.class.getSimpleName();
    @BindView(R.id.voucherTypeSpinner)
    Spinner voucherTypeSpinner;

    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;

    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;
    @BindView(R.id.adjustmentVoucherDetailsRecyclerView)
    RecyclerView recyclerView;
    /**
     * Reset to today each time a picker opens and used as that dialog's initial date; mMonth is
     * zero-based, as Calendar returns it.
     */
    private int mYear, mMonth, mDay;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private AdjustmentReportPresenter adjustmentReportPresenter;
    private List<AdjustmentReportBean> adjustmentReportList = new ArrayList<>();
    private AdjustmentReportAdapter mAdapter;
    /**
     * The picked from date in SQLite format, as passed to the presenter; null until the user picks
     * one.
     */
    private String fromDate;
    /**
     * Set only in onGetDetails and only when fromDate is non-null; stays 0 otherwise and is
     * compared against toDateinMillis.
     */
    private long fromDateinMillis;
    private String toDate;
    private long toDateinMillis;

    /**
     * Read once from the "selected_cbo_id" preference in onCreateView, so a later change is seen
     * only when the view is recreated.
     */
    private String sSelectedCBOId;
    /**
     * Payment by default; spinner position 0 selects payment, and any other position selects
     * receipt.
     */
    private int sSelectedVoucherTypeId;

    /**
     * Takes no arguments; all state is set up in onCreateView.
     */
    public static AdjustmentReportsFragment getInstance() {
        return new AdjustmentReportsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports_adjustment, container, false);
        // Must run before any bound field below is touched; it fills those fields from the layout
        // and attaches the get-details click.
        ButterKnife.bind(this, view);
        //To hide keypad until user interact with view
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        // Matches spinner position 0, so the payment type applies even before any selection
        // callback arrives.
        sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Get Current Date
                final Calendar c = Calendar.getInstance();
                // Refreshed on every tap, so the dialog opens on today rather than on an earlier
                // pick.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so picking the third month
                                // gives monthOfYear 2, formatted as month 3. The label text is
                                // then read back and converted, so fromDate always mirrors what
                                // the label shows.
                                tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }
                        }, mYear, mMonth, mDay);

                //To set current date as max date
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // A maximum of today means no future date can be chosen.
                fromDatePickerDialog.show();
            }
        });

        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                toDate = tv_transaction_date_to.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                            }
                        }, mYear, mMonth, mDay);

                // The from dialog exists only after the from layout has been tapped at least once.
                if (fromDatePickerDialog != null) {

                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    // This local value is only used for the lower bound below; the field of the
                    // same name is set in onGetDetails.
                    long fromDateinMillis = 0;
                    if (fromDate != null) {
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);

                    // The to-picker gets the from date as its lower bound once one has been
                    // picked. Otherwise any date up to today is allowed.
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }

                //To set current date as max date
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                // With the lower bound at the from date and the upper bound at today, a from date
                // of today leaves a single selectable day.
                toDatePickerDialog.show();
            }
        });

        // Spinner entries come from the voucher_type array, and the selection listener relies on
        // index 0 being the payment entry.
        String[] voucherTypeArray = getResources().getStringArray(R.array.voucher_type);

        List<String> voucherTypeList = new ArrayList<>();

        for (String voucherType : voucherTypeArray) {
            Log.e(TAG, "voucherType: " + voucherType);
            voucherTypeList.add(voucherType);
        }


        // Creating array adapter for voucherType spinner
        CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(),
                android.R.layout.simple_spinner_item, voucherTypeList);
        Log.e(TAG, "voucherTypeList.size(): " + voucherTypeList.size());
        voucherTypeSpinner.setAdapter(voucherTypeAdapter);


        voucherTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only two outcomes: the first entry is payment, and every other entry is receipt.
                if (position == 0) {
                    sSelectedVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
                } else {
                    sSelectedVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        return view;
    }

    @OnClick(R.id.btn_get_details)
    public void onGetDetails() {
        // Clears the error marks from the previous attempt before validating again.
        setDefaultValues();

        // Validates the label text rather than fromDate; the label is filled only by the picker,
        // which sets fromDate in the same step.
        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        } else {
            //Get Milliseconds from Date
            if (fromDate != null) {
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }
        }

        if (tv_transaction_date_to.getText().toString().isEmpty()) {
            tv_transaction_date_to.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
            tv_transaction_date_to.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        } else {
            //Get Milliseconds from Date
            if (toDate != null) {
                toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
            }
        }

        // The same day on both sides gives equal millis and is accepted; only a to date strictly
        // earlier than the from date is rejected.
        if (toDateinMillis < fromDateinMillis) {
            tv_transaction_date_to.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        } else {
            // A new presenter is made for each request and registered with setView before
            // renderScript, so its results come back to this fragment.
            adjustmentReportPresenter = new AdjustmentReportPresenter();
            adjustmentReportPresenter.setView(this);
            adjustmentReportPresenter.renderScript(getContext(), sSelectedVoucherTypeId, fromDate, toDate, sSelectedCBOId);
        }
    }

    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    @Override
    public void onSuccess(Boolean status) {

    }

    @Override
    public void onError() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void displayAdjustmentReportDataFromList(List<AdjustmentReportBean> adjustmentReportBeanList) {

        // Empties the old list and notifies the old adapter before the swap, so the old rows are
        // cleared.
        if (adjustmentReportList != null && adjustmentReportList.size() > 0) {
            adjustmentReportList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }

        // Keeps the caller's list reference rather than a copy.
        adjustmentReportList = adjustmentReportBeanList;

        mAdapter = new AdjustmentReportAdapter(getContext(), adjustmentReportList);

        // Layout manager, animator and adapter are reassigned on every result, replacing whatever
        // the RecyclerView held before.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
}
