/*
 * Shows loan vouchers for the CBO stored in shared preferences and lets the user filter them by
 * loan type, counterpart CBO and a from/to date range. On creation the fragment wires the two date
 * pickers and the loan-type spinner, then asks a LoanDeletionPresenter for the CBO list, which
 * comes back through getCBOList and fills the counterpart spinner. Picked dates are kept both as
 * on-screen text and as SQLite-format strings in fromDate/toDate. onGetDetails validates that
 * text, turns it into milliseconds to check the range, and runs the disbursement or repayment
 * query according to the loan-type position. Query results reach getLoanVoucherList, which keeps
 * only vouchers without repayments and rebuilds the list adapter.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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
import com.jalvevan.brlps.src.beans.contraentry.LoanDeletionBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanDeletionPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.contraentry.AdjustmentVoucherForCBOSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanDeletionAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.LoanDeletionView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanDeletionFragment extends JalvevanBaseFragment implements LoanDeletionView {

    public static final String TAG = LoanDeletionFragment.class.getSimpleName();

    @BindView(R.id.loanTypeSpinner)
    Spinner loanTypeSpinner;

    @BindView(R.id.voucherForCBOSpinner)
    Spinner voucherForCBOSpinner;

    @BindView(R.id.fromDateViewLayout)
    LinearLayout fromDateViewLayout;

    @BindView(R.id.toDateViewLayout)
    LinearLayout toDateViewLayout;

    @BindView(R.id.tv_from_date)
    TextView tv_from_date;

    @BindView(R.id.tv_to_date)
    TextView tv_to_date;

    @BindView(R.id.loanDeletionRecyclerView)
    RecyclerView recyclerView;

    private LoanDeletionPresenter loanDeletionPresenter;
    /**
     * Null until the from-date area is first clicked; the to-date click checks it to decide
     * whether to apply a minimum date.
     */
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * Scratch fields holding today's date. Each date click refreshes them before the picker opens.
     */
    private int mDay, mMonth, mYear;
    /**
     * SQLite-format strings converted from the displayed date text; null until a date is picked,
     * and passed unchanged to the voucher queries.
     */
    private String fromDate, toDate;
    /**
     * Millisecond forms of fromDate/toDate, compared in onGetDetails to reject a range whose end
     * is before its start.
     */
    private long fromDateinMillis, toDateinMillis;

    /**
     * Read once from shared preferences in onCreateView and used as the CBO id for every presenter
     * query.
     */
    private String sSelectedCBOId;
    private String sSelectedCBOName;
    private String sSelectedCBOTypeId;
    /**
     * Set only by the counterpart spinner's listener, as the decimal string of the selected cboId;
     * stays null until that listener fires.
     */
    private String sSelectedVoucherForCBOId;
    private String sSelectedVoucherForValue;

    /**
     * Holds 1 for loan-type position 0 and 2 for any other position.
     */
    private int sSelectedVoucherTypeId;
    /**
     * Taken from the selected counterpart row in onGetDetails, together with
     * sSelectedVoucherForValue.
     */
    private int debitCreditAccountId;
    private int sSelectedStakeHolderId;


    /**
     * The one list instance handed to each new LoanDeletionAdapter; every result clears and
     * refills it rather than replacing it.
     */
    private List<LoanDeletionBean> loanDeletionBeanList = new ArrayList<>();

    private LoanDeletionAdapter mAdapter;

    /**
     * Replaced by the presenter's list in getCBOList, so its indexes match the counterpart
     * spinner's positions.
     */
    private List<VoucherForCBOBean> voucherForCBOList = new ArrayList<>();

    public static LoanDeletionFragment getInstance() {
        return new LoanDeletionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_deletion, container, false);
        ButterKnife.bind(this, view);

        // Hides the soft keyboard for the window that the inflated view belongs to.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        sSelectedCBOName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        sSelectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        // Default that matches loan-type position 0 until the spinner listener reports a
        // selection.
        sSelectedVoucherTypeId = 1;

        fromDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                // Opens the picker on today's date rather than on the last date picked.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, so picking March arrives as 2
                                // and is formatted as month 3.
                                tv_from_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                // Reads the formatted text back and converts it, so the query
                                // string stays in step with what the user sees.
                                fromDate = tv_from_date.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }
                        }, mYear, mMonth, mDay);
                // Dates after today cannot be picked.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        toDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                tv_to_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                toDate = tv_to_date.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                            }
                        }, mYear, mMonth, mDay);

                // The from dialog exists once the from-date area has been clicked, but fromDate
                // stays null if that dialog was dismissed without a date, hence the inner check.
                if (fromDatePickerDialog != null) {
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);

                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);
                    // The from-date becomes the minimum once one has been picked.
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }
                // With the minimum set above, the selectable range runs from the chosen from-date
                // up to today.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        // set the loan type spinner
        String loanTypeArray[] = getResources().getStringArray(R.array.loan_cancellation_type);
        // The string-array resource is copied into a List because CustomPartnerAdapter is given a
        // List.
        List<String> loanTypeList = new ArrayList<>();

        for (String loanType : loanTypeArray) {
            Log.e(TAG, "loanType: " + loanType);
            loanTypeList.add(loanType);
        }

        CustomPartnerAdapter voucherTypeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, loanTypeList);
        Log.e(TAG, "loanTypeList.size(): " + loanTypeList.size());
        loanTypeSpinner.setAdapter(voucherTypeAdapter);

        loanTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Maps the spinner position to a voucher type id, so position 0 gives 1 and
                // position 1 gives 2.
                if (position == 0) {
                    sSelectedVoucherTypeId = 1;
                } else {
                    sSelectedVoucherTypeId = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The view and invoke-query code are set before the render call, which starts loading the
        // CBO list for the stored CBO id.
        loanDeletionPresenter = new LoanDeletionPresenter();
        loanDeletionPresenter.setView(this);
        loanDeletionPresenter.setInvokeQueries(JalvevanConstants.INVOKE_CBO_LIST_DATA);
        // prepare the cbo list
        loanDeletionPresenter.renderScriptForCBOList(getContext(), sSelectedCBOId);

        return view;
    }

    @OnClick(R.id.btn_get_details)
    public void onGetDetails() {

        // Clears errors from the previous click first; otherwise the error check below would still
        // see them and block the query.
        setDefaultValues();

        // Both date fields are validated before returning, so the user sees the errors for both at
        // once.
        if (tv_from_date.getText().toString().isEmpty()) {
            tv_from_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_from_date.getText().toString())) {
            tv_from_date.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {
            // The millisecond value comes from the converted fromDate string, not from the raw
            // field text.
            fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
        }

        if (tv_to_date.getText().toString().isEmpty()) {
            tv_to_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_to_date.getText().toString())) {
            tv_to_date.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {
            toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
        }

        // Any error on either date field stops the request here.
        if (tv_from_date.getError() != null || tv_to_date.getError() != null) {
            return;
        }

        // Equal dates pass; only an end date earlier than the start date is rejected.
        if (toDateinMillis < fromDateinMillis) {
            tv_to_date.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        } else {

            // The counterpart row is read only when the spinner is visible and has a selection;
            // otherwise the values from earlier selections stay as they were.
            if (voucherForCBOSpinner.getVisibility() == View.VISIBLE
                    && voucherForCBOSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                // When a row is selected, the index is valid for voucherForCBOList because that
                // list backs the spinner adapter set in getCBOList.
                sSelectedVoucherForValue = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboName();
                debitCreditAccountId = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboId();
            }

            // Each request builds a fresh presenter with its own invoke code before running the
            // query.
            loanDeletionPresenter = new LoanDeletionPresenter();
            loanDeletionPresenter.setView(this);
            loanDeletionPresenter.setInvokeQueries(5);

            // Position 0 runs the disbursement query and position 1 the repayment query; any other
            // position runs neither.
            if (loanTypeSpinner.getSelectedItemPosition() == 0) {
                loanDeletionPresenter.renderScriptForLoanDisbursementVoucherList(getContext(), sSelectedCBOId, sSelectedVoucherForCBOId, fromDate, toDate);
            } else if (loanTypeSpinner.getSelectedItemPosition() == 1) {
                loanDeletionPresenter.renderScriptForLoanRepaymentVoucherList(getContext(), sSelectedCBOId, sSelectedVoucherForCBOId, fromDate, toDate);
            }
        }
    }

    /**
     * Clears the error marks on both date fields so that validation starts over.
     */
    private void setDefaultValues() {
        tv_to_date.setError(null);
        tv_from_date.setError(null);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getCBOList(List<VoucherForCBOBean> voucherForCBOBeanList) {
        // An empty result leaves the earlier list and spinner adapter as they were.
        if (!voucherForCBOBeanList.isEmpty()) {
            voucherForCBOList = voucherForCBOBeanList;

            if (!voucherForCBOList.isEmpty()) {
                AdjustmentVoucherForCBOSpinnerAdapter cboSpinnerAdapter = new AdjustmentVoucherForCBOSpinnerAdapter(getContext(), R.layout.custom_spinner_row, voucherForCBOList);
                voucherForCBOSpinner.setAdapter(cboSpinnerAdapter);

                voucherForCBOSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // The position indexes voucherForCBOList, which backs this adapter, and
                        // the id is stored as a decimal string for the queries.
                        sSelectedVoucherForCBOId = Integer.toString(voucherForCBOList.get(position).getCboId());
                        sSelectedVoucherForValue = voucherForCBOList.get(position).getCboName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });
            }
        }
    }

    @Override
    public void getLoanVoucherList(List<LoanDeletionBean> loanDeletionList) {
        // call the adapter
        // Every result clears the rows shown before.
        loanDeletionBeanList.clear();
        // The old adapter is told about the cleared list before a new adapter replaces it.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }

        // keep only vouchers that have no repayments
        for (LoanDeletionBean loanDeletionBean : loanDeletionList) {
            // Vouchers with a repayment count of 0 or less are kept, while a count of 2, for
            // example, drops the voucher.
            int repayment_count = loanDeletionBean.getLoanRepaymentCount();
            if(repayment_count <= 0){
                loanDeletionBeanList.add(loanDeletionBean);
            }
        }

        // A new adapter and layout manager are attached for each result, always over the same
        // loanDeletionBeanList instance.
        mAdapter = new LoanDeletionAdapter(getContext(), loanDeletionBeanList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onSuccess(Boolean status) {
        // Success is only logged; the screen does not change.
        Log.e(TAG, "onSuccess: status=" + status);
    }

    @Override
    public void onError() {
    }
}
