/*
 * Lists a CBO's loan disbursement or loan repayment vouchers within a chosen date range.
 * onCreateView reads the selected CBO from shared preferences, wires the from/to date pickers and
 * the loan-type spinner, and asks the presenter for the CBO list, which returns through getCBOList
 * and fills the voucher-for spinner. The Get Details button checks both dates, then asks a new
 * presenter for disbursement or repayment vouchers depending on the loan-type position. The
 * matching callback filters the result into the shared list and rebuilds the RecyclerView adapter.
 * onSuccess, and onResume when the static reload flag is set, run the same query again so the list
 * refreshes.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

import android.app.Activity;
import android.app.DatePickerDialog;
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
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.presenters.contraentry.LoanCancellationPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.contraentry.AdjustmentVoucherForCBOSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanCancellationAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.LoanCancellationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanCancellationFragment extends JalvevanBaseFragment implements LoanCancellationView {

    public static final String TAG = LoanCancellationFragment.class.getSimpleName();
    private LoanCancellationPresenter loanCancellationPresenter;

    @BindView(R.id.fromDateViewLayout)
    LinearLayout fromDateViewLayout;
    @BindView(R.id.toDateViewLayout)
    LinearLayout toDateViewLayout;

    @BindView(R.id.tv_from_date)
    TextView tv_from_date;
    @BindView(R.id.tv_to_date)
    TextView tv_to_date;

    @BindView(R.id.voucherForCBOSpinner)
    Spinner voucherForCBOSpinner;
    @BindView(R.id.loanTypeSpinner)
    Spinner loanTypeSpinner;
    /**
     * One list instance is handed to every adapter built here; each result callback clears and
     * refills it rather than replacing it.
     */
    private List<LoanCancellationBean> loanCancellationBeanList = new ArrayList<>();
    /**
     * Replaced wholesale by getCBOList; spinner positions are used as indexes into it, so its
     * order must match the spinner adapter's.
     */
    private List<VoucherForCBOBean> voucherForCBOList = new ArrayList<>();
    private String sSelectedCBOId;
    /**
     * Hold the picked dates after convertDateToSQLiteFormat, not the displayed text; both stay
     * null until a date is set in a picker, and both are sent to the presenter as they are.
     */
    private String fromDate, toDate;
    private int mYear, mMonth, mDay;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private String sThemeID = "0";
    private int sSelectedStakeHolderId;
    private String sSelectedCBOName;
    private String sSelectedCBOTypeId;
    private String sSelectedVoucherForValue;
    /**
     * Stays null until the voucher-for spinner reports a selection, and is passed to the presenter
     * unchanged in that case.
     */
    private String sSelectedVoucherForCBOId;
    private int debitCreditAccountId;
    private LoanCancellationAdapter mAdapter;
    /**
     * Static, so it is shared by every instance; when it is true, the next onResume runs
     * onGetDetails and then resets it to false.
     */
    public static boolean bReloadFragmentIfTrue = false;
    private long fromDateinMillis;
    private long toDateinMillis;
    /**
     * Set to 1 or 2 from the loan-type spinner; onGetDetails picks its query from the spinner
     * position directly, not from this field.
     */
    private int sSelectedVoucherTypeId;

    // Voucher Type :- 1 = Loan Disbursement; 2 = Loan Repayment

    @BindView(R.id.loanCancellationRecyclerView)
    RecyclerView recyclerView;

    /**
     * Returns a new fragment on each call, with no arguments bundle attached.
     */
    public static LoanCancellationFragment getInstance() {
        return new LoanCancellationFragment();
    }

    public LoanCancellationFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_cancellation, container, false);
        ButterKnife.bind(this, view);
        // Hides the soft keyboard for the window that the inflated view belongs to.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        // These reads must come before the CBO list request at the end of this method, which sends
        // sSelectedCBOId.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        sSelectedCBOName = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_name");
        sSelectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        sSelectedVoucherTypeId = 1;     // default: Loan Disbursement
        fromDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Process to get Current Date

                final Calendar c = Calendar.getInstance();
                // The picker always opens on today's date, not on the date chosen earlier.
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog

                fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display selected date in textbox
                        tv_from_date.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                        // The text view shows the formatted date, and that text is read back and
                        // converted for queries. DatePicker months are zero-based, so 5 January
                        // arrives as monthOfYear 0 and is passed on as month 1.
                        fromDate = tv_from_date.getText().toString();
                        fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                    }
                }, mYear, mMonth, mDay);
                // Dates after the current moment cannot be picked as a from date.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        toDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Process to get Current Date

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog

                toDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Display selected date in textbox
                        tv_to_date.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                        toDate = tv_to_date.getText().toString();
                        toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                    }
                }, mYear, mMonth, mDay);

                // A minimum is set on the to-date picker once a from date has been chosen.
                // fromDateinMillis keeps its previous value (0 at first) until then.
                if (fromDatePickerDialog != null) {
                    // The day of month read here is used only in the log line below.
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    if (fromDate != null) {
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);
                    if (fromDate != null) {
                        // The to-date picker gets a lower bound only after a from date has been
                        // set, so it cannot open earlier than that date.
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }
                // As with the from date, future dates are blocked.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        // LoanDisbursementType Spinner using Custom Adapter
        String[] loanTypeArray = getResources().getStringArray(R.array.loan_cancellation_type);
        // The string-array resource is copied into a list because CustomPartnerAdapter is built
        // from a List.
        final List<String> loanTypeList = new ArrayList<>();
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
                // Position 0 maps to voucher type 1 (disbursement), and every other position maps
                // to 2 (repayment).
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

        // Fill CBO Spinner
        loanCancellationPresenter = new LoanCancellationPresenter();
        loanCancellationPresenter.setView(this);
        // The query tag is set before the render call; the CBO list returned for this request
        // arrives through getCBOList.
        loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_CBO_LIST_DATA);
        loanCancellationPresenter.renderScriptForCBOList(getContext(), sSelectedCBOId);
        return view;
    }

    /**
     * An empty or badly formatted date, or a to-date earlier than the from-date, shows an error
     * and toast and stops the query here.
     */
    @OnClick(R.id.btn_get_details)
    public void onGetDetails() {

        // Set Default Error Values to textboxes
        setDefaultValues();

        // For each date, the empty check runs before validateDate, so a blank field reports
        // "required" rather than a format error.
        if (tv_from_date.getText().toString().isEmpty()) {
            tv_from_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        } else if (!JalvevanUtils.validateDate(tv_from_date.getText().toString())) {
            tv_from_date.setError(getString(R.string.date_format_msg));      // if date format are other then error message
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        } else {
            // Milliseconds come from the converted fromDate field, while validateDate checked the
            // displayed text; the two come from the same picker callback.
            fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
        }
        if (tv_to_date.getText().toString().isEmpty()) {
            tv_to_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            return;
        } else if (!JalvevanUtils.validateDate(tv_to_date.getText().toString())) {
            tv_to_date.setError(getString(R.string.date_format_msg));      // if date format are other then error message
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            return;
        } else {
            toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
        }

        // if user enters "to date" before "from date" then it shows date Error
        if (toDateinMillis < fromDateinMillis) {
            tv_to_date.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        } else {
            // The spinner is read only when it is visible and has a selection; otherwise the
            // earlier values stay. The query below sends sSelectedVoucherForCBOId, which only the
            // spinner listener sets.
            if (voucherForCBOSpinner.getVisibility() == View.VISIBLE
                    && voucherForCBOSpinner.getSelectedItemPosition() != AdapterView.INVALID_POSITION) {
                sSelectedVoucherForValue = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboName();
                debitCreditAccountId = voucherForCBOList.get(voucherForCBOSpinner.getSelectedItemPosition()).getCboId();
            }
            // A fresh presenter is created for each query and replaces the one made in
            // onCreateView.
            loanCancellationPresenter = new LoanCancellationPresenter();
            loanCancellationPresenter.setView(this);
            // Position 0 queries disbursements and position 1 queries repayments; any other
            // position sends no request.
            if (loanTypeSpinner.getSelectedItemPosition() == 0) {
                // LoanDisbursement
                loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA);
                loanCancellationPresenter.renderScriptForLoanDisbursementVoucherList(getContext(), sSelectedCBOId, sSelectedVoucherForCBOId, fromDate, toDate);
            } else if (loanTypeSpinner.getSelectedItemPosition() == 1){
                // LoanRepayment
                loanCancellationPresenter.setInvokeQueries(JalvevanConstants.INVOKE_LOAN_REPAYMENT_VOUCHER_LIST_DATA);
                loanCancellationPresenter.renderScriptForLoanRepaymentVoucherList(getContext(), sSelectedCBOId, sSelectedVoucherForCBOId, fromDate, toDate);
            }
        }
    }

    // This method is used to set errors in Date textboxes to null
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
    public void onResume() {
        super.onResume();
        // Runs a query only when the static flag was set before the fragment resumed.
        if (bReloadFragmentIfTrue) {
            onGetDetails();
            bReloadFragmentIfTrue = false;
        }
    }

    // fill CBO List
    @Override
    public void getCBOList(List<VoucherForCBOBean> voucherForCBOBeanList) {
        // An empty result leaves the spinner's existing adapter and the existing voucherForCBOList
        // untouched.
        if (!voucherForCBOBeanList.isEmpty()) {
            voucherForCBOList = voucherForCBOBeanList;
            if (!voucherForCBOList.isEmpty()) {
                AdjustmentVoucherForCBOSpinnerAdapter cboSpinnerAdapter = new AdjustmentVoucherForCBOSpinnerAdapter(getContext(), R.layout.custom_spinner_row, voucherForCBOList);
                voucherForCBOSpinner.setAdapter(cboSpinnerAdapter);
                voucherForCBOSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // The CBO id is stored as a string because the voucher queries take it in
                        // that form.
                        sSelectedVoucherForCBOId = Integer.toString(voucherForCBOList.get(position).getCboId());
                        sSelectedVoucherForValue = voucherForCBOList.get(position).getCboName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }
        }
    }

    /**
     * Keeps only the vouchers that have at least one repayment and shows them with an adapter
     * built with the flag true. Emptying the list and notifying the old adapter first stops stale
     * rows from showing before the new adapter is attached. Example: repayment counts 0, 2, 3
     * leave two rows.
     */
    @Override
    public void getLoanRepaymentVoucherList(List<LoanCancellationBean> loanCancellationList) {
        // clear existing list
        loanCancellationBeanList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (loanCancellationList != null && loanCancellationList.size() > 0) {
            loanCancellationBeanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        // Filtering is done here, on the full presenter result.
        for (LoanCancellationBean loanCancellationBean : loanCancellationList) {
            int repayment_count = loanCancellationBean.getLoanRepaymentCount();
            /*
             * This if statement will process only loanCancellation list whose loanRepaymentCount is Greater than '0'
             * */
            if (repayment_count > 0) {
                loanCancellationBeanList.add(loanCancellationBean);
            }
        }
        // A new adapter and layout manager are attached on every result, not only the first time.
        mAdapter = new LoanCancellationAdapter(getContext(), loanCancellationBeanList, true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }
    /**
     * Keeps vouchers with no repayments and a positive loan amount. Example: count 0 with amount
     * 5000 is kept; count 0 with amount 0 is dropped; count 1 is dropped. The adapter gets this
     * fragment and the flag false.
     */
    @Override
    public void getLoanDisbursementVoucherList(List<LoanCancellationBean> loanCancellationList) {
        // clear existing list
        loanCancellationBeanList.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (loanCancellationList != null && loanCancellationList.size() > 0) {
            loanCancellationBeanList.clear();
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
        for (LoanCancellationBean loanCancellationBean : loanCancellationList) {
            int repayment_count = loanCancellationBean.getLoanRepaymentCount();
            double loanAmount = loanCancellationBean.getLoanAmount();
            /*
            * This if statement will process only loanCancellation list whose loanRepaymentCount is not greater than '0'
            * and loanAmount is not less than or equal to '0'
            * */
            if (repayment_count <= 0 && !(loanAmount <= 0)) {
                loanCancellationBeanList.add(loanCancellationBean);
            }
        }
        // Unlike the repayment list, this adapter receives the fragment itself as well.
        mAdapter = new LoanCancellationAdapter(this, getContext(), loanCancellationBeanList, false);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void getLoanRepaymentInstallmentVoucherList(List<LoanCancellationBean> loanCancellationBeanList) {

    }

    /**
     * Any status reported here runs onGetDetails again, so the list reloads with the current dates
     * and loan type.
     */
    @Override
    public void onSuccess(int status) {
        Log.e(TAG, "onSuccess: status = " + status);
        onGetDetails();
    }

    @Override
    public void onError() {
    }


}
