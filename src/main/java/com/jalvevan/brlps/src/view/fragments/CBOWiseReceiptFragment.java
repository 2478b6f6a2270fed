/*
 * Collects one receipt voucher for the CBO id stored in shared preferences. init() asks a load
 * presenter for ledger heads, bank branches, amount rows and the last transaction date, and
 * loadRecieptData fills the spinners, the list and the listeners from that result. The bank/cash
 * radio group swaps the payment-mode spinner between the loaded banks and a single cash entry, and
 * sets the debit stakeholder id and whether the cheque fields can be edited. Submit validates the
 * form in a fixed order and asks for confirmation, then onSubmitClick hands a
 * BRLPSRecieptDetailBean and the adapter's amount rows to a save presenter, whose success reply
 * resets the form, reloads and broadcasts.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import android.view.inputmethod.InputMethodManager;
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
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.CboWiseLedgerBean;
import com.jalvevan.brlps.src.presenters.BRLPSCBOWiseRecieptLoadDataPresenter;
import com.jalvevan.brlps.src.presenters.BRLPSRecieptPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.BRLPSBankDropDownAdapter;
import com.jalvevan.brlps.src.view.adapters.BRLPSLedgerDropdownAdapter;
import com.jalvevan.brlps.src.view.adapters.ReceiptLedgerListAdapter;
import com.jalvevan.brlps.src.view.views.BRLPSRecieptView;
import com.jalvevan.brlps.src.view.views.CboWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * <h1>{@link CBOWiseReceiptFragment} </h1>
 * <p>
 * A Fragment used to add records in RECEIPT Transaction
 */

public class CBOWiseReceiptFragment extends JalvevanBaseFragment implements BRLPSRecieptView, CboWiseAccountIndexView {

    /**
     * Log tag used when onSubmitClick logs the bean it is about to save.
     */
    public static final String TAG = CBOWiseReceiptFragment.class.getSimpleName();
    /**
     * Replaced on every init() call; the new instance reports back through loadRecieptData.
     */
    private BRLPSCBOWiseRecieptLoadDataPresenter brlpscboWiseRecieptLoadDataPresenter;
    @BindView(R.id.totalAmountView)
    TextView totalAmountView;

    @BindView(R.id.lastTransactionDateView)
    TextView lastTransactionDateView;

    @BindView(R.id.submit)
    FloatingActionButton submit;

    @BindView(R.id.dateViewLayout)
    LinearLayout dateViewLayout;

    @BindView(R.id.tv_date)
    TextView tv_date;

    @BindView(R.id.payment_mode)
    Spinner payment_mode;

    @BindView(R.id.cheque_no)
    EditText cheque_no;

    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;

    @BindView(R.id.til_remark)
    TextInputLayout tilRemark;

    @BindView(R.id.ledger_spinner)
    Spinner ledgerSpinner;

    @BindView(R.id.remark)
    EditText remark;


    /**
     * Both date pickers share these fields; each click resets them to today so the picker opens on
     * the current date.
     */
    private int mYear;
    private int mMonth;
    private int mDay;

    @BindView(R.id.chequeDateViewLayout)
    LinearLayout chequeDateViewLayout;

    @BindView(R.id.tv_cheque_date)
    TextView tv_cheque_date;


    @BindView(R.id.listview)
    RecyclerView listview;

    @BindView(R.id.bank_cash_selection)
    RadioGroup bank_cash_selection;

    @BindView(R.id.bank)
    RadioButton bank;

    private boolean isCash;

    @BindView(R.id.cash)
    RadioButton cash;

    /**
     * The credit id is fixed at 2 in onCreateView. The debit id follows the radio choice,
     * cashStackHolderId or bankStackHolderId, and both are sent as strings in onSubmitClick.
     */
    private int mCreditStakeHolderId, mDebitStakeHolderId;

    /**
     * Debit stakeholder ids written into mDebitStakeHolderId for cash (4) and bank (5).
     */
    private int cashStackHolderId = 4, bankStackHolderId = 5;

    /**
     * Set by the ledger spinner listener. The id is saved as the voucher's ledger and the
     * description is shown in the save confirmation.
     */
    private String ledgerIndexId;

