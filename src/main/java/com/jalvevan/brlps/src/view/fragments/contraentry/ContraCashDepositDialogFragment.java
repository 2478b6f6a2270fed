/*
 * Shows a form that deposits cash into one of a CBO's bank accounts as a contra voucher. On view
 * creation it reads the selected CBO id from shared preferences and asks a load presenter for the
 * bank accounts and the cash balance, which arrive in displayDataFromList. Picking a transaction
 * date asks for the cash balance as of that date, which arrives in updateCashBankBalance. submit
 * checks the amount against that balance and the dates, then hands a filled bean to a save
 * presenter whose result returns through onSuccess or onError.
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
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.presenters.contraentry.ContraCashDepositDialogPresenter;
import com.jalvevan.brlps.src.presenters.contraentry.ContraCashEntryDialogDataLoadPresenter;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSBankPaymentModeSpinnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashEntryDialogDataLoadView;

import java.util.Calendar;
import java.util.List;

public class ContraCashDepositDialogFragment extends JalvevanBaseFragment implements ContraCashEntryDialogDataLoadView {
    public static final String TAG = ContraCashDepositDialogFragment.class.getSimpleName();
    @BindView(R.id.toAccountSpinner)
    Spinner toAccountSpinner;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.submitBtn)
    FloatingActionButton submitBtn;
    @BindView(R.id.tilAmount)
    TextInputLayout tilAmount;
    @BindView(R.id.cashBankBalanceTextView)
    TextView cashBankBalanceTextView;
    @BindView(R.id.transactionDateViewLayout)
    LinearLayout transactionDateViewLayout;
    @BindView(R.id.tv_transaction_date)
    TextView tv_transaction_date;
    @BindView(R.id.meetingDateViewLayout)
    LinearLayout meetingDateViewLayout;
    @BindView(R.id.tv_meeting_date)
    TextView tv_meeting_date;
    /**
     * Latest cash balance from either load path, and submit rejects any amount above it; it stays
     * 0.0 until a load arrives, so before then any positive amount fails the balance check.
     */
    private double mCashBalance = 0.0;
    /**
     * Shared by both date pickers; each click resets them to today, so a picker always opens on
     * the current date rather than the last choice.
     */
    private int mYear, mMonth, mDay;
    private ContraCashDepositDialogBean contraCashDepositDialogBean;
    /**
     * Bank account id of the current spinner choice, used as the debit side of the voucher.
     */
    private String sDebitAccount;
    private String sCreditAccount;
    private String sDebitStakeHolderId;
    private String sCreditStakeHolderId;
    /**
     * Overwritten with the contra voucher constant in submit before it is ever used.
     */
    private String sVoucherTypeId = "3";
    private String sAccTypeId = "1";
    private String sSelectedCBOId;
    /**
     * Passed both to the initial load in init and to the save presenter in submit.
     */
    private String sCBOTypeId = "2";
    private String sThemeID = "0";
    private String sLedgerHeadIndexId;
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    /**
     * Set while a save awaits its result, because onError is also called for load errors.
     */
    private boolean mSaving = false;
    /**
     * Any local broadcast with the reloadFragment action reloads the accounts and balance,
     * including the one this fragment sends after a save.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            init();
        }
    };
    /**
     * Replaced by a fresh presenter on every load, with setInvokeQueries choosing which query it
     * runs.
     */
    private ContraCashEntryDialogDataLoadPresenter contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
    private ContraCashDepositDialogPresenter contraCashDepositDialogPresenter;

    /**
     * Creates the fragment with no arguments; its data comes from shared preferences and the
     * loads.
     */
    public static ContraCashDepositDialogFragment getInstance() {
        return new ContraCashDepositDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_contra_cash_deposit_dialog, container, false);
        // Binding must come before any view is used below; showDialog opens a progress dialog that
        // displayDataFromList closes.
        ButterKnife.bind(this, v);
        showDialog();
        // Read before init so the first load queries for the selected CBO.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        submitBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        // The amount field gets a decimal digits filter built with 7 and 2, which limits what can
        // be typed before submit parses it.
        amountEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});
        // Registered on each view creation and unregistered in onDestroyView, so each live view
        // holds one registration.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("reloadFragment"));

        /************************
         * Method Calls
         *****************************/
        init();

        transactionDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar months count from 0, as the picker's do, so these values feed the
                // dialog unchanged.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH); // Current month
                mDay = c.get(Calendar.DAY_OF_MONTH);// Current day

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // The picker reports months from 0, so a March pick arrives as 2
                                // and is formatted as 3.
                                String date = JalvevanUtils.formatDate(
                                        dayOfMonth, (monthOfYear + 1), year);
                                // Display Selected date in textbox
                                tv_transaction_date.setText(date);

                                // The shown date is converted to the SQLite form and used to fetch
                                // the cash balance as of that day; the result arrives in
                                // updateCashBankBalance.
                                date = JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date.getText().toString());
                                contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
                                contraCashEntryDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
                                contraCashEntryDialogDataLoadPresenter.setView(ContraCashDepositDialogFragment.this);
                                contraCashEntryDialogDataLoadPresenter.renderScriptForCashBalance(getContext(), date, sSelectedCBOId);

                            }
                        }, mYear, mMonth, mDay);
                // Dates after the current moment cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        meetingDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH); // Current month
                mDay = c.get(Calendar.DAY_OF_MONTH);// Current day

                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String date = JalvevanUtils.formatDate(
                                        dayOfMonth, (monthOfYear + 1), year);
                                // The meeting date is only shown here and checked in submit; it is
                                // not put into the saved bean.
                                tv_meeting_date.setText(date);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        return v;
    }

    @OnClick(R.id.submitBtn)
    public void submit() {
        // Clears the previous error marks first, so only the check that fails this time is marked.
        setDefaultValues(false);
        double amount = 0;
        if (!amountEditText.getText().toString().isEmpty()) {
            String amountStr = amountEditText.getText().toString();
            // A lone point would not parse as a number, so it is flagged here and the amount stays
            // 0.
            if (amountStr.equals(".")) {
                tilAmount.setError(getString(R.string.enter_valid_amount_msg));
            } else {
                amount = Double.parseDouble(amountStr);
            }
        } else {
            tilAmount.setError(getString(R.string.required_msg));
        }

        Log.e(TAG, "amount: " + amount + " mCashBalance: " + mCashBalance);
        // The checks run in order and stop at the first failure. With a balance of 300, an amount
        // of 500 shows insufficient balance, 0.5 shows an invalid amount, and 250 goes on to the
        // date checks.
        if (amount > mCashBalance) {
            tilAmount.setError(getString(R.string.insufficient_balance_account_msg));
        } else if (amount < 1) {
            tilAmount.setError(getString(R.string.enter_valid_amount_msg));
        } else if (tv_transaction_date.getText().toString().isEmpty()) {
            tv_transaction_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_transaction_date.getText().toString())) {
            tv_transaction_date.setError(getString(R.string.date_format_msg));
        } else if (tv_meeting_date.getText().toString().isEmpty()) {
            tv_meeting_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_meeting_date.getText().toString())) {
            tv_meeting_date.setError(getString(R.string.meeting_date_validation_message));
        } else if (toAccountSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), R.string.account_payment_mode_validation, Toast.LENGTH_SHORT).show();
        } else {
            // Cash is credited and the chosen bank account debited, which records cash moving from
            // hand into the bank.
            sCreditAccount = Integer.toString(JalvevanConstants.CASH_ACCOUNT_ID);
            sCreditStakeHolderId = Integer.toString(JalvevanConstants.CREDIT_STAKEHOLDER_ID_CASH);
            sDebitStakeHolderId = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_BANK);
            sVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);

            ContraCashDepositDialogBean contraCashDepositDialogBean = new ContraCashDepositDialogBean();

            contraCashDepositDialogBean.setAmount(amountEditText.getText().toString());
            contraCashDepositDialogBean.setLedgerHeadIndexDescription("");
            contraCashDepositDialogBean.setLedgerHeadIndexId(sLedgerHeadIndexId);
            contraCashDepositDialogBean.setTransactionDate(tv_transaction_date.getText().toString());
            contraCashDepositDialogBean.setRemarks("");
            contraCashDepositDialogBean.setCBOId(sSelectedCBOId);
            // The transaction date is stored twice: as shown, and in the SQLite form as the
            // voucher date.
            contraCashDepositDialogBean.setVoucherDate(JalvevanUtils.convertDateToSQLiteFormat(tv_transaction_date.getText().toString()));
            contraCashDepositDialogBean.setVoucherTypeId(sVoucherTypeId);
            contraCashDepositDialogBean.setCreditStakeHolderId(sCreditStakeHolderId);
            contraCashDepositDialogBean.setDebitStakeHolderId(sDebitStakeHolderId);
            contraCashDepositDialogBean.setDebitAccount(sDebitAccount);
            contraCashDepositDialogBean.setCreditAccount(sCreditAccount);

            mSaving = true;
            // A presenter stops listening after its first result, so each save needs a new one.
            contraCashDepositDialogPresenter = new ContraCashDepositDialogPresenter();
            contraCashDepositDialogPresenter.setView(ContraCashDepositDialogFragment.this);
            // The save result comes back through onSuccess or onError.
            contraCashDepositDialogPresenter.renderScript(getContext(), sCBOTypeId, contraCashDepositDialogBean);
        }
    }

    @Override
    public void displayDataFromList(List<ContraCashEntryDialogDataLoadBean> contraCashEntryDialogDataLoadBeanList) {
        // Only the first bean is read; it carries both the bank list and the cash balance. An
        // empty list leaves the form unchanged but still closes the progress dialog below.
        if (!contraCashEntryDialogDataLoadBeanList.isEmpty()) {

            brlpsBankPaymentModeBeanList = contraCashEntryDialogDataLoadBeanList.get(0).getBankPaymentModeList();
            // When the fragment is detached, getContext is null and the spinner is left without an
            // adapter.
            if (!brlpsBankPaymentModeBeanList.isEmpty() && getContext() != null) {

                BRLPSBankPaymentModeSpinnerAdapter brlpsBankPaymentModeSpinnerAdapter =
                        new BRLPSBankPaymentModeSpinnerAdapter(getContext(), R.layout.custom_spinner_row,
                                brlpsBankPaymentModeBeanList);

                toAccountSpinner.setAdapter(brlpsBankPaymentModeSpinnerAdapter);

                // Android reports a selection for the first item once an adapter is set, so
                // sDebitAccount gets a value without the user touching the spinner.
                toAccountSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        //set account Id to get on selected bank account from spinner
                        if (brlpsBankPaymentModeBeanList.size() > 0) {
                            // Positions match the list given to the adapter, so the position
                            // indexes straight into it.
                            sDebitAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(position).getAccountId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parentView) {
                    }
                });
            }

            mCashBalance = contraCashEntryDialogDataLoadBeanList.get(0).getCashBankBalance();
            setCashBankBalance(mCashBalance);
        }
        dismissDialog();
    }

    /**
     * Builds a one-button alert on the host's context; its OK handler resets, reloads and
     * broadcasts.
     */
    private void alertUser(String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        setDefaultValues(true);
                        init();
                        sendMessage();
                    }
                });
        alertDialog.show();
    }

    /**
     * With true, the inputs and the account choice are reset along with the errors; with false,
     * only the three error marks are cleared, as submit does before validating.
     */
    private void setDefaultValues(boolean sendData) {
        if (sendData) {
            tv_transaction_date.setText("");
            toAccountSpinner.setSelection(0);
            amountEditText.setText("");
            tv_meeting_date.setText("");
            tv_meeting_date.setError(null);
            tv_transaction_date.setError(null);
            tilAmount.setError(null);
        }else{
            tv_meeting_date.setError(null);
            tv_transaction_date.setError(null);
            tilAmount.setError(null);
        }
    }

    // setup textview of account balance
    private void setCashBankBalance(double cashBalance) {
        // Load results can arrive after the fragment leaves its activity, when getActivity would
        // be null.
        if (isAdded()) {
            cashBankBalanceTextView.setText(getActivity().getResources().getString(R.string.rs) + " " +
                    JalvevanUtils.decimalRoundOff(Double.valueOf(cashBalance)));
        }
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
        // Unregisters before the view goes, pairing with the registration in onCreateView.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @Override
    public void onSuccess(Boolean bool) {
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

    @Override
    public void updateCashBankBalance(List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList) {
        // A null or empty result keeps the previous balance both on screen and in mCashBalance.
        if (brlpsBankPaymentModeBeanList != null && !brlpsBankPaymentModeBeanList.isEmpty()) {
            mCashBalance = brlpsBankPaymentModeBeanList.get(0).getCashBankBalance();
            setCashBankBalance(mCashBalance);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Uses a new presenter per load, set to the initial-data query with this fragment as its view;
     * results return through displayDataFromList.
     */
    private void init() {
        contraCashEntryDialogDataLoadPresenter = new ContraCashEntryDialogDataLoadPresenter();
        contraCashEntryDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_INIT_DATA);
        contraCashEntryDialogDataLoadPresenter.setView(this);

        contraCashEntryDialogDataLoadPresenter.renderScript(getContext(), sSelectedCBOId, sAccTypeId,
                sCBOTypeId, sThemeID);
    }

    /**
     * Sent through the local broadcast manager, so only receivers inside this app process get it.
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("reloadFragment");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
