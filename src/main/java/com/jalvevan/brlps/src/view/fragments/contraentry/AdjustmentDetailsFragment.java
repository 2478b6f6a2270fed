/*
 * Shows an existing voucher picked for adjustment and lets the user enter a new amount, ledger
 * head, date and remark for it. onCreateView reads the voucher from the fragment arguments under
 * "adjustmentVoucherDetails" and fills the read-only labels. It also copies the voucher's ids, old
 * amount and old ledger into fields that submit later packs into an
 * AdjustmentTransactionVoucherBean. The spinner and date picker listeners write the chosen head
 * and date into fields and views that submit reads, so they feed it rather than act on their own.
 * After validation, submit hands the bean to a new AdjustmentDetailsPresenter, which answers
 * through onSuccess or onError; onSuccess shows a dialog that clears the form and finishes the
 * host activity.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentTransactionVoucherBean;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.presenters.contraentry.AdjustmentDetailsPresenter;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.adapters.partnerwise.AccountIndexSpinnerAdapter;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the AdjustmentDataLoadView for the presenter; of its callbacks, only onSuccess shows
 * anything to the user, and onError only logs.
 */
public class AdjustmentDetailsFragment extends JalvevanBaseFragment implements AdjustmentDataLoadView {

    public static final String TAG = AdjustmentDetailsFragment.class.getSimpleName();

