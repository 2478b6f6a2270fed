/*
 * Lists FSF_SubmitBean rows for one chosen CBO over a picked date range. On view creation it binds
 * the layout, reads the parent CBO id from shared preferences and asks
 * LoanDisbustmentReportPresenter for the CBO list. When retriveInitialDataForFSF receives that
 * list, it fills the spinner, and the spinner's choice is kept in selectedCBO. The two date
 * layouts open pickers that fill the date text views and the fromDate and toDate fields. The
 * get-details button checks both dates and the CBO, then sends a LoanRepaymentMainBean to
 * FSFLoanDisbursementReportPresenter, and the rows come back through displayDataFromList into the
 * RecyclerView.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.presenters.reports.FSFLoanDisbursementReportPresenter;
import com.jalvevan.brlps.src.presenters.reports.LoanDisbustmentReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.FSFLoanDisbursementReportAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;
import com.jalvevan.brlps.src.view.views.reports.FSFLoanReportDataLoadView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FSFLoanDisbursementReportsFragment extends JalvevanBaseFragment implements FSFLoanReportDataLoadView, BRLPSLoanRepaymentView {

    public static final String TAG = FSFLoanDisbursementReportsFragment.class.getSimpleName();

    /**
     * Invoke-query code given to LoanDisbustmentReportPresenter when the CBO list is requested in
     * onCreateView.
     */
    public static final int INVOKE_INITIAL_DATA_FSF = 6;

    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;
    @BindView(R.id.repaymentListView)
    RecyclerView loanDetailList;
    @BindView(R.id.spinner_cbo)
    Spinner spinnerCBO;
    /**
     * Picked dates after convertDateToSQLiteFormat. Each is null until its picker sets a date and
     * is never cleared afterwards.
     */
    private String fromDate;
    private String toDate;
    /**
     * A new dialog is built on each tap of a date layout. fromDatePickerDialog stays null until
     * the from layout is first tapped, and the to-date listener checks for that before reading it.
     */
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    /**
     * Today's date, refreshed each time a picker opens.
     */
    private int mYear, mMonth, mDay;
    private List<BRLPSLoanDistributionBean> loanDistributionBeen = new ArrayList<>();
    private FSFLoanDisbursementReportAdapter mAdapter;
    private String sCBOId;
    /**
     * CBO id of the spinner's current item. It is empty until the spinner reports a selection, and
     * onGetDetails sends no request while it is empty.
     */
    public String selectedCBO = "";
    /**
     * Read from shared preferences in onCreateView and sent as the CBO id of the CBO-list request.
     */
    public String parentCBOID = "";

    /**
     * Cleared and refilled on every retriveInitialDataForFSF call.
     */
    private ArrayList<String> cboNameList = new ArrayList<>();
    public String parentCBO_Type_ID = "";

    private FSFLoanDisbursementReportPresenter fsfLoanDisbursementReportPresenter;
    private LoanDisbustmentReportPresenter loanDisbustmentReportPresenter;

    /**
     * Epoch millis of fromDate and toDate. Each is set in onGetDetails only when its text passes
     * validation, and the two are compared there to reject a reversed range.
     */
    private long fromDateinMillis,toDateinMillis;
    private List<FSF_SubmitBean> fsfSubmitBeens;
    private String toNextDate;

    public FSFLoanDisbursementReportsFragment() {
    }

    public static FSFLoanDisbursementReportsFragment getInstance() {
        return new FSFLoanDisbursementReportsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fsf_loan_disbursement_details, container, false);
        ButterKnife.bind(this, view);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        sCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on the date picked before.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                fromDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        // DatePicker months start at 0, so one is added before formatting: picking
                        // 5 March gives monthOfYear 2 and month 3 in the text. fromDate is then
                        // read back from the shown text and converted, so the text and the field
                        // describe the same day.
                        tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear+1, year));
                        fromDate =   tv_transaction_date_from.getText().toString();
                        fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                    }
                }, mYear, mMonth, mDay);
                // Dates after the current moment cannot be picked.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                toDatePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {

                        tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear+1, year));
                        toDate =   tv_transaction_date_to.getText().toString();
                        toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                    }
                }, mYear, mMonth, mDay);

                // The minimum comes from fromDate, the converted value the from picker set. The
                // dialog's day of month is only logged. A local variable holds the millis, so the
                // fromDateinMillis field is not changed here.
                if (fromDatePickerDialog != null) {
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    long fromDateinMillis = 0;
                    if (fromDate != null){
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }
                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth +
                            " fromDateinMillis: " + fromDateinMillis +
                            " mDay: " + mDay);
                    // The minimum is set whenever a from-date has been picked.
                    if (fromDateinMillis > 0) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }
                // The to picker is bounded by the from date below, when one is set, and by today
                // above.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        {
            // Runs on every onCreateView and clears any earlier CBO choice, so a recreated view
            // needs a new spinner selection. The presenter gets its view and invoke query before
            // rederScriptForCBOSelection is called with a bean that carries only the parent CBO
            // id.
            selectedCBO = "";
            this.parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
            this.parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
            loanDisbustmentReportPresenter = new LoanDisbustmentReportPresenter();
            this.loanDisbustmentReportPresenter.setView(this);
            this.loanDisbustmentReportPresenter.setInvokeQuery(INVOKE_INITIAL_DATA_FSF);
            LoanRepaymentMainBean loanRepaymentMainBean = new LoanRepaymentMainBean();
            loanRepaymentMainBean.setCboID(parentCBOID);
            this.loanDisbustmentReportPresenter.rederScriptForCBOSelection(getActivity(), loanRepaymentMainBean, true);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btn_get_details)
    public void onGetDetails() {
        // Errors are cleared first because the getError checks below would otherwise see errors
        // left over from the previous press.
        setDefaultValues();
        // A failed check shows an error and a toast, and no request is sent. The matching
        // millis field keeps its previous value.
        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {
            // The millis come from fromDate, the converted value the picker stored, not from the
            // text view.
            if (fromDate != null){
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }
        }

        // The to date is checked even when the from date failed, so both fields can show their
        // errors at once.
        if (tv_transaction_date_to.getText().toString().isEmpty()) {
            tv_transaction_date_to.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
            tv_transaction_date_to.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {
            if (toDate != null){
                toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
            }
        }

        // Any date error stops here, before the range and CBO checks run.
        if (tv_transaction_date_from.getError() != null || tv_transaction_date_to.getError() != null) {
            return;
        }

        // An end date before the start date is rejected, while equal dates pass. Both dates have
        // passed validation at this point.
        if(toDateinMillis < fromDateinMillis){
            tv_transaction_date_to.setError(getString(R.string.date_error_msg));
            Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
        }

        else if(selectedCBO == null || selectedCBO.isEmpty()){
            // getSelectedView is null when the spinner has no items, and then only the toast
            // appears. Otherwise the item view is cast to TextView so the error can be shown on
            // it.
            if (spinnerCBO.getSelectedView() != null) {
                ((TextView)spinnerCBO.getSelectedView()).setError(getString(R.string.errorCBONotSelected));
            }
            Toast.makeText(getContext(), getString(R.string.errorCBONotSelected), Toast.LENGTH_SHORT).show();
        }

        else {
            // Both dates are converted again from the shown text, the same way fromDate and toDate
            // were built, and the CBO id comes from the spinner choice. A new presenter is made
            // for each request.
            LoanRepaymentMainBean loanRepaymentMainBean = new LoanRepaymentMainBean();
            loanRepaymentMainBean.setTodate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_to.getText().toString()));
            loanRepaymentMainBean.setFromdate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_from.getText().toString()));
            loanRepaymentMainBean.setCboID(this.selectedCBO);
            fsfLoanDisbursementReportPresenter = new FSFLoanDisbursementReportPresenter();
            this.fsfLoanDisbursementReportPresenter.setView(this);
            this.fsfLoanDisbursementReportPresenter.renderScript(getContext(), loanRepaymentMainBean);
        }
    }

    /**
     * Only the error markers are reset. Picked dates and the CBO choice are kept.
     */
    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    /**
     * These FSFLoanReportDataLoadView and BRLPSLoanRepaymentView callbacks do nothing here.
     * Results reach this screen only through displayDataFromList and retriveInitialDataForFSF.
     */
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
    public void retriveInitialData(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void displayDataFromList(List<FSF_SubmitBean> fsf_submitBeens) {
        // Each result replaces the adapter and layout manager, so the list shows only the rows of
        // the latest request. dismissDialog is called after the list is attached.
        mAdapter = new FSFLoanDisbursementReportAdapter(getContext(), fsf_submitBeens);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        loanDetailList.setLayoutManager(mLayoutManager);
        loanDetailList.setItemAnimator(new DefaultItemAnimator());
        loanDetailList.setAdapter(mAdapter);
        dismissDialog();
    }

    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean loanRepaymentMainBean) {
        // The list is iterated directly, so it must not be null. Names are added in list order, so
        // spinner position N maps to cboList index N, and onItemSelected relies on that.
        final List<BRLPSSelectCBOBean> cboList = loanRepaymentMainBean.getCboList();
        cboNameList.clear();
        for (BRLPSSelectCBOBean bean : cboList) {
            cboNameList.add(bean.getCboName());
        }
        CustomPartnerAdapter cboNameAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, cboNameList);
        spinnerCBO.setAdapter(cboNameAdapter);
        // Each call replaces the listener. The new listener captures this call's cboList, so
        // selections always look up ids in the list the spinner was filled from.
        spinnerCBO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (cboList != null && cboList.size() > 0) {
                    FSFLoanDisbursementReportsFragment.this.selectedCBO = cboList.get(position).getCboId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * These repayment callbacks are not acted on in this report screen.
     */
    @Override
    public void displaySGHList(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void showInterestRate(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void loanInstallment(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void initDataLoanRepaymentDialog(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void dataSavedRepayment(LoanRepaymentMainBean loanRepaymentMainBean) {

    }
}
