/*
 * Records a loan disbursement from the CBO stored in shared preferences to the CBOs listed under
 * it, using BRLPSLoanDistributionToCBOPresenter for every data load and the save. onCreateView
 * wires the date pickers and the payment-mode spinner, then asks the presenter for initial data.
 * The presenter answers through loadInitialLoanData, which fills the loan-type, bank and cash
 * spinners and the CBO RecyclerView. Picking an account requests its balance (showBalance), and
 * picking a loan type requests the available fund (showAvailableFund). calculate rebuilds the row
 * adapter with those amounts, and submit validates and sends a BRLPSLoanDistributionBean, with
 * saveLoanData reporting the outcome. Listener-set fields such as selectedLoanTypeId,
 * bankPosition, creditAccount and the stake-holder ids carry the selections until submit reads
 * them.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.LoanRecycleViewBean;
import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.presenters.BRLPSLoanDistributionToCBOPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.FSFLoanDisbursment.CBOListAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.views.LoanDisbursement2CBO_exceptFSFView;
import com.jalvevan.brlps.src.view.views.LoanDistributionToCBOExceptFSFView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as the presenter's callback view: loadInitialLoanData, showBalance, showAvailableFund and
 * saveLoanData are the entry points the presenter calls back into after each request this fragment
 * makes.
 */
public class AddLoanDistributionFragment extends JalvevanBaseFragment implements View.OnClickListener, LoanDisbursement2CBO_exceptFSFView {
    @BindView(R.id.tv_currentdate)
    EditText tv_date;
    @BindView(R.id.spinnerPayMode)
    Spinner paymodeSpinner;
    @BindView(R.id.bankSpinner)
    Spinner bankSpinner;
    @BindView(R.id.tv_balance)
    EditText tv_balance;
    @BindView(R.id.til_balance)
    TextInputLayout til_balance;
    @BindView(R.id.til_cheque_date)
    TextInputLayout tilChequeDate;
    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;
    @BindView(R.id.loanTypespinner)
    Spinner spinnerLoanType;
    @BindView(R.id.tv_interest)
    EditText tv_interest;
    @BindView(R.id.tv_chequeDate)
    EditText tvchequeDate;
    @BindView(R.id.tv_availFund)
    EditText tv_availFund;
    @BindView(R.id.listviewCBOwithcalloan)
    RecyclerView cbowithCalLoan;
    @BindView(R.id.btnSumbit)
    FloatingActionButton btnSumbit;
    @BindView(R.id.btn_calculate)
    FloatingActionButton btn_caculate;
    @BindView(R.id.et_chequeNo)
    EditText et_ChequeNo;

    /**
     * Query selectors passed to setInvokeQueries before each presenter call: 0 for the initial
     * lists (also re-run after a successful save), 1 for an account balance, 2 for the available
     * fund and 4 for the save.
     */
    public static int invokeInitdata = 0;
    public static int invokeBalanceData = 1;
    public static int invokeAvailFund = 2;
    public static int invokeSaveData = 4;
    @BindView(R.id.til_date)
    TextInputLayout tilDate;
    private ArrayList<String> loanTypeList = new ArrayList<>();
    CustomPartnerAdapter bankListadapter;
    ArrayAdapter<String> cashListadapter;
    private ArrayList<String> bankNameList = new ArrayList<>();
    private ArrayList<String> cboNameList = new ArrayList<>();
    private ArrayList<String> cashNameList = new ArrayList<>();
    /**
     * Filled from shared preferences in onCreateView; parentCBOID is the lending CBO, is sent with
     * every query, and becomes the debit account in submit.
     */
    public String parentCBOID = "";
    public String parentCBO_Type_ID = "";
    private String createdBy;
    private List<BRLPSSelectCBOBean> cboList;
    private CBOListAdapter cboListAdapter;
    /**
     * Overwritten with today's date each time a date picker opens, so the picker starts on today
     * rather than on the last chosen date.
     */
    private int mYear, mMonth, mDay;
    /**
     * An empty selectedLoanTypeId means no loan type is chosen, and validation checks exactly
     * that. It is cleared on spinner position 0, after every submit, and whenever the bank or cash
     * account changes.
     */
    public String selectedCBOId, selectedLoanTypeId = "", loanMode_selected, paymentMode_selected;
    private String cbo_selected;
    /**
     * creditAccount is the id of the chosen cash or bank account, and debitAccount is copied from
     * parentCBOID at submit. The stake-holder ids come from the payment-mode listener: debit "2",
     * credit "4" for cash or "5" for bank. voucher_type_ID stays "1".
     */
    public String debitAccount, creditAccount, debit_stack_holder, credit_stack_holder, voucher_type_ID = "1";
    /**
     * Rate of the selected loan type, shown in tv_interest and handed to CBOListAdapter by
     * calculate. It is set to 0 when a spinner reports nothing selected.
     */
    private float interestRate;
    /**
     * Index of the last real entry picked in bankSpinner. 0 means the placeholder or no choice,
     * and it is reset to 0 whenever the payment mode swaps the spinner's adapter.
     */
    private int bankPosition;
    private BRLPSLoanDistributionToCBOPresenter loanDisbursmentPresenter;
    /**
     * accountTypeId is "1" in cash mode and "2" in bank mode. bankId holds the id of the picked
     * cash or bank entry.
     */
    public String accountTypeId, bankId;
    private LoanDistributionToCBOExceptFSFView mview;

