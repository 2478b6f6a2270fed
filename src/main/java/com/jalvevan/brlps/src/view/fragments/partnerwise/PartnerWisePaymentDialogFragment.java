/*
 * Records a payment voucher that pays from cash or a bank account to a partner or to another
 * account, split across one or more account-index lines. init() asks a data-load presenter for
 * banks, payees, ledger heads, the cash balance and the last transaction date, and the results
 * fill the spinners in displayDataFromList. Spinner listeners keep the debit and credit account
 * and stake holder ids in fields, and a change of date or payment mode re-queries the balance.
 * Lines come back from the account-index dialog, and submit validates the form and hands the
 * voucher and its lines to a save presenter.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWiseDialogDataLoadPresenter;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWisePaymentDialogPresenter;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWisePaymentPresenter;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.utilities.StandardVariables;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSBankPaymentModeSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.BRLPSPartnerSpinnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.CustomPartnerAdapter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.PartnerWiseAccountIndexAdapter;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWiseDialogDataLoadView;
import com.jalvevan.brlps.src.view.views.partnerwise.PartnerWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Every presenter and the account-index dialog get this fragment as their view, so loads, balance
 * queries, saves and line edits all return through the callbacks below.
 */
public class PartnerWisePaymentDialogFragment extends JalvevanBaseFragment implements BRLPSPartnerWiseDialogDataLoadView, PartnerWiseAccountIndexView {
    /**
     * Tag for the log lines written on submit and on each change to the line list.
     */
    public static final String TAG = PartnerWisePaymentDialogFragment.class.getSimpleName();
    @BindView(R.id.stakeHolderSpinner)
    Spinner stakeHolderSpinner;
    @BindView(R.id.paymentModeSpinner)
    Spinner paymentModeSpinner;
    @BindView(R.id.subBankPaymentModeSpinner)
    Spinner subBankPaymentModeSpinner;
    @BindView(R.id.subCashPaymentModeSpinner)
    Spinner subCashPaymentModeSpinner;
    /**
     * Bound to the receivedFrom ids of the layout, but it holds the partner being paid, and
     * onCreateView relabels the heading as paid to.
     */
    @BindView(R.id.receivedFromPartnerSpinner)
    Spinner paidToPartnerSpinner;
    @BindView(R.id.receivedFromOtherSpinner)
    Spinner paidToOtherSpinner;
    /**
     * Holds the payment date, typed or picked; it sets the balance query date and, converted, the
     * voucher date.
     */
    @BindView(R.id.receiptDateEditText)
    EditText paymentDateEditText;
    @BindView(R.id.remarksEditText)
    EditText remarksEditText;
    @BindView(R.id.chequeDateEditText)
    EditText chequeDateEditText;
    @BindView(R.id.chequeNumberEditText)
    EditText chequeNumberEditText;
    @BindView(R.id.submitBtn)
    FloatingActionButton submitBtn;
    @BindView(R.id.lastTransactionDateView)
    TextView lastTransactionDateView;
    @BindView(R.id.cashBankBalanceTextView)
    TextView cashBankBalanceTextView;
    @BindView(R.id.receivedFromTextView)
    TextView receivedFromTextView;
    @BindView(R.id.addBtn)
    ImageView addBtn;
    @BindView(R.id.accountIndexRecyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addNewPartnerWiseView)
    TextView addNewPartnerWiseView;
    @BindView(R.id.til_cheque_date)
    TextInputLayout tilChequeDate;
    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;
    @BindView(R.id.til_date)
    TextInputLayout tilDate;
    @BindView(R.id.til_remark)
    TextInputLayout tilRemark;
    /**
     * A new instance replaces this one for every init and balance query, so it refers only to the
     * latest request.
     */
    private BRLPSPartnerWiseDialogDataLoadPresenter brlpsPartnerWiseDialogDataLoadPresenter;
    /**
     * Banks from the last load, in the same order as the bank sub-spinner, so a spinner position
     * indexes this list for the credit account and balance. Null until the first load arrives.
     */
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    private List<BRLPSPartnerBean> brlpsPaidToPartnerBeanList;
    private List<BRLPSBankPaymentModeBean> brlpsPaidToOtherBeanList;
    /**
     * Kept as an ArrayList because Bundle.putParcelableArrayList takes one when it is passed to
     * the account-index dialog.
     */
    private ArrayList<AccountIndexBean> brlpsLedgerHeadForPartnerBeanList;
    private List<AccountIndexBean> brlpsLedgerHeadForOtherBeanList;
    private BRLPSPartnerWisePaymentDialogPresenter brlpsPartnerWisePaymentDialogPresenter;
    /**
     * Text of the selected stake holder item, copied into the saved voucher.
     */
    private String sStakeHolderStr;
    /**
     * Text of the selected payment mode item, copied into the saved voucher.
     */
    private String sPaymentModeStr;
    private String sSubPaymentModeStr;
    private String sPaidToStr;
    /**
     * Today's date, read again each time a picker opens, used only as the picker's starting day.
     */
    private int mYear, mMonth, mDay;
    private String sSelectedCBOId;
    private String sLedgerHeadIndexId;
    private String sLedgerHeadIndexDescription;
    /**
     * Voucher type written into the saved voucher; onCreateView sets it to the payment type.
     */
    private int mVoucherTypeId;
    /**
     * Stake holder on the credit side: the cash constant for position 0 of the payment mode, the
     * bank constant otherwise.
     */
    private int mCreditStakeHolderId;
    /**
     * Stake holder on the debit side: the partner constant for position 0 of the stake holder
     * spinner, 3 otherwise.
     */
    private int mDebitStakeHolderId;
    private boolean bStakeHolderIsPartnerIfTrue;
    /**
     * Account id of the payee as a string, set by the stake holder and payee spinner listeners.
     */
    private String sDebitAccount;
    /**
     * Account id paid from: "2" for cash, or the selected bank's account id.
     */
    private String sCreditAccount;
    private BRLPSPartnerWisePaymentPresenter brlpsPartnerWisePaymentPresenter;
    /**
     * Set only in the constructor, so it is always true here; it is passed to the account-index
     * dialog.
     */
    private final boolean isPaymentIfTrue;
    /**
     * Lines entered so far. The adapter and the dialog arguments use this same list, and a save
     * clears it.
     */
    private ArrayList<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList = new ArrayList<>();
    private PartnerWiseAccountIndexAdapter mAdapter;
    /**
     * Latest cash balance. Submit checks the line total against it in cash mode, and the dialog
     * receives it.
     */
    private double mCashBalance;
    /**
     * Latest bank balance for the selected bank, used the same way in bank mode.
     */
    private double mBankBalance;
    /**
     * -1 means the next dialog adds a line. An edit broadcast sets an index, which
     * callDialogFragment uses once and then resets.
     */
    private int mLedgerIndexEditPosition = -1;
    private PartnerWiseAccountIndexDialogFragment accountIndexDialogFragment;
    private BroadcastReceiver mMessageReceiver;
    private BRLPSPartnerWisePaymentDialogBean brlpsPartnerWisePaymentDialogBean;
    /**
     * True while a save awaits its result. The data load presenter calls onError too, and its
     * errors are not a failed save.
     */
    private boolean bSavePending;
    /**
     * Voucher type sent with the initial data query; it is the same constant that onCreateView
     * puts in mVoucherTypeId.
     */
    private int sVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;

