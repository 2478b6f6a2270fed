/*
 * Shows a loan disbursement report for a CBO picked from a spinner, over a date range picked in
 * two date dialogs. onCreate reads the parent CBO id and type from shared preferences, sets this
 * fragment as a LoanDisbustmentReportPresenter's view and asks it for the CBO list, and
 * retriveInitialData, a view callback, fills the spinner from that list. The details button runs
 * getLoanDetail, which checks the CBO and both dates and asks a new presenter for the disbursement
 * list; displaySGHList puts the result in the RecyclerView. The picker listeners share the
 * fromDate and toDate fields with getLoanDetail, and loanInstallment turns a loan's installments
 * into remaining amount and interest extras for BRLPSRepaymentViewActivity.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInstallmentBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInterestBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.presenters.reports.LoanDisbustmentReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.BRLPSRepaymentViewActivity;
import com.jalvevan.brlps.src.view.adapters.PaymentRecieptAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.LoanDisbursementReportAdapter;
import com.jalvevan.brlps.src.view.fragments.CBOWiseReceiptFragment;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's view through BRLPSLoanRepaymentView; retriveInitialData,
 * displaySGHList, loanInstallment and dataSavedRepayment do work here, and the other callbacks are
 * left empty.
 */
public class LoanDisbursementReportsFragment extends JalvevanBaseFragment implements BRLPSLoanRepaymentView, AdapterView.OnItemClickListener {

    public static final String TAG = LoanDisbursementReportsFragment.class.getSimpleName();

    /**
     * Created in onCreate for the CBO list, then replaced by a new instance on each details
     * request that passes validation.
     */
    LoanDisbustmentReportPresenter loanDisbustmentReportPresenter;
    @BindView(R.id.repaymentListView)
    RecyclerView loanDetailList;

    @BindView(R.id.transactionDateFromViewLayout)
    LinearLayout transactionDateFromViewLayout;
    @BindView(R.id.transactionDateToViewLayout)
    LinearLayout transactionDateToViewLayout;
    @BindView(R.id.tv_transaction_date_from)
    TextView tv_transaction_date_from;
    @BindView(R.id.tv_transaction_date_to)
    TextView tv_transaction_date_to;
    @BindView(R.id.spinner_cbo)
    Spinner spinnerCBO;

    /**
     * Query codes handed to the presenter through setInvokeQuery; this fragment sets
     * INVOKE_INITIAL_DATA in onCreate and INVOKE_SGH_LIST in getLoanDetail.
     */
    public static int INVOKE_INITIAL_DATA = 0;
    public static int INVOKE_SGH_LIST = 1;
    public static int INVOKE_INTEREST_RATE = 2;
    public static int INVOKE_SUBMIT = 3;
    public static int INVOKE_INSTALLLMENT = 4;
    public static int INVOKE_SUBMIT_INIT_DATA = 5;

    /**
     * Id of the CBO chosen in the spinner, reset to empty in onCreate; it is sent as the cboID of
     * the report request and passed on as an extra in loanInstallment.
     */
    public String selectedCBO = "";

    /**
     * Read from shared preferences in onCreate; used as the cboID of the CBO list request and as
     * loanFromCBOId of the report request.
     */
    public String parentCBOID = "";
    public String parentCBO_Type_ID = "";

    /**
     * Spinner labels, in the order of the bean's CBO list; retriveInitialData appends to it and
     * never clears it, so a second call adds a second set of labels.
     */
    private ArrayList<String> cboNameList = new ArrayList<>();

    int index;
    List<LoanRepaymentListBean> list;

    private String selectedloanTypeId = "";
    private String selectedLoanRegisterId = "";
    /**
     * SQLite-format dates set by the picker listeners; they stay null until a date is picked, and
     * the min-date and millisecond conversions skip them while null.
     */
    private String fromDate;
    private String toDate;
    private LinearLayoutManager mLayoutManager;

    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private int mYear, mMonth, mDay;
    /**
     * Kept between clicks of the details button: when fromDate or toDate is null the earlier value
     * (0 at first) is used in the order check.
     */
    private long fromDateinMillis;
    private long toDateinMillis;
    private Date lDate;

