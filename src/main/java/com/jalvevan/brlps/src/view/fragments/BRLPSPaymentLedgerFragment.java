/*
 * Dialog for adding or editing one ledger entry: the user picks a ledger from a spinner and enters
 * an amount. submit validates the entry against the passed balance and against ledgers already in
 * the list, then hands a new CboWiseLedgerBean to the CboWiseAccountIndexView. The mode comes from
 * the arguments built by getInstance. In edit mode, the entry at the given position prefills the
 * spinner and amount, and the result is reported with that position. setView must be called before
 * a valid submit, because submit calls the view without a null check.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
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
import com.jalvevan.brlps.src.utilities.DecimalDigitsInputFilter;
import com.jalvevan.brlps.src.view.adapters.BRLPSLedgerDropdownAdapter;
import com.jalvevan.brlps.src.view.views.CboWiseAccountIndexView;

import java.util.ArrayList;

public class BRLPSPaymentLedgerFragment extends CustomDialogFragment {


    @BindView(R.id.amount)
    EditText amount;



    @BindView(R.id.submitBtn)
    Button submitBtn;
    @BindView(R.id.cancelBtn)
    Button cancelBtn;
    @BindView(R.id.til_amount)
    TextInputLayout tilAmount;
    /**
     * Argument keys shared by getInstance and onCreateView.
     */
    private static final String KEY_LEDGER_LIST= "ledgerlist";
    private static final String KEY_CBOWISE_LEDGER_LIST ="cbolegerlist";
    private static final String KEY_LEDGER_POSITION ="ledgerposition";
    public static final String KEY_IS_LEDGER_MODIFIED= "isledgermodified";
    /**
     * Cash and bank balance read from the arguments; submit rejects amounts above it.
     */
    double balance;
    /**
     * True when editing an existing entry, false when adding a new one.
     */
    private boolean isCBOWiserLedegerModifiedCall;
    /**
     * Index of the edited entry in cboWiseLedgerBeanArrayList; used only in edit mode.
     */
    private int modifyPosition;
    private ArrayList<BRLPSLedgerIndexBean> ledgerIndexList = new ArrayList<>();
    public static BRLPSPaymentLedgerFragment getInstance() {
        return new BRLPSPaymentLedgerFragment();
    }
    private CboWiseAccountIndexView cboWiseAccountIndexView;
    private boolean isPaymentIfTrue;
    private ArrayList<CboWiseLedgerBean> cboWiseLedgerBeanArrayList=new ArrayList<>();
    CboWiseLedgerBean cboWiseLedgerBean;
    /**
     * Receives the result of submit and must be set before a valid submission.
     */
    public void setView(CboWiseAccountIndexView view) {
        this.cboWiseAccountIndexView = view;
    }

    /**
     * Packs both lists, the edit flag, the edited position and the balance into the arguments. To
     * add a new entry, pass isLedgerUpdate as false; the position is then ignored.
     */
    public static BRLPSPaymentLedgerFragment getInstance(Context context, ArrayList<BRLPSLedgerIndexBean> ledgerList, ArrayList<CboWiseLedgerBean> cboWiseBeanList,
                                                         boolean isLedgerUpdate, int updatedLedgerPosition, double mCashBankBalance ) {
        BRLPSPaymentLedgerFragment fragment = new BRLPSPaymentLedgerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_CBOWISE_LEDGER_LIST,cboWiseBeanList);
        bundle.putParcelableArrayList(KEY_LEDGER_LIST,ledgerList);
        bundle.putBoolean(KEY_IS_LEDGER_MODIFIED,isLedgerUpdate);
        bundle.putInt(KEY_LEDGER_POSITION,updatedLedgerPosition);
        bundle.putDouble("cashBankBalance", mCashBankBalance);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_voucher_ledger, container, false);
        ButterKnife.bind(this, view);
        amount.setFilters(new InputFilter[] { new DecimalDigitsInputFilter(7, 2) });
        Bundle args = getArguments();
        if (args!= null) {
            isCBOWiserLedegerModifiedCall = args.getBoolean(KEY_IS_LEDGER_MODIFIED);
            if(!isCBOWiserLedegerModifiedCall){
            // In add mode, lists stored under "Receipt" and "CBOledgerList" take precedence over
            // the factory keys when present.
            ledgerIndexList = args.containsKey("Receipt") ? args.<BRLPSLedgerIndexBean>getParcelableArrayList("Receipt") : args.<BRLPSLedgerIndexBean>getParcelableArrayList(KEY_LEDGER_LIST);
            cboWiseLedgerBeanArrayList = args.containsKey("CBOledgerList") ? args.<CboWiseLedgerBean>getParcelableArrayList("CBOledgerList") : args.<CboWiseLedgerBean>getParcelableArrayList(KEY_CBOWISE_LEDGER_LIST);
                balance = args.getDouble("cashBankBalance");
            }else{
                ledgerIndexList =args.getParcelableArrayList(KEY_LEDGER_LIST);
                cboWiseLedgerBeanArrayList = args.getParcelableArrayList(KEY_CBOWISE_LEDGER_LIST);
                modifyPosition= args.getInt(KEY_LEDGER_POSITION);
                balance = args.getDouble("cashBankBalance");
            }
        }

        // Edit mode requires modifyPosition to be a valid index into the CBO-wise list; otherwise
        // get throws.
        if(isCBOWiserLedegerModifiedCall){
            final BRLPSLedgerDropdownAdapter brlpsLedgerDropdownAdapter = new BRLPSLedgerDropdownAdapter(getContext(), R.layout.custom_spinner_row
                    , ledgerIndexList);
            ledger_spinner.setAdapter(brlpsLedgerDropdownAdapter);


            final CboWiseLedgerBean cboWiseLedgerBean = cboWiseLedgerBeanArrayList.get(modifyPosition);
            // Preselects the ledger that was chosen when the entry was created.
            ledger_spinner.setSelection(cboWiseLedgerBean.getPositionSelectedLedger());

            ledger_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    positionSelectedLedger = position;
                    ledger = ledgerIndexList.get(position).getLedgerIndex();
                    ledgerDescription= ledgerIndexList.get(position).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(position);
                }
                @Override
                public void onNothingSelected(AdapterView<?> parentView) {
                    // Falls back to the entry's stored ledger when nothing is selected.
                    ledger = ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger()).getLedgerIndex();
                    ledgerDescription= ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger()).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(cboWiseLedgerBean.getPositionSelectedLedger());
                }
            });
            // Prefills the amount with the stored string, for example "250.0" as written by
            // submit.
            amount.setText(cboWiseLedgerBean.getAmount());
        }
        // Add mode needs a non-empty ledger list. Without one no adapter is set, no ledger is ever
        // chosen, and submit stops at its null-ledger check.
        if (ledgerIndexList != null && !isCBOWiserLedegerModifiedCall && !ledgerIndexList.isEmpty()) {
            final BRLPSLedgerDropdownAdapter brlpsLedgerDropdownAdapter = new BRLPSLedgerDropdownAdapter(getContext(), R.layout.custom_spinner_row
                    , ledgerIndexList);
            ledger_spinner.setAdapter(brlpsLedgerDropdownAdapter);
            ledger_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                    // Records the choice that submit turns into the new bean's ledger fields and
                    // stored position.
                    positionSelectedLedger = position;
                    ledger = ledgerIndexList.get(position).getLedgerIndex();
                    ledgerDescription= ledgerIndexList.get(position).getLedgerDescription();
                    brlpsLedgerIndexBean = ledgerIndexList.get(position);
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

    @BindView(R.id.ledger_spinner)
    Spinner ledger_spinner;
    private BRLPSLedgerIndexBean brlpsLedgerIndexBean;
    /**
     * Position in ledgerIndexList, stored in the new bean so that edit mode can restore the
     * selection.
     */
    public int positionSelectedLedger;
    String ledger ;
    String ledgerDescription;
    private double mCashBankBalance;

    @OnClick(R.id.submitBtn)
    public void submit(){
        // Stays 0 when the text is a lone "."; that value then fails the below-1 check, which sets
        // the same amount error.
        double amountvalue = 0;
        if(!amount.getText().toString().isEmpty()){
            String amountStr= amount.getText().toString();
            if (!amountStr.equals(".")) {
                amountvalue = Double.parseDouble(amountStr);
            }else{
                tilAmount.setError(getString(R.string.amount_validate));
            }
        }else{
            // Empty input is the only case that returns at once; every other error goes through
            // the checks below.
            tilAmount.setError(getString(R.string.amount_selection));
            return;
        }


        // The checks run in order. For example, with a balance of 500, an amount of 600 gives the
        // balance error, 0.5 gives the amount error, and 250 passes on to the ledger checks.
        if(amountvalue > balance){
            tilAmount.setError(getString(R.string.balance_validate));
        }else if(amountvalue<1){
            tilAmount.setError(getString(R.string.amount_validate));
        }
       else if (brlpsLedgerIndexBean == null) {
            return;
        }
       else if (checkForDuplicateAccountIndex()) {
            Toast.makeText(getContext(), getString(R.string.ledger_validate), Toast.LENGTH_SHORT).show();

        } else {
            CboWiseLedgerBean cboWiseLedgerBean = new CboWiseLedgerBean();
            cboWiseLedgerBean.setPositionSelectedLedger(positionSelectedLedger);
            cboWiseLedgerBean.setLedgerIndex(brlpsLedgerIndexBean.getLedgerIndex());
            cboWiseLedgerBean.setLedgerIndexDescription(brlpsLedgerIndexBean.getLedgerDescription());
            // String.valueOf gives the double's text, so an entry of 250 is stored as "250.0".
            cboWiseLedgerBean.setAmount(String.valueOf(amountvalue));


            if(isCBOWiserLedegerModifiedCall){
                // Edit mode passes the edited position and true. Add mode passes 0 and false, so
                // the view relies on the flag to tell the two cases apart.
                cboWiseAccountIndexView.onSuccess(cboWiseLedgerBean, modifyPosition, true);
            }else{
                cboWiseAccountIndexView.onSuccess(cboWiseLedgerBean, 0, false);
            }
            // Dismissed only after a successful hand-off; every error path leaves the dialog open.
            dismiss();
        }
    }

    /**
     * Reports whether the selected ledger index already appears in the list, comparing
     * case-insensitively. In edit mode the entry being edited is skipped, so it can be saved with
     * its own ledger. For example, with indices [A, B] and modifyPosition 1, choosing B returns
     * false and choosing A returns true.
     */
    private boolean checkForDuplicateAccountIndex() {

            String selectedAccountIndexDesc =  brlpsLedgerIndexBean.getLedgerIndex();

            // A null list counts as having no duplicates.
            if (cboWiseLedgerBeanArrayList != null) {
                for (int i = 0; i < cboWiseLedgerBeanArrayList.size(); i++) {
                    if (isCBOWiserLedegerModifiedCall && i == modifyPosition) {
                        continue;
                    }
                    CboWiseLedgerBean accountIndex = cboWiseLedgerBeanArrayList.get(i);

                    if (accountIndex.getLedgerIndex().equalsIgnoreCase(selectedAccountIndexDesc)) {
                        return true;
                    }
                }
            }
        return false;
    }
    /**
     * Closes the dialog without calling the view.
     */
    @OnClick(R.id.cancelBtn)
    public void cancel(){
        dismiss();
    }
}