    public void setView(LoanDistributionToCBOExceptFSFView view) {
        mview = view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // ButterKnife.bind has to run before anything below touches a bound field, otherwise those
        // fields are still null.
        View view = inflater.inflate(R.layout.fragment_add_loan_distribution, container, false);
        ButterKnife.bind(this, view);

        //add submit btn color
        btnSumbit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        btn_caculate.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        // Opens the picker only when the finger lifts over the right-hand compound drawable. Index
        // 2 of getCompoundDrawables is the right one. With a 300px field and a 48px icon, a lift
        // at x >= 252 opens the picker. Returning false elsewhere leaves normal touch handling and
        // typing in place.
        tv_date.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (tv_date.getWidth() - tv_date.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        // Get Current Date
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);


                        // Calendar months are zero-based, hence monthOfYear + 1 before formatting.
                        // The max date of now blocks future dates, and the date-field error is
                        // cleared once a date is set.
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {

                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {

                                        tv_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                        tilDate.setError(null);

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

        // Selections start empty. The stored CBO ids are then sent with invokeInitdata, and the
        // result returns asynchronously to loadInitialLoanData, which builds the spinners and the
        // row adapter.
        selectedCBOId = "";
        selectedLoanTypeId = "";
        parentCBOID = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        parentCBO_Type_ID = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        createdBy = JalvevanSharedPrefUtil.getString(getContext(), "member_id");
        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
        bean.setCboId(parentCBOID);
        bean.setCboTypeID(parentCBO_Type_ID);
        BRLPSLoanDistributionToCBOPresenter presenter = new BRLPSLoanDistributionToCBOPresenter();
        presenter.setInvokeQueries(invokeInitdata);
        presenter.setView(this);
        presenter.renderScript(getActivity(), bean);

        // Same right-icon touch rule as the transaction date, here for the cheque date, also
        // limited to today or earlier.
        tvchequeDate.setOnTouchListener( new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (tvchequeDate.getWidth() - tvchequeDate.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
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

                                        tvchequeDate.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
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
        // The prompt shows only in dialog-mode spinners. The loan-type adapter itself is set later
        // in loadInitialLoanData.
        spinnerLoanType.setPrompt(getString(R.string.select_loan_type));

        //payment mode
        String[] paymentModeArray = getResources().getStringArray(R.array.payment_mode);
        // Copies the resource array into a List because CustomPartnerAdapter is built from a List.
        List<String> paymentModeList = new ArrayList<>();
        for (String value : paymentModeArray) {
            paymentModeList.add(value);
        }
        CustomPartnerAdapter paymentModeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, paymentModeList);
        paymodeSpinner.setAdapter(paymentModeAdapter);
        paymodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Any text other than the cash string is treated as bank. Cash mode swaps in the
                // cash list, sets credit stake holder "4" and disables the cheque fields. Bank
                // mode swaps in the bank list, sets "5" and enables them. bankPosition returns to
                // 0 because an index from the previous list means nothing in the new one.
                paymentMode_selected = paymodeSpinner.getSelectedItem().toString();

                if (paymentMode_selected.equalsIgnoreCase(getString(R.string.cash))) {
                    bankPosition = 0;

                    accountTypeId = "1";
                    bankSpinner.setAdapter(cashListadapter);
                    debit_stack_holder = Integer.toString(2);
                    credit_stack_holder = "4";
                    et_ChequeNo.setEnabled(false);
                    tvchequeDate.setEnabled(false);


                } else {
                    bankPosition = 0;
                    accountTypeId = "2";
                    debit_stack_holder = Integer.toString(2);
                    credit_stack_holder = "5";
                    bankSpinner.setAdapter(bankListadapter);
                    bankListadapter.notifyDataSetChanged();


                    et_ChequeNo.setEnabled(true);
                    tvchequeDate.setEnabled(true);
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        //CBO mode
        String[] cboModeArray = getResources().getStringArray(R.array.cbo_mode);
        List<String> cboModeList = new ArrayList<>();
        for (String value : cboModeArray) {
            cboModeList.add(value);
        }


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


    @OnClick(R.id.btnSumbit)
    public void submit(View view) {

        // The parent CBO is the debit side. Old errors are cleared first so that only the error
        // from this validation pass is shown.
        debitAccount = parentCBOID;
        resetError();
        if (checkValidation()) {
            List<LoanRecycleViewBean> loanRecycleviewList = cboListAdapter.getRecycleViewBeanList();

            // The header bean carries one converted date as the transaction date, the creation
            // date and the till date. Per-CBO amounts and installments travel in the adapter's row
            // list, while the header installment, reason and remark are fixed placeholders.
            BRLPSLoanDistributionBean bean = new BRLPSLoanDistributionBean();
            bean.setLoanRecycleBeanList(loanRecycleviewList);
            bean.setLoanFromCBO_ID(parentCBOID);
            bean.setDate(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
            bean.setDebitAcc(debitAccount);
                bean.setCreditAcc(creditAccount);
            bean.setRemark("");

            bean.setDebitStackHolderID(debit_stack_holder);
            bean.setCreditStackHolderID(credit_stack_holder);
            bean.setVoucherTypeID(voucher_type_ID);
            bean.setCreatedBy(createdBy);
            bean.setLoanTypeId(selectedLoanTypeId);
            bean.setInstallment("0");
            bean.setLoanReason("");
            bean.setRecordCreatedBy(createdBy);
            bean.setRecordCreatedOn(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
            bean.setTillDate(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
            bean.setCboTypeId(parentCBO_Type_ID);
            // Clearing the loan type after sending means a second tap fails validation until a
            // loan type is chosen again. The save result comes back through saveLoanData.
            selectedLoanTypeId = "";
            loanDisbursmentPresenter = new BRLPSLoanDistributionToCBOPresenter();
            loanDisbursmentPresenter.setView(this);
            loanDisbursmentPresenter.setInvokeQueries(invokeSaveData);
            loanDisbursmentPresenter.renderScriptForsubmit(getContext(), bean);

        }

    }

    /**
     * Clears every error that checkValidation or calculate can set, including errors drawn on the
     * TextView currently shown by each spinner.
     */
    private void resetError() {
        tilDate.setError(null);
        tilChequeDate.setError(null);
        tilChequeNo.setError(null);
        ((TextView) bankSpinner.getSelectedView()).setError(null);
        ((TextView) spinnerLoanType.getSelectedView()).setError(null);

    }

    /**
     * Runs the checks in a fixed order and stops at the first failure, so the user sees one error
     * at a time. Bank-only checks cover the account, cheque date, cheque number and a minimum
     * length of 6, so "12345" is rejected. Then come the loan type, a filled balance and fund, and
     * finally the amounts.
     */
    private boolean checkValidation() {
        boolean isvalidate;
        if (tv_date.getText().toString().isEmpty()) {
            tilDate.setError(getString(R.string.no_date));
            isvalidate = false;

        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? bankPosition == 0 :
                (cashNameList.size() > 1 && bankPosition == 0)) {
            ((TextView) bankSpinner.getSelectedView()).setError(paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? getString(R.string.errorbank) : getString(R.string.errorcash));
            // Fails when position 0, the placeholder, is still selected: in bank mode always, in
            // cash mode when the list holds more than the placeholder.
            return false;
        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) && tvchequeDate.getText().toString().isEmpty()) {
            tilChequeDate.setError(getString(R.string.errorDate));
            return false;

        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) && et_ChequeNo.getText().toString().isEmpty()) {
            tilChequeNo.setError(getString(R.string.noChequeNo));
            return false;

        } else if ((!et_ChequeNo.getText().toString().isEmpty() && et_ChequeNo.getText().toString().length() < 6) && paymentMode_selected.equalsIgnoreCase(getString(R.string.bank))) {
            tilChequeNo.setError(getString(R.string.errorvalidchequeno));
            return false;
        } else if (selectedLoanTypeId.isEmpty()) {
            ((TextView) spinnerLoanType.getSelectedView()).setError(getString(R.string.errorloantype));
            isvalidate = false;
        } else if (tv_balance.getText().toString().isEmpty() || tv_availFund.getText().toString().isEmpty()) {

            alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorBalance), false);
            isvalidate = false;

        } else {

            // Both limits are read back from the displayed text, and the requested total is the
            // sum of all rows in the adapter. With a balance of 5000, a fund of 4000 and a total
            // of 4500, the check fails because the fund is below the total. A total of 0 gets its
            // own message first.
            double cashbankBalance = Double.valueOf(tv_balance.getText().toString());
            double balance = Double.valueOf(tv_availFund.getText().toString());
            double calculatedLoanAmt = cboListAdapter.getSumLoanAmt();
            if (calculatedLoanAmt == 0) {
                alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorloancalculation), false);
                isvalidate = false;
            } else if (cashbankBalance < calculatedLoanAmt || cashbankBalance <= 0 || balance < calculatedLoanAmt || calculatedLoanAmt <= 0) {
                alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorLoanAmtexeedavailablefund), false);
                isvalidate = false;

            } else {


                // Each row needs both values or neither, and fully blank rows pass untouched. "."
                // alone is rejected before parsing. After parsing, an amount below 1 (for example
                // "0.5") or an installment below 1 is rejected. A null on one side with a value on
                // the other is handled like a blank.
                List<LoanRecycleViewBean> loanRecycleviewList = cboListAdapter.getRecycleViewBeanList();
                for (LoanRecycleViewBean bean : loanRecycleviewList) {
                    String loanAmt = bean.getLoanAmt();
                    String installment = bean.getInstallment();

                    if (loanAmt != null && installment != null) {

                        if (loanAmt.isEmpty() && !installment.isEmpty()) {

                            alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorloanAmt), false);
                            return false;

                        } else if (!loanAmt.isEmpty() && installment.isEmpty()) {
                            alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorloaninstallment), false);

                            return false;
                        } else if (!loanAmt.isEmpty() && !installment.isEmpty()) {

                            if (loanAmt.equalsIgnoreCase(".")) {
                                alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorValidLoanAmt), false);
                                return false;

                            } else {
                                double loanAmount = Double.parseDouble(loanAmt);
                                int loanInstallment = Integer.parseInt(installment);
                                if (loanAmount < 1) {
                                    alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorValidLoanAmt), false);