    private String ledgerIndexDescription;
    private ReceiptLedgerListAdapter mAdapter;

    /**
     * Holds the bank id of the chosen branch, or "2" once cash is chosen; it is copied into the
     * bean as the debit account.
     */
    private String sDebitAccount;
    private String sCreditAccount;

    /**
     * Read from shared preferences under "selected_cbo_id"; it is passed to the load presenter and
     * saved as the bean's cboId.
     */
    private String selectedCboId;

    private String selectedCBOTypeId;

    /**
     * Replaced by each load result and handed to the ledger dialog under the "Receipt" key.
     */
    private ArrayList<BRLPSLedgerIndexBean> ledgerIndexList = new ArrayList<>();

    /**
     * Snapshot of the adapter's rows taken at submit. It is summed for the total and then sent to
     * the save presenter.
     */
    private List<BRLPSCBOWiseReceiptPaidToBean> cboWiseAmountBeanList = new ArrayList<>();

    private Boolean isEditable = false;
    /**
     * Filled by onSuccess callbacks from the ledger dialog, passed back to it as "CBOledgerList",
     * and cleared when the form resets.
     */
    private ArrayList<CboWiseLedgerBean> cboWiseLedgerBeanArrayList = new ArrayList<>();

    private BRLPSRecieptDetailBean brlpsRecieptDetailBean;

    /**
     * Sent as a string both to the load presenter and in the saved bean.
     */
    private int sVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;

    private BRLPSRecieptPresenter brlpsRecieptPresenter;
    /**
     * A new dialog is created on every add_confirm click.
     */
    private BRLPSReceiptLedgerFragment brlpsReceiptLedgerFragment;

    /**
     * Returns a new instance of {@link CBOWiseReceiptFragment}.
     *
     * @return CBOWiseReceiptFragment
     */

