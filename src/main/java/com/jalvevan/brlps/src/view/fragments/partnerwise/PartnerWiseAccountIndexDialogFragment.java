/*
 * Shows a dialog where the user picks an account index from a spinner and enters an amount, then
 * checks the entry and hands a PartnerWiseAccountIndexBean to the PartnerWiseAccountIndexView
 * given through setView. onCreateView reads the arguments, fills the spinner and prefills the
 * amount. These arguments are the candidate indexes, the entries already added, the cash/bank
 * balance, a payment flag and an optional edit position. The spinner listener stores the chosen
 * AccountIndexBean, and submit later copies it into either the edited entry or a new one before
 * dismissing. setView must be called before a valid submit, because submit reports through that
 * view.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.view.adapters.partnerwise.AccountIndexSpinnerAdapter;
import com.jalvevan.brlps.src.view.fragments.CustomDialogFragment;
import com.jalvevan.brlps.src.view.views.partnerwise.PartnerWiseAccountIndexView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PartnerWiseAccountIndexDialogFragment extends CustomDialogFragment {

    public final static String TAG = PartnerWiseAccountIndexDialogFragment.class.getSimpleName();

    @BindView(R.id.accountIndexSpinner)
    Spinner accountIndexSpinner;

    @BindView(R.id.amountEditText)
    EditText amountEditText;

    @BindView(R.id.cancelBtn)
    Button cancelBtn;

    @BindView(R.id.submitBtn)
    Button submitBtn;

    @BindView(R.id.til_amount)
    TextInputLayout tilAmount;

    private String sLedgerHeadIndexDescription;
    private String sLedgerHeadIndexId;
    /**
     * Index into partnerWiseAccountIndexBeanList of the entry being edited. -1 means a new entry
     * is being added, which also turns on the duplicate check in submit.
     */
    private int mLedgerIndexEditPosition = -1;
    /**
     * The ledger index id whose spinner row is preselected; -1 means nothing is preselected.
     */
    private int mPreselectedLedgerIndexId = -1;
    /**
     * Upper limit for the amount, checked only when isPaymentIfTrue is set.
     */
    private double mCashBankBalance;
    /**
     * Amount to prefill; 0 leaves the field empty.
     */
    private double mAmount = 0;

    /**
     * onCreateView replaces this with the argument list. That list is null when the key is
     * missing, so the spinner setup checks for null before using it.
     */
    private List<AccountIndexBean> accountIndexBeanList = new ArrayList<>();
    /**
     * Entries already chosen. Used for the duplicate check and, when editing, as the source of the
     * entry that gets updated.
     */
    private ArrayList<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeanList = new ArrayList<>();
    /**
     * Set only by the spinner listener; submit refuses to save while it is null.
     */
    private AccountIndexBean selectedAccountIndexBean;
    /**
     * When true the entry is a payment, so its amount may not exceed mCashBankBalance.
     */
    private boolean isPaymentIfTrue = false;

    /**
     * Receives the result of submit; null until setView is called.
     */
    private PartnerWiseAccountIndexView accountIndexView;

    public static PartnerWiseAccountIndexDialogFragment getInstance() {
        return new PartnerWiseAccountIndexDialogFragment();
    }

    public void setView(PartnerWiseAccountIndexView view) {
        this.accountIndexView = view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_partner_wise_account_index_dialog, container, false);
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        if (args != null) {
            accountIndexBeanList = args.getParcelableArrayList("accountIndexDataList");
            partnerWiseAccountIndexBeanList = args.getParcelableArrayList("partnerWiseAccountIndexBeanList");
            mCashBankBalance = args.getDouble("cashBankBalance");
            mAmount = args.getDouble("ledgerAmount");
            isPaymentIfTrue = args.getBoolean("isPaymentIfTrue");
            // A missing key yields -1, so a dialog opened without an edit position adds a new
            // entry.
            mLedgerIndexEditPosition = args.getInt("editPosition", -1);
            // The value read here is matched against ledger index ids, not spinner positions.
            mPreselectedLedgerIndexId = args.getInt("ledgerIndexSelectedPosition", -1);
        }

        amountEditText.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});

        // Example: editing an entry of 250.0 shows "250.0", while a new entry, passed 0 or no
        // amount, leaves the field blank.
        if (mAmount != 0) {
            amountEditText.setText(String.valueOf(mAmount));
        }

        // With no candidates the spinner gets no adapter and no listener, so
        // selectedAccountIndexBean stays null and submit can never save.
        if (accountIndexBeanList != null && !accountIndexBeanList.isEmpty()) {
            AccountIndexSpinnerAdapter accountIndexSpinnerAdapter = new AccountIndexSpinnerAdapter(getContext(), R.layout.custom_spinner_row, accountIndexBeanList);
            accountIndexSpinner.setAdapter(accountIndexSpinnerAdapter);

            // Select the spinner row whose ledger index id matches the preselected one
            if (mPreselectedLedgerIndexId != -1) {
                // The loop does not stop at a match, so if several rows share the id the last one
                // ends up selected.
                for (int i = 0; i < accountIndexBeanList.size(); i++) {
                    if (accountIndexBeanList.get(i).getLedgerIndexId() == mPreselectedLedgerIndexId) {
                        accountIndexSpinner.setSelection(i);
                    }
                }
            }

            // Selection is recorded only through this listener; submit reads
            // selectedAccountIndexBean rather than asking the spinner.
            accountIndexSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    sLedgerHeadIndexDescription = accountIndexBeanList.get(position).getLedgerIndexDescription();
                    sLedgerHeadIndexId = Integer.toString(accountIndexBeanList.get(position).getLedgerIndexId());

                    selectedAccountIndexBean = accountIndexBeanList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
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

    /**
     * Checks run in order: parse the text, the balance check for payments, the minimum of 1, a
     * selected index, then the duplicate check for new entries only. A failed check shows its
     * message and leaves the dialog open.
     */
    @OnClick(R.id.submitBtn)
    public void submit() {
        // Stays 0 when the field is empty or holds only ".", so those inputs also fail the amount
        // < 1 test below.
        double amount = 0;
        if (!amountEditText.getText().toString().isEmpty()) {
            String amountStr = amountEditText.getText().toString();
            if (amountStr.equals(".")) {
                tilAmount.setError(getString(R.string.enter_valid_amount_msg));
                Toast.makeText(getContext(), getString(R.string.enter_valid_amount_msg), Toast.LENGTH_SHORT).show();
            } else {
                amount = Double.parseDouble(amountStr);

            }
        } else {
            tilAmount.setError(getString(R.string.required_msg));
        }

        Log.e(TAG, "amount: " + amount + " mCashBankBalance: " + mCashBankBalance);
        // Example: with a balance of 500, a payment of 600 is refused here. A receipt of 600
        // (isPaymentIfTrue false) passes on to the next checks.
        if (isPaymentIfTrue && amount > mCashBankBalance) {
            tilAmount.setError(getString(R.string.insufficient_balance_account_msg));
            Toast.makeText(getContext(), getString(R.string.insufficient_balance_account_msg), Toast.LENGTH_SHORT).show();
        } else if (amount < 1) {
            tilAmount.setError(getString(R.string.enter_valid_amount_msg));
            Toast.makeText(getContext(), getString(R.string.enter_valid_amount_msg), Toast.LENGTH_SHORT).show();
        } else {
            if (selectedAccountIndexBean == null) {
                Toast.makeText(getContext(), getString(R.string.required_msg), Toast.LENGTH_SHORT).show();
            } else if (mLedgerIndexEditPosition == -1 && checkForDuplicateAccountIndex()) {
                Toast.makeText(getContext(), getString(R.string.duplicate_entry_message), Toast.LENGTH_SHORT).show();
            } else {
                // Editing updates the bean at the edit position in place and reports that
                // position, so the receiver can replace that row.
                if (mLedgerIndexEditPosition != -1) {
                    PartnerWiseAccountIndexBean accountIndexBean = partnerWiseAccountIndexBeanList.get(mLedgerIndexEditPosition);
                    accountIndexBean.setAccountIndexId(selectedAccountIndexBean.getLedgerIndexId());
                    accountIndexBean.setAccountIndexDescription(selectedAccountIndexBean.getLedgerIndexDescription());
                    accountIndexBean.setAccountIndexDescriptionHindi(selectedAccountIndexBean.getLedgerIndexDescriptionHindi());
                    accountIndexBean.setAmount(amount);

                    accountIndexView.onSuccess(accountIndexBean, mLedgerIndexEditPosition);
                } else {
                    PartnerWiseAccountIndexBean accountIndexBean = new PartnerWiseAccountIndexBean();
                    accountIndexBean.setAccountIndexId(selectedAccountIndexBean.getLedgerIndexId());
                    accountIndexBean.setAccountIndexDescription(selectedAccountIndexBean.getLedgerIndexDescription());
                    accountIndexBean.setAccountIndexDescriptionHindi(selectedAccountIndexBean.getLedgerIndexDescriptionHindi());
                    accountIndexBean.setAmount(amount);

                    // Position -1 tells the view this is a new entry.
                    accountIndexView.onSuccess(accountIndexBean, -1);
                }

                // Reached only after onSuccess; each failed check above returns without
                // dismissing.
                dismiss();
            }
        }
    }

    /**
     * Compares by description, ignoring case, not by index id; a null list counts as no
     * duplicates. Example: an existing entry described "Seed" blocks picking one described "SEED".
     */
    private boolean checkForDuplicateAccountIndex() {
        String selectedAccountIndexDesc = selectedAccountIndexBean.getLedgerIndexDescription();

        if (partnerWiseAccountIndexBeanList != null) {
            Iterator<PartnerWiseAccountIndexBean> iterator = partnerWiseAccountIndexBeanList.iterator();
            while (iterator.hasNext()) {
                PartnerWiseAccountIndexBean accountIndex = iterator.next();
                if (accountIndex.getAccountIndexDescription().equalsIgnoreCase(selectedAccountIndexDesc)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Closes without notifying accountIndexView.
     */
    @OnClick(R.id.cancelBtn)
    public void cancel() {
        dismiss();
    }
}
