/*
 * Fragment behind a form that disburses a loan from the parent CBO to a chosen CBO, by cash or
 * bank. onStart reads the parent CBO and member ids from shared preferences and asks the presenter
 * for startup data. initData then fills the CBO, cash and bank spinners and requests the interest
 * rate and available fund, and picking an account requests its balance through bankBalnce.
 * clickCalculate works out declining-balance interest and shows it. clickSubmit checks the form,
 * reruns the calculation and passes a BRLPSLoanDistributionBean to the next screen. Shared fields
 * such as paymentModeSelected, bankPosition, creaditAccount and the stakeholder ids link the
 * spinner listeners to the two click handlers.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import com.jalvevan.brlps.src.beans.BRLPMaterialTypeBean;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_DataSavedBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_MaterialBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.presenters.fsf_loan_disbursement.FSFLoanDisbursmentPresenter;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.utilities.StandardVariables;
import com.jalvevan.brlps.src.view.views.FSFDisbursementView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Implements FSFDisbursementView, so presenter results reach it through callbacks such as initData
 * and bankBalnce. It keeps no state outside its fields, and onStart rebuilds the name lists each
 * time it runs.
 */
public class FSFLoanDisbursementToCBOFragment extends JalvevanBaseFragment implements FSFDisbursementView {


    /**
     * Account and CBO lists exactly as initData received them. A spinner position indexes both a
     * bean list and its parallel name list, so the two must stay the same length and order.
     */
    private List<BankBean> bankList;
    private List<BankBean> cashList;
    private List<LoanBean> loanTypeList;
    private List<BRLPSSelectCBOBean> cboList;
    /**
     * Display names built in initData for the spinner adapters, one name per bean in the matching
     * list.
     */
    private ArrayList<String> bankNameList;
    private ArrayList<String> cashNameList;
    private ArrayList<String> cboNameList;
    private ArrayList<String> loanTypeNameList;
    private ArrayAdapter<String> bankNameAdapter;
    private ArrayAdapter<String> cashNameAdapter;
    ArrayAdapter<String> cboNameAdapter;
    private ArrayAdapter<String> loanNameAdapter;
    private double availableFund;
    /**
     * Last balance from bankBalnce. clickSubmit copies it into the bean, and it stays 0 until an
     * account has been picked.
     */
    private double bankBalance;
    private String cboNameSelected;
    /**
     * Empty until the CBO spinner fires, then the id of the CBO at the chosen position, including
     * position 0.
     */
    private String cboIDSelected = "";
    private String cboTypeIDSelected;
    private double loanAmout;
    private double interestRate;
    private double totalInterestrate;
    private double totalAmtTobePaid;
    private String parentCBOID;
    private String parentCBO_Type_ID;
    private String memberId;
    private String chequeNo;
    /**
     * Loan type id, set in getLoanAmoutandInterest from the loan type at index 1 and copied into
     * the bean on submit.
     */
    public String selectedLoanTypeId = "";