    public static CBOWiseReceiptFragment getInstance() {
        // Takes no arguments; the fragment reads its CBO ids from shared preferences in
        // onCreateView.
        return new CBOWiseReceiptFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.f_receipt_detail, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, v);
        // Hide the soft keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        // Both ids are read before init(), because renderScript sends them to the load presenter.
        selectedCboId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        selectedCBOTypeId = JalvevanSharedPrefUtil.getString(getContext(), "cbo_type_id");
        // The debit id starts as the cash id; the radio checks at the end of this method correct
        // it.
        mCreditStakeHolderId = 2;
        mDebitStakeHolderId = cashStackHolderId;
        submit.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        dateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                                // DatePicker months count from zero, hence the +1: picking 5 March
                                // gives monthOfYear 2, which is passed as 3.
                                tv_date.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                            }
                        }, mYear, mMonth, mDay);
                // Capping at the current time keeps future voucher dates out of the picker.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });


        chequeDateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                                // Same zero-based month handling as the voucher date; the result
                                // is shown as the cheque date.
                                tv_cheque_date.setText(JalvevanUtils.formatDate(dayOfMonth, (monthOfYear + 1), year));
                            }
                        }, mYear, mMonth, mDay);
                // Cheque dates are also capped at now.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        // Starts the data load; its result comes back through loadRecieptData.
        init();

        // Follows the radio state from the layout. In cash mode the spinner holds one entry that
        // has only a branch name, and the cheque inputs are disabled so submit skips their checks.
        if (cash.isChecked()) {
            List<BankBean> cashList = new ArrayList<BankBean>();
            BankBean bean = new BankBean();
            bean.setBranchName(getString(R.string.cash));
            cashList.add(bean);
            BRLPSBankDropDownAdapter brlpsBankDropDownAdapter = new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, cashList);
            payment_mode.setAdapter(brlpsBankDropDownAdapter);
            chequeDateViewLayout.setEnabled(false);
            cheque_no.setEnabled(false);
            mDebitStakeHolderId = cashStackHolderId;
        }

        // In bank mode only the debit id changes here; the bank list reaches the spinner later, in
        // loadRecieptData.
        if (bank.isChecked()) {
            mDebitStakeHolderId = bankStackHolderId;
        }

        return v;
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
     * Builds a fresh presenter each time, so the same call serves both the first load and the
     * reload after a save.
     */
    private void init() {
        brlpscboWiseRecieptLoadDataPresenter = new BRLPSCBOWiseRecieptLoadDataPresenter();
        brlpscboWiseRecieptLoadDataPresenter.setView(this);
        brlpscboWiseRecieptLoadDataPresenter.renderScript(getContext(), selectedCboId, Integer.toString(sVoucherTypeId), selectedCBOTypeId);
    }

    /**
     * Each press reports only the first failed check: voucher date present and valid, then the
     * cheque date and cheque number when enabled, payment mode, remark, a non-zero total, and a
     * spinner selection. Only when all pass does the confirmation dialog open.
     */
    @OnClick(R.id.submit)
    public void submit() {
        // Clears old error markers and resets the total to "0" before recomputing it.
        setDefaultValues(false);
        // With no adapter, which happens when the load returned no amount rows, the list is empty,
        // the sum stays 0 and the Ledger_details toast appears.
        cboWiseAmountBeanList = mAdapter != null ? mAdapter.getCboWiseLedgerBeanArrayList() : new ArrayList<BRLPSCBOWiseReceiptPaidToBean>();
        double enteredAmountSum = 0;
        // For example, rows of 150.0 and 250.5 add up to 400.5, and the total view then shows
        // "400.5".
        for (BRLPSCBOWiseReceiptPaidToBean bean : cboWiseAmountBeanList) {
            enteredAmountSum += bean.getAmount();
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
        } else if (cheque_no.isEnabled() && (cheque_no.getText().length() == 0)) {
            tilChequeNo.setError(getString(R.string.errorChequeNoEmpty));
        } else if (cheque_no.isEnabled() && cheque_no.getText().toString().length() < 6) {
            tilChequeNo.setError(getString(R.string.cheque_length));
        } else if (!bank.isChecked() && !cash.isChecked()) {
            Toast.makeText(getContext(), getString(R.string.select_payment_mode), Toast.LENGTH_SHORT).show();
        } else if (remark.getText().length() == 0) {
            tilRemark.setError(getString(R.string.errorReamrk));
        } else if (enteredAmountSum == 0) {
            Toast.makeText(getContext(), R.string.Ledger_details, Toast.LENGTH_SHORT).show();
        } else if (payment_mode.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), R.string.sub_payment_mode_validation, Toast.LENGTH_SHORT).show();
        } else {
            alertUserToSaveData(getString(R.string.save_data_title), " Ledger Head: " + ledgerIndexDescription + "     Total Amount: " + enteredAmountSum);
        }
    }

    /**
     * Reads every field when the user confirms, so edits made while the dialog was open are
     * included. The voucher date is converted to SQLite format, while the cheque date is sent as
     * displayed.
     */
    private void onSubmitClick() {
        BRLPSRecieptDetailBean detailBean;
        detailBean = new BRLPSRecieptDetailBean();
        detailBean.setCheck_date(tv_cheque_date.getText().toString());
        detailBean.setCheck_no(cheque_no.getText().toString());
        detailBean.setCboId(selectedCboId);
        detailBean.setCreditAccount(sCreditAccount);
        detailBean.setDebitAccount(sDebitAccount);
        detailBean.setCreditStackHolderId(Integer.toString(mCreditStakeHolderId));
        detailBean.setDebitStackHolderId(Integer.toString(mDebitStakeHolderId));
        detailBean.setRemark(remark.getText().toString());
        // The same voucher type that init() uses to load data.
        detailBean.setVoucherTypeId(Integer.toString(sVoucherTypeId));
        detailBean.setVoucher_date(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
        detailBean.setLedger(ledgerIndexId);

        // In cash mode this overwrites whatever bank id the payment-mode listener stored with "2",
        // the same value the radio listener sets.
        if (cash.isChecked()) {
            sDebitAccount = "2";
            detailBean.setDebitAccount(sDebitAccount);
        }
        Log.e(TAG, detailBean.toString());
        // A presenter stops listening after its first result, so each save needs a new one.
        brlpsRecieptPresenter = new BRLPSRecieptPresenter();
        brlpsRecieptPresenter.setView(this);
        // Sends the rows captured in submit, not a new read of the adapter.
        brlpsRecieptPresenter.renderScript(getContext(), detailBean, cboWiseAmountBeanList);
    }


    @Override
    public void updatePaymentList(Boolean status) {
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    /**
     * Shared by submit, which passes the recomputed sum, and setDefaultValues, which passes "0".
     */
    public void updateTotalAmount(String totalAmount) {
        totalAmountView.setText(totalAmount);
    }

    @Override
    public void loginFailureResponse() {
        // Only BRLPSRecieptPresenter calls this, for a failed save; the form is left as entered.
        Toast.makeText(getContext(), getString(R.string.errorDataSave), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadRecieptData(final BRLPSCBOWiseReceiptDataLoadBean wiseReceiptDataLoadBean) {

        ledgerIndexList = (ArrayList<BRLPSLedgerIndexBean>) wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList();
        // The bank adapter is set only in bank mode; in cash mode the single cash entry stays
        // until the radio changes.
        if (wiseReceiptDataLoadBean.getBankBeanList() != null && !wiseReceiptDataLoadBean.getBankBeanList().isEmpty() && bank.isChecked()) {
            BRLPSBankDropDownAdapter brlpsBankDropDownAdapter = new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, wiseReceiptDataLoadBean.getBankBeanList());
            payment_mode.setAdapter(brlpsBankDropDownAdapter);
        }
        // The row adapter is rebuilt only when rows arrive; an empty result leaves any earlier
        // adapter in place.
        if (wiseReceiptDataLoadBean.getBrlpscboWiseReceiptPaidToBeanList() != null && !wiseReceiptDataLoadBean.getBrlpscboWiseReceiptPaidToBeanList().isEmpty()) {
            mAdapter = new ReceiptLedgerListAdapter(getContext(), wiseReceiptDataLoadBean.getBrlpscboWiseReceiptPaidToBeanList(), this);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            listview.setLayoutManager(mLayoutManager);
            listview.setItemAnimator(new DefaultItemAnimator());
            listview.setAdapter(mAdapter);
        }


        if (wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList() != null && !wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList().isEmpty()) {
            // getContext() is null once the fragment is detached, and in that case the spinner is
            // left untouched.
            if (getContext() != null) {
                ledgerIndexList = (ArrayList<BRLPSLedgerIndexBean>) wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList();
                BRLPSLedgerDropdownAdapter brlpsLedgerDropdownAdapter = new BRLPSLedgerDropdownAdapter(getContext(), R.layout.custom_spinner_row, ledgerIndexList);
                ledgerSpinner.setAdapter(brlpsLedgerDropdownAdapter);
            }
        }

        // The position indexes the same list the ledger adapter was built from, so id and
        // description match the row shown.
        ledgerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList() != null && !wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList().isEmpty()) {
                    if (getContext() != null) {
                        ledgerIndexId = wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList().get(position).getLedgerIndex();
                        ledgerIndexDescription = wiseReceiptDataLoadBean.getBrlpsLedgerIndexBeanList().get(position).getLedgerDescription();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        if (wiseReceiptDataLoadBean != null) {
            // Defaults the debit account to the first bank, which matches spinner position 0
            // before any selection event fires.
            if (!wiseReceiptDataLoadBean.getBankBeanList().isEmpty()) {
                sDebitAccount = wiseReceiptDataLoadBean.getBankBeanList().get(0).getBankId();
            }

            lastTransactionDateView.setText(wiseReceiptDataLoadBean.getLastTransactionDate());
        }

        payment_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // In cash mode the single entry at position 0 maps to the first bank's id, but
                // onSubmitClick replaces that with "2" when cash is checked.
                if(wiseReceiptDataLoadBean.getBankBeanList().size() != 0){
                    sDebitAccount = wiseReceiptDataLoadBean.getBankBeanList().get(position).getBankId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        bank_cash_selection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {//Called every time a check is changed on the bank and cash radio buttons
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                // Switching to bank reloads the bank list, enables the cheque inputs and clears
                // their old text.
                if (bank.isChecked()) {
                    BRLPSBankDropDownAdapter brlpsBankDropDownAdapter = new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, wiseReceiptDataLoadBean.getBankBeanList());
                    payment_mode.setAdapter(brlpsBankDropDownAdapter);
                    mDebitStakeHolderId = bankStackHolderId;
                    cheque_no.setText("");
                    chequeDateViewLayout.setEnabled(true);
                    cheque_no.setEnabled(true);
                    tv_cheque_date.setText("");
                }

                // Switching to cash shows the single cash entry, disables the cheque inputs and
                // clears their text and error markers, so no stale cheque data or error survives.
                if (cash.isChecked()) {
                    sDebitAccount = "2";
                    List<BankBean> cashList = new ArrayList<BankBean>();
                    BankBean bean = new BankBean();
                    bean.setBranchName(getString(R.string.cash));
                    cashList.add(bean);
                    BRLPSBankDropDownAdapter brlpsBankDropDownAdapter = new BRLPSBankDropDownAdapter(getContext(), R.layout.custom_spinner_row, cashList);
                    payment_mode.setAdapter(brlpsBankDropDownAdapter);
                    mDebitStakeHolderId = cashStackHolderId;
                    cheque_no.setText("");
                    chequeDateViewLayout.setEnabled(false);
                    cheque_no.setEnabled(false);
                    tv_cheque_date.setText("");
                    cheque_no.setError(null);
                    tv_cheque_date.setError(null);
                }
            }
        });
    }

    @OnClick(R.id.add_confirm)
    public void callDialogFragment() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Receipt", ledgerIndexList);
        bundle.putParcelableArrayList("CBOledgerList", cboWiseLedgerBeanArrayList);
        bundle.putBoolean("isledgermodified", false);
        brlpsReceiptLedgerFragment = new BRLPSReceiptLedgerFragment();
        brlpsReceiptLedgerFragment.setArguments(bundle);
        brlpsReceiptLedgerFragment.setView(this);
        brlpsReceiptLedgerFragment.show(this.getActivity().getSupportFragmentManager(), "Receipt");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * With isClear true, every input is reset, the dialog's ledger list is emptied and the list
     * view is redrawn. With false, only the error markers are cleared. Both paths reset the total
     * to "0".
     */
    private void setDefaultValues(boolean isClear) {
        if (isClear) {
            tv_date.setText("");
            tv_cheque_date.setText("");
            payment_mode.setSelection(0);
            ledgerSpinner.setSelection(0);
            cheque_no.setText("");
            remark.setText("");
            cboWiseLedgerBeanArrayList.clear();
            tilChequeNo.setError(null);
            tilRemark.setError(null);
            tv_cheque_date.setError(null);
            tv_date.setError(null);
            mAdapter.notifyDataSetChanged();
        } else {
            tilChequeNo.setError(null);
            tilRemark.setError(null);
            tv_cheque_date.setError(null);
            tv_date.setError(null);
        }
        updateTotalAmount("0");
    }


    /**
     * The OK button clears the form before init() reloads, so the new data fills a blank form. The
     * broadcast then goes out.
     */
    private void alertUser(String title, String msg) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                setDefaultValues(true);
                init();
                sendMessage();
            }
        });
        alertDialog.show();
    }

    /**
     * Yes starts the save through onSubmitClick. No closes the dialog and nothing is saved.
     */
    private void alertUserToSaveData(String title, String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getContext());
        alertDialog.setTitle(title);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton(getString(R.string.yes_string), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                onSubmitClick();
            }
        });
        alertDialog.setNegativeButton(getString(R.string.no_string), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        alertDialog.show();
    }

    @Override
    public void onSuccess(CboWiseLedgerBean cboWiseLedgerBean, int count, boolean isEditable) {
        if (isEditable) {
            cboWiseLedgerBeanArrayList.set(count, cboWiseLedgerBean);
        } else {
            cboWiseLedgerBeanArrayList.add(cboWiseLedgerBean);
        }
    }

    @Override
    public void onError() {

    }

    @Override
    public void updatedCBOWiserLedgerDetailList(ArrayList<CboWiseLedgerBean> list) {

    }

    /**
     * Sends the "reloadCBOWiseFragment" broadcast via LocalBroadcastManager
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        // A LocalBroadcastManager broadcast stays inside this app's process; only receivers
        // registered for the "reloadCBOWiseFragment" action get it.
        Intent intent = new Intent("reloadCBOWiseFragment");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

}