                                    return false;
                                } else if (loanInstallment < 1) {
                                    alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorValidLoanInstallment), false);

                                    return false;
                                }


                            }

                        }

                    } else if (loanAmt == null && installment != null) {
                        alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorloanAmt), false);

                        return false;
                    } else if (installment == null && loanAmt != null) {
                        alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorloaninstallment), false);

                        return false;
                    }


                }


                // Only reached when no row returned early, so every filled row is complete and at
                // least 1.
                isvalidate = true;

            }


        }
        return isvalidate;
    }

    /**
     * Repeats checkValidation's field checks but only marks errors, without returning. Once all
     * pass, it rebuilds the row adapter with the balance and fund as limits.
     * getRecycleViewBeanList is read from the old adapter before the new one replaces it, so
     * values already typed carry over.
     */
    @OnClick(R.id.btn_calculate)
    public void calculate(View view) {
        resetError();
        if (tv_date.getText().toString().isEmpty()) {
            tilDate.setError(getString(R.string.no_date));

        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? bankPosition == 0 :
                (cashNameList.size() > 1 && bankPosition == 0)) {
            ((TextView) bankSpinner.getSelectedView()).setError(paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? getString(R.string.errorbank) : getString(R.string.errorcash));

        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) && tvchequeDate.getText().toString().isEmpty()) {
            tilChequeDate.setError(getString(R.string.errorDate));


        } else if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) && et_ChequeNo.getText().toString().isEmpty()) {
            tilChequeNo.setError(getString(R.string.noChequeNo));


        } else if ((!et_ChequeNo.getText().toString().isEmpty() && et_ChequeNo.getText().toString().length() < 6) && paymentMode_selected.equalsIgnoreCase(getString(R.string.bank))) {
            tilChequeNo.setError(getString(R.string.errorvalidchequeno));
        } else if (selectedLoanTypeId.isEmpty()) {
            ((TextView) spinnerLoanType.getSelectedView()).setError(getString(R.string.errorloantype));

        } else if (tv_balance.getText().toString().isEmpty() || tv_availFund.getText().toString().isEmpty()) {
            alertUser("Loan Disbursement", getContext().getResources().getString(R.string.errorBalance), false);

        } else {

            double cashbankBalance = Double.valueOf(tv_balance.getText().toString());
            double balance = Double.valueOf(tv_availFund.getText().toString());

            cboListAdapter = new CBOListAdapter(getActivity(), cboList, interestRate, cboListAdapter.getRecycleViewBeanList(), false, balance, cashbankBalance);

            cbowithCalLoan.setAdapter(cboListAdapter);


        }


    }


    @Override
    public void onClick(View v) {
        // Opens a picker for whichever date field was clicked. Unlike the touch handlers, it sets
        // no max date and writes unpadded day-month-year, so day 5 with monthOfYear 2 becomes
        // "5-3-" followed by the year.
        if (v == tv_date) {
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

                            tv_date.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();
        } else if (v == tvchequeDate) {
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

                            tvchequeDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                        }
                    }, mYear, mMonth, mDay);
            datePickerDialog.show();

        }

    }

    /**
     * The lists are cleared first because this runs again after every successful save, and without
     * the clear the spinners would collect duplicates. The RecyclerView gets a fresh adapter built
     * from the new CBO list.
     */
    @Override
    public void loadInitialLoanData(LoanDisbursementExceptFSFBean cboExceptFSFBean) {
        Log.d("init data", cboExceptFSFBean.toString());
        //clear list
        loanTypeList.clear();
        bankNameList.clear();
        cboNameList.clear();
        cashNameList.clear();
        cboList = cboExceptFSFBean.getCboBeen();
        cboListAdapter = new CBOListAdapter(getActivity(), cboList, true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        cbowithCalLoan.setLayoutManager(mLayoutManager);
        cbowithCalLoan.setItemAnimator(new DefaultItemAnimator());
        cbowithCalLoan.setAdapter(cboListAdapter);

        //load loan type
        final List<LoanBean> loanList = cboExceptFSFBean.getLoanList();
        // The label language follows the preference stored under "en": "en" adds English names and
        // "hi" adds Hindi ones. Spinner positions are later used directly as indexes into
        // loanList, so each loan entry needs exactly one label.
        for (LoanBean lb : cboExceptFSFBean.getLoanList()) {
            if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("en"))
                loanTypeList.add(lb.getLoanType());
            else if (JalvevanSharedPrefUtil.getString(getContext(), "en").equalsIgnoreCase("hi"))
                loanTypeList.add(lb.getLoanType_Hindi());

        }
        if (getContext() != null) {
            CustomPartnerAdapter loanTypeadapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, loanTypeList);

            spinnerLoanType.setAdapter(loanTypeadapter);
            spinnerLoanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Position 0 is treated as the placeholder. Any other position fixes the loan
                    // type id and its rate, then asks the presenter with invokeAvailFund for the
                    // fund of that type for the parent CBO, with the answer arriving in
                    // showAvailableFund.
                    if (position != 0) {

                        selectedLoanTypeId = String.valueOf(loanList.get(position).getLoanTypeId());
                        interestRate = loanList.get(position).getLoanInterestRate();
                        tv_interest.setText(String.valueOf(interestRate));
                        LoanBean loanbean = new LoanBean();
                        loanbean.setLoanTypeId(loanList.get(position).getLoanTypeId());


                        LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
                        bean.setCboTypeID(parentCBO_Type_ID);
                        bean.setCboId(parentCBOID);


                        loanDisbursmentPresenter = new BRLPSLoanDistributionToCBOPresenter();
                        loanDisbursmentPresenter.setView(AddLoanDistributionFragment.this);
                        loanDisbursmentPresenter.setInvokeQueries(invokeAvailFund);
                        loanDisbursmentPresenter.renderScriptForAvailFund(getActivity(), loanbean, bean);

                    } else {
                        selectedLoanTypeId = "";
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    interestRate = 0;
                }
            });


            //load bankList
            final List<BankBean> bankBeanList = cboExceptFSFBean.getBankList();

            // Bank names are added in list order, so spinner position N is bankBeanList entry N,
            // and entry 0 plays the placeholder role that the selection listener skips.
            for (BankBean be : bankBeanList) {
                Log.e(TAG, "bankNameList: " + be);
                bankNameList.add(be.getBankName());

            }
            bankListadapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, bankNameList);

            final List<BankBean> cashbeanList = cboExceptFSFBean.getCashList();
            for (BankBean cb : cashbeanList) {
                cashNameList.add(cb.getBankName());

            }
            // The cash adapter is plain and takes its context from the bean, unlike the bank
            // adapter, which uses the fragment's context.
            cashListadapter = new ArrayAdapter<>(cboExceptFSFBean.getContext(), android.R.layout.simple_spinner_item, cashNameList);

            bankSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Changing the account clears the loan type and resets its spinner, so the
                    // available fund must be requested again after the new balance arrives.
                    selectedLoanTypeId = "";
                    spinnerLoanType.setSelection(0);

                    if (paymentMode_selected.equalsIgnoreCase(getString(R.string.cash))) {

                        // In cash mode, position 0 is skipped. Otherwise the pick becomes the
                        // credit account, the cheque fields are emptied, and a balance query with
                        // the account id, debit stake holder, parent CBO and converted date is
                        // sent, whose answer comes back in showBalance.
                        if (position != 0) {
                            bankPosition = position;
                            bankId = cashbeanList.get(position).getBankId();
                            cashbeanList.get(position).getAcc_type_id();
                            et_ChequeNo.setText("");
                            tvchequeDate.setText("");


                            String cashAccountId = cashbeanList.get(position).getBankId();
                            creditAccount = cashAccountId;
                            BRLPSLoanDistributionToCBOPresenter presenter = new BRLPSLoanDistributionToCBOPresenter();
                            presenter.setView(AddLoanDistributionFragment.this);
                            presenter.setInvokeQueries(invokeBalanceData);

                            LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
                            bean.setAccTypeId(cashAccountId);
                            bean.setDebitAcC(debit_stack_holder);
                            bean.setCboId(parentCBOID);
                            bean.setDate(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));

                            presenter.renderScriptForBalance(getActivity(), bean);

                        }
                    } else {
                        // Same balance request as cash mode, but from the bank list, and the
                        // cheque fields are kept because bank mode requires them.
                        if (position != 0) {
                            bankPosition = position;
                            bankId = bankBeanList.get(position).getBankId();
                            bankBeanList.get(position).getAcc_type_id();


                            String bankAccountId = bankBeanList.get(position).getBankId();
                            creditAccount = bankAccountId;
                            BRLPSLoanDistributionToCBOPresenter presenter = new BRLPSLoanDistributionToCBOPresenter();
                            presenter.setView(AddLoanDistributionFragment.this);
                            presenter.setInvokeQueries(invokeBalanceData);

                            LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
                            bean.setAccTypeId(bankAccountId);
                            bean.setDebitAcC(debit_stack_holder);
                            bean.setCboId(parentCBOID);
                            bean.setDate(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));

                            presenter.renderScriptForBalance(getActivity(), bean);


                        }
                    }


                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    interestRate = 0;
                }
            });


        }
    }

    @Override
    public void showBalance(double balance) {
        // Displays the balance returned for the chosen account, rounded by decimalRoundOff. The
        // fund and the validation checks later read this text back.
        tv_balance.setText(JalvevanUtils.decimalRoundOff(balance));
    }

    @Override
    public void showAvailableFund(double fund) {
        // A negative fund is clamped to 0 before display.
        if (fund < 0) {
            fund = 0;
        }
        // for these loan types the available fund is the selected cash/bank balance
        if (selectedLoanTypeId.equalsIgnoreCase("1") || selectedLoanTypeId.equalsIgnoreCase("6") || selectedLoanTypeId.equalsIgnoreCase("3") || selectedLoanTypeId.equalsIgnoreCase("2")) {

            // In either mode, a loan type from this group with no account chosen marks the account
            // error, returns the loan type to position 0 and leaves the fund untouched. Otherwise
            // the fund is copied from tv_balance, so the balance for the account must already have
            // been shown.
            if (paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? bankSpinner.getSelectedItemPosition() == 0 : bankSpinner.getSelectedItemPosition() == 0) {

                ((TextView) bankSpinner.getSelectedView()).setError(paymentMode_selected.equalsIgnoreCase(getString(R.string.bank)) ? getString(R.string.errorbank) : getString(R.string.errorcash));
                spinnerLoanType.setSelection(0);
                return;
            }
            tv_availFund.setText(JalvevanUtils.decimalRoundOff(Double.parseDouble(tv_balance.getText().toString())));

        } else {
            // Other loan types show the fund the presenter computed, rounded for display.
            tv_availFund.setText(JalvevanUtils.decimalRoundOff(fund));

        }

    }

    @Override
    public void saveLoanData(boolean savedData, Context context) {
        // On success, the alert resets the form when OK is pressed, and the initial data is
        // requested again so the spinners and rows are rebuilt for the next entry. On failure, the
        // form is kept so the user can retry.
        if (savedData) {
            alertUser("Loan Disbursement", getActivity().getString(R.string.alert_data), true);
            LoanDisbursementExceptFSFBean bean = new LoanDisbursementExceptFSFBean();
            bean.setCboId(parentCBOID);
            bean.setCboTypeID(parentCBO_Type_ID);
            BRLPSLoanDistributionToCBOPresenter presenter = new BRLPSLoanDistributionToCBOPresenter();
            presenter.setInvokeQueries(invokeInitdata);
            presenter.setView(this);
            presenter.renderScript(getActivity(), bean);
        } else {
            alertUser("Loan Disbursement", getActivity().getString(R.string.errorDataSave), false);
        }


    }

    /**
     * Returns the form to its starting state. Setting both spinners to position 0 puts them back
     * on their placeholders, so the loan type and account must be chosen again.
     */
    public void resetUI() {
        tv_availFund.setText("");
        tv_balance.setText("");
        tv_date.setText("");
        tvchequeDate.setText("");
        tv_interest.setText("");
        et_ChequeNo.setText("");
        et_ChequeNo.setError(null);
        spinnerLoanType.setSelection(0);
        bankSpinner.setSelection(0);

    }

    /**
     * Plain message dialog whose Ok button only dismisses it and leaves the form unchanged.
     */
    public void showAlert(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setMessage(message);
        dialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Shows a titled alert. Its OK button calls resetUI only when bResetUIIfTrue is set, which
     * here happens only after a successful save.
     */
    private void alertUser(String header, String msg, final boolean bResetUIIfTrue) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();

        // Setting Dialog Title
        alertDialog.setTitle(header);

        // Setting Dialog Message
        alertDialog.setMessage(msg);
        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (bResetUIIfTrue) {
                    resetUI();
                }
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }

}
