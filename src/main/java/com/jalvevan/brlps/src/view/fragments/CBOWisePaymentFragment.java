/*
 * Records a payment voucher for the CBO whose id and type are read from shared preferences, paying
 * one or more entries out of cash or a bank account. init() asks
 * BRLPSCBOWisePaymentLoadDataPresenter for the starting data, and loadPaymentData fills the ledger
 * and bank spinners, the paid-to list and the balance, then installs the listeners that refresh
 * the balance through getCashBankBalanceDateWise. submit() validates the form and asks for
 * confirmation, after which onSubmitClick hands the voucher to BRLPSPaymentPresenter, and the
 * saved dialog resets the form and reloads. A local broadcast named reloadCBOWiseFragment also
 * triggers a reload.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.CboWiseLedgerBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.presenters.BRLPSCBOWisePaymentLoadDataPresenter;
import com.jalvevan.brlps.src.presenters.BRLPSPaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.BRLPSBankDropDownAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSLedgerDropdownAdapter;
import com.jalvevan.brlps.src.view.adapters.PaymentLedgerListAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSPaymentView;
import com.jalvevan.brlps.src.view.views.CboWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as both the payment view, receiving load and save results, and the ledger index view,
 * receiving ledger entries; the callbacks share state through the fields below.
 */
public class CBOWisePaymentFragment extends JalvevanBaseFragment implements BRLPSPaymentView, CboWiseAccountIndexView {
    public static final String TAG = CBOWisePaymentFragment.class.getSimpleName();
    @BindView(R.id.cash)
    RadioButton cash;
    @BindView(R.id.bank)
    RadioButton bank;

    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_cheque_date)
    TextView tv_cheque_date;

    @BindView(R.id.payment_mode)
    Spinner payment_mode;

    @BindView(R.id.ledger_spinner)
    Spinner ledgerSpinner;

    @BindView(R.id.listview)
    RecyclerView listview;
    @BindView(R.id.totalAmountView)
    TextView totalAmountView;

    @BindView(R.id.bank_cash_selection)
    RadioGroup bank_cash_selection;

    @BindView(R.id.til_remark)
    TextInputLayout tilRemark;

    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;
    @BindView(R.id.remark)
    EditText remark;


    @BindView(R.id.cheque_no)
    EditText cheque_no;
    @BindView(R.id.balance)
    TextView balance;
    @BindView(R.id.dateViewLayout)
    LinearLayout dateViewLayout;
    @BindView(R.id.chequeDateViewLayout)
    LinearLayout chequeDateViewLayout;
    @BindView(R.id.lastTransactionDateView)
    TextView lastTransactionDateView;

    @BindView(R.id.submit)
    FloatingActionButton submit;
    private BRLPSPaymentDetailBean brlpsPaymentDetailBean;
    /**
     * Static, so the value is shared by every instance of this fragment; setBalance and
     * callDialogFragment write it and submit rejects any total above it, e.g. a total of 1500
     * against a balance of 1000 shows the balance_validate message.
     */
    private static double balancePayment;
    private BRLPSPaymentView paymentView;
    private int mDay;
    private int mMonth;
    private int mYear;
    private String date;
    /**
     * Set by the ledger spinner's selection listener in loadPaymentData and saved as the voucher's
     * ledger; ledgerIndexDescription goes into the confirmation message.
     */
    private String ledgerIndexId;
    /**
     * Holds a bank id in bank mode and "2" in cash mode; loadPaymentData, the payment-mode
     * listener, the cash/bank switch and onSubmitClick all write it, so its value depends on which
     * of them ran last.
     */
    private String sCreditAccount;
    private String sDebitAccount = "0";
    private String selectedCBOTypeId;
    private Boolean isEditable = false;
    /**
     * The credit side follows the cash/bank choice, switching between the two constants below,
     * while the debit side is set once in onCreateView.
     */
    private int mCreditStakeHolderId;
    private int mDebitStakeHolderId;
    private int cashStackHolderId = JalvevanConstants.CREDIT_STAKEHOLDER_ID_CASH;
    private int bankStackHolderId = JalvevanConstants.CREDIT_STAKEHOLDER_ID_BANK;

    /**
     * Bank list from the last load, passed to the bank-balance query; it stays null until a load
     * returns a non-empty bank list.
     */
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    private double mCashBankBalance;

    private ArrayList<BRLPSLedgerIndexBean> ledgerIndexList = new ArrayList<>();
    /**
     * Entries added or replaced through onSuccess; handed to the ledger dialog and cleared when
     * the form is reset.
     */
    private ArrayList<CboWiseLedgerBean> cboWiseLedgerBeanArrayList = new ArrayList<>();
    /**
     * Paid-to rows read from the adapter at submit time and saved together with the voucher.
     */
    private List<BRLPSCBOWisePaymentPaidToBean> cboWiseAmountBeanList = new ArrayList<>();
    private BRLPSCBOWisePaymentLoadDataPresenter brlpscboWisePaymentLoadDataPresenter;
    private String selectedCboId;


    private String ledgerIndexDescription;
    private int sVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

    private BRLPSPaymentLedgerFragment brlpsPaymentLedgerFragment;

    /**
     * Created only when a load returns a non-empty paid-to list; submit treats null as having no
     * rows.
     */
    private PaymentLedgerListAdapter mAdapter;

    /**
     * Reloads the form whenever a reloadCBOWiseFragment local broadcast arrives; registered in
     * onCreateView and unregistered in onDestroyView.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            init();
        }
    };
    private BRLPSPaymentPresenter paymentPresenter;

    public static CBOWisePaymentFragment getInstance() {
        return new CBOWisePaymentFragment();
    }

    /**
     * Binds the views, reads the CBO id and type, wires the two date pickers and the reload
     * receiver, starts the first load and then applies the starting cash/bank state; the spinner
     * content set at the end depends only on which radio button starts checked.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //initialize butter knife
        View view = inflater.inflate(R.layout.f_payment_detail, container, false);
        ButterKnife.bind(this, view);
        // Current date used by init() for the load; the voucher date itself is read later from
        // tv_date.
        date = JalvevanUtils.getCurrentDateForBalance(); // current date
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        mDebitStakeHolderId = 2;
        // Defaults to the cash stake holder; the two checks further down correct it for whichever
        // radio button starts checked.
        mCreditStakeHolderId = cashStackHolderId;

        // Tint the submit button
        submit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        // Voucher date picker, opened on today and limited to today by setMaxDate; choosing a date
        // also refreshes the balance for that date.
        dateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months start at zero, so picking 5 March gives monthOfYear 2
                        // and is formatted as month 3; this local shadows the field, so the date
                        // used by init() stays unchanged.
                        final String date = JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year);
                        tv_date.setText(date);
                        getCashBankBalanceDateWise();
                    }

                }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // Cheque date picker with the same today limit; unlike the voucher date it does not
        // refresh the balance.
        chequeDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        tv_cheque_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                    }

                }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("reloadCBOWiseFragment"));

        // Starts the full data load before the radio state below is applied.
        init();

        // In cash mode the spinner holds a single Cash entry and the cheque fields are disabled,
        // which also makes submit skip its cheque checks.
        if (cash.isChecked()) {
            List<BankBean> cashList = new ArrayList<>();
            BankBean bean = new BankBean();
            bean.setBranchName(getString(R.string.cash));
            cashList.add(bean);
            BRLPSBankDropDownAdapter brlpsBankDropDownAdapter =
                    new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, cashList);
            payment_mode.setAdapter(brlpsBankDropDownAdapter);
            chequeDateViewLayout.setEnabled(false);
            cheque_no.setEnabled(false);
            mCreditStakeHolderId = cashStackHolderId;
        }

        if (bank.isChecked()) {
            mCreditStakeHolderId = bankStackHolderId;
        }

        return view;
    }

    /**
     * Queries the balance for the chosen voucher date, or for today when the field is missing,
     * empty or converts to an empty string, e.g. an empty tv_date leads to
     * getCurrentDateForBalance().
     */
    private void getCashBankBalanceDateWise() {
        String date = "";
        if (tv_date != null) {
            if (tv_date.getText().toString() != null
                    && (!tv_date.getText().toString().equalsIgnoreCase(""))) {
                date = JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString());
            }
            if (date.equalsIgnoreCase("")) {
                date = JalvevanUtils.getCurrentDateForBalance();
            }
        } else {
            date = JalvevanUtils.getCurrentDateForBalance();
        }

        // A new presenter is created for each refresh, with the balance query. The full load in
        // init() uses the init-data query.
        brlpscboWisePaymentLoadDataPresenter = new BRLPSCBOWisePaymentLoadDataPresenter();
        brlpscboWisePaymentLoadDataPresenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
        brlpscboWisePaymentLoadDataPresenter.setView(this);

        // Cash balance is queried for the CBO; bank balance uses the bank list from the last load,
        // which is still null if no load has returned banks. With neither button checked no query
        // is made.
        if (cash.isChecked()) {
            brlpscboWisePaymentLoadDataPresenter.renderScriptForCashBalance(getContext(), date, selectedCboId);

        } else if (bank.isChecked()) {
            brlpscboWisePaymentLoadDataPresenter.renderScriptForBankBalance(getContext(), brlpsBankPaymentModeBeanList, date);
        }
    }

    /**
     * Sums the adapter rows, shows the total and then runs the checks in order, stopping at the
     * first failure so only one error shows at a time; for example bank mode with cheque number
     * 12345 passes the empty check but fails the six-digit one. Nothing is saved here: passing
     * every check only opens the confirmation dialog.
     */
    @OnClick(R.id.submit)
    public void submit() {
        // Clears earlier error marks and sets the total to 0, which is why the real sum is written
        // after this call rather than before.
        setDefaultValues(false);
        // With no adapter the list is empty, the sum stays 0 and the Add Amount Details check
        // fails.
        cboWiseAmountBeanList = mAdapter != null ? mAdapter.getCboWiseLedgerBeanArrayList()
                : new ArrayList<BRLPSCBOWisePaymentPaidToBean>();
        double enteredAmountSum = 0;
        for (BRLPSCBOWisePaymentPaidToBean paymentPaidToBean : cboWiseAmountBeanList) {
            enteredAmountSum += paymentPaidToBean.getAmount();
        }
        updateTotalAmount(Double.toString(enteredAmountSum));
        if (tv_date.getText().toString().isEmpty()) {
            tv_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (!JalvevanUtils.validateDate(tv_date.getText().toString())) {
            tv_date.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else if (chequeDateViewLayout.isEnabled() && tv_cheque_date.getText().toString().isEmpty()) {
            tv_cheque_date.setError(getString(R.string.required_msg));
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (chequeDateViewLayout.isEnabled() && !JalvevanUtils.validateDate(tv_cheque_date.getText().toString())) {
            tv_cheque_date.setError(getString(R.string.date_format_msg));
            Toast.makeText(getContext(), getString(R.string.date_format_msg), Toast.LENGTH_SHORT).show();
        } else if (cheque_no.isEnabled() && cheque_no.getText().length() == 0) {
            tilChequeNo.setError(getString(R.string.errorChequeNoEmpty));
        } else if (cheque_no.isEnabled() && cheque_no.getText().toString().length() < 6) {
            tilChequeNo.setError("6 Digits Required");
        } else if (!bank.isChecked() && !cash.isChecked()) {
            Toast.makeText(getContext(), getString(R.string.select_payment_mode), Toast.LENGTH_SHORT).show();
        } else if (remark.getText().length() == 0) {
            tilRemark.setError(getString(R.string.errorReamrk));
        } else if (enteredAmountSum == 0) {
            Toast.makeText(getContext(), "Add Amount Details", Toast.LENGTH_SHORT).show();
        } else if (bank_cash_selection.getCheckedRadioButtonId() == -1) {
            Toast.makeText(getContext(), "Select Valid RadioButton Option", Toast.LENGTH_SHORT).show();
        } else if (enteredAmountSum > balancePayment) {
            Toast.makeText(getContext(), getString(R.string.balance_validate), Toast.LENGTH_SHORT).show();
        } else if (payment_mode.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), R.string.sub_payment_mode_validation, Toast.LENGTH_SHORT).show();
        } else {
            alertUserToSaveData(getString(R.string.save_data_title), " Ledger Head: " + ledgerIndexDescription + "     Total Amount: " + enteredAmountSum);
        }
    }

    /**
     * Builds the voucher from the current form state and saves it. The "saved" dialog is shown
     * by updatePaymentList once the save has succeeded.
     */
    private void onSubmitClick() {

        // Fields are copied from the form as they stand; the voucher date is converted to SQLite
        // format while the cheque date is stored as displayed.
        BRLPSPaymentDetailBean detailBean = new BRLPSPaymentDetailBean();
        detailBean.setCboId(selectedCboId);
        detailBean.setCheck_date(tv_cheque_date.getText().toString());
        detailBean.setCheck_no(cheque_no.getText().toString());

        detailBean.setLedger(ledgerIndexId);
        detailBean.setVoucher_date(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
        detailBean.setVoucherTypeId("1");

        // Credit account and payment mode both take sCreditAccount as it is now; in cash mode the
        // block below then replaces only the credit account with "2".
        detailBean.setCreditAccount(sCreditAccount);
        detailBean.setDebitAccount(sDebitAccount);
        detailBean.setCreditStackHolderId(Integer.toString(mCreditStakeHolderId));
        detailBean.setDebitStackHolderId(Integer.toString(mDebitStakeHolderId));

        detailBean.setPayment_mode(sCreditAccount);
        detailBean.setRemark(remark.getText().toString());

        if (cash.isChecked()) {
            sCreditAccount = "2";
            detailBean.setCreditAccount(sCreditAccount);
        }
        Log.e(TAG, detailBean.toString());

        // A presenter stops listening after its first result, so each save needs a new one.
        paymentPresenter = new BRLPSPaymentPresenter();
        paymentPresenter.setView(this);
        // The paid-to rows captured in submit are saved together with the voucher.
        paymentPresenter.renderScript(getContext(), detailBean, cboWiseAmountBeanList);
    }

    public void updateTotalAmount(String totalAmount) {
        totalAmountView.setText(totalAmount);
    }

    /**
     * With key true every input and the ledger entry list are cleared and the adapter refreshed;
     * with false only the error marks are cleared. Both end by resetting the total to 0.
     */
    private void setDefaultValues(boolean key) {
        if (key) {
            tv_date.setText("");
            tv_cheque_date.setText("");
            payment_mode.setSelection(0);
            ledgerSpinner.setSelection(0);
            cheque_no.setText("");
            remark.setText("");
            cboWiseLedgerBeanArrayList.clear();
            tilChequeNo.setError(null);
            tilRemark.setError(null);
            tv_date.setError(null);
            tv_cheque_date.setError(null);
            // mAdapter is non-null on this path: the full reset runs only from the saved dialog,
            // and submit reaches a save only with a non-zero sum, which needs the adapter.
            mAdapter.notifyDataSetChanged();
        } else {
            tilChequeNo.setError(null);
            tilRemark.setError(null);
            tv_date.setError(null);
            tv_cheque_date.setError(null);
        }
        updateTotalAmount("0");
    }

    @Override
    public void updatePaymentList(Boolean status) {
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    /**
     * OK clears the form first and then reloads, so fresh balance and lists replace the saved
     * state.
     */
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setDefaultValues(true);
                        init();
                    }
                });

        alertDialog.show();
    }

    /**
     * Yes saves through onSubmitClick, No only closes the dialog and keeps the form; the total is
     * appended as a double, e.g. Total Amount: 1500.0.
     */
    private void alertUserToSaveData(String title, String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);

        alertDialog.setPositiveButton(getString(R.string.yes_string), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onSubmitClick();
            }
        });

        alertDialog.setNegativeButton(getString(R.string.no_string),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        alertDialog.show();
    }

    @Override
    public void loginFailureResponse() {
        // Only BRLPSPaymentPresenter calls this, for a failed save; the form is left as entered.
        Toast.makeText(getContext(), getString(R.string.errorDataSave), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError() {

    }

    /**
     * Applies a load result: balance for the checked mode, ledger and bank spinners, the paid-to
     * list, the default credit account and the last transaction date, then installs three
     * listeners that capture this result. Each load replaces the listeners, so they always read
     * the most recent result.
     */
    @Override
    public void loadPaymentData(final BRLPSCBOWisePaymentDataLoadBean brlpscboWisePaymentDataLoadBean) {

        if (cash.isChecked()) {
            mCashBankBalance = brlpscboWisePaymentDataLoadBean.getBalance();
            setBalance(mCashBankBalance);
        }

        // The bank balance shown is the first bank's, matching the first spinner entry; the bank
        // list is kept for later balance queries.
        if (!brlpscboWisePaymentDataLoadBean.getBankBeanList().isEmpty()) {
            brlpsBankPaymentModeBeanList = brlpscboWisePaymentDataLoadBean.getBrlpsBankPaymentModeBeanList();
            if (bank.isChecked()) {
                mCashBankBalance = brlpscboWisePaymentDataLoadBean.getBankBeanList().get(0).getBalance();
                setBalance(mCashBankBalance);
            }
        }

        // Ledger index spinner
        if (brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList() != null &&
                !brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList().isEmpty()
                && getContext() != null) {
            // The cast requires the returned list to be an ArrayList.
            this.ledgerIndexList = (ArrayList<BRLPSLedgerIndexBean>) brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList();
            BRLPSLedgerDropdownAdapter brlpsLedgerDropdownAdapter =
                    new BRLPSLedgerDropdownAdapter(getContext(), R.layout.custom_spinner_row, ledgerIndexList);
            ledgerSpinner.setAdapter(brlpsLedgerDropdownAdapter);
        }

        // Bank spinner
        if (brlpscboWisePaymentDataLoadBean.getBankBeanList() != null && !brlpscboWisePaymentDataLoadBean.getBankBeanList().isEmpty()
                && getContext() != null && bank.isChecked()) {
            BRLPSBankDropDownAdapter brlpsBankDropDownAdapter =
                    new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, brlpscboWisePaymentDataLoadBean.getBankBeanList());
            payment_mode.setAdapter(brlpsBankDropDownAdapter);
        }


        if (brlpscboWisePaymentDataLoadBean.getBrlpscboWisePaymentPaidToBeanList() != null
                && !brlpscboWisePaymentDataLoadBean.getBrlpscboWisePaymentPaidToBeanList().isEmpty() && getContext() != null) {
            // The adapter receives the balance as it stands at this point.
            mAdapter = new PaymentLedgerListAdapter(getContext(), brlpscboWisePaymentDataLoadBean.getBrlpscboWisePaymentPaidToBeanList(),
                    this, balancePayment);

            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            listview.setLayoutManager(mLayoutManager);
            listview.setItemAnimator(new DefaultItemAnimator());
            listview.setAdapter(mAdapter);
        }


        if (brlpscboWisePaymentDataLoadBean != null) {
            if (!brlpscboWisePaymentDataLoadBean.getBankBeanList().isEmpty()) {
                // The default credit account is the first bank, matching the first spinner entry.
                sCreditAccount = brlpscboWisePaymentDataLoadBean.getBankBeanList().get(0).getBankId();
            }


            lastTransactionDateView.setText(brlpscboWisePaymentDataLoadBean.getLastTransactionDate());

        }

        // position indexes the same ledger list that the spinner adapter shows.
        ledgerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList() != null &&
                        !brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList().isEmpty()
                        && getContext() != null) {

                    ledgerIndexId = brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList().get(position).getLedgerIndex();
                    ledgerIndexDescription = brlpscboWisePaymentDataLoadBean.getBrlpsLedgerIndexBeanList().get(position).getLedgerDescription();


                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        payment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView,
                                       int position, long id) {
                // In cash mode the spinner has one entry, so position 0 sets the first bank's id
                // here; onSubmitClick replaces it with "2" when cash is checked.
                if (brlpscboWisePaymentDataLoadBean.getBankBeanList().size() != 0) {
                    sCreditAccount = brlpscboWisePaymentDataLoadBean.getBankBeanList().get(position).getBankId();
                    if (bank.isChecked()) {
                        // The bank balance is refreshed for the newly selected bank.
                        getCashBankBalanceDateWise();
                    }
                }

                if (cash.isChecked()) {
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Refreshes the balance for the newly checked mode first, then swaps the spinner content
        // and stake holder and toggles the cheque fields, clearing them in both modes.
        bank_cash_selection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {

                // getting Cash Bank Balance
                getCashBankBalanceDateWise();

                // The bank spinner is rebuilt from the bank list of the load that installed this
                // listener.
                if (bank.isChecked()) {
                    BRLPSBankDropDownAdapter brlpsBankDropDownAdapter =
                            new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, brlpscboWisePaymentDataLoadBean.getBankBeanList());
                    payment_mode.setAdapter(brlpsBankDropDownAdapter);

                    mCreditStakeHolderId = bankStackHolderId;

                    chequeDateViewLayout.setEnabled(true);
                    cheque_no.setEnabled(true);
                    tv_cheque_date.setText("");
                    cheque_no.setText("");
                    if (brlpscboWisePaymentDataLoadBean.getBankBeanList().size() != 0) {
                    }
                }
                // Cash mode fixes the credit account to "2", shows a single Cash entry and
                // disables the cheque fields, also clearing their errors.
                if (cash.isChecked()) {

                    sCreditAccount = "2";
                    mCreditStakeHolderId = cashStackHolderId;
                    List<BankBean> cashList = new ArrayList<>();
                    BankBean bean = new BankBean();
                    bean.setBranchName(getString(R.string.cash));
                    cashList.add(bean);

                    BRLPSBankDropDownAdapter brlpsBankDropDownAdapter =
                            new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, cashList);
                    payment_mode.setAdapter(brlpsBankDropDownAdapter);

                    chequeDateViewLayout.setEnabled(false);
                    cheque_no.setEnabled(false);
                    tv_cheque_date.setText("");
                    cheque_no.setText("");
                    cheque_no.setError(null);
                    tv_cheque_date.setError(null);
                }
            }
        });

    }

    /**
     * Picks the balance at the spinner's selected position, so the list must be in the same order
     * as the spinner entries; a negative position or a null or empty list leaves the balance
     * unchanged.
     */
    @Override
    public void updateCashBankBalance(List<BRLPSBankPaymentModeBean> bean) {
        if (cash.isChecked() || !bank.isChecked()) {
        }

        if (payment_mode != null && payment_mode.getSelectedItemPosition() >= 0
                && bean != null && !bean.isEmpty()) {
            mCashBankBalance = bean.get(payment_mode.getSelectedItemPosition()).getCashBankBalance();
            setBalance(mCashBankBalance);
        }
    }

    /**
     * Opens the ledger dialog with the current entries, the ledger index list and the displayed
     * balance, first refreshing balancePayment from the balance text; the dialog gets this
     * fragment as its view.
     */
    @OnClick(R.id.ledger_account_view_layout)
    public void callDialogFragment() {
        Bundle args = new Bundle();
        balancePayment = Double.parseDouble(balance.getText().toString());
        args.putParcelableArrayList("CBOledgerList", cboWiseLedgerBeanArrayList);
        args.putParcelableArrayList("Receipt", ledgerIndexList);
        args.putDouble("cashBankBalance", Double.parseDouble(balance.getText().toString().replace(getString(R.string.rs), "")));
        args.putBoolean("isPaymentIfTrue", true);
        args.putBoolean("isledgermodified", false);
        brlpsPaymentLedgerFragment = new BRLPSPaymentLedgerFragment();
        brlpsPaymentLedgerFragment.setArguments(args);
        brlpsPaymentLedgerFragment.setView(this);
        brlpsPaymentLedgerFragment.show(getActivity().getSupportFragmentManager(), "Receipt");
    }

    /**
     * Shows the rounded amount but stores the unrounded value, which submit compares the total
     * against.
     */
    private void setBalance(double balanceAmount) {
        balance.setText(JalvevanUtils.decimalRoundOff(Double.valueOf(balanceAmount)));
        balancePayment = balanceAmount;
    }

    /**
     * With isupdated true the entry at modifiedPosition is replaced, so that position must already
     * exist; otherwise the entry is appended.
     */
    @Override
    public void onSuccess(CboWiseLedgerBean cboWiseLedgerBean, int modifiedPosition, boolean isupdated) {
        if (isupdated) {
            cboWiseLedgerBeanArrayList.set(modifiedPosition, cboWiseLedgerBean);
        } else {
            cboWiseLedgerBeanArrayList.add(cboWiseLedgerBean);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void updatedCBOWiserLedgerDetailList(ArrayList<CboWiseLedgerBean> updatgedList) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Creates a new presenter with the init-data query for each full load, passing the CBO, the
     * date from onCreateView, the payment voucher type and the CBO type. It runs from
     * onCreateView, the reload broadcast and the saved dialog's OK button.
     */
    private void init() {
        brlpscboWisePaymentLoadDataPresenter = new BRLPSCBOWisePaymentLoadDataPresenter();
        brlpscboWisePaymentLoadDataPresenter.setInvokeQueries(JalvevanConstants.INVOKE_INIT_DATA);
        brlpscboWisePaymentLoadDataPresenter.setView(this);
        brlpscboWisePaymentLoadDataPresenter.renderScript(getContext(), selectedCboId, date, Integer.toString(sVoucherTypeId), selectedCBOTypeId);
    }

    /**
     * Unregistering here stops later broadcasts from calling init() once this fragment's views are
     * gone.
     */
    @Override
    public void onDestroyView() {
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }
}