    @BindView(R.id.tv_availFund)
    TextView tvAvailableFund;
    @BindView(R.id.btnSubmit)
    FloatingActionButton btnSumbit;
    @BindView(R.id.btn_calculate)
    FloatingActionButton btnCalculate;
    @BindView(R.id.spinnerCBO)
    Spinner spinnerCBO;
    @BindView(R.id.spinnerBank)
    Spinner spinnerBankAcc;
    @BindView(R.id.spinnerPaymentMode)
    Spinner spinnerPayMode;
    @BindView(R.id.tv_interest_rate)
    TextView tvInterestRate;
    @BindView(R.id.tv_total_interest)
    TextView tv_total_interestRete;
    @BindView(R.id.tv_totalamttobepaid)
    TextView tv_totalAmoutToBepaid;

    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.et_number_of_installment)
    EditText etNumberOfInstallment;
    @BindView(R.id.et_loanAmt)
    EditText etLoanAmt;
    @BindView(R.id.et_chequeNo)
    EditText etChequeNo;
    @BindView(R.id.til_balance)
    TextInputLayout til_balance;
    @BindView(R.id.tv_cheque_date)
    EditText tvChequeDate;

    @BindView(R.id.til_cheque_no)
    android.support.design.widget.TextInputLayout tilChequeNo;

    @BindView(R.id.til_installment)
    android.support.design.widget.TextInputLayout tilInstallment;

    @BindView(R.id.til_loanAmount)
    android.support.design.widget.TextInputLayout tilLoanAmount;
    @BindView(R.id.til_date)
    android.support.design.widget.TextInputLayout tilDate;

    @BindView(R.id.til_cheque_date)
    android.support.design.widget.TextInputLayout tilChequeDate;

    @BindView(R.id.tv_date)
    EditText et_date;


    /**
     * Today's date, stored by each date field's touch handler just before it opens its picker.
     * Both pickers share these fields.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int numberOfInstallment;


    private String accountTypeId;
    private String date = "";
    private String bankAccount = "";

    private String bankId;
    /**
     * Index into whichever account list the payment mode shows. 0 means no account chosen, and
     * both click handlers reject that in bank mode.
     */
    private int bankPosition;
    /**
     * Stakeholder ids written by the payment mode listener and copied into the bean on submit.
     */
    private String debit_stack_holder;
    private String credit_stack_holder;
    private String debitAccount;
    /**
     * Credit account id. Cash mode starts it at "2", and picking an account replaces it with that
     * account's id.
     */
    private String creaditAccount;
    /**
     * Voucher type copied unchanged into the submitted bean.
     */
    public String voucher_type_ID = "1";
    private String chequeDate;
    private String paymentMode;
    private String paymentModeSelected;
    private double balance;
    private String selectedLoanType = "";



    /**
     * Factory with no arguments. All inputs come from shared preferences and the presenter, not
     * from fragment arguments.
     */
    public static FSFLoanDisbursementToCBOFragment getInstance() {
        return new FSFLoanDisbursementToCBOFragment();
    }

    @Override
    public void onStart() {
        super.onStart();
        bankNameList = new ArrayList<>();
        cboNameList = new ArrayList<>();
        cashNameList = new ArrayList<>();
        loanTypeNameList = new ArrayList<>();
        // These preference values identify the disbursing parent CBO and the user. They later
        // serve as the debit account and the creator on the submitted bean.
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        memberId = JalvevanSharedPrefUtil.getString(getContext(), "member_id");

        FSF_LoanDisbursementBean fsfLoanDisbursementBean = new FSF_LoanDisbursementBean();
        fsfLoanDisbursementBean.setParentCBOID(parentCBOID);
        fsfLoanDisbursementBean.setMemberId(memberId);
        fsfLoanDisbursementBean.setParentCBOType(parentCBO_Type_ID);

        // The payment mode choices come from a string array resource. The listener checks only for
        // the cash string, so any other choice takes the bank branch.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.payment_mode));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPayMode.setAdapter(adapter);
        spinnerPayMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                paymentModeSelected = spinnerPayMode.getSelectedItem().toString();
                // Cash mode shows the cash account list and sets fixed account and stakeholder
                // ids. It disables and clears the cheque fields so cheque data typed earlier does
                // not go out with a cash disbursement.
                if (paymentModeSelected.equalsIgnoreCase(getString(R.string.cash))) {

                    // Setting bankPosition back to 0 on every mode change means the user must pick
                    // an account from the list just shown. A position from the other list cannot
                    // carry over.
                    bankPosition = 0;
                    accountTypeId = "1";
                    spinnerBankAcc.setAdapter(cashNameAdapter);
                    creaditAccount = "2";
                    debit_stack_holder = Integer.toString(StandardVariables.ACCCBOSTAKEHOLDER);
                    credit_stack_holder = "4";
                    etChequeNo.setEnabled(false);
                    tvChequeDate.setEnabled(false);
                    etChequeNo.setText("");
                    tvChequeDate.setText("");

                } else {
                    // Bank mode swaps in the bank account list and re-enables the cheque fields,
                    // which both click handlers then require.
                    bankPosition = 0;
                    accountTypeId = "2";
                    debit_stack_holder = Integer.toString(StandardVariables.ACCCBOSTAKEHOLDER);
                    credit_stack_holder = "5";
                    spinnerBankAcc.setAdapter(bankNameAdapter);
                    etChequeNo.setEnabled(true);
                    tvChequeDate.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // init wires the field listeners before data arrives. The spinner lists stay empty until
        // initData runs with the presenter's startup data.
        init();
        FSFLoanDisbursmentPresenter presenter = new FSFLoanDisbursmentPresenter();
        presenter.setView(this);
        presenter.setInvokeQueries(JalvevanConstants.INVOKE_INIT_DATA);
        presenter.rederscriptforInitData(getActivity(), fsfLoanDisbursementBean);
    }

    private void init() {

        // Restricts what can be typed into the amount field. The handlers still check for a lone
        // "." before parsing.
        etLoanAmt.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(6, 2)});

        // On "next" from the amount field, focus skips the cheque number when it is disabled in
        // cash mode and goes to the installment count.
        etLoanAmt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {

                    if (etChequeNo.isEnabled()) {
                        etChequeNo.requestFocus();
                    } else {
                        etNumberOfInstallment.requestFocus();
                    }
                    handled = true;
                }
                return handled;
            }
        });

        etChequeNo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    etNumberOfInstallment.requestFocus();
                    handled = true;
                }
                return handled;
            }
        });


        // Only a finger lift on the field's right-hand drawable opens the picker, so the layout
        // must give the field that drawable. Other touches return false and edit the field as
        // normal.
        et_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch on the right-hand drawable opens the date picker
                    if (event.getX() >= (et_date.getWidth() - et_date.getCompoundDrawables()[2].getBounds().width())) {


                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months start at 0, so 1 is added before
                                        // formatting. For example, March arrives as 2 and is
                                        // formatted as month 3.
                                        et_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        tilDate.setError(null);

                                    }
                                }, mYear, mMonth, mDay);
                        // Dates later than today cannot be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                        return true;
                    }
                }
                return false;
            }
        });

        // Same drawable-tap picker as the disbursement date, writing the cheque date and clearing
        // its error.
        tvChequeDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Touch on the right-hand drawable opens the date picker
                    if (event.getX() >= (tvChequeDate.getWidth() - tvChequeDate.getCompoundDrawables()[2].getBounds().width())) {


                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // Month is again shifted from 0-based to 1-based before
                                        // formatting.
                                        tvChequeDate.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        tilChequeDate.setError(null);

                                    }
                                }, mYear, mMonth, mDay);
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding happens here, and onCreateView runs before onStart in the fragment
        // lifecycle, so the bound views exist when onStart configures them.
        View view = inflater.inflate(R.layout.f_fsfloan_distribution_to_cbo, container, false);
        ButterKnife.bind(this, view);

        btnSumbit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        btnCalculate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        return view;
    }


    /**
     * Checks the form in a fixed order and stops at the first problem, showing its error or an
     * alert. If every check passes, it writes total interest and total payable to two TextViews.
     * clickSubmit reads those views and also calls this method directly.
     */
    @OnClick(R.id.btn_calculate)
    public void clickCalculate(final View view) {

        resetError();
        // Expects the payment mode listener to have already set paymentModeSelected.
        if (paymentModeSelected.equalsIgnoreCase(getString(R.string.bank))) {
            // An account is required: position 0 is the list's "select bank" entry, the only
            // entry when the CBO has no bank account.
            if (bankPosition == 0) {
                ((TextView) spinnerBankAcc.getSelectedView()).setError(getString(R.string.errorbank));
                return;
            }
            if (tvChequeDate.getText().toString().isEmpty()) {
                tvChequeDate.setError(getString(R.string.errorDate));
                return;
            }

            if (etChequeNo.getText().toString().isEmpty()) {
                etChequeNo.setError(getString(R.string.noChequeNo));
                return;
            }

            // A cheque number needs at least 6 characters, so "12345" is rejected and "123456"
            // passes.
            if (!etChequeNo.getText().toString().isEmpty() && etChequeNo.getText().toString().length() < 6) {
                etChequeNo.setError(getString(R.string.errorvalidchequeno));
                return;
            }
        } else {

            // In cash mode a pick is required only when the list has entries beyond position 0.
            // With a single entry the check passes and bankPosition stays 0.
            if (cashNameList.size() > 1 && bankPosition == 0) {
                ((TextView) spinnerBankAcc.getSelectedView()).setError(getString(R.string.errorcash));
                return;
            }
        }
        if (cboNameSelected != null && !cboNameSelected.isEmpty()) {

            if (et_date.getText().toString().isEmpty()) {
                tilDate.setError(getString(R.string.no_date));

            } else if (etLoanAmt.getText().toString().isEmpty()) {
                tilLoanAmount.setError(getContext().getResources().getString(R.string.errorloanAmt));

            } else if (etNumberOfInstallment.getText().toString().isEmpty()) {
                tilInstallment.setError(getContext().getResources().getString(R.string.errorloaninstallment));

            } else {

                if (!etLoanAmt.getText().toString().isEmpty()) {
                    // A lone "." is the one non-empty input turned away before parseDouble.
                    // Amounts below 1, such as "0.5", are also rejected.
                    if (etLoanAmt.getText().toString().equalsIgnoreCase(".")) {

                        showAlert("Please enter valid Loan amount");
                        return;
                    } else {
                        if (Double.parseDouble(etLoanAmt.getText().toString()) < 1) {

                            showAlert("Please enter valid Loan amount");
                            return;
                        }

                    }
                }

                if (!etNumberOfInstallment.getText().toString().isEmpty()) {
                    // The installment count is parsed as a double here, so "0" or "0.5" is caught
                    // as below 1.
                    if (Double.parseDouble(etNumberOfInstallment.getText().toString()) < 1) {
                        showAlert("Please enter valid installment");
                        return;
                    }

                }

                if (etLoanAmt.getText().toString().equalsIgnoreCase(".")) {

                    tilLoanAmount.setError(getContext().getResources().getString(R.string.errorValidLoanAmt));

                } else if (etNumberOfInstallment.getText().toString().equalsIgnoreCase(".")) {
                    tilInstallment.setError(getContext().getResources().getString(R.string.errorValidLoanInstallment));
                } else {
                    // The inputs are parsed here. The rate is read back from the rounded text that
                    // getLoanAmoutandInterest put on screen.
                    double loanAmt = Double.parseDouble(etLoanAmt.getText().toString());

                    int totalinstallment = Integer.parseInt(etNumberOfInstallment.getText().toString());

                    double interest = Double.parseDouble(tvInterestRate.getText().toString());

                    double calculateTotalInterest = 0;

                    // Interest on the declining principal for each installment
                    for (double i = 1; i <= totalinstallment; i += 1) {
                        // The counter is a double, so (i - 1) / totalinstallment is floating-point
                        // division; an int would truncate it to 0. For example, 1200 over 3
                        // installments at rate 2 gives 24 + 16 + 8 = 48 interest and 1248 to be
                        // paid.
                        calculateTotalInterest = calculateTotalInterest + (loanAmt - ((i - 1) / totalinstallment) * loanAmt) * interest / 100;
                    }
                    // Both results are shown rounded by decimalRoundOff, and clickSubmit later
                    // copies that rounded text.
                    tv_total_interestRete.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(calculateTotalInterest)));

                    double totalAmtToPaid = loanAmt + calculateTotalInterest;

                    tv_totalAmoutToBepaid.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(totalAmtToPaid)));
                }


            }
        } else {
            ((TextView) spinnerCBO.getSelectedView()).setError(getString(R.string.errorCBONotSelected));
        }

    }

    /**
     * Runs its own checks, then builds the disbursement bean and moves to the next screen. Unlike
     * clickCalculate, it checks the amount and installment values first and then the payment mode.
     */
    @OnClick(R.id.btnSubmit)
    public void clickSubmit(final View view) {
        // The parent CBO is always the debit side of this disbursement.
        debitAccount = parentCBOID;
        resetError();

        // Parsing is skipped when the amount is empty or a lone ".". Those cases are reported
        // further down.
        if (!etLoanAmt.getText().toString().isEmpty() && !etLoanAmt.getText().toString().equalsIgnoreCase(".")) {
            double loanamt = Double.parseDouble(etLoanAmt.getText().toString());
            if (loanamt < 1) {
                tilLoanAmount.setError(getContext().getResources().getString(R.string.errorValidLoanAmt));
                return;
            }
        }

        if (!etNumberOfInstallment.getText().toString().isEmpty()) {
            double installment = Double.parseDouble(etNumberOfInstallment.getText().toString());
            if (installment < 1) {
                tilInstallment.setError(getContext().getResources().getString(R.string.errorValidLoanInstallment));
                return;
            }

        }


        // Bank mode requires an account, a cheque date and a cheque number of at least 6
        // characters. Here the errors go on the TextInputLayouts rather than on the fields.
        if (paymentModeSelected.equalsIgnoreCase(getString(R.string.bank))) {
            if (bankPosition == 0) {
                ((TextView) spinnerBankAcc.getSelectedView()).setError(getString(R.string.errorbank));
                return;
            }
            if (tvChequeDate.getText().toString().isEmpty()) {
                tilChequeDate.setError(getString(R.string.errorDate));
                return;

            }


            if (etChequeNo.getText().toString().isEmpty()) {
                tilChequeNo.setError(getString(R.string.noChequeNo));
                return;
            }

            if (!etChequeNo.getText().toString().isEmpty() && etChequeNo.getText().toString().length() < 6) {
                tilChequeNo.setError(getString(R.string.errorvalidchequeno));
                return;
            }



        } else {

            if (cashNameList.size() > 1 && bankPosition == 0) {
                ((TextView) spinnerBankAcc.getSelectedView()).setError(getString(R.string.errorcash));
                return;
            }
        }

        if (etLoanAmt.getText().toString().equalsIgnoreCase(".")) {
            tilLoanAmount.setError(getContext().getResources().getString(R.string.errorValidLoanAmt));

        } else if (etNumberOfInstallment.getText().toString().equalsIgnoreCase(".")) {
            tilInstallment.setError(getContext().getResources().getString(R.string.errorValidLoanInstallment));
        } else if (et_date.getText().toString().isEmpty()) {
            tilDate.setError(getResources().getString(R.string.no_date));

        } else if (cboNameSelected == null || cboNameSelected.isEmpty()) {
            ((TextView) spinnerCBO.getSelectedView()).setError(getString(R.string.errorCBONotSelected));

        } else {

            if (etLoanAmt.getText().toString().isEmpty()) {
                tilLoanAmount.setError(getString(R.string.errorloanAmt));

            } else if (etNumberOfInstallment.getText().toString().isEmpty()) {
                tilInstallment.setError(getString(R.string.errorloaninstallment));

            } else if (tv_total_interestRete.getText().toString().isEmpty() && tv_totalAmoutToBepaid.getText().toString().isEmpty()) {
                showAlert(getString(R.string.errorloanCalculate));

            } else {

                clickCalculate(view);
                BRLPSLoanDistributionBean bean = new BRLPSLoanDistributionBean();
                bean.setCbo(cboIDSelected);
                bean.setLoanFromCBO_ID(parentCBOID);
                // The chosen date is converted to SQLite format and also used as the record date
                // and the till date.
                bean.setDate(JalvevanUtils.convertDateToSQLiteFormat(et_date.getText().toString()));
                bean.setDebitAcc(debitAccount);
                bean.setCreditAcc(creaditAccount);
                bean.setRemark("");
                bean.setDebitStackHolderID(debit_stack_holder);
                bean.setCreditStackHolderID(credit_stack_holder);
                bean.setVoucherTypeID(voucher_type_ID);
                bean.setCreatedBy(memberId);
                bean.setLoanAmt(etLoanAmt.getText().toString());
                bean.setLoanTypeId(selectedLoanTypeId);
                bean.setInstallment(etNumberOfInstallment.getText().toString());
                bean.setLoanReason("");
                bean.setRecordCreatedBy(memberId);
                bean.setRecordCreatedOn(JalvevanUtils.convertDateToSQLiteFormat(et_date.getText().toString()));
                // The interest amount is taken from the rounded text on screen, which
                // clickCalculate has just refreshed from the current loan amount.
                bean.setInterestAmt(tv_total_interestRete.getText().toString());
                bean.setTillDate(JalvevanUtils.convertDateToSQLiteFormat(et_date.getText().toString()));
                bean.setSelectedCBO(cboNameSelected);
                bean.setCboTypeId_Selected(cboTypeIDSelected);
                bean.setCboTypeId(parentCBO_Type_ID);
                // The account name comes from the list for the current mode at bankPosition. In
                // cash mode with a single entry, that is the entry at position 0.
                if (paymentModeSelected.equalsIgnoreCase(getString(R.string.cash))) {
                    bean.setBankName(cashNameList.get(bankPosition));

                } else {
                    bean.setBankName(bankNameList.get(bankPosition));

                }
                // Balance and available fund are copied as shown. Both come from the last
                // bankBalnce callback.
                bean.setBalance(String.valueOf(bankBalance));
                bean.setInterestRate(tvInterestRate.getText().toString());
                bean.setAvaialableFund(tvAvailableFund.getText().toString());
                bean.setDebitStackHolderID(debit_stack_holder);
                bean.setCreditStackHolderID(credit_stack_holder);
                bean.setLoanType("FSF Loan");


                // Passes the finished bean to MaterialWithdrawalInfo_andSubmitFragment, which
                // replaces this form in the dashboard content frame.
                replaceFragmentWithoutBackStackAndWithoutTag(R.id.dashboard_content_frame,
                        MaterialWithdrawalInfo_andSubmitFragment.getInstance(bean), "LoanDisbursment");
            }


        }


    }

    /**
     * Errors are set both on TextInputLayouts and directly on fields, and the two handlers differ
     * for the cheque date and number. Both levels are cleared so no message from an earlier
     * attempt stays visible. Spinner errors are not cleared here.
     */
    private void resetError() {


        tilChequeNo.setError(null);
        tilChequeDate.setError(null);
        tilDate.setError(null);
        tilInstallment.setError(null);
        tilLoanAmount.setError(null);


        tvChequeDate.setError(null);
        etChequeNo.setError(null);
        etNumberOfInstallment.setError(null);
        et_date.setError(null);

    }


    /**
     * Receives the startup lists and builds a name list parallel to each. It then attaches
     * adapters and selection listeners and finally requests the loan rate and available fund. The
     * names are appended, not replaced, which works because onStart makes fresh lists before each
     * load.
     */
    @Override
    public void initData(FSF_LoanDisbursementBean bean) {

        cashList = bean.getCashList();
        bankList = bean.getBankList();
        loanTypeList = bean.getLoanTypeList();
        cboList = bean.getCboBeen();

        for (BRLPSSelectCBOBean cbobean : cboList) {
            // The stored language value picks English or Hindi CBO names. Any other value adds no
            // name for that CBO.
            if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("en")) {
                cboNameList.add(cbobean.getCboName());
            } else if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("hi")) {
                cboNameList.add(cbobean.getCboNameHindi());
            }
        }

        for (BankBean bankBean : bankList) {
            bankNameList.add(bankBean.getBankName());
        }
        for (BankBean cashBean : cashList) {
            cashNameList.add(cashBean.getBankName());
        }
        for (LoanBean loanBean : loanTypeList) {
            loanTypeNameList.add(loanBean.getLoanType());
        }

        cboNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, cboNameList);
        bankNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, bankNameList);
        cashNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, cashNameList);
        loanNameAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, loanTypeNameList);
        cboNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        bankNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        cashNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        loanNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCBO.setAdapter(cboNameAdapter);
        spinnerCBO.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 counts as no CBO, so the name is empty, but the id and type are still
                // read from cboList at position 0.
                cboNameSelected = position == 0 ? "" : spinnerCBO.getSelectedItem().toString();
                cboIDSelected = cboList.get(position).getCboId();
                cboTypeIDSelected = cboList.get(position).getCbotypeId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // One listener serves both account lists and uses paymentModeSelected to decide which list
        // the position indexes. Position 0 is ignored, so bankPosition keeps the 0 set on the last
        // mode change.
        spinnerBankAcc.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (paymentModeSelected.equalsIgnoreCase(getString(R.string.cash))) {
                    if (position != 0) {
                        // Picking an account sets bankPosition and the credit account, then asks
                        // for that account's balance. The result arrives in bankBalnce.
                        bankPosition = position;
                        bankId = cashList.get(position).getBankId();
                        cashList.get(position).getAcc_type_id();
                        String cashAccountId = cashList.get(position).getBankId();
                        creaditAccount = cashAccountId;
                        // The balance request uses the date currently in the date field. If no
                        // date has been picked yet, the field is still empty at this point.
                        String date = JalvevanUtils.convertDateToSQLiteFormat(et_date.getText().toString());
                        FSF_LoanDisbursementBean fsfBean = new FSF_LoanDisbursementBean();
                        fsfBean.setParentCBOID(parentCBOID);
                        fsfBean.setDate(date);
                        fsfBean.setAccTypeId(cashAccountId);
                        fsfBean.setDebitAcC(debit_stack_holder);
                        FSFLoanDisbursmentPresenter presenter = new FSFLoanDisbursmentPresenter();
                        presenter.setView(FSFLoanDisbursementToCBOFragment.this);
                        presenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
                        presenter.renderScriptForBalance(getActivity(), fsfBean);

                    }
                } else {
                    if (position != 0) {
                        // Same steps as the cash branch, using the bank list.
                        bankPosition = position;
                        bankId = bankList.get(position).getBankId();
                        bankList.get(position).getAcc_type_id();
                        String bankAccountId = bankList.get(position).getBankId();
                        creaditAccount = bankAccountId;
                        String date = JalvevanUtils.convertDateToSQLiteFormat(et_date.getText().toString());
                        FSF_LoanDisbursementBean fsfBean = new FSF_LoanDisbursementBean();
                        fsfBean.setParentCBOID(parentCBOID);
                        fsfBean.setDate(date);
                        fsfBean.setAccTypeId(bankAccountId);
                        fsfBean.setDebitAcC(debit_stack_holder);
                        FSFLoanDisbursmentPresenter presenter = new FSFLoanDisbursmentPresenter();
                        presenter.setView(FSFLoanDisbursementToCBOFragment.this);
                        presenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
                        presenter.renderScriptForBalance(getActivity(), fsfBean);
                    }


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Runs only after the loan type list has been stored above, since it reads from that list.
        getLoanAmoutandInterest();

    }

    /**
     * The same rounded balance fills both the balance and the available fund views. clickSubmit
     * later copies the available fund text into the bean.
     */
    @Override
    public void bankBalnce(FSF_LoanDisbursementBean bean) {
        bankBalance = bean.getBalance();
        tv_balance.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(bankBalance)));
        tvAvailableFund.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(bankBalance)));
    }

    /**
     * The remaining view callbacks have no work to do on this screen and ignore their arguments.
     */
    @Override
    public void availableFund(double fund) {

    }

    @Override
    public void initDataMateria(FSF_MaterialBean bean) {

    }

    @Override
    public void onSuccess(StockWiseMaterialrBean bean) {

    }

    @Override
    public void materialList(ArrayList<BRLPMaterialTypeBean> listMaterial) {

    }

    @Override
    public void submitMaterialDialog(StockWiseMaterialrBean bean, boolean isUpdate, int updatePosition) {

    }

    @Override
    public void dataSaved(FSF_DataSavedBean dataSavedBean) {

    }

    /**
     * Sets the loan type and interest rate from the loan type list and requests the available fund.
     */

    public void getLoanAmoutandInterest() {

        // Always uses the loan type at index 1, so the list needs at least two entries. The rate
        // is shown rounded, and clickCalculate parses that shown text.
        selectedLoanTypeId = String.valueOf(loanTypeList.get(1).getLoanTypeId());
        interestRate = loanTypeList.get(1).getLoanInterestRate();
        tvInterestRate.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(interestRate)));

        LoanBean loanbean = new LoanBean();
        loanbean.setLoanTypeId(loanTypeList.get(1).getLoanTypeId());
        FSF_LoanDisbursementBean mainBean = new FSF_LoanDisbursementBean();
        mainBean.setParentCBOType(parentCBO_Type_ID);
        mainBean.setParentCBOID(parentCBOID);
        FSFLoanDisbursmentPresenter Presenter = new FSFLoanDisbursmentPresenter();
        Presenter.setView(this);
        Presenter.setInvokeQueries(JalvevanConstants.INVOKE_AVAIL_FUND);
        // Requests the available fund for this loan type and parent CBO. availableFund here does
        // nothing, so tvAvailableFund changes only through bankBalnce.
        Presenter.renderScriptForAvailFund(getActivity(), loanbean, mainBean);
    }

    /**
     * Shows a modal message with one OK button that just closes it. The calculate and submit
     * handlers use it for invalid amounts, invalid installments and a missing calculation.
     */
    public void showAlert(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });

        dialog.show();

    }
}