    @BindView(R.id.tv_cbo_name)
    TextView tv_cbo_name;
    @BindView(R.id.tv_voucher_for)
    TextView tv_voucher_for;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_old_ledger)
    TextView tv_old_ledger;

    @BindView(R.id.ledgerSpinner)
    Spinner ledgerSpinner;
    @BindView(R.id.dateViewLayout)
    LinearLayout dateViewLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tilAmount)
    TextInputLayout tilAmount;
    @BindView(R.id.amountEditText)
    EditText amountEditText;
    @BindView(R.id.tilRemark)
    TextInputLayout tilRemark;
    @BindView(R.id.remarkEditText)
    EditText remarkEditText;
    @BindView(R.id.submitBtn)
    FloatingActionButton submitBtn;

    /**
     * Filled with today's date each time the date row is tapped and used as the picker's starting
     * date.
     */
    private int mYear, mMonth, mDay;

    private AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean;

    private List<AccountIndexBean> ledgerIndexList = new ArrayList<>();

    /**
     * sLedgerIndexDescription and mLedgerIndexId hold the head currently chosen in the spinner,
     * not the voucher's original head.
     */
    private String sDate, sLedgerIndexDescription;
    /**
     * These ids are copied from the incoming voucher and passed into the new bean unchanged; only
     * mReverseVoucherTypeId is derived.
     */
    private int mLedgerIndexId, mSelectedCBOId, mCreditStakeHolderId, mDebitStakeHolderId, mDebitAccountId, mCreditAccountId, mReverseVoucherTypeId;
    private int  mVoucherTypeId, mAdjustedVoucherId, mOldLedgerIndexId;
    /**
     * The old description, id and amount are a snapshot that never changes after onCreateView.
     * submit uses it as the upper bound for the new amount and as the baseline to tell whether the
     * head changed.
     */
    private String sOldLedgerIndexDescription;
    private Double dOldAmount;

    private AccountIndexBean selectedAccountIndexBean;

    private AdjustmentDetailsPresenter adjustmentDetailsPresenter;

    /**
     * Returns a fragment without arguments; the caller has to set arguments with the voucher under
     * "adjustmentVoucherDetails" before the labels, ids and spinner get filled.
     */
    public static AdjustmentDetailsFragment getInstance() {
        return new AdjustmentDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mContentView = inflater.inflate(R.layout.fragment_adjustment_details, container, false);
        // Binding has to happen before any bound view field is used below.
        ButterKnife.bind(this, mContentView);
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mContentView.getWindowToken(), 0);

        Bundle bundle = getArguments();
        if (bundle != null) {
            adjustmentVoucherDetailsBean = bundle.getParcelable("adjustmentVoucherDetails");
            Log.e(TAG, adjustmentVoucherDetailsBean.toString());
        }

        submitBtn.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.clr_btn_login)));
        amountEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        if (adjustmentVoucherDetailsBean != null) {

            tv_cbo_name.setText(adjustmentVoucherDetailsBean.getCboName());
            tv_amount.setText(Double.toString(adjustmentVoucherDetailsBean.getAmount()));
            tv_old_ledger.setText(adjustmentVoucherDetailsBean.getLedgerIndexDescription());
            tv_voucher_for.setText(adjustmentVoucherDetailsBean.getVoucherFor());

            // The spinner choices are whatever list the caller packed into the voucher.
            ledgerIndexList = adjustmentVoucherDetailsBean.getLedgerIndexList();

            mSelectedCBOId = adjustmentVoucherDetailsBean.getCboId();
            mCreditStakeHolderId = adjustmentVoucherDetailsBean.getCreditStakeHolderId();
            mDebitStakeHolderId = adjustmentVoucherDetailsBean.getDebitStakeHolderId();
            mDebitAccountId = adjustmentVoucherDetailsBean.getDebitAccountId();
            mCreditAccountId = adjustmentVoucherDetailsBean.getCreditAccountId();
            mAdjustedVoucherId = adjustmentVoucherDetailsBean.getVoucherId();

            dOldAmount = adjustmentVoucherDetailsBean.getAmount();
            sOldLedgerIndexDescription= adjustmentVoucherDetailsBean.getLedgerIndexDescription();
            mOldLedgerIndexId = adjustmentVoucherDetailsBean.getLedgerIndexId();

            mVoucherTypeId = adjustmentVoucherDetailsBean.getVoucherTypeId();
            // Voucher types 1 and 2 are each other's reverse
            mReverseVoucherTypeId = 3 - mVoucherTypeId;
        }

        dateViewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Get Current Date
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
                // The dialog opens on today, and setMaxDate stops it from moving past the current
                // moment; the month passed in is zero-based, as Calendar gives it.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // onDateSet also gets a zero-based month, hence the +1: a day in
                                // March arrives as monthOfYear 2 and is formatted as month 3.
                                tv_date.setText(JalvevanUtils.formatDate(dayOfMonth, monthOfYear + 1, year));
                                sDate = tv_date.getText().toString();
                                sDate=JalvevanUtils.convertDateToSQLiteFormat(sDate);
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        //Head Spinner
        if (ledgerIndexList != null && !ledgerIndexList.isEmpty()) {
            // Without a list, the spinner gets no adapter or listener, and mLedgerIndexId and
            // sLedgerIndexDescription keep their defaults.
            AccountIndexSpinnerAdapter accountIndexSpinnerAdapter = new AccountIndexSpinnerAdapter(getContext(), R.layout.custom_spinner_row, ledgerIndexList);
            ledgerSpinner.setAdapter(accountIndexSpinnerAdapter);
            // Preselects the entry whose description matches the old ledger, ignoring case. If
            // several match, the last one wins; if none matches, the spinner stays on its first
            // entry.
            for (int i = 0; i < ledgerIndexList.size(); i++) {
                if (ledgerIndexList.get(i).getLedgerIndexDescription().equalsIgnoreCase(adjustmentVoucherDetailsBean.getLedgerIndexDescription())) {
                    ledgerSpinner.setSelection(i);
                }
            }
            // Each selection refreshes the description, id and bean that submit reads.
            ledgerSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView,
                                           View selectedItemView, int position, long id) {
                    sLedgerIndexDescription = ledgerIndexList.get(position).getLedgerIndexDescription();
                    mLedgerIndexId = ledgerIndexList.get(position).getLedgerIndexId();
                    selectedAccountIndexBean = ledgerIndexList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                }
            });
        }
        return mContentView;
    }


    /**
     * Clears the earlier amount and remark errors, then checks in order and stops at the first
     * failure: amount under 1 or above the old amount, date empty or not valid, remark empty. Only
     * the amount checked there sets its own error.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        setDefaultValues(false);
        double amount = 0.0;

        // An empty field or a lone "." leaves amount at 0.0, so the amount < 1 check that follows
        // replaces the message set here with the valid-amount one.
        if (!amountEditText.getText().toString().isEmpty()) {
            String amountStr = amountEditText.getText().toString();
            if (amountStr.equals(".")) {
                tilAmount.setError(getString(R.string.enter_valid_amount_msg));
            } else {
                amount = Double.parseDouble(amountStr);
            }
        } else {
            tilAmount.setError(getString(R.string.required_msg));
        }
        Log.e(TAG, "amount: "+amount);
        // With an old amount of 500, an entry of 600 fails with the amount message, 0.5 fails with
        // the valid-amount message, and 250 moves on to the date check.
        if (amount < 1.0) {
            tilAmount.setError(getString(R.string.enter_valid_amount_msg));
        } else if (amount > dOldAmount) {
            tilAmount.setError(getString(R.string.amount_validation_message));
        } else if (tv_date.getText().toString().isEmpty()) {
            tv_date.setError(getString(R.string.required_msg));
        } else if (!JalvevanUtils.validateDate(tv_date.getText().toString())) {
            tv_date.setError(getString(R.string.date_format_msg));
        } else if (remarkEditText.getText().toString().isEmpty()) {
            tilRemark.setError(getString(R.string.required_msg));
        }
        else {
            // The bean carries the new amount, head, date and remark together with the old amount
            // and ledger, so both sets reach the presenter. createdBy comes from the "member_id"
            // shared preference.
            AdjustmentTransactionVoucherBean adjustmentTransactionVoucherBean = new AdjustmentTransactionVoucherBean();
            adjustmentTransactionVoucherBean.setAmount(Double.parseDouble(amountEditText.getText().toString()));
            adjustmentTransactionVoucherBean.setLedgerIndexDescription(sLedgerIndexDescription);
            adjustmentTransactionVoucherBean.setLedgerIndexId(mLedgerIndexId);
            adjustmentTransactionVoucherBean.setRemark(remarkEditText.getText().toString());
            adjustmentTransactionVoucherBean.setCboId(mSelectedCBOId);
            // The date is read again from tv_date and converted to the SQLite format here, not
            // taken from sDate.
            adjustmentTransactionVoucherBean.setVoucherDate(JalvevanUtils.convertDateToSQLiteFormat(tv_date.getText().toString()));
            adjustmentTransactionVoucherBean.setVoucherTypeId(mVoucherTypeId);
            adjustmentTransactionVoucherBean.setCreditStakeHolderId(mCreditStakeHolderId);
            adjustmentTransactionVoucherBean.setDebitStakeHolderId(mDebitStakeHolderId);
            adjustmentTransactionVoucherBean.setDebitAccountId(mDebitAccountId);
            adjustmentTransactionVoucherBean.setCreditAccountId(mCreditAccountId);
            adjustmentTransactionVoucherBean.setCreatedBy(JalvevanSharedPrefUtil.getString(getContext(), "member_id"));
            adjustmentTransactionVoucherBean.setAdjustedVoucherId(mAdjustedVoucherId);
            adjustmentTransactionVoucherBean.setReverseVoucherTypeId(mReverseVoucherTypeId);
            adjustmentTransactionVoucherBean.setOldAmount(dOldAmount);
            adjustmentTransactionVoucherBean.setOldLedgerIndexDescription(sOldLedgerIndexDescription);
            adjustmentTransactionVoucherBean.setOldLedgerIndexId(mOldLedgerIndexId);

            Log.e(TAG, "adjustmentTransactionVoucherBean: "+adjustmentTransactionVoucherBean.toString());

            // The flag is false only when both the id and the description (ignoring case) equal
            // the old ones. Keeping head id 4 gives false; switching to 7 gives true.
            boolean isVoucherUpdateEntryIfTrue;
            if (mLedgerIndexId == mOldLedgerIndexId &&
                    sLedgerIndexDescription.equalsIgnoreCase(sOldLedgerIndexDescription)) {
                isVoucherUpdateEntryIfTrue = false;
            } else {
                isVoucherUpdateEntryIfTrue = true;
            }
            // A new presenter is made on each submit that passes validation and is bound to this
            // fragment before renderScript, so the result comes back through onSuccess or onError.
            adjustmentDetailsPresenter = new AdjustmentDetailsPresenter();
            adjustmentDetailsPresenter.setView(this);
            adjustmentDetailsPresenter.renderScript(getContext(), adjustmentTransactionVoucherBean, isVoucherUpdateEntryIfTrue);
        }
    }

    /**
     * Shows a dialog with one button; OK resets the form and finishes the host activity, so the
     * user leaves this screen after a save.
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
                        getActivity().finish();
                    }
                });
        alertDialog.show();
    }

    /**
     * true empties the inputs, moves the spinner to its first entry and clears the errors. false
     * only clears the amount and remark errors; the error on tv_date is left as it is in both
     * cases.
     */
    private void setDefaultValues(boolean flag) {
        if (flag) {
            amountEditText.setText("");
            ledgerSpinner.setSelection(0);
            remarkEditText.setText("");
            tilAmount.setError(null);
            tilRemark.setError(null);
        } else {
            tilAmount.setError(null);
            tilRemark.setError(null);
        }
    }

    @Override
    public void displayDataFromList(List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList) {

    }

    @Override
    public void onSuccess(Boolean status) {
        // The saved message is shown whatever status holds; status is only logged.
        Log.e(TAG, "status: "+status);
        alertUser(getResources().getString(R.string.app_name), getResources().getString(R.string.data_saved_msg));
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError() {
        // Failure is only logged; the user sees no message.
        Log.e(TAG, "onError()");
    }
}
