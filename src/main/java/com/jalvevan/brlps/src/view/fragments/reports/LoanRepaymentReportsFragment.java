/*
 * Lets the user pick a from and to date and a CBO, then asks LoanRepaymentReportPresenter for loan
 * repayment rows and lists them in a RecyclerView. On view creation it reads the parent CBO id and
 * type from shared preferences and asks the presenter for the data used to pick a CBO. The
 * presenter answers through the BRLPSLoanRepaymentView methods: retriveInitialData fills the
 * spinner, displaySGHList shows the rows, and loanInstallment works out the remaining principal
 * and interest before opening BRLPSRepaymentViewActivity. The spinner writes selectedCBO and the
 * two date pickers write fromDate and toDate; getLoanDetail checks all three before it sends a
 * query.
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
import com.jalvevan.brlps.src.presenters.reports.LoanRepaymentReportPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.BRLPSRepaymentViewActivity;
import com.jalvevan.brlps.src.view.adapters.PaymentRecieptAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.reports.LoanRepaymentReportAdapter;
import com.jalvevan.brlps.src.view.fragments.CBOWiseReceiptFragment;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class LoanRepaymentReportsFragment extends JalvevanBaseFragment implements BRLPSLoanRepaymentView,  AdapterView.OnItemClickListener  {
    public static final String TAG = LoanRepaymentReportsFragment.class.getSimpleName();
    /**
     * Query codes handed to the presenter through setInvokeQuery to mark which request is being
     * made; this class sends INVOKE_INITIAL_DATA from onCreateView and INVOKE_SGH_LIST from
     * getLoanDetail.
     */
    public static int INVOKE_INITIAL_DATA = 0;
    public static int INVOKE_SGH_LIST = 1;
    public static int INVOKE_INTEREST_RATE = 2;
    public static int INVOKE_SUBMIT = 3;
    public static int INVOKE_INSTALLLMENT = 4;
    public static int INVOKE_SUBMIT_INIT_DATA= 5;

    /**
     * Stays empty until the spinner reports a selection, and getLoanDetail refuses to query while
     * it is empty; parentCBOID and parentCBO_Type_ID come from shared preferences and are passed
     * on unchanged.
     */
    public String selectedCBO ="";
    public String parentCBOID = "";
    public String parentCBO_Type_ID ="";
    private int mYear, mMonth, mDay;
    /**
     * Picker results after convertDateToSQLiteFormat; they stay null until the matching dialog has
     * set a date.
     */
    private String fromDate, toDate, toNextDate;
    /**
     * Filled in getLoanDetail from fromDate and toDate and compared there to reject a to-date
     * earlier than the from-date; each keeps its previous value when its date string is null.
     */
    private long fromDateinMillis;
    private long toDateinMillis;
    private Date lDate;
    private DatePickerDialog fromDatePickerDialog;
    private DatePickerDialog toDatePickerDialog;
    private PaymentRecieptAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private CBOWiseReceiptFragment recieptFragment;
    private String sCBOId;
    private ArrayList<String> cboNameList = new ArrayList<>();
    @BindView(R.id.spinner_cbo)
    Spinner spinnerCBO;
    LoanRepaymentReportPresenter loanRepaymentReportPresenter;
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
    int index;
    List<LoanRepaymentListBean> list;
    private String selectedloanTypeId ="";
    private String selectedLoanRegisterId ="";
    public static LoanRepaymentReportsFragment getInstance() {
        return new LoanRepaymentReportsFragment();
    }
    private String totalPrincipleDemand;


    private double prePrincipalPaid =0;
    private double preInterestPaid = 0;
    private double prePrincipalDemand = 0;
    private double preInterestDemand = 0 ;
    private int numOfInstallment = 0;
    private float interestRate ;
    private double interestDemand;
    private double principalInstallmet = 0;
    private  final double interestInstallmet = 0;


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.f_loan_repayment_detail, container, false);
        ButterKnife.bind(this, view);
        // Opens a picker on today's date that cannot go past today, shows the chosen date in the
        // from field and keeps an SQLite-format copy in fromDate.
        transactionDateFromViewLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog

                fromDatePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {

                                // DatePicker months are zero-based, so March arrives as 2 and is
                                // passed to formatDate as 3.
                                tv_transaction_date_from.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                fromDate = tv_transaction_date_from.getText().toString();
                                fromDate = JalvevanUtils.convertDateToSQLiteFormat(fromDate);
                            }

                        }, mYear, mMonth, mDay);
                fromDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                fromDatePickerDialog.show();
            }
        });


        // Same picker for the to-date, but its lowest selectable day is limited by the from-date
        // when one has been picked.
        transactionDateToViewLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View v) {

                // Process to get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                // Launch Date Picker Dialog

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


                // The local fromDateinMillis hides the field of the same name, so only the
                // dialog's minimum is set here and the field is not updated.
                if (fromDatePickerDialog != null) {

                    int fromDateDayofMonth = fromDatePickerDialog.getDatePicker().getDayOfMonth();
                    long fromDateinMillis = 0;
                    if(fromDate != null){
                        fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
                    }

                    Log.e(TAG, "fromDateDayofMonth: " + fromDateDayofMonth + " fromDateinMillis: " + fromDateinMillis + " mDay: " + mDay );
                    // The from-date is the minimum once one has been picked.
                    if (fromDate != null) {
                        toDatePickerDialog.getDatePicker().setMinDate(fromDateinMillis);
                    }
                }
                // Both pickers share this upper limit, so neither date can lie in the future.
                toDatePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                toDatePickerDialog.show();
            }
        });

        // Cleared on every view creation, so a new spinner selection is needed before
        // getLoanDetail will query.
        selectedCBO ="";
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        // Sends the INVOKE_INITIAL_DATA code and a bean holding only the parent CBO id; the result
        // comes back through this fragment's view methods.
        loanRepaymentReportPresenter = new LoanRepaymentReportPresenter();
        loanRepaymentReportPresenter.setView(this);
        loanRepaymentReportPresenter.setInvokeQuery(INVOKE_INITIAL_DATA);
        LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        bean.setCboID(parentCBOID);
        loanRepaymentReportPresenter.rederScriptForCBOSelection(getActivity(),bean,true);
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



    }
    @Override
    public void onResume(){
        super.onResume();
    }

    /**
     * Checks run in a fixed order: from-date empty, from-date format, to-date empty, to-date
     * format, reversed range, then no CBO. Only the first failure is reported, by setting an error
     * on the field and showing a toast, and the query is sent only when every check passes.
     */
    @OnClick(R.id.btn_get_details)
    public void getLoanDetail(View view) {
        // Clears errors left on the date fields by an earlier attempt.
        setDefaultValues();



        if (tv_transaction_date_from.getText().toString().isEmpty()) {
            tv_transaction_date_from.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_transaction_date_from.getText().toString())) {
            tv_transaction_date_from.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else {

            if (fromDate != null) {
                fromDateinMillis = JalvevanUtils.getTimeFromDate(fromDate);
            }

            if (tv_transaction_date_to.getText().toString().isEmpty()) {
                tv_transaction_date_to.setError(getString(R.string.required_msg));
                Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            } else if (!JalvevanUtils.validateDate(tv_transaction_date_to.getText()
                    .toString())) {
                tv_transaction_date_to.setError(getString(R.string.date_format_msg));
                Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
            } else {
                if (toDate != null) {
                    toDateinMillis = JalvevanUtils.getTimeFromDate(toDate);
                }

                // Only a strictly earlier to-date is rejected, so a range with the same start and
                // end day is accepted.
                if (toDateinMillis < fromDateinMillis) {
                    tv_transaction_date_to.setError(getString(R.string.date_error_msg));
                    Toast.makeText(getContext(), getString(R.string.date_error_msg), Toast.LENGTH_SHORT).show();
                }
                else if(selectedCBO == null || selectedCBO.isEmpty()) {
                    // getSelectedView can be null when the spinner has no items; the cast relies
                    // on the spinner row being a TextView.
                    if (spinnerCBO.getSelectedView() != null) {
                        ((TextView) spinnerCBO.getSelectedView()).setError(getString(R.string.errorCBONotSelected));
                    }
                    Toast.makeText(getContext(), getString(R.string.errorCBONotSelected), Toast.LENGTH_SHORT).show();
                }
                else {

                    // The dates are re-read from the text views and converted again, not taken
                    // from fromDate and toDate. The child CBO becomes cboID and the parent becomes
                    // loanFromCBOId, and a new presenter is created with the INVOKE_SGH_LIST code.
                    LoanRepaymentMainBean repaymentMainBean = new LoanRepaymentMainBean();

                    repaymentMainBean.setTodate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_to.getText().toString()));
                    repaymentMainBean.setFromdate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date_from.getText().toString()));
                    repaymentMainBean.setCboID(selectedCBO);
                    repaymentMainBean.setLoanFromCBOId(parentCBOID);
                    loanRepaymentReportPresenter = new LoanRepaymentReportPresenter();
                    loanRepaymentReportPresenter.setInvokeQuery(INVOKE_SGH_LIST);
                    loanRepaymentReportPresenter.setView(this);
                    loanRepaymentReportPresenter.getReceiptToReportList(getContext(), repaymentMainBean);
                }
            }
        }
    }

    /**
     * Clears only the two date field errors; an error set on the spinner row is left as it is.
     */
    private void setDefaultValues() {
        tv_transaction_date_to.setError(null);
        tv_transaction_date_from.setError(null);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void retriveInitialData(LoanRepaymentMainBean mainBean) {
        // Reads the static CBO list on LoanRepaymentMainBean, not the passed bean; cboNameList is
        // built in the same order, so a spinner position is also the index into cboList.
        final List<BRLPSSelectCBOBean> cboList = LoanRepaymentMainBean.getCboList();
        // Emptied first so that a repeated callback does not add the names twice.
        cboNameList.clear();
        for (BRLPSSelectCBOBean bean : cboList) {
            cboNameList.add(bean.getCboName());
        }
        final CustomPartnerAdapter cboNameAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, cboNameList);


        spinnerCBO.setAdapter(cboNameAdapter);
        spinnerCBO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Guards the lookup that turns a spinner position into the CBO id stored in
                // selectedCBO.
                if (cboList != null && cboList.size() > 0) {
                    selectedCBO = cboList.get(position).getCboId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void displaySGHList(LoanRepaymentMainBean mainBean) {
        Log.d("Display SGH List :::",mainBean.toString());
        // Each call builds a new layout manager and adapter, replacing any rows shown before; the
        // fragment is passed to the adapter as its item listener.
        mLayoutManager = new LinearLayoutManager(getActivity());
        loanDetailList.setLayoutManager(mLayoutManager);
        LoanRepaymentReportAdapter adapter = new LoanRepaymentReportAdapter(getActivity(),mainBean.getLoanRepaymentList(),this);
        loanDetailList.setAdapter(adapter);
    }

    @Override
    public void showInterestRate(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


    }

    /**
     * Puts the loan and CBO ids, the from-date text and the total principal demand into the
     * intent, then fills the amount and outstanding interest extras in one of two ways depending
     * on whether any installments exist.
     */
    @Override
    public void loanInstallment(LoanRepaymentMainBean mainBean) {
        Log.d("Loan Repayment Bean",mainBean.toString());
        selectedloanTypeId = mainBean.getLoanTypeId();
        selectedLoanRegisterId = mainBean.getLoanRegisterId();
        totalPrincipleDemand = mainBean.getTotal_principal_demand();
        List<LoanInstallmentBean> installmentList = mainBean.getInstallmentList();
        LoanInterestBean interestBean= mainBean.getInterestBean();
        Intent intent = new Intent(getActivity(), BRLPSRepaymentViewActivity.class);
        double totalPaidInstallment  = 0;
        double totalInterestPaid = 0;
        intent.putExtra("selectedloanTypeId",selectedloanTypeId);
        intent.putExtra("parentCBOID",parentCBOID);
        intent.putExtra("parentCBO_Type_ID",parentCBO_Type_ID);
        intent.putExtra("selectedCBO",selectedCBO);
        intent.putExtra("selectedDate",tv_transaction_date_from.getText().toString());
        intent.putExtra("loanRegisterId",selectedLoanRegisterId);
        intent.putExtra("totalPrincipalDemand",totalPrincipleDemand);
   // With no installments the whole loan is outstanding. Example: loan 12000 at rate 12 gives
   // outstanding interest 12000 × 0.12 = 1440, and loanAmt is sent as 12000.0; only this branch
   // adds FLAG_ACTIVITY_CLEAR_TOP.
   if(installmentList.size() == 0){
       Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
       double loanAmt = Double.valueOf(interestBean.getLoanAmt());
       double paidAmt = 0;
       double interestPaid = 0;
       double interest = Double.valueOf(interestBean.getLoan_interest_rate());
       double outstandingInterest =  calculateOSInterest(numberOfInstallment,loanAmt,paidAmt,interestPaid,interest);
       intent.putExtra("loanAmt",String.valueOf(loanAmt));
       intent.putExtra("outstandingInterest",String.valueOf(outstandingInterest));
       intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
       startActivity(intent);
   }
   else {
        // Sums principal and interest paid over all installments; parseDouble throws on a null or
        // non-numeric value.
        for (LoanInstallmentBean installmentBean : installmentList) {
            double paidAmt = Double.parseDouble(installmentBean.getPrincipal_paid()) ;
            totalPaidInstallment += paidAmt;
            double paidInterest = Double.parseDouble(installmentBean.getInterest_paid()) ;
            totalInterestPaid += paidInterest;

        }
        // The activity is started only when the installment count and loan amount are both
        // present; otherwise this callback opens nothing.
        if(interestBean.getLoan_installment()!=null && interestBean.getLoanAmt() !=null){
            Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
            LoanInstallmentBean installmentBean = installmentList.get(installmentList.size()-1);
            double loanAmt = Double.valueOf(interestBean.getLoanAmt());
            double loan_Instt_pAmt = Double.valueOf(installmentBean.getPrincipal_paid());
            double loan_Instt_IntAmt = Double.valueOf(installmentBean.getInterest_paid());
            double interest = Double.valueOf(interestBean.getLoan_interest_rate());
            // Example: loan 12000, installments paying 3000 and 2000 principal, rate 12: the
            // outstanding interest is (12000 − 5000) × 0.12 = 840, and loanAmt is sent as the
            // remaining 7000.0.
            double outstandingInterest = calculateOSInterest(numberOfInstallment, loanAmt, totalPaidInstallment, totalInterestPaid, interest);
            intent.putExtra("loanAmt",String.valueOf(loanAmt-totalPaidInstallment));
            intent.putExtra("outstandingInterest",String.valueOf(outstandingInterest));
            startActivity(intent);
        }
    }
        }

    @Override
    public void initDataLoanRepaymentDialog(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void dataSavedRepayment(LoanRepaymentMainBean mainBean) {
        // The alert appears only when the bean reports a save, and it uses the bean's own context.
        if(mainBean.isDataSaved()){
            showAlert("Data Saved Succesfully",mainBean.getContext());
        }
    }

    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean mainBean) {

    }

    /**
     * Builds a message dialog with a single "Ok" button that closes it.
     */
    public void showAlert(String message, Context context){
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Applies a flat percentage to the principal still owed, so the result depends only on
     * loanAmt, paidAmt and interest. Example: loanAmt 10000, paidAmt 4000, interest 10 gives 6000
     * × 0.10 = 600. The paidAmt == 0 branch gives the same value as the general formula would, and
     * a paidAmt above loanAmt makes the result negative.
     */
    private double calculateOSInterest (double numberOfInstallment, double loanAmt, double paidAmt,
                                       double interestPaid, double interest){
        double outStandingInterest ;
        double principalInstallment = loanAmt / numberOfInstallment;
        if(paidAmt==0){
            outStandingInterest = loanAmt * (interest/100);
        }
        else {
            double outstadingAmt = loanAmt - paidAmt;
            outStandingInterest = outstadingAmt * (interest/100) ;
        }

        return outStandingInterest;
    }

}
