/*
 * Collects a contra entry that debits the cash account and credits the account picked in the
 * spinner, checks the fields and hands them to a presenter to save. On view creation it binds the
 * views, registers a local receiver for "reloadFragment" and calls init, whose data-load presenter
 * answers through displayDataFromList to fill the account spinner. Picking a transaction date asks
 * a new data-load presenter for balances as of that date, answered through updateCashBankBalance.
 * submit validates in a fixed order, builds a ContraCashWithdrawalDialogBean and sets mSaving
 * before the save presenter reports onSuccess or onError. Confirming the success alert clears the
 * form, reloads and broadcasts "reloadFragment", which this fragment's own receiver also hears.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.presenters.contraentry.ContraCashEntryDialogDataLoadPresenter;
import com.jalvevan.brlps.src.presenters.contraentry.ContraCashWithdrawalDialogPresenter;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSBankPaymentModeSpinnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashEntryDialogDataLoadView;

import java.util.Calendar;
import java.util.List;

/**
 * Acts as the view for both the data-load presenter and the save presenter, since both call back
 * through the ContraCashEntryDialogDataLoadView methods below.
 */
public class ContraCashWithdrawalDialogFragment extends JalvevanBaseFragment
                                    implements ContraCashEntryDialogDataLoadView {

    /**
     * Log tag used by the balance and list-size log lines.
     */
    public static final String TAG = ContraCashWithdrawalDialogFragment.class.getSimpleName();

    @BindView(R.id.transactionDateViewLayout)
    LinearLayout transactionDateViewLayout;

    @BindView(R.id.tv_transaction_date)
    TextView tv_transaction_date;

    @BindView(R.id.chequeDateViewLayout)
    LinearLayout chequeDateViewLayout;

    @BindView(R.id.tv_cheque_date)
    TextView tv_cheque_date;

    @BindView(R.id.meetingDateViewLayout)
    LinearLayout meetingDateViewLayout;

    @BindView(R.id.tv_meeting_date)
    TextView tv_meeting_date;

    @BindView(R.id.fromAccountSpinner)
    Spinner fromAccountSpinner;

    @BindView(R.id.amountEditText)
    EditText amountEditText;

    @BindView(R.id.chequeNumberEditText)
    EditText chequeNumberEditText;

    @BindView(R.id.submitBtn)
    FloatingActionButton submitBtn;

    @BindView(R.id.tilAmount)
    TextInputLayout tilAmount;

    @BindView(R.id.tilChequeNumber)
    TextInputLayout tilChequeNumber;

    @BindView(R.id.cashBankBalanceTextView)
    TextView cashBankBalanceTextView;

    private ContraCashWithdrawalDialogBean contraCashWithdrawalDialogBean;

    /**
     * Passed with the CBO id and the type and theme ids below to the data-load presenter in init;
     * sCBOTypeId is also passed to the save presenter.
     */
    private String sAccTypeId = "1";
    private String sCBOTypeId = "2";
    private String sThemeID = "0";

    /**
     * Overwritten in submit with the contra voucher type constant before the bean is built.
     */
    private String sVoucherTypeId = "3";
    private String sLedgerHeadIndexId;

    /**
     * sCreditAccount is filled when a spinner item is selected; the debit account and both
     * stakeholder ids are set in submit from fixed constants.
     */
    private String sDebitAccount;
    private String sCreditAccount;
    private String sDebitStakeHolderId;
    private String sCreditStakeHolderId;
    /**
     * Read from shared preferences in onCreateView, before init needs it.
     */
    private String sSelectedCBOId;

    /**
     * Balance of the selected account, compared with the amount in submit. It stays 0 until a list
     * loads, so until then any amount of 1 or more fails as insufficient; e.g. balance 500 and
     * amount 600 also fail.
     */
    private double mBankBalance = 0;

    /**
     * Set while a save awaits its result, because onError is also called for load errors.
     */
    private boolean mSaving = false;

    private ContraCashEntryDialogDataLoadPresenter contraCashEntryDialogDataLoadPresenter;
    private ContraCashWithdrawalDialogPresenter contraCashWithdrawalDialogPresenter;

    /**
     * Account list from the last data load; its order matches the spinner adapter, so spinner
     * positions index into it.
     */
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    /**
     * Re-runs init on each "reloadFragment" broadcast; registered in onCreateView and unregistered
     * in onDestroyView.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            init();
        }
    };

    /**
     * Seed each date picker with today's date; reset on every click.
     */
    private int mYear, mMonth, mDay;

    /**
     * Replaced by a fresh presenter in init before any load runs.
     */
    public ContraCashWithdrawalDialogFragment() {
        contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
    }

    public static ContraCashWithdrawalDialogFragment getInstance() {
        return new ContraCashWithdrawalDialogFragment();
    }

    @Override
    public void onSuccess(Boolean status) {
        mSaving = false;
        // Pressing OK resets the form, reloads and broadcasts.
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    /**
     * Shows the save failure only for a save; a load error shows nothing. The form is kept.
     */
    @Override
    public void onError() {
        if (mSaving) {
            mSaving = false;
            Toast.makeText(getContext(), R.string.errorDataSave, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Picks the balance by the spinner's current position, so the list passed in must be in the
     * same order as the spinner's list; an empty or null list leaves the shown balance unchanged.
     */
    @Override
    public void updateCashBankBalance(List<BRLPSBankPaymentModeBean> bean) {
        if(fromAccountSpinner != null) {
            if (fromAccountSpinner.getSelectedItemPosition() >= 0) {
                if(bean != null && !bean.isEmpty()) {
                    mBankBalance = bean.get(fromAccountSpinner.getSelectedItemPosition()).getCashBankBalance();
                    setCashBankBalance(mBankBalance);
                }
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views go, so a later broadcast cannot call init on a fragment
        // without views.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_contra_cash_withdrawal_dialog, container, false);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);

        // Dismissed at the end of displayDataFromList, once the first load answers.
        showDialog();
        submitBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        amountEditText.setFilters(new InputFilter[] {new DecimalDigitsInputFilter(7,2)});
        // Registered before init so a reload broadcast sent while loading is not missed.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,new IntentFilter("reloadFragment"));
        init();

        transactionDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // DatePicker months count from 0, so March arrives as 2 and is stored as
                        // 3.
                        String date = JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year);
                        tv_transaction_date.setText(date);
                        // Converts the displayed date back to the SQLite form the balance query
                        // uses; the shown text stays in display form.
                        date = JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date.getText().toString());
                        // reload the bank balances as of the chosen transaction date
                        contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
                        contraCashEntryDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
                        contraCashEntryDialogDataLoadPresenter.setView(ContraCashWithdrawalDialogFragment.this);
                        contraCashEntryDialogDataLoadPresenter.renderScriptForBankBalance(getContext(),
                                brlpsBankPaymentModeBeanList, date);
                    }
                }, mYear, mMonth, mDay);
                // Disallows future dates; the same limit is set on the cheque and meeting date
                // pickers.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        chequeDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Kept as display text; submit passes it to the bean unchanged.
                        tv_cheque_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        meetingDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR); // current year
                mMonth = c.get(Calendar.MONTH); // current month
                mDay = c.get(Calendar.DAY_OF_MONTH); // current day
                // date picker dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        tv_meeting_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });
        return view;
    }

    @OnClick(R.id.submitBtn)
    public void submit() {
        // Clears only the error marks from the last attempt, leaving the entered values.
        setDefaultValues(false);
        double amount = 0;
        if (!amountEditText.getText().toString().isEmpty()) {
            String amountStr = amountEditText.getText().toString();
            // A lone "." would make Double.parseDouble throw, so it is flagged instead and amount
            // stays 0.
            if (amountStr.equals(".")) {
                tilAmount.setError(getString(R.string.enter_valid_amount_msg));
            } else {
                amount = Double.parseDouble(amountStr);
            }

        } else {
            // Amount stays 0 here, so the amount < 1 branch below then replaces this message with
            // the invalid-amount one.
            tilAmount.setError(getString(R.string.required_msg));
        }

        Log.e(TAG, "amount: " + amount + " mBankBalance: " + mBankBalance);
        // Checks run in this order and only the first failing field gets an error; e.g. amount 0.5
        // with balance 100 passes the balance test and fails the amount < 1 test.
        if (amount > mBankBalance) {
            tilAmount.setError(getString(R.string.insufficient_balance_account_msg));
        } else if (amount < 1) {
            tilAmount.setError(getString(R.string.enter_valid_amount_msg));
        } else if (tv_transaction_date.getText().toString().isEmpty()) {
            tv_transaction_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_transaction_date.getText().toString())) {
            tv_transaction_date.setError(getString(R.string.date_format_msg));
        } else if (chequeNumberEditText.getText().toString().isEmpty()) {
            tilChequeNumber.setError(getString(R.string.required_msg));
        } else if (chequeNumberEditText.getText().toString().length() < 6) {
            tilChequeNumber.setError(getString(R.string.cheque_number_validation_message));
        } else if (tv_cheque_date.getText().toString().isEmpty()) {
            tv_cheque_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_cheque_date.getText().toString())) {
            tv_cheque_date.setError(getString(R.string.cheque_date_validation_message));
        } else if (tv_meeting_date.getText().toString().isEmpty()) {
            tv_meeting_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_meeting_date.getText().toString())) {
            tv_meeting_date.setError(getString(R.string.meeting_date_validation_message));
        } else if (this.fromAccountSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), R.string.account_payment_mode_validation, Toast.LENGTH_SHORT).show();
        } else {
            // fixed account, stakeholder and voucher type codes for this entry
            this.sDebitAccount = Integer.toString(JalvevanConstants.CASH_ACCOUNT_ID);
            this.sCreditStakeHolderId = Integer.toString(JalvevanConstants.CREDIT_STAKEHOLDER_ID_BANK);
            this.sDebitStakeHolderId = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_CASH);

            this.sVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);

            ContraCashWithdrawalDialogBean contraCashWithdrawalDialogBean = new ContraCashWithdrawalDialogBean();
            // The amount is stored as the typed text, not as the parsed double.
            contraCashWithdrawalDialogBean.setAmount(amountEditText.getText().toString());
            contraCashWithdrawalDialogBean.setChequeDate(tv_cheque_date.getText().toString());
            contraCashWithdrawalDialogBean.setChequeNumber(chequeNumberEditText.getText().toString());
            contraCashWithdrawalDialogBean.setLedgerHeadIndexDescription("");
            contraCashWithdrawalDialogBean.setLedgerHeadIndexId(sLedgerHeadIndexId);
            contraCashWithdrawalDialogBean.setTransactionDate(tv_transaction_date.getText().toString());
            contraCashWithdrawalDialogBean.setRemarks(""); // set empty
            contraCashWithdrawalDialogBean.setCBOId(sSelectedCBOId);
            // Only the voucher date is converted to SQLite form; the transaction and cheque dates
            // go in as displayed.
            contraCashWithdrawalDialogBean.setVoucherDate(JalvevanUtils
                    .convertDateToSQLiteFormat(tv_transaction_date.getText().toString()));
            contraCashWithdrawalDialogBean.setVoucherTypeId(sVoucherTypeId);
            contraCashWithdrawalDialogBean.setCreditStakeHolderId(sCreditStakeHolderId);
            contraCashWithdrawalDialogBean.setDebitStakeHolderId(sDebitStakeHolderId);

            contraCashWithdrawalDialogBean.setDebitAccount(sDebitAccount);

            contraCashWithdrawalDialogBean.setCreditAccount(sCreditAccount);

            // Set before renderScript so an onError raised during the save is reported as a save
            // failure.
            mSaving = true;
            // A presenter stops listening after its first result, so each save needs a new one.
            contraCashWithdrawalDialogPresenter = new ContraCashWithdrawalDialogPresenter();
            contraCashWithdrawalDialogPresenter.setView(this);
            contraCashWithdrawalDialogPresenter.renderScript(getContext(), sCBOTypeId, contraCashWithdrawalDialogBean);
        }
    }

    @Override
    public void displayDataFromList(List<ContraCashEntryDialogDataLoadBean> contraCashEntryDialogDataLoadBeanList) {
        // Only the first bean's account list is used; an empty result leaves the old list and
        // spinner as they were.
        if (!contraCashEntryDialogDataLoadBeanList.isEmpty()) {
            this.brlpsBankPaymentModeBeanList = contraCashEntryDialogDataLoadBeanList.get(0).getBankPaymentModeList();
            Log.e(TAG, "brlpsBankPaymentModeBeanList size: " + this.brlpsBankPaymentModeBeanList.size());
            if (!this.brlpsBankPaymentModeBeanList.isEmpty()) {
                if (brlpsBankPaymentModeBeanList.size() > 0) {
                    // The load may answer after the fragment has detached, when there is no
                    // context to build the adapter with.
                    if (getContext() != null) {
                        BRLPSBankPaymentModeSpinnerAdapter brlpsBankPaymentModeSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(
                                getContext(), R.layout.custom_spinner_row, brlpsBankPaymentModeBeanList);
                        fromAccountSpinner.setAdapter(brlpsBankPaymentModeSpinnerAdapter);
                        // Each selection updates both the credit account used by submit and the
                        // balance it is checked against.
                        fromAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position,
                                                       long id) {
                                if (brlpsBankPaymentModeBeanList.size() > 0) {
                                    sCreditAccount = Integer
                                            .toString(brlpsBankPaymentModeBeanList.get(position).getAccountId());
                                    mBankBalance = brlpsBankPaymentModeBeanList.get(position).getCashBankBalance();
                                    setCashBankBalance(mBankBalance);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }
                }
            }
        }
        // Runs whether or not a list came back, so the dialog shown in onCreateView is always
        // closed here.
        dismissDialog();
    }

    /**
     * OK resets the form, reloads and broadcasts; the reset comes first so the reload fills a
     * clean form.
     */
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(
                getContext()).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting OK Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setDefaultValues(true);
                        init();
                        // The broadcast also reaches this fragment's own receiver, so init runs a
                        // second time.
                        sendMessage();
                    }
                });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * true clears all values plus the amount and cheque number errors; false clears the error
     * marks on all five fields and keeps the values.
     */
    private void setDefaultValues(boolean flag) {
        if (flag) {
            tv_transaction_date.setText("");
            // Resetting to the first account changes the spinner selection, whose callback updates
            // the credit account and balance to match.
            fromAccountSpinner.setSelection(0);
            chequeNumberEditText.setText("");
            tv_cheque_date.setText("");
            amountEditText.setText("");
            tv_meeting_date.setText("");
            tilAmount.setError(null);
            tilChequeNumber.setError(null);
        } else {
            tv_meeting_date.setError(null);
            tv_transaction_date.setError(null);
            tilAmount.setError(null);
            tv_cheque_date.setError(null);
            tilChequeNumber.setError(null);
        }
    }

    /**
     * Guarded by isAdded because a presenter may answer after the fragment has detached, when
     * getActivity returns null; the amount is shown as the rupee sign and the rounded value.
     */
    private void setCashBankBalance(double balanceAmount) {
        if (isAdded()) {
            this.cashBankBalanceTextView.setText(getActivity().getResources().getString(R.string.rs) + " "
                    + JalvevanUtils.decimalRoundOff(balanceAmount));
        }
    }

    /**
     * Each call builds a new presenter with INVOKE_INIT_DATA; its answer arrives in
     * displayDataFromList.
     */
    private void init() {
        contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
        contraCashEntryDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_INIT_DATA);
        contraCashEntryDialogDataLoadPresenter.setView(this);
        contraCashEntryDialogDataLoadPresenter.renderScript(getContext(), sSelectedCBOId, sAccTypeId, sCBOTypeId, sThemeID);
    }

    /**
     * Asks every screen listening for "reloadFragment" to refresh, including this one.
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("reloadFragment");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