    private double prePrincipalPaid = 0;
    private double preInterestPaid = 0;

    private double prePrincipalDemand = 0;
    private double preInterestDemand = 0;

    private float interestRate;

    private int numOfInstallment = 0;

    private double principalInstallmet = 0;
    private final double interestInstallmet = 0;
    private double interestDemand;
    private String totalPrincipleDemand;

    private CBOWiseReceiptFragment recieptFragment;
    private PaymentRecieptAdapter mAdapter;

    public LoanDisbursementReportsFragment() {
        //Required Empty Constructor
    }

    public static LoanDisbursementReportsFragment getInstance() {
        return new LoanDisbursementReportsFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_loan_disbursement_details, container, false);
        ButterKnife.bind(this, view);

        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each opening starts the dialog on today's date; mYear, mMonth and mDay are
                // shared with the to picker, which overwrites them the same way.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months count from 0, so picking March gives
                                // monthOfYear 2 and formatDate gets 3; the shown text is then
                                // converted to the SQLite form kept in fromDate.
                                tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }
                        }, mYear, mMonth, mDay);
                // Dates after now cannot be picked.
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });

        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                toDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                tv_transaction_date_to.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                                toDate = tv_transaction_date_to.getText().toString();
                                toDate = JalvevanUtils.convertDateToSQLiteFormat(toDate);
                            }
                        }, mYear, mMonth, mDay);

                // fromDatePickerDialog stays null until the from picker has been opened once;
                // fromDateinMillis below is a local that hides the field of the same name.
                if (fromDatePickerDialog != null) {
                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    long fromDateinMillis = 0;
                    if (fromDate != null) {
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }

                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay);

                    // The minimum date applies once a from date has been picked. Before that the
                    // to picker allows any past date, and the order check in getLoanDetail catches
                    // a reversed range.
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }

                // Like the from picker, the to picker cannot go past today.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedCBO = "";

        // These two values are read once per fragment creation; a change in preferences shows up
        // only when the fragment is recreated.
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");

        loanDisbustmentReportPresenter = new LoanDisbustmentReportPresenter();
        loanDisbustmentReportPresenter.setView(this);
        // The query code must be set before the render call so the presenter knows which request
        // this is.
        loanDisbustmentReportPresenter.setInvokeQuery(INVOKE_INITIAL_DATA);

        LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        bean.setCboID(parentCBOID);
        // The bean carries only the parent CBO id, which selects the CBOs offered in the spinner.
        loanDisbustmentReportPresenter.rederScriptForCBOSelection(getActivity(), bean, true);
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    @OnClick(R.id.btn_get_details)
    public void getLoanDetail(View view) {
        // Clears the error marks left on both date fields by an earlier click before validating
        // again.
        setDefaultValues();
        // The first spinner entry counts as no choice, so a CBO must be picked from position 1 on;
        // the checks then run in order CBO, from date, to date, range, and stop at the first
        // failure.
        if (spinnerCBO.getSelectedItemPosition() == 0) {
            ((TextView) spinnerCBO.getSelectedView())
                    .setError(getString(R.string.errorCBONotSelected));
            Toast.makeText(getContext(), getString(R.string.errorCBONotSelected), Toast.LENGTH_SHORT).show();
        } else if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {

            // Converted only when the picker has set fromDate; a date typed or left from before
            // keeps the older millisecond value.
            if (fromDate != null) {
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }

            if (tv_transaction_date_to.getText().toString().isEmpty()) {
                tv_transaction_date_to.setError(getString(R.string.required_msg));
                Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText().toString())) {
                tv_transaction_date_to.setError(getString(R.string.date_format_msg));
                Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            } else {

                if (toDate != null) {
                    toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
                }

                // With a from date of 10 March and a to date of 5 March, toDateinMillis is below
                // fromDateinMillis, so the to field is marked and no request is sent; equal dates
                // pass.
                if (toDateinMillis < fromDateinMillis) {
                    tv_transaction_date_to.setError(getString(R.string.date_error_msg));
                    Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
                } else {

                    LoanRepaymentMainBean repaymentMainBean = new LoanRepaymentMainBean();
                    // The request dates come from the shown text, converted the same way the
                    // picker listeners convert it.
                    repaymentMainBean.setTodate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_to.getText().toString()));
                    repaymentMainBean.setFromdate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_from.getText().toString()));

                    repaymentMainBean.setCboID(selectedCBO);
                    repaymentMainBean.setLoanFromCBOId(parentCBOID);
                    // A fresh presenter with INVOKE_SGH_LIST is used, so the CBO list presenter
                    // from onCreate is not reused for the report.
                    loanDisbustmentReportPresenter = new LoanDisbustmentReportPresenter();
                    loanDisbustmentReportPresenter.setInvokeQuery(INVOKE_SGH_LIST);
                    loanDisbustmentReportPresenter.setView(this);
                    loanDisbustmentReportPresenter.renderScriptforDisbursementList(getContext(), repaymentMainBean);
                }
            }
        }
    }

    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);
    }

    @Override
    public void retriveInitialData(LoanRepaymentMainBean mainBean) {

        final List<BRLPSSelectCBOBean> cboList = mainBean.getCboList();

        // The shared preference stored under "en" selects the label language: "en" gives English
        // names and "hi" Hindi names; any other value adds no labels.
        for (BRLPSSelectCBOBean bean : cboList) {
            if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("en")) {
                cboNameList.add(bean.getCboName());
            } else if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("hi")) {
                cboNameList.add(bean.getCboNameHindi());
            }
        }
        CustomPartnerAdapter cboNameAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, cboNameList);

        spinnerCBO.setAdapter(cboNameAdapter);


        spinnerCBO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The guard keeps a spinner position beyond the end of cboList from indexing past
                // it; positions map one to one onto cboList.
                if (i < cboList.size()) {
                    selectedCBO = cboList.get(i).getCboId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void displaySGHList(LoanRepaymentMainBean mainBean) {
        Log.d("Display SGH List :::", mainBean.toString());

        // A new layout manager and adapter are set on each result, so earlier results are
        // replaced, not added to.
        mLayoutManager = new LinearLayoutManager(getActivity());
        loanDetailList.setLayoutManager(mLayoutManager);

        LoanDisbursementReportAdapter adapter = new LoanDisbursementReportAdapter(getActivity(), mainBean.getLoanRepaymentList(), this);
        loanDetailList.setAdapter(adapter);

    }

    @Override
    public void showInterestRate(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }


    @Override
    public void loanInstallment(LoanRepaymentMainBean mainBean) {

        // Ids and the total principal demand from the bean are stored in fields and sent unchanged
        // as extras to BRLPSRepaymentViewActivity.
        Log.d("Loan Repayment Bean", mainBean.toString());

        selectedloanTypeId = mainBean.getLoanTypeId();
        selectedLoanRegisterId = mainBean.getLoanRegisterId();
        totalPrincipleDemand = mainBean.getTotal_principal_demand();


        List<LoanInstallmentBean> installmentList = mainBean.getInstallmentList();
        LoanInterestBean interestBean = mainBean.getInterestBean();
        Intent intent = new Intent(getActivity(), BRLPSRepaymentViewActivity.class);
        double totalPaidInstallment = 0.0;
        double totalInterestPaid = 0.0;

        intent.putExtra("selectedloanTypeId", selectedloanTypeId);
        intent.putExtra("parentCBOID", parentCBOID);
        intent.putExtra("parentCBO_Type_ID", parentCBO_Type_ID);
        intent.putExtra("selectedCBO", selectedCBO);
        intent.putExtra("loanRegisterId", selectedLoanRegisterId);
        intent.putExtra("totalPrincipalDemand", totalPrincipleDemand);

        // With no installments yet, the remaining amount is the whole loan and interest is taken
        // on all of it.
        if (installmentList.size() == 0) {


            // Strings are parsed with Double, so a non-numeric value throws NumberFormatException
            // and a null one NullPointerException; this branch does not check for null.
            Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
            double loanAmt = Double.valueOf(interestBean.getLoanAmt());
            double paidAmt = 0;
            double interestPaid = 0;
            double interest = Double.valueOf(interestBean.getLoan_interest_rate());

            // For a loan of 12000 at rate 12, paidAmt 0 gives 12000 × 12 / 100 = 1440.
            double outstandingInterest = calculateOSInterest(numberOfInstallment, loanAmt, paidAmt, interestPaid, interest);

            intent.putExtra("loanAmt", String.valueOf(loanAmt));
            intent.putExtra("outstandingInterest", String.valueOf(outstandingInterest));

            // FLAG_ACTIVITY_CLEAR_TOP is added only in this branch; the branch with installments
            // starts the activity without it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);

        } else {
            // Totals principal and interest paid over every installment in the list.
            for (LoanInstallmentBean installmentBean : installmentList) {
                double paidAmt = Double.parseDouble(installmentBean.getPrincipal_paid());
                totalPaidInstallment += paidAmt;

                double paidInterest = Double.parseDouble(installmentBean.getInterest_paid());
                totalInterestPaid += paidInterest;
            }

            // If the installment count or loan amount is null, no activity is started and the
            // click has no visible effect.
            if (interestBean.getLoan_installment() != null && interestBean.getLoanAmt() != null) {
                Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
                LoanInstallmentBean installmentBean = installmentList.get(installmentList.size() - 1);
                double loanAmt = Double.valueOf(interestBean.getLoanAmt());
                double paidAmt = Double.valueOf(installmentBean.getPrincipal_paid());
                double interestPaid = Double.valueOf(installmentBean.getInterest_paid());
                double interest = Double.valueOf(interestBean.getLoan_interest_rate());

                // For a loan of 12000 at rate 12 with installments paying 3000 and 1000 principal,
                // totalPaidInstallment is 4000 and interest is 8000 × 12 / 100 = 960.
                double outstandingInterest = calculateOSInterest(numberOfInstallment, loanAmt, totalPaidInstallment, totalInterestPaid, interest);

                // The amount sent is what is left to repay, 12000 − 4000 = 8000 in the same
                // example, not the original loan amount.
                intent.putExtra("loanAmt", String.valueOf(loanAmt - totalPaidInstallment));
                intent.putExtra("outstandingInterest", String.valueOf(outstandingInterest));

                startActivity(intent);
            }
        }

    }

    @Override
    public void initDataLoanRepaymentDialog(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void dataSavedRepayment(LoanRepaymentMainBean mainBean) {
        // The alert uses the context carried in the bean, and nothing is shown when isDataSaved is
        // false.
        if (mainBean.isDataSaved()) {
            showAlert("Data Saved Succesfully", mainBean.getContext());
        }
    }

    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean mainBean) {
    }

    /**
     * Plain message dialog whose single button only dismisses it.
     */
    public void showAlert(String message, Context context) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(context);

        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();

            }
        });

        dialog.show();
    }

    // Interest on the amount still outstanding; the full loan amount if nothing has been paid yet
    private double calculateOSInterest(double numberOfInstallment, double loanAmt, double paidAmt, double interestPaid, double interest) {
        // Result is outstanding amount × interest / 100, where outstanding is loanAmt − paidAmt;
        // for 10000 with 2500 paid at rate 10 that is 7500 × 0.10 = 750.
        double installmentAmount = loanAmt / numberOfInstallment;
        double outStandingInterest = 0;

        if (paidAmt == 0) {
            outStandingInterest = loanAmt * (interest / 100);

        } else {
            double outstadingAmt = loanAmt - paidAmt;
            outStandingInterest = outstadingAmt * (interest / 100);
        }

        return outStandingInterest;

    }

}
