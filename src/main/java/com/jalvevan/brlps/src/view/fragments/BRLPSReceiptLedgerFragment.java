/*
 * Dialog that lets the user pick a ledger from a dropdown and enter an amount, then returns one
 * CboWiseLedgerBean to a CboWiseAccountIndexView, either as a new entry or as a replacement for an
 * existing one. onCreateView reads the ledger list, the entries already made and a modify flag
 * from the arguments, fills the spinner, and in modify mode preselects the edited entry's ledger
 * and amount. The spinner listener stores the selected ledger in fields that submit reads. submit
 * validates the amount, rejects a ledger already used by another entry, then calls back and
 * dismisses, so setView must be called before the user can submit.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.Spanned;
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
import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;
import com.jalvevan.brlps.src.beans.CboWiseLedgerBean;
import com.jalvevan.brlps.src.view.adapters.BRLPSLedgerDropdownAdapter;
import com.jalvevan.brlps.src.view.views.CboWiseAccountIndexView;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BRLPSReceiptLedgerFragment extends CustomDialogFragment {

    /**
     * Argument key for the modify flag; it is public, while the list and position keys are used
     * only by getInstance(...) and onCreateView.
     */
    public static final String KEY_IS_LEDGER_MODIFIED = "isledgermodified";
    private static final String KEY_LEDGER_LIST = "ledgerlist";
    private static final String KEY_CBOWISE_LEDGER_LIST = "cbolegerlist";
    private static final String KEY_LEDGER_POSITION = "ledgerposition";
    @BindView(R.id.ledger_spinner)
    Spinner ledger_spinner;
    @BindView(R.id.amount)
    EditText amount;
    @BindView(R.id.til_amount)
    TextInputLayout tilAmount;
    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    /**
     * Selected ledger's index and description, set by the spinner listeners; submit does not read
     * these but uses brlpsLedgerIndexBean instead.
     */
    String ledger;
    String ledgerDescription;
    CboWiseLedgerBean cboWiseLedgerBean;
    /**
     * Spinner position of the current choice; it is stored in the returned bean so that a later
     * modify dialog can preselect the same row.
     */
    public int positionSelectedLedger;
    private double mCashBankBalance;
    private ArrayList<BRLPSLedgerIndexBean> ledgerIndexList = new ArrayList<>();
    /**
     * Currently selected ledger; it stays null until the spinner reports a selection, and submit
     * does nothing while it is null.
     */
    private BRLPSLedgerIndexBean brlpsLedgerIndexBean;
    private CboWiseAccountIndexView cboWiseAccountIndexView;
    /**
     * Entries already made, used for the duplicate check and, in modify mode, to find the edited
     * entry by modifyPosition.
     */
    private ArrayList<CboWiseLedgerBean> cboWiseLedgerBeanArrayList = new ArrayList<>();
    /**
     * True when editing the entry at modifyPosition instead of adding a new one; both values come
     * from the arguments.
     */
    private boolean isCBOWiserLedegerModifiedCall;
    private int modifyPosition;

    public static BRLPSReceiptLedgerFragment getInstance() {
        return new BRLPSReceiptLedgerFragment();
    }

    public void setView(CboWiseAccountIndexView cboWiseAccountIndexView) {
        this.cboWiseAccountIndexView = cboWiseAccountIndexView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_voucher_ledger, container, false);
        ButterKnife.bind(this, view);
        // Limits typing to at most 7 integer digits and 2 decimals: 1234567.89 is accepted, but a
        // keystroke that would produce 12345678 is refused.
        amount.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 2)});
        Bundle bundle = getArguments();
        // Without arguments the flag stays false and the lists keep their empty defaults, so no
        // adapter is set.
        if (bundle!=null){
            isCBOWiserLedegerModifiedCall = bundle.getBoolean(KEY_IS_LEDGER_MODIFIED);
            // New-entry mode reads the lists under the "Receipt" and "CBOledgerList" keys, while
            // modify mode reads the keys that getInstance(...) writes, plus the position of the
            // entry being edited.
            if (!isCBOWiserLedegerModifiedCall) {
                ledgerIndexList = bundle.getParcelableArrayList("Receipt");
                cboWiseLedgerBeanArrayList = bundle.getParcelableArrayList("CBOledgerList");
            } else {
                ledgerIndexList = bundle.getParcelableArrayList(KEY_LEDGER_LIST);
                cboWiseLedgerBeanArrayList = bundle.getParcelableArrayList(KEY_CBOWISE_LEDGER_LIST);
                modifyPosition = bundle.getInt(KEY_LEDGER_POSITION);
            }
        }

        if (isCBOWiserLedegerModifiedCall) {
            final BRLPSLedgerDropdownAdapter mAdapter = new BRLPSLedgerDropdownAdapter
                    (getContext(), R.layout.custom_spinner_row, ledgerIndexList);
            ledger_spinner.setAdapter(mAdapter);
            // The edited entry supplies the spinner row and the amount to show; modifyPosition
            // must be a valid index into the entry list.
            final CboWiseLedgerBean cboWiseLedgerBean = cboWiseLedgerBeanArrayList.get(modifyPosition);
            ledger_spinner.setSelection(cboWiseLedgerBean.getPositionSelectedLedger());
            ledger_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    positionSelectedLedger = position;
                    ledger = ledgerIndexList.get(position).getLedgerIndex();
                    ledgerDescription = ledgerIndexList.get(position).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(position);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // If the spinner reports no selection, fall back to the edited entry's
                    // original ledger so that submit still has one.
                    ledger = ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger()).getLedgerIndex();
                    ledgerDescription = ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger()).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger());

                }
            });
            // Prefill with the stored amount, which submit writes in Double form such as "25.0".
            amount.setText(cboWiseLedgerBean.getAmount());
        }
        // New-entry mode fills the spinner only when there is at least one ledger, and preselects
        // nothing; the selection fields are set only once the spinner reports a row.
        if (ledgerIndexList != null && !isCBOWiserLedegerModifiedCall && !ledgerIndexList.isEmpty()) {
            final BRLPSLedgerDropdownAdapter mAdapter = new BRLPSLedgerDropdownAdapter
                    (getContext(), R.layout.custom_spinner_row, ledgerIndexList);
            ledger_spinner.setAdapter(mAdapter);
            ledger_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    positionSelectedLedger = position;
                    ledger = ledgerIndexList.get(position).getLedgerIndex();
                    ledgerDescription = ledgerIndexList.get(position).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView) {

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

    @OnClick(R.id.submitBtn)
    public void submit() {
        // Empty text shows a missing-amount error and stops. A lone "." (which the filter allows)
        // shows an error and leaves the value at 0, so the check below repeats it. Any value below
        // 1, such as "0.5", is rejected.
        double amountvalue = 0.0;
        if (!amount.getText().toString().isEmpty()) {
            String temp = amount.getText().toString();
            if (temp.equals(".")) {
                tilAmount.setError(getString(R.string.amount_validate));
            } else {
                amountvalue = Double.parseDouble(temp);
            }
        } else {
            tilAmount.setError(getString(R.string.amount_selection));
            return;
        }
        if (amountvalue < 1) {
            tilAmount.setError(getString(R.string.amount_validate));
        } else if (brlpsLedgerIndexBean == null) {
            return;
        } else if (checkForDuplicateAccountIndex()) {
            Toast.makeText(getContext(), getString(R.string.ledger_validate), Toast.LENGTH_SHORT).show();
        } else {
            // The amount is stored as Double text, so typing "25" yields "25.0".
            CboWiseLedgerBean cboWiseLedgerBean = new CboWiseLedgerBean();
            cboWiseLedgerBean.setPositionSelectedLedger(positionSelectedLedger);
            cboWiseLedgerBean.setLedgerIndex(brlpsLedgerIndexBean.getLedgerIndex());
            cboWiseLedgerBean.setLedgerIndexDescription(brlpsLedgerIndexBean.getLedgerDescription());
            cboWiseLedgerBean.setAmount("" + amountvalue);
            // Modify mode tells the view which entry to replace; new entries are reported with
            // position 0 and false.
            if (isCBOWiserLedegerModifiedCall) {
                cboWiseAccountIndexView.onSuccess(cboWiseLedgerBean, modifyPosition, true);
            } else {
                cboWiseAccountIndexView.onSuccess(cboWiseLedgerBean, 0, false);
            }
            dismiss();
        }
    }

    /**
     * Reports whether another entry already uses the selected ledger index, compared ignoring
     * case. In modify mode the entry at modifyPosition is skipped by reference, so saving an
     * edited entry with its ledger unchanged is not flagged. A null entry list means no
     * duplicates.
     */
    private boolean checkForDuplicateAccountIndex() {
        String selectedAccountIndexDesc = brlpsLedgerIndexBean.getLedgerIndex();
        if (cboWiseLedgerBeanArrayList != null) {
            for (CboWiseLedgerBean accountIndex : cboWiseLedgerBeanArrayList) {
                if ((!isCBOWiserLedegerModifiedCall || accountIndex != cboWiseLedgerBeanArrayList.get(modifyPosition))
                        && accountIndex.getLedgerIndex().equalsIgnoreCase(selectedAccountIndexDesc)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds the dialog with its arguments under the private keys, which onCreateView reads only
     * when isLedgerModified is true.
     */
    public static BRLPSReceiptLedgerFragment getInstance(Context context, ArrayList<BRLPSLedgerIndexBean> ledgerList, ArrayList<CboWiseLedgerBean> cboWiseBeanList, boolean isLedgerModified, int ledgerModifiedPosition) {
        BRLPSReceiptLedgerFragment fragmentDemo = new BRLPSReceiptLedgerFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_CBOWISE_LEDGER_LIST, cboWiseBeanList);
        args.putParcelableArrayList(KEY_LEDGER_LIST, ledgerList);
        args.putBoolean(KEY_IS_LEDGER_MODIFIED, isLedgerModified);
        args.putInt(KEY_LEDGER_POSITION, ledgerModifiedPosition);
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }

    @OnClick(R.id.cancelBtn)
    public void cancel() {
        dismiss();
    }

    /**
     * Accepts an edit only if the whole resulting text matches the pattern; returning "" drops the
     * typed input and returning null keeps it as typed.
     */
    private class DecimalDigitsInputFilter implements InputFilter {
        Pattern pattern;

        public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // Accepts an integer part that is either a single 0 or a nonzero digit followed by up
            // to digitsBeforeZero-1 digits, or no integer part at all, then an optional dot with
            // up to digitsAfterZero digits; the empty string and a lone dot also match. With (7,
            // 2), "0.25", ".5" and "1234567." match, while "01" and "1.234" do not.
            pattern = Pattern.compile("(([1-9]{1}[0-9]{0," + (digitsBeforeZero - 1) + "})?||[0]{1})((\\.[0-9]{0," + digitsAfterZero + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Rebuild the text as it would read after the edit: drop dest's replaced range
            // dstart..dend, then insert the whole source at dstart. For example, dest "12.3" with
            // "4" inserted at 4 gives "12.34", which is accepted; another "5" would give "12.345",
            // which is refused.
            String temp = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            temp = temp.substring(0, dstart) + source.toString() + temp.substring(dstart, temp.length());
            Matcher matcher = pattern.matcher(temp);
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }

    }


}
