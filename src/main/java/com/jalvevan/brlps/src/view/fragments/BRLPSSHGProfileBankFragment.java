/*
 * Collects bank details for an SHG profile as the final step of a stepper flow, then saves them.
 * Four spinners load in a chain: onResume asks a presenter for bank names, picking a bank requests
 * that bank's branches, picking a branch requests account statuses, and picking a status requests
 * bank information types. Each load method rebuilds its spinner and records the chosen ID in a
 * field. On completion, the account number and opening date are checked, the IDs and text are
 * written into the static detailBean, and a profile presenter saves it. updatePaymentList then
 * shows a confirmation whose OK button resets the form and goes back.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvevan.brlps.src.BankInfromationBean;
import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.baseclasses.JalvevanBaseFragment;
import com.jalvevan.brlps.src.beans.AccStatusBean;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.beans.BankBranchBean;
import com.jalvevan.brlps.src.beans.BankNameBean;
import com.jalvevan.brlps.src.presenters.BRLPSSHGBankProfilePresenter;
import com.jalvevan.brlps.src.presenters.BRLPSSHGLocationProfilePresenter;
import com.jalvevan.brlps.src.presenters.BRLPSSHGProfilePresenter;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.view.views.BRLPSSHGBankView;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BRLPSSHGProfileBankFragment extends JalvevanBaseFragment implements BRLPSSHGBankView, BlockingStep {

    /**
     * Query codes, one per spinner load in the chain. Each is handed to invokeQuery on a fresh
     * presenter just before the matching render call.
     */
    public static final int INVOKE_BANKNAME = 1;
    public static final int INVOKE_BRANCHNAME = 2;
    public static final int INVOKE_ACCSTATUS = 3;
    public static final int INVOKE_BANKINFORMATION = 4;
    public static final String TAG = BRLPSSHGProfileBankFragment.class.getSimpleName ();
    /**
     * Shared by every instance of this class. setGroupSHGData must set it before onCompleteClicked
     * writes into it, or the setters there throw a NullPointerException.
     */
    public static BRLPSSHGProfileBean detailBean;
    @BindView(R.id.Bank_Name)
    Spinner Bank_Name;
    String Bank_Namevalue;
    @BindView(R.id.acc_status)
    Spinner acc_status;
    @BindView(R.id.Bank_Branch)
    Spinner Bank_Branch;
    @BindView(R.id.Bank_Information)
    Spinner Bank_Information;
    @BindView(R.id.bank_account_number)
    EditText bank_account_number;
    @BindView(R.id.til_bank_account_number)
    TextInputLayout til_bank_account_number;
    @BindView(R.id.date_of_Account_Opening)
    EditText date_of_Account_Opening;
    @BindView(R.id.til_date_of_Account_Opening)
    TextInputLayout til_date_of_Account_Opening;
    /**
     * IDs picked in the four spinners. Each stays null until its spinner reports a selection, and
     * whatever value it holds at completion is what gets saved.
     */
    String bankID, branchID, accStatusID, bankInformationID;
    BRLPSSHGProfilePresenter brlpsSHGProfilePresenter;
    BRLPSSHGLocationProfilePresenter brlpsshgProfilePresenter;
    List<BankNameBean> bankNameBeanList = new ArrayList<> ();
    List<BankBranchBean> bankBranchBeanList = new ArrayList<> ();
    List<AccStatusBean> accStatusBeanList = new ArrayList<> ();
    List<BankInfromationBean> bankInfromationBeanList = new ArrayList<> ();
    private ArrayAdapter<String> brlpsBankNameDropDownAdapter;
    private ArrayAdapter<String> brlpsBranchNameDropDownAdapter;
    /**
     * selectedBankPosition is written by the bank name, account status and bank information
     * listeners alike, so it holds the position from whichever of them fired last.
     */
    public int selectedBankPosition = -1;
    public int selectedBranchPosition = -1;
    /**
     * Today's date, read again each time the picker opens and used as the picker's starting day.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    String selectedCboId;
    String selectedCboName;
    String selectedMemberId;

    public static BRLPSSHGProfileBankFragment getInstance() {
        return new BRLPSSHGProfileBankFragment ();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate (R.layout.f_shg_detail_step3, container, false);
        ButterKnife.bind (this, v);

        // Identifiers of the selected CBO and member, read from shared preferences and passed to
        // the save call in onCompleteClicked. onResume reads them again.
        selectedCboId = JalvevanSharedPrefUtil.getString ( getContext (), "selected_cbo_id" );
        selectedCboName = JalvevanSharedPrefUtil.getString ( getContext (), "selected_cbo_name" );
        selectedMemberId = JalvevanSharedPrefUtil.getString ( getContext (), "member_id" );

        InputMethodManager imm = (InputMethodManager) getActivity ().getSystemService ( Context.INPUT_METHOD_SERVICE );
        imm.hideSoftInputFromWindow ( v.getWindowToken (), 0 );

        // Opens a date picker when the right-hand drawable of the field is tapped
        date_of_Account_Opening.setOnTouchListener ( new View.OnTouchListener () {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int DRAWABLE_RIGHT = 2;
                if (event.getAction () == MotionEvent.ACTION_UP) {
                    // Only a finger lifted within the right drawable's width opens the picker. For
                    // example, in a field 1000 px wide with a 48 px drawable, x ≥ 952. All other
                    // touches return false, so the EditText handles them as usual.
                    if (event.getX () >= (date_of_Account_Opening.getWidth () - date_of_Account_Opening.getCompoundDrawables () [DRAWABLE_RIGHT].getBounds ().width ())) {
                        final Calendar c = Calendar.getInstance ();
                        mYear = c.get ( Calendar.YEAR );
                        mMonth = c.get ( Calendar.MONTH );
                        mDay = c.get ( Calendar.DAY_OF_MONTH );
                        DatePickerDialog datePickerDialog = new DatePickerDialog ( getActivity (),
                                new DatePickerDialog.OnDateSetListener () {
                                    @Override
                                    public void onDateSet(DatePicker view, int year,
                                                          int monthOfYear, int dayOfMonth) {
                                        // DatePicker months run from 0 to 11, so 1 is added.
                                        // Choosing 5 March gives monthOfYear 2 and calls
                                        // formatDate(5, 3, year).
                                        date_of_Account_Opening.setText ( JalvevanUtils.formatDate ( dayOfMonth, monthOfYear + 1, year ) );
                                    }
                                }, mYear, mMonth, mDay );
                        // The latest day that can be picked is today, so no future opening date
                        // can be entered through the picker.
                        datePickerDialog.getDatePicker ().setMaxDate ( System.currentTimeMillis () );
                        datePickerDialog.show ();
                        return true;
                    }

                }
                return false;
            }
        } );
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );

    }

    @Override
    public void updatePaymentList(Boolean status) {
        // Confirmation shown after the save. Its OK button marks the profile as created, clears
        // the form and leaves the screen.
        alertUser ( getResources ().getString ( R.string.app_name ), getResources ().getString ( R.string.data_saved_msg ) );
        dismissDialog ();
    }

    @Override
    public void loginFailureResponse() {

    }

    @Override
    public void displayError() {

    }

    @Override
    public void loadBankNameData(List<BankNameBean> bankNameBeans) {
        // The bean list is kept so a spinner position maps back to an ID. Names are added in list
        // order, so spinner row n is bean n.
        bankNameBeanList = bankNameBeans;
        List<String> list = new ArrayList<> ();
        for (BankNameBean bankNameBean1 : bankNameBeans) {
            list.add ( bankNameBean1.getBankName () );
        }
        brlpsBankNameDropDownAdapter = new ArrayAdapter<> ( getContext (), android.R.layout.simple_spinner_item, list );
        Bank_Name.setAdapter ( brlpsBankNameDropDownAdapter );
        brlpsBankNameDropDownAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );

        // Each selection starts a branch query for the chosen bank. This includes the first
        // selection the spinner reports after its adapter is set. Each query uses a new presenter,
        // with setView and invokeQuery done before renderBankBranchScript.
        Bank_Name.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBankPosition = position;
                bankID = bankNameBeans.get ( position ).getBankID ();

                BRLPSSHGBankProfilePresenter presenter = new BRLPSSHGBankProfilePresenter ();
                presenter.setView ( BRLPSSHGProfileBankFragment.this );
                presenter.invokeQuery ( INVOKE_BRANCHNAME );
                presenter.renderBankBranchScript ( getActivity (), bankID );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
    }

    /**
     * Replaces the previous branch list. branchID is cleared, then set again when the rebuilt
     * spinner reports its first selection.
     */
    @Override
    public void loadBranchNameData(List<BankBranchBean> bankBranchBeans) {
        branchID = null;

        // Positions from the branch spinner index this list, in the same order as the names built
        // below.
        bankBranchBeanList = bankBranchBeans;
        List<String> list = new ArrayList<> ();
        for (BankBranchBean bankBranchBean1 : bankBranchBeans) {
            list.add ( bankBranchBean1.getBranchName () );
        }
        brlpsBranchNameDropDownAdapter = new ArrayAdapter<> ( getContext (), android.R.layout.simple_spinner_item, list );
        Bank_Branch.setAdapter ( brlpsBranchNameDropDownAdapter );
        brlpsBranchNameDropDownAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );

        // A branch selection requests account statuses. Only the activity is passed to that query,
        // so the status list does not depend on the branch chosen.
        Bank_Branch.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBranchPosition = position;
                branchID = bankBranchBeans.get ( position ).getBranchID ();

                BRLPSSHGBankProfilePresenter presenter = new BRLPSSHGBankProfilePresenter ();
                presenter.setView ( BRLPSSHGProfileBankFragment.this );
                presenter.invokeQuery ( INVOKE_ACCSTATUS );
                presenter.renderAccStatusScript ( getActivity () );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );
    }

    @Override
    public void loadAccStatusData(List<AccStatusBean> accStatusBeans) {
        // The status spinner gets its adapter through the bank-name adapter field. The Bank_Name
        // spinner keeps its own reference to the adapter it was given, so its rows are unaffected.
        accStatusBeanList = accStatusBeans;
        List<String> list = new ArrayList<> ();
        for (AccStatusBean accStatusBean1 : accStatusBeans) {
            list.add ( accStatusBean1.getAccStatus () );
        }
        brlpsBankNameDropDownAdapter = new ArrayAdapter<> ( getContext (), android.R.layout.simple_spinner_item, list );
        acc_status.setAdapter ( brlpsBankNameDropDownAdapter );
        brlpsBankNameDropDownAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );

        acc_status.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBankPosition = position;
                accStatusID = accStatusBeans.get ( position ).getAccStatusID ();

                // A status selection requests the bank information types, the last list in the
                // chain.
                BRLPSSHGBankProfilePresenter presenter = new BRLPSSHGBankProfilePresenter ();
                presenter.setView ( BRLPSSHGProfileBankFragment.this );
                presenter.invokeQuery ( INVOKE_BANKINFORMATION );
                presenter.renderBankInformationScript ( getActivity () );
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

    }

    @Override
    public void loadBankInformationData(List<BankInfromationBean> bankInfromationBeans) {
        bankInfromationBeanList = bankInfromationBeans;
        List<String> list = new ArrayList<> ();
        for (BankInfromationBean bankInfromationBean1 : bankInfromationBeans) {
            list.add ( bankInfromationBean1.getBankInfromationType () );
        }
        brlpsBankNameDropDownAdapter = new ArrayAdapter<> ( getContext (), android.R.layout.simple_spinner_item, list );
        Bank_Information.setAdapter ( brlpsBankNameDropDownAdapter );
        brlpsBankNameDropDownAdapter.setDropDownViewResource ( android.R.layout.simple_spinner_dropdown_item );

        // End of the chain: a selection here only records the ID and starts no query.
        Bank_Information.setOnItemSelectedListener ( new AdapterView.OnItemSelectedListener () {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedBankPosition = position;
                bankInformationID = bankInfromationBeans.get ( position ).getBankInfromationID ();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        } );

    }

    @Override
    public void onResume() {
        super.onResume ();
        // Starts the chain from the top on every resume, so returning to this step reloads bank
        // names and, through the selection listeners, the lists below them.
        BRLPSSHGBankProfilePresenter presenter = new BRLPSSHGBankProfilePresenter ();
        presenter.setView ( this );
        presenter.invokeQuery ( INVOKE_BANKNAME );
        presenter.renderBankNameScript ( getActivity () );

        selectedCboId = JalvevanSharedPrefUtil.getString ( getContext (), "selected_cbo_id" );
        selectedCboName = JalvevanSharedPrefUtil.getString ( getContext (), "selected_cbo_name" );
        selectedMemberId = JalvevanSharedPrefUtil.getString ( getContext (), "member_id" );

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Returning null lets the stepper treat the step as valid without checks. Field checks run in
     * onCompleteClicked.
     */
    @Override
    public VerificationError verifyStep() {
        return null;
    }

    @Override
    public void onSelected() {
    }

    @Override
    public void onError(@NonNull VerificationError error) {
    }

    @UiThread
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    @UiThread
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {

        // Checks run in order and only the first failure is shown: empty number, then a length
        // outside 8 to 16 characters, then an empty date. A 7-digit number sets
        // errorBankAccountNumber and leaves the date unchecked. Errors set here are not cleared on
        // a later pass, so a corrected field keeps its message until setDefaultValues runs.
        if (bank_account_number.getText ().length () == 0) {
            til_bank_account_number.setError ( getString ( R.string.errorBank ) );
        } else if (bank_account_number.getText ().length () < 8 || bank_account_number.getText ().length () > 16) {
            til_bank_account_number.setError ( getString ( R.string.errorBankAccountNumber ) );
        } else if (date_of_Account_Opening.getText ().length () == 0) {
            til_date_of_Account_Opening.setError ( getString ( R.string.errorDate ) );
        } else {
            // The IDs go into the shared bean as they stand, so a spinner that never reported a
            // selection saves null.
            BRLPSSHGProfileBankFragment.detailBean.setBank_Name ( bankID );
            BRLPSSHGProfileBankFragment.detailBean.setBank_Branch ( branchID );
            BRLPSSHGProfileBankFragment.detailBean.setBank_Information ( bankInformationID );
            BRLPSSHGProfileBankFragment.detailBean.setBank_account ( bank_account_number.getText ().toString () );
            BRLPSSHGProfileBankFragment.detailBean.setAcc_status ( accStatusID );
            detailBean.setBank_Information ( bankInformationID );
            // The date shown in the field, as built by formatDate, is converted to the SQLite
            // format string before it is stored.
            detailBean.setDate_of_Account_Opening ( JalvevanUtils.convertDateToSQLiteFormat ( date_of_Account_Opening.getText ().toString () ) );
            Log.e ( TAG, "selectedCboId: " + selectedCboId + " selectedCboName: " + selectedCboName + " selectedMemberId: " + selectedMemberId );
            // Saving goes through a new profile presenter. callback.complete() runs as soon as
            // renderScript returns, without waiting for updatePaymentList.
            brlpsSHGProfilePresenter = new BRLPSSHGProfilePresenter ();
            brlpsSHGProfilePresenter.setView ( this );
            brlpsSHGProfilePresenter.renderScript ( getContext (), BRLPSSHGProfileBankFragment.detailBean,
                    selectedMemberId,
                    selectedCboName,
                    selectedCboId );
            callback.complete ();
        }
    }

    @UiThread
    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back moves to the previous step without checking or saving anything.
        callback.goToPrevStep ();
    }

    /**
     * Sets the bean shared by every instance. It must be called before this step completes.
     */
    public static void setGroupSHGData(BRLPSSHGProfileBean loactionBean) {
        detailBean = loactionBean;
    }

    private void alertUser(String title, String message) {
        AlertDialog alertDialog = new AlertDialog.Builder ( getContext () ).create ();
        alertDialog.setTitle ( title );
        alertDialog.setMessage ( message );
        alertDialog.setButton ( AlertDialog.BUTTON_POSITIVE, getResources ().getString ( R.string.ok ), new DialogInterface.OnClickListener () {
            public void onClick(DialogInterface dialog, int which) {
                // commit() writes the flag synchronously, before the form is cleared and the
                // activity handles a back press.
                JalvevanSharedPrefUtil.getSharedPreferencesEditor ( getContext () ).putBoolean ( "SHG_PROFILE_OR_MEMBER_CREATED", true ).commit ();
                setDefaultValues ();
                getActivity ().onBackPressed ();
            }
        } );
        alertDialog.show ();
    }

    private void setDefaultValues() {
        // Clears the error messages, then the text. The spinners and stored IDs are left as they
        // are.
        til_bank_account_number.setError ( null );
        til_date_of_Account_Opening.setError ( null );

        bank_account_number.setText ( "" );
        date_of_Account_Opening.setText ( "" );
    }

}
