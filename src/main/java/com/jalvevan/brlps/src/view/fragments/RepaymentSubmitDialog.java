/*
 * Shows one loan's register id, outstanding principal and outstanding interest, lets the user pick
 * cash or bank payment and a source account, takes cheque details and paid amounts, validates
 * them, and sends a repayment through BRLPSLoanRepaymentPresenter. onCreateView fills the labels,
 * reads the CBO and member ids from shared preferences and asks the presenter for the account
 * lists. When initDataLoanRepaymentDialog runs with that data, it builds the bank and cash
 * adapters and wires the account spinner. Listeners keep paymentMode_selected, bankPosition,
 * debitAccount and debit_stack_holder current, and submit() reads them to fill a SubmitBean.
 * dataSavedRepayment reports a save and, once confirmed, closes the host activity.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.presenters.BRLPSLoanRepaymentPresenter;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.activities.BRLPSRepaymentViewActivity;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class RepaymentSubmitDialog extends JalvevanBaseFragment  implements BRLPSLoanRepaymentView {


    /**
     * Index of the row chosen in the account spinner; reset to 0 whenever the payment mode
     * changes, and in submit() index 0 counts as no account chosen when the current list has more
     * than one row.
     */
    private  int bankPosition;

    @BindView(R.id.spinnerPayMode)
    Spinner spinnerPaymentMode;

    @BindView(R.id.bankSpinner)
    Spinner spinnerBank;

    @BindView(R.id.et_chequeNo)
    EditText et_ChequeNo;

    @BindView(R.id.tv_chequeDate)
    TextView tv_chequeDate;

    @BindView(R.id.et_principlePaid)
    EditText et_principalPaid;

    @BindView(R.id.et_InterestPaid)
    EditText et_InterestPaid;

    @BindView(R.id.tv_loanDetail)
    TextView tvLoanDetail;

    @BindView(R.id.tv_outStandingPrinciple)
    TextView tvOutStandingPrinciple;

    @BindView(R.id.tv_outstandingInterest)
    TextView tvOutstandingInterest;


    @BindView(R.id.tv_cboName)
    TextView tv_cboName;

    @BindView(R.id.tv_loanType)
    TextView tv_loanType;


    @BindView(R.id.btnSumbit)
    FloatingActionButton btnSumbit;

    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;

    @BindView(R.id.til_cheque_date)
    TextInputLayout tilChequeDate;

    @BindView(R.id.til_principlePaid)
    TextInputLayout tilPrinciplePaid;

    @BindView(R.id.til_InterestPaid)
    TextInputLayout tilInterestPaid;


    /**
     * Read from shared preferences in onCreateView; parentCBOID is both the query key for the
     * account lists and the CBO id written into the SubmitBean.
     */
    public String parentCBOID ="",parentCBO_Type_ID="";

    private List<BankBean> bankBeanList;

    /**
     * Display names for the account spinner, in the same order as bankBeanList and cashbeanList,
     * so a spinner position indexes both the name list and the bean list.
     */
    private ArrayList<String> bankNameList=new ArrayList<>();
    private ArrayList<String> cashNameList=new ArrayList<>();

    private BRLPSLoanRepaymentListFragment loanRepaymentView;


    // stack holder for cashONHand and BankOnHand
    private int debit_stack_holder;

    /**
     * Filled from the current date each time the picker opens, so the picker always starts on
     * today.
     */
    private int mYear, mMonth, mDay;

    private List<BankBean> cashbeanList;

    /**
     * Id of the chosen bank or cash account, set by the account spinner listener; it stays empty
     * if no account row was ever selected.
     */
    String debitAccount = "";

    String loanTypeId ;
    String cboID ;
    String cboTypeID ;
    String selectedDate;
    String borrowCBOId;
    String loanRegisterId;
    String totalPrincipalDemand;
    String loanAmount;
    String interestAmount;
    String sCBOName;
    String sLoanType;

    ArrayAdapter<String> bankListadapter;
    ArrayAdapter<String> cashListadapter;

    /**
     * Text of the chosen payment mode; the code only checks whether it equals "cash" or "bank",
     * ignoring case, and any other value is handled the same way as bank.
     */
    private String paymentMode_selected;


    private String memberId;


    public RepaymentSubmitDialog() {

    }

    /**
     * Keeps the loan details the dialog shows and later submits; loanAmount and intrestAmount must
     * be numeric strings because onCreateView parses them with Double.parseDouble.
     */
    public RepaymentSubmitDialog(String loanTypeId, String cboID, String cboTypeID, String selectedDate, String borrowCBOId, String loanRegisterId, String totalPrincipalDemand, String loanAmount, String intrestAmount, String sCBOName, String sLoantype) {
        this.loanTypeId = loanTypeId;
        this.cboID = cboID;
        this.cboTypeID = cboTypeID;
        this.selectedDate = selectedDate;
        this.borrowCBOId = borrowCBOId;
        this.loanRegisterId = loanRegisterId;
        this.totalPrincipalDemand = totalPrincipalDemand;
        this.loanAmount = loanAmount;
        this.interestAmount = intrestAmount;
        this.sCBOName= sCBOName;
        this.sLoanType= sLoantype;
    }

    /**
     * Takes borrowCBOId fourth and selectedDate fifth but passes them to the constructor in the
     * opposite order, so callers must use this method's order.
     */
    public static RepaymentSubmitDialog getInstance(String loanTypeId, String cboID, String cboTypeID, String borrowCBOId, String selectedDate, String loanRegisterId, String totalPrincipalDemand, String loanAmount, String intrestAmount, String sCBOName, String sLoantype) {
        return new RepaymentSubmitDialog(loanTypeId, cboID, cboTypeID, selectedDate, borrowCBOId, loanRegisterId, totalPrincipalDemand, loanAmount, intrestAmount, sCBOName, sLoantype);
    }

    public void setView(BRLPSLoanRepaymentListFragment view) {
        this.loanRepaymentView = view;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.f_repayment_submit_dialog, container, false);
        ButterKnife.bind(this,view);

        // loanAmount is displayed as the outstanding principal and intrestAmount as the
        // outstanding interest, both rounded by decimalRoundOff; submit() later parses these label
        // texts back into numbers.
        tvLoanDetail.setText(loanRegisterId);

        tvOutstandingInterest.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(interestAmount)));

        tvOutStandingPrinciple.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(loanAmount)));

        tv_cboName.setText(sCBOName);
        tv_loanType.setText(sLoanType);

        btnSumbit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        // Only a release inside the right-hand drawable opens the picker; other touches return
        // false so the view handles them normally.
        tv_chequeDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Index 2 of getCompoundDrawables() is the right-hand drawable, in the order left,
                // top, right, bottom.
                final int DRAWABLE_RIGHT = 2;

                if(event.getAction() == MotionEvent.ACTION_UP) {
                    // open the date picker when the right-hand drawable is tapped
                    if(event.getX() >= (tv_chequeDate.getWidth() - tv_chequeDate.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {

                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // The picker reports a zero-based month, so one is added before
                                // formatting; for example, a pick in March arrives as 2 and is
                                // formatted as 3.
                                tv_chequeDate.setText(JalvevanUtils.formatDate(dayOfMonth,monthOfYear+1,year));

                                tv_chequeDate.setError(null);
                            }
                        }, mYear, mMonth, mDay);
                        // Future dates are blocked, so a cheque date can be at most today.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());


                        datePickerDialog.show();
                        return true;
                    }
                }
                return false;
            }
        });

        // These keys must already be stored in shared preferences; the values read here feed the
        // init query and the submitted bean.
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");

        memberId= JalvevanSharedPrefUtil.getString(getContext(),"member_id");


        LoanRepaymentMainBean mainBean = new LoanRepaymentMainBean();
        mainBean.setCboID(parentCBOID);

        BRLPSLoanRepaymentPresenter presenter = new BRLPSLoanRepaymentPresenter();

        // The query id is set before the call so the presenter knows which request this is; the
        // result is expected in initDataLoanRepaymentDialog.
        presenter.setInvokeQuery(BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT_INIT_DATA);
        presenter.setView(this);

        presenter.renderScriptforInitData(getActivity(),mainBean);


        String paymentModeArray[] = getResources().getStringArray(R.array.payment_mode);


        List<String>  paymentModeList = new ArrayList<>();
        for (String e:paymentModeArray){
            paymentModeList.add(e);
        }



        CustomPartnerAdapter paymentModeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, paymentModeList);

        spinnerPaymentMode.setAdapter(paymentModeAdapter);


        // Seeds the mode from the first array entry so submit() has a non-null value even before
        // the mode listener fires.
        paymentMode_selected = spinnerPaymentMode.getSelectedItem().toString();

        spinnerPaymentMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {

                paymentMode_selected = spinnerPaymentMode.getSelectedItem().toString();

                // Cash mode switches the account spinner to the cash list, marks the debit side as
                // cash, and clears and disables the cheque fields. The adapters are null until
                // initDataLoanRepaymentDialog has run, so a mode change made earlier leaves the
                // spinner without a list.
                if (paymentMode_selected.equalsIgnoreCase("cash")){
                    bankPosition=0;
                    spinnerBank.setAdapter(cashListadapter);

                    debit_stack_holder = JalvevanConstants.ACC_STAKEHOLDER_ID_CASH;

                    et_ChequeNo.setEnabled(false);
                    tv_chequeDate.setEnabled(false);

                    et_ChequeNo.setText("");
                    tv_chequeDate.setText("");

                }else {
                    // Any mode other than cash uses the bank list and re-enables the cheque
                    // fields, keeping whatever the user already typed in them.
                    bankPosition=0;
                    debit_stack_holder =JalvevanConstants.ACC_STAKEHOLDER_ID_BANK;
                    spinnerBank.setAdapter(bankListadapter);

                    et_ChequeNo.setEnabled(true);
                    tv_chequeDate.setEnabled(true);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {



            }

        });

        // Both amount fields share the same DecimalDigitsInputFilter(7,2) settings, applied to the
        // interest and principal inputs.
        et_InterestPaid.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(7,2)});
        et_principalPaid.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(7,2)});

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
     * Runs its checks in order and stops at the first failure, showing an inline error or an
     * alert. The order is account choice, then (bank mode only) cheque date, cheque number and its
     * length, then nonzero outstanding amounts, a lone ".", both amounts zero or less, principal
     * paid above outstanding principal, the interest check, and finally empty amounts. Only when
     * every check passes does it clear the errors and submit.
     */
    @OnClick(R.id.btnSumbit)
    public void submit(View view){



        // Bank Spinner validation
        if(paymentMode_selected.equalsIgnoreCase("bank")) {
            // The first row is rejected only when the list has two or more rows; a list with one
            // row accepts position 0.
            if (bankNameList.size() > 1) {
                if (bankPosition == 0) {
                    TextView errorText = (TextView) spinnerBank.getSelectedView();
                    errorText.setError(getString(R.string.errorbank));
                    return;
                }
            }

            //Cheque date Validation
            if (tv_chequeDate.getText().toString().isEmpty() == true) {
                tilChequeDate.setError(getString(R.string.errorDate));
                return;
            }
            //Cheque Number validation
            if (et_ChequeNo.getText().toString().isEmpty() == true) {
                tilChequeNo.setError(getString(R.string.noChequeNo));
                return;
            }
            // A cheque number shorter than six characters is refused; for example, "12345" fails
            // and "123456" passes.
            if (et_ChequeNo.getText().toString().isEmpty() == false && et_ChequeNo.getText().toString().length() < 6) {
                tilChequeNo.setError(getString(R.string.errorvalidchequeno));
                return;
            }

        }else {
            if (cashNameList.size() > 1) {
                if (bankPosition == 0) {
                    TextView errorText = (TextView) spinnerBank.getSelectedView();
                    errorText.setError(getString(R.string.errorcash));
                    return;
                }
            }
        }


        // Repayment Alert messages validation

        if (tvOutStandingPrinciple.getText().toString().isEmpty() == false && tvOutstandingInterest.getText().toString().isEmpty()==false) {
            // The labels were filled from loanAmount and intrestAmount, so 0.00 and 0.00 stop the
            // submit because nothing is left to repay.
            double outstandingAmt = Double.parseDouble(tvOutStandingPrinciple.getText().toString());
            double outStandingInt = Double.parseDouble(tvOutstandingInterest.getText().toString());
            if (outstandingAmt <= 0 && outStandingInt <= 0.00) {
                showAlert("No outstanding amt and out standing interest");
                return;
            }
        }

        // A lone "." is refused before any amount is parsed.
        if (et_principalPaid.getText().toString().equalsIgnoreCase(".")) {
            showAlert("Please enter valid principal paid amount");
            return;
        } else if (et_InterestPaid.getText().toString().equalsIgnoreCase(".")) {
            showAlert("Please enter valid Interest paid amount");
            return;
        }

        // Runs only when both amounts are filled; for example, 0 principal with 0 interest is
        // refused, but 0 principal with 50 interest passes.
        if (et_principalPaid.getText().toString().isEmpty() == false && et_InterestPaid.getText().toString().isEmpty()==false) {
            double enteroutstandingAmt = Double.parseDouble(et_principalPaid.getText().toString());
            double enteroutstandingInt = Double.parseDouble(et_InterestPaid.getText().toString());
            if (enteroutstandingAmt <= 0 && enteroutstandingInt <= 0.00) {
                showAlert("Please enter valid amount");
                return;
            }
        }


        // Paying more principal than is outstanding is refused; for example, outstanding 500.00
        // with 600 entered shows the alert, while 500 passes.
        if (et_principalPaid.getText().toString().isEmpty()==false) {
            double outstandingAmt = Double.parseDouble(tvOutStandingPrinciple.getText().toString());
            double enteroutstandingAmt = Double.parseDouble(et_principalPaid.getText().toString());
            if (outstandingAmt < enteroutstandingAmt) {
                showAlert("Please check outstanding amount");
                return;
            }


            }



        if (et_InterestPaid.getText().toString().isEmpty()==false) {
            double outstandingPrincipleAmt = Double.parseDouble(tvOutStandingPrinciple.getText().toString());
            Double.parseDouble(tvOutstandingInterest.getText().toString());
            double enteroutstandingInt = Double.parseDouble(et_InterestPaid.getText().toString());

            if (outstandingPrincipleAmt < enteroutstandingInt) {
                showAlert("Interest Paid should be less than Outstanding Principle Amount");
                return;
            }
        }

        // Empty amounts are caught only here, after the comparisons, so both fields must hold a
        // value; a zero is acceptable as long as the other amount is positive.
        if (et_principalPaid.getText().toString().isEmpty()){
            showAlert("Please enter valid principal paid amount");
            return;
        }
        else if (et_InterestPaid.getText().toString().isEmpty()){
            showAlert("Please enter valid Interest paid amount");
            return;
        }


            // Clears earlier inline errors; getSelectedView can be null when the spinner has no
            // rows, hence the null check.
            tilChequeNo.setError(null);
            tv_chequeDate.setError(null);
            TextView errorText = (TextView) spinnerBank.getSelectedView();
            if (errorText != null) {
                errorText.setError(null);
            }


            BRLPSLoanRepaymentPresenter presenter = new BRLPSLoanRepaymentPresenter();


        // Both dates pass through convertDateToSQLiteFormat; in cash mode the cheque date and
        // number are empty strings because the cash branch cleared them.
        SubmitBean submitBean =new SubmitBean();
        submitBean.setCboId(parentCBOID);
        submitBean.setCboTypeId(cboTypeID);
        submitBean.setMemberId(memberId);
        submitBean.setDate(JalvevanUtils.convertDateToSQLiteFormat(selectedDate));
        submitBean.setChequeDate(JalvevanUtils.convertDateToSQLiteFormat(tv_chequeDate.getText().toString()));
        submitBean.setChequeNo(et_ChequeNo.getText().toString());
        submitBean.setBorrowerCBOId(borrowCBOId);
        submitBean.setDebitAccount(debitAccount);
        // The accounting-side id is sent as a string, and the amounts go in as the raw text typed
        // by the user.
        submitBean.setDebitStackHolder(String.valueOf(debit_stack_holder));
        submitBean.setInterestPay(et_InterestPaid.getText().toString());
        submitBean.setLoanTypeId(loanTypeId);
        submitBean.setLoanRegisterId(loanRegisterId);
        submitBean.setPrinciplePay(et_principalPaid.getText().toString());
        submitBean.setTotalInterestDeman("");
        submitBean.setTotalPrincipleDemand(totalPrincipalDemand);
        // The outstanding amount comes from the constructor's loanAmount string, not from the
        // rounded label text.
        submitBean.setOutstandingAmt(Double.valueOf(loanAmount));
        submitBean.setLoanOperationType("");



            // The submit query id tells the presenter this is a save; the outcome is expected in
            // dataSavedRepayment.
            presenter.setView(this);
            presenter.setInvokeQuery(BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT);
            presenter.rederScriptForsubmit(getActivity(),submitBean);

    }

    @Override
    public void retriveInitialData(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void displaySGHList(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void showInterestRate(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void loanInstallment(LoanRepaymentMainBean mainBean) {

    }


    /**
     * Copies the account names into the two name lists, in the same order as their bean lists, so
     * a spinner position maps directly to a bean. The names are appended, so if this method runs
     * again the lists grow with duplicate entries.
     */
    @Override
    public void initDataLoanRepaymentDialog(LoanRepaymentMainBean mainBean) {

        bankBeanList = mainBean.getBankList();
        for (BankBean bean : bankBeanList) {
            bankNameList.add(bean.getBankName());
        }
        bankListadapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, bankNameList);

        cashbeanList = mainBean.getCashList();
        for (BankBean bean : cashbeanList) {
            cashNameList.add(bean.getBankName());
        }
        cashListadapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, cashNameList);

        spinnerBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The id is taken from whichever list matches the current mode, so
                // paymentMode_selected must already be set before the account spinner reports a
                // selection.
                bankPosition=position;

                if(paymentMode_selected.equalsIgnoreCase("cash")) {
                    debitAccount = String.valueOf(cashbeanList.get(position).getBankId());
                }else {
                    debitAccount = String.valueOf(bankBeanList.get(position).getBankId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void dataSavedRepayment(LoanRepaymentMainBean mainBean) {

        // Nothing is shown when the save did not succeed; on success the alert closes the activity
        // when the user taps Ok.
        if (mainBean.isDataSaved()){

            showAlert("Save data successfully", true, ((BRLPSRepaymentViewActivity) mainBean.getContext()));

        }
    }

    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean mainBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Only when isFinishIfTrue is set does tapping Ok finish the host activity and then clear the
     * amount and cheque fields.
     */
    public void showAlert(String message, final boolean isFinishIfTrue, final BRLPSRepaymentViewActivity context) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isFinishIfTrue){

                    getActivity().finish();

                    et_InterestPaid.setText("");
                    et_principalPaid.setText("");
                    et_ChequeNo.setText("");
                    tv_chequeDate.setText("");

                }
            }
        });
        dialog.show();
    }
    /**
     * Shows a message with a single Ok button that only closes the alert.
     */
    public void showAlert(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dialog.show();
    }

}
