/*
 * Runs a receipt entry form: it loads bank accounts, partners, other accounts and ledger heads
 * through a data-load presenter, binds them to spinners, and collects the date, payment mode,
 * stakeholder, cheque details, remarks and account index rows. Spinner listeners keep the shared
 * debit and credit account and stakeholder fields current, so those fields always reflect the
 * visible selections. Rows come back from a child account index dialog through onSuccess(bean,
 * editPosition). Submit validates the form and hands a receipt bean and the rows to a receipt
 * presenter; a successful save shows an alert whose OK button resets the form, reloads the data
 * and broadcasts a refresh. A local broadcast receiver lets other components ask for a reload or
 * for a row to be edited, and it is registered only between onCreateView and onDestroyView.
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
import android.widget.LinearLayout;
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
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWiseDialogDataLoadPresenter;
import com.jalvevan.brlps.src.presenters.partnerwise.BRLPSPartnerWiseReceiptDialogPresenter;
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
 * Serves as the view for the data-load presenter, the receipt presenter and the account index
 * dialog, so results from all three come back through the callbacks below.
 */
public class PartnerWiseReceiptDialogFragment extends JalvevanBaseFragment implements BRLPSPartnerWiseDialogDataLoadView,
        PartnerWiseAccountIndexView {

    public static final String TAG = PartnerWiseReceiptDialogFragment.class.getSimpleName();

    /**
     * Hidden in onCreateView; updateCashBankBalance does nothing here, so this row stays hidden.
     */
    @BindView(R.id.cashBankBalanceLayout)
    LinearLayout cashBankBalanceLayout;

    @BindView(R.id.submitBtn)
    FloatingActionButton submitBtn;

    @BindView(R.id.til_date)
    TextInputLayout tilDate;

    @BindView(R.id.til_cheque_no)
    TextInputLayout tilChequeNo;

    @BindView(R.id.til_cheque_date)
    TextInputLayout tilChequeDate;

    @BindView(R.id.til_remark)
    TextInputLayout tilRemark;

    @BindView(R.id.receiptDateEditText)
    EditText receiptDateEditText;

    @BindView(R.id.paymentModeSpinner)
    Spinner paymentModeSpinner;

    @BindView(R.id.subCashPaymentModeSpinner)
    Spinner subCashPaymentModeSpinner;

    @BindView(R.id.subBankPaymentModeSpinner)
    Spinner subBankPaymentModeSpinner;

    @BindView(R.id.chequeNumberEditText)
    EditText chequeNumberEditText;

    @BindView(R.id.chequeDateEditText)
    EditText chequeDateEditText;

    @BindView(R.id.remarksEditText)
    EditText remarksEditText;

    @BindView(R.id.stakeHolderSpinner)
    Spinner stakeHolderSpinner;

    @BindView(R.id.receivedFromPartnerSpinner)
    Spinner receivedFromPartnerSpinner;

    @BindView(R.id.receivedFromOtherSpinner)
    Spinner receivedFromOtherSpinner;

    @BindView(R.id.accountIndexRecyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.addBtn)
    ImageView addBtn;

    @BindView(R.id.lastTransactionDateView)
    TextView lastTransactionDateView;


    /**
     * The entered account index rows; the same list instance is shown by the adapter, passed to
     * the dialog, sent to the presenter on save and cleared on reset.
     */
    private ArrayList<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList;
    /**
     * Rebuilt each time a row is added or replaced, and notified when setDefaultValues(true)
     * clears the rows.
     */
    private PartnerWiseAccountIndexAdapter mAdapter;
    /**
     * Bank accounts from the load result, indexed in the same order as subBankPaymentModeSpinner,
     * so a spinner position picks the debit account id.
     */
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    /**
     * Ledger heads passed to the account index dialog as "accountIndexDataList".
     */
    private ArrayList<AccountIndexBean> brlpsLedgerHeadForPartnerBeanList;
    private List<AccountIndexBean> brlpsLedgerHeadForOtherBeanList;
    /**
     * Partners in the same order as receivedFromPartnerSpinner; a selected partner's id becomes
     * the credit account.
     */
    private List<BRLPSPartnerBean> brlpsRecdFromPartnerBeanList;
    /**
     * Other accounts in the same order as receivedFromOtherSpinner; a selected entry's account id
     * becomes the credit account.
     */
    private List<BRLPSBankPaymentModeBean> brlpsRecdFromOtherBeanList;
    private boolean bStakeHolderIsPartnerIfTrue;
    /**
     * True while a save awaits its result. The data load presenter calls onError too, and its
     * errors are not a failed save.
     */
    private boolean bSavePending;
    private BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean;
    private PartnerWiseAccountIndexDialogFragment accountIndexDialogFragment;
    /**
     * -1 means the next dialog opens to add a row; an "edit" broadcast sets it to a row index and
     * callDialogFragment consumes and resets it.
     */
    private int mLedgerIndexEditPosition = -1;
    /**
     * Always false in this fragment and forwarded to the dialog under "isPaymentIfTrue".
     */
    private final boolean isPaymentIfTrue;

    private String sLedgerHeadIndexDescription;
    private String sLedgerHeadIndexId;
    private String sPaymentModeStr;
    private String sSubPaymentModeStr;
    private String sStakeHolderStr;
    private String sReceivedFromStr;
    private String sSelectedCBOId;
    /**
     * Credit and debit account ids as strings, written by the spinner listeners and copied into
     * the bean at submit; null credit means no other account is selected.
     */
    private String sCreditAccount;
    private String sDebitAccount;

    /**
     * Shared by both date pickers as their starting date, refreshed to today each time a picker
     * opens.
     */
    private int mYear, mMonth, mDay;
    /**
     * Used for the data load, while mVoucherTypeId goes into the saved bean; both hold the receipt
     * voucher type.
     */
    private int sVoucherTypeId;
    /**
     * Stakeholder ids for the two sides of the entry, set by the stakeholder and payment mode
     * listeners.
     */
    private int mCreditStakeHolderId;
    private int mDebitStakeHolderId;
    private int mVoucherTypeId;

    /**
     * Created in the constructor so the same instance is registered in onCreateView and
     * unregistered in onDestroyView.
     */
    private BroadcastReceiver mMessageReceiver;

    private BRLPSPartnerWiseDialogDataLoadPresenter brlpsPartnerWiseDialogDataLoadPresenter;
    private BRLPSPartnerWiseReceiptDialogPresenter brlpsPartnerWiseReceiptDialogPresenter;

    /**
     * Sets up state that needs no views; view-dependent setup waits for onCreateView.
     */
    public PartnerWiseReceiptDialogFragment() {
        partnerWiseAccountIndexBeanList = new ArrayList<>();
        isPaymentIfTrue = false;
        sVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;

        // Handles "editReceiptFragment" broadcasts: "refresh" reloads the spinner data and "edit"
        // opens the dialog on the row at the sent position; other purposes are ignored.
        mMessageReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Get extra data included in the Intent
                String purpose = intent.getStringExtra("purpose");
                Log.d("receiver", "Got purpose: " + purpose);
                if(purpose.equalsIgnoreCase(("refresh"))) {
                    init();
                } else if(purpose.equalsIgnoreCase("edit")){
                    // A missing "position" extra yields -1, which callDialogFragment treats as
                    // adding a new row.
                    mLedgerIndexEditPosition = intent.getIntExtra("position", -1);
                    Log.d("receiver", "Got position: " + mLedgerIndexEditPosition);
                    callDialogFragment();
                }
            }
        };
        // Replaced by a fresh presenter on every init call.
        brlpsPartnerWiseDialogDataLoadPresenter = new BRLPSPartnerWiseDialogDataLoadPresenter();
    }

    public static PartnerWiseReceiptDialogFragment getInstance() {
        return new PartnerWiseReceiptDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Views must be bound before anything below touches them.
        View view = inflater.inflate(R.layout.fragment_partner_wise_receipt_payment, container, false);
        ButterKnife.bind(this, view);
        cashBankBalanceLayout.setVisibility(View.GONE);

        // Read before init because init passes the CBO id to the load presenter.
        sSelectedCBOId = JalvevanSharedPrefUtil.getString(getContext(), "selected_cbo_id");

        mVoucherTypeId = JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID;
        submitBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));

        // Registered before init so a refresh or edit request is heard from this point until
        // onDestroyView.
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(mMessageReceiver,
                new IntentFilter("editReceiptFragment"));
        init();

        receiptDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getCompoundDrawables returns left, top, right, bottom, so index 2 is the
                // right-hand icon.
                final int DRAWABLE_RIGHT = 2;

                // Open the date picker only when the right-hand drawable is tapped
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // For a 600 px wide field with a 48 px icon, only releases at x of 552 or more
                    // open the picker.
                    if (event.getX() >= (receiptDateEditText.getWidth() - receiptDateEditText
                            .getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                          int dayOfMonth) {
                                        // DatePicker months start at zero, so choosing March gives
                                        // monthOfYear 2 and 3 is passed to formatDate.
                                        receiptDateEditText.setText(JalvevanUtils.formatDate(dayOfMonth,
                                                monthOfYear + 1, year));
                                    }
                                }, mYear, mMonth, mDay);
                        // Caps the picker at now, so a future receipt date cannot be chosen.
                        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                        datePickerDialog.show();

                        // Consuming the release stops the field from handling it; other touches
                        // return false so normal focus and typing still work.
                        return true;
                    }
                }
                return false;
            }
        });

        // Same icon-tap picker as the receipt date, feeding the cheque date field.
        chequeDateEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;

                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= (chequeDateEditText.getWidth() - chequeDateEditText
                            .getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        final Calendar c = Calendar.getInstance();
                        mYear = c.get(Calendar.YEAR);
                        mMonth = c.get(Calendar.MONTH);
                        mDay = c.get(Calendar.DAY_OF_MONTH);

                        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                                new DatePickerDialog.OnDateSetListener() {
                                    @Override
                                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                          int dayOfMonth) {
                                        chequeDateEditText.setText(JalvevanUtils.formatDate(dayOfMonth,
                                                monthOfYear + 1, year));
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

        // Payment mode labels come from resources; position 0 is handled as cash and any other
        // position as bank.
        String[] paymentModeArray = getResources().getStringArray(R.array.payment_mode);
        List<String> paymentModeList = new ArrayList<>();
        for (String item : paymentModeArray) {
            paymentModeList.add(item);
        }
        CustomPartnerAdapter paymentModeAdapter = new CustomPartnerAdapter(getContext(),
                android.R.layout.simple_spinner_item, paymentModeList);
        paymentModeSpinner.setAdapter(paymentModeAdapter);
        paymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                sPaymentModeStr = paymentModeSpinner.getSelectedItem().toString();
                // Cash: fixes the debit account to the literal "2", uses the cash stakeholder id,
                // and disables and clears the cheque fields so submit skips their checks.
                if (position == 0) {
                    subCashPaymentModeSpinner.setVisibility(View.VISIBLE);
                    subBankPaymentModeSpinner.setVisibility(View.GONE);
                    sDebitAccount = "2";
                    mDebitStakeHolderId = JalvevanConstants.ACC_STAKEHOLDER_ID_CASH;
                    chequeNumberEditText.setEnabled(false);
                    chequeDateEditText.setEnabled(false);
                    chequeNumberEditText.setError(null);
                    chequeDateEditText.setError(null);
                    tilChequeNo.setError(null);
                    tilChequeDate.setError(null);
                    chequeNumberEditText.setText("");
                    chequeDateEditText.setText("");
                } else {
                    subCashPaymentModeSpinner.setVisibility(View.GONE);
                    subBankPaymentModeSpinner.setVisibility(View.VISIBLE);
                    chequeNumberEditText.setEnabled(true);
                    chequeDateEditText.setEnabled(true);
                    if(brlpsBankPaymentModeBeanList.size() > 0) {
                        int bankPayModeSpnrPos = subBankPaymentModeSpinner.getSelectedItemPosition();
                        if(bankPayModeSpnrPos != -1) {
                            sDebitAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(bankPayModeSpnrPos).getAccountId());
                        }
                    }
                    mDebitStakeHolderId = JalvevanConstants.ACC_STAKEHOLDER_ID_BANK;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        // Stakeholder labels come from resources; position 0 selects a partner and any other
        // position an other account.
        String[] stackHolderArray = getResources().getStringArray(R.array.stake_holder);
        List<String> stackHolderList = new ArrayList<>();
        for (String item : stackHolderArray) {
            stackHolderList.add(item);
        }
        CustomPartnerAdapter stakeHolderAdapter = new CustomPartnerAdapter(getContext(),
                android.R.layout.simple_spinner_item, stackHolderList);
        stakeHolderSpinner.setAdapter(stakeHolderAdapter);
        stakeHolderSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                sStakeHolderStr = stakeHolderSpinner.getSelectedItem().toString();
                if (position == 0) {
                    bStakeHolderIsPartnerIfTrue = true;
                    receivedFromPartnerSpinner.setVisibility(View.VISIBLE);
                    receivedFromOtherSpinner.setVisibility(View.GONE);
                    mCreditStakeHolderId = StandardVariables.ACCPARTNERSTAKEHOLDER;
                    // Picks up the partner already selected, since that spinner's listener writes
                    // only while visible.
                    if(brlpsRecdFromPartnerBeanList.size() > 0) {
                        int partnerSpnrPos = receivedFromPartnerSpinner.getSelectedItemPosition();
                        if(partnerSpnrPos != -1) {
                            sCreditAccount = Integer.toString(brlpsRecdFromPartnerBeanList.get(partnerSpnrPos).getPartnerId());
                        }
                    }
                } else {
                    bStakeHolderIsPartnerIfTrue = false;
                    receivedFromPartnerSpinner.setVisibility(View.GONE);
                    receivedFromOtherSpinner.setVisibility(View.VISIBLE);
                    mCreditStakeHolderId = StandardVariables.ACCOTHERSTAKEHOLDER;
                    // Cleared first so a partner id chosen earlier is not sent for an other
                    // stakeholder; it stays null when no other account is selected, which submit
                    // rejects.
                    sCreditAccount = null;
                    if(brlpsRecdFromOtherBeanList.size() > 0) {
                        int otherSpnrPos = receivedFromOtherSpinner.getSelectedItemPosition();
                        if(otherSpnrPos != -1) {
                            sCreditAccount = Integer.toString(brlpsRecdFromOtherBeanList.get(otherSpnrPos).getAccountId());
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

        // Every cash sub-mode maps to the same debit account "2", written only while the cash
        // spinner is shown.
        String[] subCashArray = getResources().getStringArray(R.array.cash);
        List<String> subCashList = new ArrayList<>();
        for (String item : subCashArray) {
            subCashList.add(item);
        }
        CustomPartnerAdapter subCashPaymentModeAdapter = new CustomPartnerAdapter(getContext(),
                android.R.layout.simple_spinner_item, subCashList);
        subCashPaymentModeSpinner.setAdapter(subCashPaymentModeAdapter);
        subCashPaymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                if(subCashPaymentModeSpinner.getVisibility() == View.VISIBLE){
                    sDebitAccount = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }

        });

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

    @Override
    public void onDestroyView() {
        // Unregistering here matches the registration in onCreateView, so broadcasts stop reaching
        // a fragment without views.
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

    /**
     * Clears old errors, then runs the checks in order and stops at the first failure, so only one
     * message shows at a time. Cheque checks apply only while those fields are enabled, meaning
     * bank mode; for example, cheque number "12345" in bank mode fails the six-character rule.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        setDefaultValues(false);
        if (receiptDateEditText.getText().toString().isEmpty()) {
            tilDate.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(receiptDateEditText.getText().toString())) {
            tilDate.setError(getString(R.string.date_format_msg));
        } else if (remarksEditText.getText().toString().isEmpty()) {
            tilRemark.setError(getResources().getString(R.string.required_msg));
        } else if (chequeNumberEditText.isEnabled() && chequeNumberEditText.getText().toString().isEmpty()) {
            tilChequeNo.setError(getResources().getString(R.string.required_msg));
        } else if (chequeNumberEditText.isEnabled() && chequeNumberEditText.getText().toString().length() < 6) {
            tilChequeNo.setError(getString(R.string.cheque_number_validation_message));
        } else if (chequeDateEditText.isEnabled() && chequeDateEditText.getText().toString().isEmpty()) {
            tilChequeDate.setError(getString(R.string.required_msg));
        } else if (chequeDateEditText.isEnabled() && !JalvevanUtils.validateDate(chequeDateEditText.getText().toString())) {
            tilChequeDate.setError(getString(R.string.cheque_date_validation_message));
        } else if (partnerWiseAccountIndexBeanList.size() == 0) {
            Toast.makeText(getContext(), getResources().getString(R.string.add_account_index_details_msg), Toast.LENGTH_SHORT).show();
        } else if (paymentModeSpinner.getSelectedItemPosition() == 1 && subBankPaymentModeSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), getString(R.string.sub_payment_mode_bank_string), Toast.LENGTH_SHORT).show();
        } else if (stakeHolderSpinner.getSelectedItemPosition() == 0 && receivedFromPartnerSpinner.getSelectedItemPosition() == -1) {
            Toast.makeText(getContext(), getString(R.string.received_from_partner_string), Toast.LENGTH_SHORT).show();
        } else if (stakeHolderSpinner.getSelectedItemPosition() != 0 && sCreditAccount == null) {
            Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
        } else {
            BRLPSPartnerWiseReceiptDialogBean receiptDialogBean = new BRLPSPartnerWiseReceiptDialogBean();
            receiptDialogBean.setChequeDate(chequeDateEditText.getText().toString());
            receiptDialogBean.setChequeNumber(chequeNumberEditText.getText().toString());
            receiptDialogBean.setLedgerHeadIndexDescription(sLedgerHeadIndexDescription);
            receiptDialogBean.setLedgerHeadIndexId(sLedgerHeadIndexId);
            receiptDialogBean.setReceiptDate(receiptDateEditText.getText().toString());
            receiptDialogBean.setPaymentMode(sPaymentModeStr);
            receiptDialogBean.setRemarks(remarksEditText.getText().toString());
            receiptDialogBean.setStakeHolder(sStakeHolderStr);
            receiptDialogBean.setCBOId(sSelectedCBOId);
            // The typed date is also stored converted to SQLite form by the utility, next to the
            // raw receipt date.
            receiptDialogBean.setVoucherDate(JalvevanUtils.convertDateToSQLiteFormat(receiptDateEditText.getText().toString()));
            receiptDialogBean.setVoucherTypeId(Integer.toString(mVoucherTypeId));
            receiptDialogBean.setCreditStakeHolderId(Integer.toString(mCreditStakeHolderId));
            receiptDialogBean.setDebitStakeHolderId(Integer.toString(mDebitStakeHolderId));
            receiptDialogBean.setDebitAccount(sDebitAccount);
            receiptDialogBean.setCreditAccount(sCreditAccount);

            Log.e(TAG, receiptDialogBean.toString());

            // A presenter stops listening after its first result, so each save needs a new one.
            brlpsPartnerWiseReceiptDialogPresenter = new BRLPSPartnerWiseReceiptDialogPresenter();
            brlpsPartnerWiseReceiptDialogPresenter.setView(this);
            // Set before renderScript so an onError raised during the call still counts as a
            // failed save.
            bSavePending = true;
            brlpsPartnerWiseReceiptDialogPresenter.renderScript(getContext(), receiptDialogBean,
                    partnerWiseAccountIndexBeanList);
        }
    }

    /**
     * true performs the full reset after a successful save; false only clears field errors before
     * validation.
     */
    private void setDefaultValues(boolean flag) {
        if(flag) {
            receiptDateEditText.setText("");
            // Changing spinner selections back to 0 fires their listeners, which return the debit
            // and credit fields to cash and partner.
            stakeHolderSpinner.setSelection(0);
            paymentModeSpinner.setSelection(0);
            subCashPaymentModeSpinner.setSelection(0);
            subBankPaymentModeSpinner.setSelection(0);
            chequeNumberEditText.setText("");
            chequeDateEditText.setText("");
            remarksEditText.setText("");
            receivedFromPartnerSpinner.setSelection(0);
            receivedFromOtherSpinner.setSelection(0);
            // The adapter shares this list, so notifying it empties the visible rows.
            partnerWiseAccountIndexBeanList.clear();
            mAdapter.notifyDataSetChanged();
        } else {
            tilDate.setError(null);
            tilChequeNo.setError(null);
            tilChequeDate.setError(null);
            tilRemark.setError(null);
        }
    }

    @Override
    public void showLoading() {
        //no implementation
    }

    @Override
    public void hideLoading() {
        //no implementation
    }

    @Override
    public void updateCashBankBalance(List<BRLPSBankPaymentModeBean> bean) {
        //no implementation
    }

    /**
     * The save went through. The confirmation dialog's OK button is what resets the form and
     * triggers the reloads.
     */
    @Override
    public void onSuccess(Boolean status) {
        // Cleared before the alert so a later data-load error is not reported as a save failure.
        bSavePending = false;
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }

    /**
     * Only the first load bean is read; an empty result leaves every spinner as it was. Each
     * non-empty list gets a new adapter and listener, and an empty one keeps the previous adapter.
     */
    @Override
    public void displayDataFromList(List<BRLPSPartnerWiseDialogDataLoadBean> brlpsPartnerWiseDialogDataLoadBeanList) {
        if (!brlpsPartnerWiseDialogDataLoadBeanList.isEmpty()) {
            brlpsBankPaymentModeBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsBankPaymentModeBeanList();
            if (!brlpsBankPaymentModeBeanList.isEmpty() && getContext() != null) {
                BRLPSBankPaymentModeSpinnerAdapter brlpsBankPaymentModeSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(getContext(),
                        R.layout.custom_spinner_row,
                        brlpsBankPaymentModeBeanList);
                subBankPaymentModeSpinner.setAdapter(brlpsBankPaymentModeSpinnerAdapter);
                subBankPaymentModeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        // The visibility check stops the bank spinner's own selection events from
                        // replacing the cash debit account while cash mode is shown.
                        if (subBankPaymentModeSpinner.getVisibility() == View.VISIBLE &&
                            brlpsBankPaymentModeBeanList.size() > 0) {
                            sDebitAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(position).getAccountId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }

                });
            }

            // Stored for the account index dialog rather than shown here.
            brlpsLedgerHeadForPartnerBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).
                    getBrlpsLedgerHeadForPartnerBeanList();

            brlpsLedgerHeadForOtherBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).
                    getBrlpsLedgerHeadForOtherBeanList();

            brlpsRecdFromPartnerBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsPartnerBeanList();
            if (!brlpsRecdFromPartnerBeanList.isEmpty() && getContext() != null) {
                BRLPSPartnerSpinnerAdapter brlpsRecdFromPartnerSpinnerAdapter = new BRLPSPartnerSpinnerAdapter(getContext(), R.layout.custom_spinner_row,
                        brlpsRecdFromPartnerBeanList);
                receivedFromPartnerSpinner.setAdapter(brlpsRecdFromPartnerSpinnerAdapter);
                receivedFromPartnerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        if(receivedFromPartnerSpinner.getVisibility() == View.VISIBLE &&
                            brlpsRecdFromPartnerBeanList.size() > 0) {
                            // The position indexes the list backing the adapter, so it maps
                            // straight to the chosen partner.
                            sCreditAccount = Integer.toString(brlpsRecdFromPartnerBeanList.get(position).getPartnerId());
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }

                });
            }

            brlpsRecdFromOtherBeanList = brlpsPartnerWiseDialogDataLoadBeanList.get(0).getBrlpsOtherBeanList();
            if (!brlpsRecdFromOtherBeanList.isEmpty() && getContext() != null) {
                BRLPSBankPaymentModeSpinnerAdapter brlpsRecdFromOtherSpinnerAdapter = new BRLPSBankPaymentModeSpinnerAdapter(getContext(), R.layout.custom_spinner_row,
                        brlpsRecdFromOtherBeanList);
                receivedFromOtherSpinner.setAdapter(brlpsRecdFromOtherSpinnerAdapter);
                receivedFromOtherSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                        if(receivedFromOtherSpinner.getVisibility() == View.VISIBLE &&
                                brlpsRecdFromOtherBeanList.size() > 0) {
                            // Writes only while the other spinner is shown, so partner mode keeps
                            // its partner credit account.
                            sCreditAccount = Integer.toString(brlpsRecdFromOtherBeanList.get(position).getAccountId());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }

                });
            }
            // The last transaction date is shown as the load returned it.
            lastTransactionDateView.setText(brlpsPartnerWiseDialogDataLoadBeanList.get(0).getLastTransactionDate());
        }
    }

    /**
     * Called by the account index dialog: editPosition -1 appends, anything else replaces that
     * index. For rows [A, B], a result C with position 1 gives [A, C].
     */
    @Override
    public void onSuccess(PartnerWiseAccountIndexBean accountIndexBean, int editPosition) {

        if (editPosition != -1) {
            partnerWiseAccountIndexBeanList.set(editPosition, accountIndexBean);
        } else {
            partnerWiseAccountIndexBeanList.add(accountIndexBean);
        }

        for (PartnerWiseAccountIndexBean partnerWiseAccountIndexBean : partnerWiseAccountIndexBeanList) {
            Log.e(TAG, partnerWiseAccountIndexBean.toString());
        }

        // The adapter and layout manager are rebuilt over the same list only while the fragment is
        // attached.
        if (getContext() != null) {
            mAdapter = new PartnerWiseAccountIndexAdapter(getContext(), partnerWiseAccountIndexBeanList, false);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(mLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(mAdapter);
        }
    }

    /**
     * A failed save is reported and the form is left as entered.
     */
    @Override
    public void onError() {
        if (bSavePending) {
            bSavePending = false;
            Toast.makeText(getContext(), getString(R.string.errorDataSave), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reached from the add button with mLedgerIndexEditPosition at -1 (add) or from an "edit"
     * broadcast with a row index (edit); the dialog gets the ledger heads and the current rows.
     */
    @OnClick(R.id.addBtn)
    public void callDialogFragment() {
        Bundle args = new Bundle();
        args.putParcelableArrayList("accountIndexDataList", brlpsLedgerHeadForPartnerBeanList);
        args.putParcelableArrayList("partnerWiseAccountIndexBeanList", partnerWiseAccountIndexBeanList);
        args.putBoolean("isPaymentIfTrue", isPaymentIfTrue);

        if (mLedgerIndexEditPosition != -1) {
            // Edit operation
            if (partnerWiseAccountIndexBeanList.size() > 0) {
                // Prefills the dialog with the edited row's amount and account index id.
                args.putDouble("ledgerAmount", partnerWiseAccountIndexBeanList.get(mLedgerIndexEditPosition).getAmount());
                args.putInt("ledgerIndexSelectedPosition", partnerWiseAccountIndexBeanList.get(mLedgerIndexEditPosition).getAccountIndexId());
            }

            args.putInt("editPosition", mLedgerIndexEditPosition);
            // Reset so the next add click is not taken as another edit.
            mLedgerIndexEditPosition = -1;
        }
        // Skips showing the dialog when the fragment has no activity.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null) {
            accountIndexDialogFragment = new PartnerWiseAccountIndexDialogFragment();
            accountIndexDialogFragment = new PartnerWiseAccountIndexDialogFragment();
            accountIndexDialogFragment.setArguments(args);
            // Routes the dialog's result back to onSuccess(bean, editPosition).
            accountIndexDialogFragment.setView(this);
            accountIndexDialogFragment.show(getActivity().getSupportFragmentManager(), "Account Index Dialog");
        }
    }

    /**
     * Only the OK button resets and reloads; the form stays as entered until it is pressed.
     */
    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.ok),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Resets the form, reloads the spinner data and last transaction date,
                        // then tells listeners of "reloadPartnerWiseFragment" to refresh.
                        setDefaultValues(true);
                        init();
                        sendMessage();
                    }
                });
        alertDialog.show();
    }

    /**
     * Starts a load with a fresh presenter for the selected CBO and the receipt voucher type;
     * results arrive in displayDataFromList. Runs from onCreateView, a "refresh" broadcast and the
     * save alert's OK.
     */
    private void init() {
        brlpsPartnerWiseDialogDataLoadPresenter = new BRLPSPartnerWiseDialogDataLoadPresenter();
        brlpsPartnerWiseDialogDataLoadPresenter.setView(this);
        brlpsPartnerWiseDialogDataLoadPresenter.renderScript(getContext(), sSelectedCBOId,
                Integer.toString(sVoucherTypeId));
    }

    /**
     * Broadcasts "reloadPartnerWiseFragment" with purpose "refresh" to any local receiver
     * registered for that action.
     */
    private void sendMessage() {
        Log.d("sender", "Broadcasting message");
        Intent intent = new Intent("reloadPartnerWiseFragment");
        intent.putExtra("purpose", "refresh");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }
}
