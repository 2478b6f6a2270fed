/*
 * A dialog fragment that inflates a loan details layout, binds a date EditText, and closes itself
 * when the cancel button is clicked. It implements BRLPSLoanRepaymentView, so it can be handed its
 * data through those callbacks. A receipt view given through setView is kept in a field, and a
 * repayment presenter is created along with each instance.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvevan.brlps.src.R;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.presenters.BRLPSLoanRepaymentPresenter;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;
import com.jalvevan.brlps.src.view.views.BRLPSRecieptView;

public class BRLPSLoanRepaymentDetails extends CustomDialogFragment implements BRLPSLoanRepaymentView {

    /**
     * The TAG takes its value from CBOWiseReceiptFragment's simple name, not from this class, so
     * it matches any tag built from that class.
     */
    public static final String TAG = CBOWiseReceiptFragment.class.getSimpleName();


    BRLPSLoanRepaymentPresenter brlpsLoanRepaymentPresenter = new BRLPSLoanRepaymentPresenter();

    String cbo;
    String imc_met;
    String loan;

    private int mYear, mMonth, mDay;

    private Boolean isEditable=false;

    @BindView(R.id.phone)
    EditText etDate;

    private BRLPSRecieptView recieptView;
    private LoanRepaymentListBean brlpsLoanRepaymentBean;

    /**
     * Returns a new dialog on every call, with no arguments attached.
     */
    public static BRLPSLoanRepaymentDetails getInstance() {
        return new BRLPSLoanRepaymentDetails();
    }

    public void setView(BRLPSRecieptView recieptView) {
        this.recieptView = recieptView;
    }


    @Override
    public View onCreateView (LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.f_loan_disbursement_details, container, false);
        // Binding assigns etDate and also registers the btn_cancel click that calls cancel, so
        // neither works before this line runs.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.btn_cancel)
    public void cancel(){
        // Dismissing closes the dialog and removes this fragment.
        this.dismiss();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void retriveInitialData(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void displaySGHList(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void showInterestRate(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void loanInstallment(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void initDataLoanRepaymentDialog(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void dataSavedRepayment(LoanRepaymentMainBean loanRepaymentMainBean) {

    }

    @Override
    public void retriveInitialDataForFSF(LoanRepaymentMainBean loanRepaymentMainBean) {

    }


}
