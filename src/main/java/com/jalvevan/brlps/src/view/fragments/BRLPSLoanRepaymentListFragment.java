/*
 * Screen for choosing a repayment date and either a CBO or a loan type, then listing matching loan
 * repayments and opening a detailed repayment view. onCreate asks BRLPSLoanRepaymentPresenter for
 * the spinner data, and retriveInitialData fills both spinners from the returned bean. The Go
 * button checks the inputs and requests the repayment list, which displaySGHList sorts and binds
 * to the RecyclerView. loanInstallment turns a loan's installment history into the remaining
 * principal and outstanding interest and passes them, as strings, to BRLPSRepaymentViewActivity.
 * Shared state is held in fields: the selected CBO and loan-type ids, the parent CBO ids read from
 * shared preferences, and the chosen date text.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInstallmentBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanInterestBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.presenters.BRLPSLoanRepaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.BRLPSRepaymentViewActivity;
import com.jalvevan.brlps.src.view.adapters.PaymentRecieptAdapter;
import com.jalvevan.brlps.src.view.adapters.SHGListAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BRLPSLoanRepaymentListFragment extends JalvevanBaseFragment implements BRLPSLoanRepaymentView, AdapterView.OnItemClickListener {

    public static final String TAG = BRLPSLoanRepaymentListFragment.class.getSimpleName();  // log tag
    /**
     * Request codes passed to the presenter through setInvokeQuery before a request. In this
     * fragment only INVOKE_INITIAL_DATA and INVOKE_SGH_LIST are set; they are plain mutable
     * statics, not constants.
     */
    public static int INVOKE_INITIAL_DATA = 0;
    public static int INVOKE_SGH_LIST = 1;
    public static int INVOKE_INTEREST_RATE = 2;
    public static int INVOKE_SUBMIT = 3;
    public static int INVOKE_INSTALLLMENT = 4;
    public static int INVOKE_SUBMIT_INIT_DATA = 5;

    @BindView(R.id.til_date)
    TextInputLayout tilDate;
    private PaymentRecieptAdapter mAdapter;
    @BindView(R.id.repaymentListView)
    RecyclerView loanDetailList;
    @BindView(R.id.tv_currentdate)
    TextView tv_selectedDate;
    @BindView(R.id.rgLoanandCBO)
    RadioGroup rgLoanAndCBO;
    @BindView(R.id.rbcbo)
    RadioButton rbcbo;
    @BindView(R.id.rbloan)
    RadioButton rbloan;
    @BindView(R.id.spinner_cbo)
    Spinner spinnerCBO;
    @BindView(R.id.loanTypespinner)
    Spinner spinnerLoanType;
    /**
     * An empty string means no CBO is chosen. The same holds for selectedLoanTypeId below; both
     * are cleared whenever the radio mode changes.
     */
    public String selectedCBO = "";
    public String selectedLoanTypeId = "";
    /**
     * Ids of the CBO the user is working under, read from shared preferences in onCreate and
     * attached to every request and to the intent.
     */
    public String parentCBOID = "";
    public String parentCBO_Type_ID = "";
    boolean bCBOSelectedIfTrue;
    private LinearLayoutManager mLayoutManager;
    private int mYear;
    private int mMonth;
    private int mDay;
    BRLPSLoanRepaymentPresenter brlpsLoanRepaymentPresenter;
    private ArrayList<String> cboNameList = new ArrayList<String>();
    private ArrayList<String> LoanTypeNameList = new ArrayList<String>();
    List<LoanRepaymentListBean> list;
    int index;
    private Date lDate;
    /**
     * Holds the loan type id taken from the installment response in loanInstallment. It is
     * separate from selectedLoanTypeId, which tracks the spinner.
     */
    private String selectedloanTypeId = "";
    private String selectedLoanRegisterId="";
    private String totalPrincipleDemand;
    private int numOfInstallment = 0;
    private double principalInstallmet = 0;
    private final double interestInstallmet = 0;
    private double prePrincipalPaid = 0.0;
    private double preInterestPaid = 0.0;
    private double prePrincipalDemand = 0.0;
    private double preInterestDemand = 0.0;
    private double interestDemand = 0.0;

    public static BRLPSLoanRepaymentListFragment getInstance() {
        return new BRLPSLoanRepaymentListFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_loan_repayment_list_detail, container, false);
        ButterKnife.bind(this, view);
        // Opens the picker only when the finger is lifted over the right-hand compound drawable.
        // Touches elsewhere return false so the view keeps its normal handling.
        tv_selectedDate.setOnTouchListener(new View.OnTouchListener() {
            // Index of the right drawable in the array from getCompoundDrawables, which is ordered
            // left, top, right, bottom.
            final static int DRAWABLE_RIGHT = 2;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The drawable's area starts at the view width minus the drawable width. With
                    // a width of 300 and a drawable 48 wide, only x values of 252 or more open the
                    // dialog.
                    if (event.getX() >= (tv_selectedDate.getWidth() - tv_selectedDate.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Get current date by calender

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        // Launch Date Picker Dialog
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months run from zero, so one is added before
                                        // formatting. Picking January gives monthOfYear 0, which
                                        // is formatted as month 1.
                                        tv_selectedDate.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        tv_selectedDate.setError(null);
                                    }
                                }, mYear, mMonth, mDay);
                        // Stops dates later than today from being chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        // Returning true consumes the gesture so no further click handling runs
                        // for this touch.
                        return true;
                    }
                }
                return false;
            }
        });

        // The two radio buttons switch between a CBO filter and a loan-type filter. Each switch
        // clears both ids, enables only the matching spinner and moves both spinners back to
        // position 0, which the Go check treats as no choice.
        rgLoanAndCBO.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                if (rbcbo.isChecked()) {
                    selectedCBO = "";
                    selectedLoanTypeId = "";
                    spinnerCBO.setEnabled(true);
                    spinnerCBO.setClickable(true);
                    spinnerLoanType.setClickable(false);
                    spinnerLoanType.setEnabled(false);
                    spinnerCBO.setSelection(0);
                    spinnerLoanType.setSelection(0);

                }
                if (rbloan.isChecked()) {
                    selectedCBO = "";
                    selectedLoanTypeId = "";
                    spinnerCBO.setEnabled(false);
                    spinnerCBO.setClickable(false);
                    spinnerLoanType.setClickable(true);
                    spinnerLoanType.setEnabled(true);
                    spinnerCBO.setSelection(0);
                    spinnerLoanType.setSelection(0);

                }
            }
        });
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedCBO = "";
        // The parent CBO id and type id come from shared preferences, so they must have been
        // stored before this screen is created.
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");

        // The presenter's view is set before the request is sent, so its result can be delivered
        // back to this fragment. The bean carries only the parent CBO ids, and false is passed as
        // the third argument.
        brlpsLoanRepaymentPresenter = new BRLPSLoanRepaymentPresenter();
        brlpsLoanRepaymentPresenter.setView(this);

        // Marks this request as the initial-data load, which supplies the CBO and loan lists used
        // by retriveInitialData.
        brlpsLoanRepaymentPresenter.setInvokeQuery(INVOKE_INITIAL_DATA);
        LoanRepaymentMainBean bean = new LoanRepaymentMainBean();
        bean.setCboID(parentCBOID);
        bean.setCboTypeID(parentCBO_Type_ID);
        brlpsLoanRepaymentPresenter.rederScriptForCBOSelection(getActivity(), bean, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reapplies the enabled state of both spinners to match the checked radio button, since
        // the spinners may be rebuilt when the fragment returns. Only the id of the inactive
        // filter is cleared, so the active selection survives.
        if (rbcbo.isChecked()) {
            selectedLoanTypeId = "";
            spinnerCBO.setEnabled(true);
            spinnerCBO.setClickable(true);
            spinnerLoanType.setClickable(false);
            spinnerLoanType.setEnabled(false);
        }
        if (rbloan.isChecked()) {
            selectedCBO = "";
            spinnerCBO.setEnabled(false);
            spinnerCBO.setClickable(false);
            spinnerLoanType.setClickable(true);
            spinnerLoanType.setEnabled(true);
        }

    }

    @OnClick(R.id.btnGo)
    public void getLoanDetail(View view) {

        // Clears errors from an earlier attempt first. Casting the selected spinner views to
        // TextView relies on the adapters' item layout being a TextView.
        tilDate.setError(null);
        ((TextView) spinnerCBO.getSelectedView()).setError(null);
        ((TextView) spinnerLoanType.getSelectedView()).setError(null);

        // Checks run in a fixed order: the date first, then the CBO spinner if it is enabled, then
        // the loan-type spinner if it is enabled. Only the first failure is reported, and position
        // 0 counts as no selection.
        if (tv_selectedDate.getText().toString().isEmpty()) {

            tilDate.setError(getString(R.string.errorDate));
        } else {

            if (spinnerCBO.isEnabled() && (spinnerCBO.getSelectedItemPosition() == 0)) {

                ((TextView) spinnerCBO.getSelectedView()).setError(getString(R.string.errorCBONotSelected));
                Toast.makeText(getContext(), getString(R.string.errorCBONotSelected), Toast.LENGTH_SHORT).show();

            } else if (spinnerLoanType.isEnabled() && (spinnerLoanType.getSelectedItemPosition() == 0)) {

                ((TextView) spinnerLoanType.getSelectedView()).setError(getString(R.string.errorloantype));
                Toast.makeText(getContext(), getString(R.string.errorloantype), Toast.LENGTH_SHORT).show();

            } else {

                if (tilDate != null) {
                    tilDate.setError(null);
                }

                // The date is converted from its display form to the SQLite format before being
                // sent. Both the CBO id and the loan-type id go into the bean, and whichever
                // filter is inactive is normally empty.
                LoanRepaymentMainBean repaymentMainBean = new LoanRepaymentMainBean();
                repaymentMainBean.setTodate(JalvevanUtils.convertDateToSQLiteFormat(tv_selectedDate.getText().toString()));
                repaymentMainBean.setCboID(selectedCBO);
                repaymentMainBean.setLoanFromCBOId(parentCBOID);
                repaymentMainBean.setSelectedLoanID(selectedLoanTypeId);

                // A new presenter is created for each search and given the list request code
                // before the view is set and the query runs.
                brlpsLoanRepaymentPresenter = new BRLPSLoanRepaymentPresenter();
                brlpsLoanRepaymentPresenter.setInvokeQuery(INVOKE_SGH_LIST);
                brlpsLoanRepaymentPresenter.setView(this);

                brlpsLoanRepaymentPresenter.renderScriptforSHGList(getContext(), repaymentMainBean, bCBOSelectedIfTrue);
            }
        }
    }


    @Override
    public void retriveInitialData(LoanRepaymentMainBean mainBean) {
        // Builds the spinner labels in the same order as cboList, so a spinner position can be
        // used directly as an index into cboList. The preference stored under the key en selects
        // English names when it is en and Hindi names when it is hi.
        final List<BRLPSSelectCBOBean> cboList = mainBean.getCboList();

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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen position straight to the matching CBO bean's id. This relies on
                // the name list and cboList keeping the same order.
                selectedCBO = cboList.get(position).getCboId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Loan-type labels are built the same way, in loanList order, using the same language
        // preference.
        final List<LoanBean> loanList = mainBean.getLoanList();

        for (LoanBean bean : mainBean.getLoanList()) {

            if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("en")) {
                LoanTypeNameList.add(bean.getLoanType());
            } else if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("hi")) {

                LoanTypeNameList.add(bean.getLoanType_Hindi());
            }
        }

        if (getContext() != null) {
            CustomPartnerAdapter loanTypeadapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, LoanTypeNameList);

            spinnerLoanType.setAdapter(loanTypeadapter);
            spinnerLoanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                    // Position 0 is the no-choice entry and clears the loan-type id. Any other
                    // position takes the id and interest rate from the loan at the same index.
                    if (position != 0) {
                        selectedLoanTypeId = String.valueOf(loanList.get(position).getLoanTypeId());
                        interestRate = loanList.get(position).getLoanInterestRate();

                        LoanBean loanbean = new LoanBean();
                        loanbean.setLoanTypeId(loanList.get(position).getLoanTypeId());

                        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
                        bean.setCboTypeID(parentCBO_Type_ID);
                        bean.setCboId(parentCBOID);
                    } else {
                        selectedLoanTypeId = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    // When nothing is selected the cached rate falls back to zero.
                    interestRate = 0;
                }
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void displaySGHList(LoanRepaymentMainBean mainBean) {

        // Sorts the repayment list in place with CustomComparator, then binds it through a new
        // LinearLayoutManager and an SHGListAdapter that gets this fragment as its callback.
        Log.d("Display SGH List :::", mainBean.toString());
        mainBean.getLoanRepaymentList();
        List<LoanRepaymentListBean> sortedList = mainBean.getLoanRepaymentList();

        Collections.sort(sortedList, new CustomComparator());
        mLayoutManager = new LinearLayoutManager(getActivity());
        loanDetailList.setLayoutManager(mLayoutManager);

        SHGListAdapter adapter = new SHGListAdapter(getActivity(), sortedList, this);
        loanDetailList.setAdapter(adapter);

    }

    /**
     * Interest rate of the loan type last chosen in the spinner, written by the loan-type
     * selection listener.
     */
    private float interestRate;

    @Override
    public void showInterestRate(LoanRepaymentMainBean mainBean) {
    }

    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    /**
     * Required by the AdapterView.OnItemClickListener interface; clicks do nothing here.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    private CBOWiseReceiptFragment recieptFragment;


    @Override
    public void loanInstallment(LoanRepaymentMainBean mainBean) {


        Log.d("Loan Repayment Bean", mainBean.toString());

        // Keeps the loan type, register id and total principal demand from the response in fields,
        // then copies them and the CBO details into the intent for the repayment view.
        selectedloanTypeId = mainBean.getLoanTypeId();
        selectedLoanRegisterId = mainBean.getLoanRegisterId();
        totalPrincipleDemand = mainBean.getTotal_principal_demand();

        List<LoanInstallmentBean> installmentList = mainBean.getInstallmentList();
        LoanInterestBean interestBean = mainBean.getInterestBean();
        double totalPaidInstallment = 0.0d;
        double totalInterestPaid = 0.0d;
        String cboName = mainBean.getCboName();
        String loanType = mainBean.getLoanTypeName();
        Intent intent = new Intent(getActivity(), BRLPSRepaymentViewActivity.class);
        intent.putExtra("selectedloanTypeId", selectedloanTypeId);
        intent.putExtra("parentCBOID", parentCBOID);
        intent.putExtra("parentCBO_Type_ID", parentCBO_Type_ID);
        intent.putExtra("sCBOName", cboName);
        intent.putExtra("sLoanType", loanType);
        // Uses the CBO picked in the spinner when there is one. If selectedCBO is null or empty,
        // as in loan-type mode, it uses the CBO id carried in the response.
        if (selectedCBO != null) {
            if (selectedCBO.equalsIgnoreCase("")) {
                intent.putExtra("selectedCBO", mainBean.getCboID());
            } else {
                intent.putExtra("selectedCBO", selectedCBO);
            }
        } else {
            intent.putExtra("selectedCBO", mainBean.getCboID());
        }

        intent.putExtra("selectedDate", tv_selectedDate.getText().toString());
        intent.putExtra("loanRegisterId", selectedLoanRegisterId);
        intent.putExtra("totalPrincipalDemand", totalPrincipleDemand);

        // No installments paid yet: the interest for the whole schedule is computed with paidAmt
        // 0, the loan amount is passed unreduced, and the activity is started with
        // FLAG_ACTIVITY_CLEAR_TOP.
        if (installmentList.size() == 0) {
            Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
            double loanAmt = Double.valueOf(interestBean.getLoanAmt());
            double paidAmt = 0.0;

            double interestPaid = 0.0;
            double interest = Double.valueOf(interestBean.getLoan_interest_rate());
            double outstandingInterest = calculateOSInterest(numberOfInstallment, loanAmt, paidAmt, interestPaid, interest);
            intent.putExtra("loanAmt", String.valueOf(loanAmt));
            intent.putExtra("outstandingInterest", String.valueOf(outstandingInterest));


            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            // Adds up the principal and interest paid across every installment. Each value is
            // parsed from a string, so a non-numeric entry throws.
            for (LoanInstallmentBean installmentBean : installmentList) {

                double paidAmt = Double.parseDouble(installmentBean.getPrincipal_paid());
                totalPaidInstallment += paidAmt;
                double paidInterest = Double.parseDouble(installmentBean.getInterest_paid());
                totalInterestPaid += paidInterest;

            }

            // The activity is started only when both the installment count and the loan amount are
            // present. Otherwise nothing is launched.
            if (interestBean.getLoan_installment() != null && interestBean.getLoanAmt() != null) {
                Double numberOfInstallment = Double.valueOf(interestBean.getLoan_installment());
                // The list is non-empty here, so the last entry always exists. Its own
                // interest_paid is left out of the total passed in and taken away further down,
                // so each payment counts once.
                LoanInstallmentBean installmentBean = installmentList.get(installmentList.size() - 1);
                // Example: loan 1200, 3 installments, 1% rate, principal paid totalling 400,
                // interest paid 8 then 4. The call gets paidAmt 400 and interestPaid 8, so it
                // returns 0.01 × 800 × 3 − 8 = 16. Subtracting the last payment of 4 leaves 12.
                double loanAmt = Double.valueOf(interestBean.getLoanAmt());
                double paidAmt = Double.valueOf(installmentBean.getPrincipal_paid());
                double interestPaid = Double.valueOf(installmentBean.getInterest_paid());
                double interest = Double.valueOf(interestBean.getLoan_interest_rate());
                double outstandingInterest = calculateOSInterest(numberOfInstallment, loanAmt, totalPaidInstallment, totalInterestPaid - interestPaid, interest);
                // The result is clamped at zero so a large last interest payment never gives a
                // negative outstanding amount.
                if (outstandingInterest < interestPaid) {
                    outstandingInterest = 0.0;
                } else {
                    outstandingInterest = outstandingInterest - interestPaid;
                }

                // The principal still owed is the loan amount minus all principal paid, which is
                // 800 in the example above. This branch does not add FLAG_ACTIVITY_CLEAR_TOP.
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
    public void dataSavedRepayment(LoanRepaymentMainBean loanRepaymentHeaderBean) {

        // An alert is shown only when the presenter reports the save succeeded. It uses the
        // context carried in the bean rather than the fragment's own context.
        if (loanRepaymentHeaderBean.isDataSaved()) {
            showAlert("Data Saved Succesfully", loanRepaymentHeaderBean.getContext());
        }

    }


    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean mainBean) {

    }

    /**
     * Two formulas. With nothing paid, it sums interest on a balance that drops by an equal share
     * each period. For loan 1200, 3 installments and 1%, that is 12 + 8 + 4 = 24. Otherwise it
     * charges the rate on the remaining principal for every installment and subtracts the interest
     * already paid. A zero installment count divides by zero in double arithmetic, which gives
     * infinity or NaN rather than an exception.
     */
    private double calculateOSInterest(double numberOfInstallment, double loanAmt, double paidAmt, double interestPaid, double interest) {

        double outStandingInterest = 0.0;
        double installmentAmount = loanAmt / numberOfInstallment;
        if (paidAmt == 0.0) {
            for (double i = 1.0; i <= numberOfInstallment; i++) {
                // For period i the balance is the loan minus (i − 1)/n of it: the full amount in
                // the first period, two thirds in the second when n is 3, and so on.
                outStandingInterest += (loanAmt - (((i - 1.0) / numberOfInstallment) * loanAmt)) * (interest / 100.0d);
            }
        } else {
            double outstadingAmt = loanAmt - (paidAmt);
            outStandingInterest = ((interest / 100.0d) * (outstadingAmt) * numberOfInstallment) - interestPaid;
        }
        return outStandingInterest;
    }

    /**
     * Orders repayments by loan status in reverse natural order, since o2 is compared with o1, so
     * higher status values come first.
     */
    public class CustomComparator implements Comparator<LoanRepaymentListBean> {
        @Override
        public int compare(LoanRepaymentListBean o1, LoanRepaymentListBean o2) {
            return o2.getLoanStatus().compareTo(o1.getLoanStatus());
        }
    }

    /**
     * Builds a simple message dialog on the given context with a single Ok button that only
     * dismisses it.
     */
    public void showAlert(String message, Context context) {


        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int arg1) {
                dialog.dismiss();
            }
        });


        dialog.show();

    }

}