    /**
     * Builds the receiver and a first presenter here. The receiver is only registered once the
     * view exists.
     */
    public PartnerWisePaymentDialogFragment() {
        this.isPaymentIfTrue = true;
        this.mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The purpose extra picks the action: "refresh" reloads the data and "edit" opens
                // the line dialog for a position, compared without case. Any other value is
                // ignored.
                String purpose = intent.getStringExtra("purpose");
                Log.d("receiver", "Got purpose: " + purpose);
                if (purpose.equalsIgnoreCase("refresh")) {
                    init();
                } else if (purpose.equalsIgnoreCase("edit")) {
                    // Index of the line to edit; a missing extra gives -1, which makes
                    // callDialogFragment open in add mode.
                    mLedgerIndexEditPosition = intent.getIntExtra("position", -1);
                    Log.d("receiver", "Got position: " + mLedgerIndexEditPosition);
                    callDialogFragment();
                }

            }
        };
        this.brlpsPartnerWiseDialogDataLoadPresenter = new BRLPSPartnerWiseDialogDataLoadPresenter();

    }

    public static PartnerWisePaymentDialogFragment getInstance() {
        return new PartnerWisePaymentDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound before any bound field is used below.
        View view = inflater.inflate(R.layout.fragment_partner_wise_receipt_payment, container, false);
        ButterKnife.bind(this, view);
        // Read before init, which sends this CBO id with the data query.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");
        mVoucherTypeId = JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID;
        addNewPartnerWiseView.setText(R.string.add_new_partner_wise_payment);
        receivedFromTextView.setText(R.string.paidTo);
        submitBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        // One receiver is registered under both actions, and onDestroyView removes it for both.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, new IntentFilter("reloadPartnerWiseFragment"));
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver, new IntentFilter("editPaymentFragment"));
        init();
        paymentDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                // getCompoundDrawables returns left, top, right and bottom, so index 2 is the
                // right-hand icon.
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a tap over the right icon opens the picker: with a width of 300 and an
                    // icon 48 wide, x must be at least 252. The field needs a right drawable,
                    // since its bounds are read here. Other taps return false and reach the text
                    // field.
                    if (event.getX() >= (paymentDateEditText.getWidth() - paymentDateEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // DatePicker months start at 0, so +1 turns March (2) into 3 for
                                // formatting.
                                String date = JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year);
                                paymentDateEditText.setText(date);
                                // The balance is re-queried for the newly picked date.
                                getCashBankBalanceDateWise();
                            }
                        }, mYear, mMonth, mDay);
                        // Dates after the current moment cannot be picked.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();
                        // Consuming the tap keeps it from also reaching the text field.
                        return true;
                    }
                }
                return false;
            }
        });

        chequeDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Same icon test as the payment date, but a cheque date does not change the
                    // balance query.
                    if (event.getX() >= (chequeDateEditText.getWidth() - chequeDateEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);
                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                chequeDateEditText.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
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

        // Payment mode options. Position 0 is handled as cash and any other position as bank
        // throughout this fragment.
        String[] paymentModeArray = getResources().getStringArray(R.array.payment_mode);
        List<String> paymentModeList = new ArrayList<>();
        for (String s : paymentModeArray) {
            paymentModeList.add(s);
        }
        CustomPartnerAdapter paymentModeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, paymentModeList);
        paymentModeSpinner.setAdapter(paymentModeAdapter);
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Runs for the first selection as well as user changes, and each one re-queries
                // the balance for the new mode.
                sPaymentModeStr = paymentModeSpinner.getSelectedItem().toString();
                getCashBankBalanceDateWise();
                if (position == 0) {
                    subCashPaymentModeSpinner.setVisibility(View.VISIBLE);
                    subBankPaymentModeSpinner.setVisibility(View.GONE);
                    sCreditAccount = "2"; //cash : 2
                    mCreditStakeHolderId = JalvevanConstants.CREDIT_STAKEHOLDER_ID_CASH; //cash : 4
                    // Disabling the cheque fields is what makes submit skip its cheque checks in
                    // cash mode, and clearing them keeps earlier cheque values out of the saved
                    // voucher.
                    chequeNumberEditText.setEnabled(false);
                    chequeDateEditText.setEnabled(false);
                    chequeNumberEditText.setError(null);
                    chequeDateEditText.setError(null);
                    tilChequeNo.setError(null);
                    tilChequeDate.setError(null);
                    chequeNumberEditText.setText("");
                    chequeDateEditText.setText("");
                    // Shows the last known cash balance until the new query returns.
                    setCashBankBalance(mCashBalance);
                } else {
                    subCashPaymentModeSpinner.setVisibility(View.GONE);
                    subBankPaymentModeSpinner.setVisibility(View.VISIBLE);
                    chequeNumberEditText.setEnabled(true);
                    chequeDateEditText.setEnabled(true);
                    // Bank credits the account of the bank currently picked in the sub-spinner; with
                    // no bank picked, submit asks for one.
                    if (subBankPaymentModeSpinner.getSelectedItemPosition() >= 0) {
                        // For example, a bank at sub-spinner position 1 credits the account id of
                        // element 1 of the bank list.
                        sCreditAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(subBankPaymentModeSpinner.getSelectedItemPosition()).getAccountId());
                    }
                    mCreditStakeHolderId = JalvevanConstants.CREDIT_STAKEHOLDER_ID_BANK; //bank : 5
                    setCashBankBalance(mBankBalance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // Stake holder options, where position 0 means a partner.
        String[] stackHolderArray = getResources().getStringArray(R.array.stake_holder);
        List<String> stackHolderList = new ArrayList<>();
        for (String s : stackHolderArray) {
            stackHolderList.add(s);
        }
        CustomPartnerAdapter stakeHolderAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, stackHolderList);
        stakeHolderSpinner.setAdapter(stakeHolderAdapter);
        stakeHolderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Kept as text for the saved voucher.
                sStakeHolderStr = stakeHolderSpinner.getSelectedItem().toString();
                // Position 0 debits the selected partner's id with stake holder 6. Any other
                // position debits the selected other account with stake holder 3. An empty list
                // leaves the account unset, and submit asks for one.
                if (position == 0) {  //partner wise
                    bStakeHolderIsPartnerIfTrue = true;
                    paidToPartnerSpinner.setVisibility(View.VISIBLE);
                    paidToOtherSpinner.setVisibility(View.GONE);
                    mDebitStakeHolderId = StandardVariables.ACCPARTNERSTAKEHOLDER; //partner  :  6
                    if (paidToPartnerSpinner.getSelectedItemPosition() >= 0) {
                        sDebitAccount = Integer.toString(brlpsPaidToPartnerBeanList.get(paidToPartnerSpinner.getSelectedItemPosition()).getPartnerId());
                    }
                } else {
                    bStakeHolderIsPartnerIfTrue = false;
                    paidToPartnerSpinner.setVisibility(View.GONE);
                    paidToOtherSpinner.setVisibility(View.VISIBLE);
                    mDebitStakeHolderId = 3; //CBO  :  3
                    if (paidToOtherSpinner.getSelectedItemPosition() >= 0) {
                        sDebitAccount = Integer.toString(brlpsPaidToOtherBeanList.get(paidToOtherSpinner.getSelectedItemPosition()).getAccountId());
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Cash sub-options. Any of them credits the same account, "2".
        String[] subCashArray = getResources().getStringArray(R.array.cash);
        List<String> subCashList = new ArrayList<>();
        for (String s : subCashArray) {
            subCashList.add(s);
        }
        CustomPartnerAdapter subCashPaymentModeAdapter = new CustomPartnerAdapter(getContext(), android.R.layout.simple_spinner_item, subCashList);
        subCashPaymentModeSpinner.setAdapter(subCashPaymentModeAdapter);
        subCashPaymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // setDefaultValues resets this spinner even in bank mode, so only the visible
                // spinner may overwrite the credit account.
                if (subCashPaymentModeSpinner.getVisibility() == View.VISIBLE) {
                    sCreditAccount = "2";  //cash : 2
                    setCashBankBalance(mCashBalance);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return view;
    }

    /**
     * Uses the typed payment date in SQLite format. A blank field, an empty conversion or missing
     * views fall back to the current date for balances.
     */
    private void getCashBankBalanceDateWise() {
        String date = "";
        if (paymentDateEditText != null) {
            if (!(paymentDateEditText.getText().toString() == null) && !paymentDateEditText.getText().toString().equalsIgnoreCase("")) {
                date = JalvevanUtils.convertDateToSQLiteFormat(paymentDateEditText.getText().toString());
            }
            if (date.equalsIgnoreCase("")) {
                date = JalvevanUtils.getCurrentDateForBalance();
            }
        } else {
            date = JalvevanUtils.getCurrentDateForBalance();
        }
        // Each query gets a new presenter set to balance mode.
        brlpsPartnerWiseDialogDataLoadPresenter = new BRLPSPartnerWiseDialogDataLoadPresenter();
        brlpsPartnerWiseDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_BALANCE);
        brlpsPartnerWiseDialogDataLoadPresenter.setView(this);
        // Cash is queried for the CBO id. Bank balances are queried for the whole bank list, and
        // updateCashBankBalance picks the selected bank's entry.
        if (paymentModeSpinner.getSelectedItemPosition() == 0) {
            brlpsPartnerWiseDialogDataLoadPresenter.renderScriptForCashBalance(getContext(), date, sSelectedCBOId);
        } else {
            brlpsPartnerWiseDialogDataLoadPresenter.renderScriptForBankBalance(getContext(), brlpsBankPaymentModeBeanList, date);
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
        // Matches both registrations from onCreateView, so a destroyed view gets no reload or edit
        // broadcasts.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    @OnClick(R.id.submitBtn)
    public void submit() {
        // Clears earlier errors first, so only the current failure is shown.
        setDefaultValues(false);
        // Total of all line amounts, checked against the balance of the chosen mode below.
        double enteredAmountSum = 0.0;
        for (PartnerWiseAccountIndexBean bean : partnerWiseAccountIndexBeanList) {
            enteredAmountSum += bean.getAmount();
        }
        // The checks run in order and stop at the first failure, so each tap reports at most one
        // problem.
        if (paymentDateEditText.getText().toString().isEmpty()) {
            tilDate.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(paymentDateEditText.getText().toString())) {
            tilDate.setError(getString(R.string.date_format_msg));
        } else if (remarksEditText.getText().toString().isEmpty()) {
            tilRemark.setError(getResources().getString(R.string.required_msg));
        } else if (chequeNumberEditText.isEnabled() && chequeNumberEditText.getText().toString().isEmpty()) {
            tilChequeNo.setError(getResources().getString(R.string.required_msg));
        } else if (chequeNumberEditText.isEnabled() && chequeNumberEditText.getText().toString().length() < 6) {
            tilChequeNo.setError(getResources().getString(R.string.cheque_number_validation_message));
        } else if (chequeDateEditText.isEnabled() && chequeDateEditText.getText().toString().isEmpty()) {
            tilChequeDate.setError(getResources().getString(R.string.required_msg));
        } else if (chequeDateEditText.isEnabled() && !JalvevanUtils.validateDate(chequeDateEditText.getText().toString())) {
            tilChequeDate.setError(getString(R.string.cheque_date_validation_message));
        } else if (partnerWiseAccountIndexBeanList.size() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.add_account_index_details_msg), Toast.LENGTH_SHORT).show();
        } else if (paymentModeSpinner.getSelectedItemPosition() == 1 && subBankPaymentModeSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), getString(R.string.sub_payment_mode_bank_string), Toast.LENGTH_SHORT).show();
        } else if (stakeHolderSpinner.getSelectedItemPosition() == 0 && paidToPartnerSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), getString(R.string.paid_to_partner_string), Toast.LENGTH_SHORT).show();
        } else if (stakeHolderSpinner.getSelectedItemPosition() != 0 && paidToOtherSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else if (subCashPaymentModeSpinner.getVisibility() == View.VISIBLE && enteredAmountSum > mCashBalance) {
            Toast.makeText(getContext(), getString(R.string.balance_validate), Toast.LENGTH_SHORT).show();
        } else if (subBankPaymentModeSpinner.getVisibility() == View.VISIBLE && enteredAmountSum > mBankBalance) {
            Toast.makeText(getContext(), getString(R.string.balance_validate), Toast.LENGTH_SHORT).show();
        } else {
            // The payment date is stored as typed, and the voucher date is the same text converted
            // to SQLite format.
            BRLPSPartnerWisePaymentDialogBean paymentDialogBean = new BRLPSPartnerWisePaymentDialogBean();
            paymentDialogBean.setChequeDate(chequeDateEditText.getText().toString());
            paymentDialogBean.setChequeNumber(chequeNumberEditText.getText().toString());
            paymentDialogBean.setLedgerHeadIndexDescription(sLedgerHeadIndexDescription);
            paymentDialogBean.setLedgerHeadIndexId(sLedgerHeadIndexId);
            paymentDialogBean.setPaymentDate(paymentDateEditText.getText().toString());
            paymentDialogBean.setPaymentMode(sPaymentModeStr);
            paymentDialogBean.setRemarks(remarksEditText.getText().toString());
            paymentDialogBean.setStakeHolder(sStakeHolderStr);
            paymentDialogBean.setCBOId(sSelectedCBOId);
            paymentDialogBean.setVoucherDate(JalvevanUtils.convertDateToSQLiteFormat(paymentDateEditText.getText().toString()));
            paymentDialogBean.setVoucherTypeId(Integer.toString(mVoucherTypeId));
            paymentDialogBean.setCreditStakeHolderId(Integer.toString(mCreditStakeHolderId));
            paymentDialogBean.setDebitStakeHolderId(Integer.toString(mDebitStakeHolderId));
            paymentDialogBean.setDebitAccount(sDebitAccount);
            paymentDialogBean.setCreditAccount(sCreditAccount);
            Log.e(TAG, paymentDialogBean.toString());
            // A presenter stops listening after its first result, so each save needs a new one.
            brlpsPartnerWisePaymentDialogPresenter = new BRLPSPartnerWisePaymentDialogPresenter();
            brlpsPartnerWisePaymentDialogPresenter.setView(this);
            bSavePending = true;
            // The lines are sent with the header, and the form keeps them until the confirmation's
            // OK.
            brlpsPartnerWisePaymentDialogPresenter.renderScript(getContext(), paymentDialogBean, partnerWiseAccountIndexBeanList);
        }
    }

    /**
     * The save went through. The confirmation's OK button clears the form and reloads the lists.
     */
    @Override
    public void onSuccess(Boolean status) {
        bSavePending = false;
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    /**
     * Reads only the first element of the result, and an empty result leaves the form unchanged.
     * Each bank or payee list gets an adapter only when it is non-empty and the fragment is
     * attached.
     */
    @Override
    public void displayDataFromList(List<BRLPSPartnerWiseDialogDataLoadBean> brlpsPartnerWiseDialogDataLoadBeanList) {
        if (!brlpsPartnerWiseDialogDataLoadBeanList.isEmpty()) {
            // Stored even when empty, so later lookups by position use the current list.
            brlpsBankPaymentModeBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsBankPaymentModeBeanList();
            if (!brlpsBankPaymentModeBeanList.isEmpty() && getContext() != null) {
                BRLPSBankPaymentModeSpinnerAdapter brlpsBankPaymentModeSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(getContext(), R.layout.custom_spinner_row, brlpsBankPaymentModeBeanList);
                subBankPaymentModeSpinner.setAdapter(brlpsBankPaymentModeSpinnerAdapter);
                subBankPaymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (subBankPaymentModeSpinner.getVisibility() == View.VISIBLE) {
                            // Only the visible bank spinner updates the credit account and
                            // balance, taken from the loaded bean at that position.
                            sCreditAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(position).getAccountId());
                            mBankBalance = brlpsBankPaymentModeBeanList.get(position).getCashBankBalance();
                            setCashBankBalance(mBankBalance);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            // Ledger heads for partners are passed to the account-index dialog.
            brlpsLedgerHeadForPartnerBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsLedgerHeadForPartnerBeanList();
            brlpsLedgerHeadForOtherBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsLedgerHeadForOtherBeanList();
            brlpsPaidToPartnerBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsPartnerBeanList();
            if (!brlpsPaidToPartnerBeanList.isEmpty() && getContext() != null) {

                BRLPSPartnerSpinnerAdapter brlpsPaidToPartnerSpinnerAdapter = new BRLPSPartnerSpinnerAdapter(getContext(), R.layout.custom_spinner_row, brlpsPaidToPartnerBeanList);
                paidToPartnerSpinner.setPrompt(getString(R.string.paid_to));
                paidToPartnerSpinner.setAdapter(brlpsPaidToPartnerSpinnerAdapter);
                paidToPartnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (paidToPartnerSpinner.getVisibility() == View.VISIBLE) {
                            // Only while the partner spinner is shown does a pick here change the
                            // debit account.
                            sDebitAccount = Integer.toString(brlpsPaidToPartnerBeanList.get(position).getPartnerId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            brlpsPaidToOtherBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsOtherBeanList();
            if (!brlpsPaidToOtherBeanList.isEmpty() && getContext() != null) {
                BRLPSBankPaymentModeSpinnerAdapter brlpsPaidToOtherSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(getContext(), R.layout.custom_spinner_row, brlpsPaidToOtherBeanList);
                paidToOtherSpinner.setAdapter(brlpsPaidToOtherSpinnerAdapter);
                paidToOtherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (paidToOtherSpinner.getVisibility() == View.VISIBLE) {
                            // Only while the other-payee spinner is shown does a pick here change
                            // the debit account.
                            sDebitAccount = Integer.toString(brlpsPaidToOtherBeanList.get(position).getAccountId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }
            // The cash balance is stored and shown only while an activity is attached.
            if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
                mCashBalance = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getCashBankBalance();
                setCashBankBalance(mCashBalance);
            }
            // Shows the last transaction date from the loaded bean.
            lastTransactionDateView.setText(brlpsPartnerWiseDialogDataLoadBeanList.get(0).getLastTransactionDate());
        }
    }

    private void setCashBankBalance(double balanceAmount) {
        // Shown as the rupee string followed by the rounded amount.
        cashBankBalanceTextView.setText(getString(R.string.rs) + " " + JalvevanUtils.decimalRoundOff(balanceAmount));
    }

    @Override
    public void onSuccess(PartnerWiseAccountIndexBean accountIndexBean, int editPosition) {
        // Called back by the account-index dialog: -1 appends, and any other value replaces the
        // line at that index, for example 1 for the second line.
        if (editPosition != -1) {
            partnerWiseAccountIndexBeanList.set(editPosition, accountIndexBean);
        } else {
            partnerWiseAccountIndexBeanList.add(accountIndexBean);
        }
        for (PartnerWiseAccountIndexBean partnerWiseAccountIndexBean : partnerWiseAccountIndexBeanList) {
            Log.e(TAG, partnerWiseAccountIndexBean.toString());
        }
        if (getContext() != null) {
            // A new adapter and layout manager are built on every change. setDefaultValues(true)
            // later calls notifyDataSetChanged on this adapter, and a save needs at least one
            // line, so one has been built by then.
            mAdapter = new PartnerWiseAccountIndexAdapter(getContext(), partnerWiseAccountIndexBeanList, true);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }

    @OnClick(R.id.addBtn)
    public void callDialogFragment() {
        Bundle args = new Bundle();
        // The partner ledger heads are passed whichever stake holder is selected.
        args.putParcelableArrayList("accountIndexDataList", brlpsLedgerHeadForPartnerBeanList);
        args.putParcelableArrayList("partnerWiseAccountIndexBeanList", partnerWiseAccountIndexBeanList);
        args.putBoolean("isPaymentIfTrue", isPaymentIfTrue);
        // Passes the balance of the chosen mode: cash for position 0, bank otherwise.
        if (paymentModeSpinner.getSelectedItemPosition() == 0) {
            args.putDouble("cashBankBalance", mCashBalance);
        } else {
            args.putDouble("cashBankBalance", mBankBalance);
        }
        // In edit mode the line's amount, account index id and position are passed, and the
        // position is reset so the next tap of the add button adds. With an empty list, only the
        // position is sent.
        if (mLedgerIndexEditPosition != -1) {
            if (partnerWiseAccountIndexBeanList.size() > 0) {
                args.putDouble("ledgerAmount", partnerWiseAccountIndexBeanList.get(mLedgerIndexEditPosition).getAmount());
                args.putInt("ledgerIndexSelectedPosition", partnerWiseAccountIndexBeanList.get(mLedgerIndexEditPosition).getAccountIndexId());
            }
            args.putInt("editPosition", mLedgerIndexEditPosition);
            mLedgerIndexEditPosition = -1;
        }
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            accountIndexDialogFragment = new PartnerWiseAccountIndexDialogFragment();
            accountIndexDialogFragment.setArguments(args);
            // The dialog's result comes back through onSuccess with a line and its position.
            accountIndexDialogFragment.setView(this);
            accountIndexDialogFragment.show(getActivity().getSupportFragmentManager(), "Account Index Dialog");
        }
    }

    /**
     * A failed save is reported and the form is left as entered.
     */
    @Override
    public void onError() {
        // Errors from data loads arrive here too and are dropped without a message.
        if (bSavePending) {
            bSavePending = false;
            Toast.makeText(getContext(), getString(R.string.errorDataSave), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateCashBankBalance(List<BRLPSBankPaymentModeBean> bean) {
        // Picks the entry at the selected sub-spinner's position in the returned list; for
        // example, bank position 2 reads bean.get(2). A null or empty list, or no selection,
        // leaves the balance unchanged.
        if (paymentModeSpinner.getSelectedItemPosition() == 0) {
            if (subCashPaymentModeSpinner != null && subCashPaymentModeSpinner.getSelectedItemPosition() >= 0) {
                if (bean != null && !bean.isEmpty()) {
                    mCashBalance = bean.get(subCashPaymentModeSpinner.getSelectedItemPosition()).getCashBankBalance();
                    setCashBankBalance(mCashBalance);
                }
            }
        } else if (subBankPaymentModeSpinner != null && subBankPaymentModeSpinner.getSelectedItemPosition() >= 0) {
            if (bean != null && !bean.isEmpty()) {
                mBankBalance = bean.get(subBankPaymentModeSpinner.getSelectedItemPosition()).getCashBankBalance();
                setCashBankBalance(mBankBalance);
            }
        }
    }

    /**
     * No progress indicator is shown while presenters work.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Nothing to hide, since showLoading shows nothing.
     */
    @Override
    public void hideLoading() {

    }

    /**
     * Only the OK button resets the form. A dialog closed another way leaves the saved entries on
     * screen.
     */
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // Resets the form first and then reloads lists and balance from the data
                        // presenter.
                        setDefaultValues(true);
                        init();
                    }
                });
        alertDialog.show();
    }

    /**
     * True does the full reset after a save; false only clears field errors before validation.
     */
    private void setDefaultValues(boolean flag) {
        if (flag) {
            paymentDateEditText.setText("");
            // Changing a spinner's selection fires its listener, so returning to position 0
            // reapplies the partner and cash settings.
            stakeHolderSpinner.setSelection(0);
            paymentModeSpinner.setSelection(0);
            subCashPaymentModeSpinner.setSelection(0);
            subBankPaymentModeSpinner.setSelection(0);
            chequeNumberEditText.setText("");
            chequeDateEditText.setText("");
            remarksEditText.setText("");
            paidToPartnerSpinner.setSelection(0);
            paidToOtherSpinner.setSelection(0);
            partnerWiseAccountIndexBeanList.clear();
            // Needs mAdapter from onSuccess, since the shared line list has just been emptied.
            mAdapter.notifyDataSetChanged();
        } else {
            tilDate.setError(null);
            tilChequeNo.setError(null);
            tilChequeDate.setError(null);
            tilRemark.setError(null);
        }
    }

    /**
     * Loads the initial data; the results arrive in displayDataFromList. It runs on view creation,
     * on a refresh broadcast and after a confirmed save.
     */
    private void init() {
        brlpsPartnerWiseDialogDataLoadPresenter = new BRLPSPartnerWiseDialogDataLoadPresenter();
        brlpsPartnerWiseDialogDataLoadPresenter.setInvokeQueries(JalvevanConstants.INVOKE_INIT_DATA);
        brlpsPartnerWiseDialogDataLoadPresenter.setView(this);
        brlpsPartnerWiseDialogDataLoadPresenter.renderScript(getContext(), sSelectedCBOId, Integer.toString(sVoucherTypeId));
    }
}
