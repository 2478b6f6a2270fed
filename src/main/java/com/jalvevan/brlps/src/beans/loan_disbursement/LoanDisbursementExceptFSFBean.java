/*
 * Holds the values one loan disbursement screen works with: the chosen CBO and its type, the debit
 * account, the date, available fund and balance, bank and cash account lists, loan types and a CBO
 * list. Each value is a plain field with a getter and setter. None of them is checked or computed,
 * and lists are kept by reference, so every holder sees changes made through a returned list.
 */
package com.jalvevan.brlps.src.beans.loan_disbursement;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;

import java.util.List;

public class LoanDisbursementExceptFSFBean {

    private int invokeQuery;
    private String cboId;
    /**
     * bankList, cashList, loanList and cboBeen have package access, so code in this package can
     * read or replace them without the setters; all four start null.
     */
    List<BankBean> bankList;
    List<BankBean> cashList;
    private String debitAcC;
    /**
     * availFund and balance are separate doubles; nothing here links them or checks one against
     * the other.
     */
    private double availFund;
    private String cboTypeID;
    private String accTypeId;
    private String date;
    private double balance;
    private Context context;
    List<LoanBean> loanList;
    List<BRLPSSelectCBOBean> cboBeen;
    /**
     * Starts false and changes only when a caller sets it; the bean never flips it itself.
     */
    private boolean isFetchingInitData = false;
    /**
     * A boxed Boolean with no initial value, so getIsdataSave returns null until setIsdataSave is
     * called, and unboxing that null in a condition throws NullPointerException.
     */
    Boolean isdataSave;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<BankBean> getCashList() {
        return cashList;
    }


    public void setCashList(List<BankBean> cashList) {
        this.cashList = cashList;
    }

    public String getDebitAcC() {
        return debitAcC;
    }

    public void setDebitAcC(String debitAcC) {
        this.debitAcC = debitAcC;
    }


    public double getAvailFund() {
        return availFund;
    }

    public void setAvailFund(double availFund) {
        this.availFund = availFund;
    }

    public String getCboTypeID() {
        return cboTypeID;
    }

    public void setCboTypeID(String cboTypeID) {
        this.cboTypeID = cboTypeID;
    }

    public String getAccTypeId() {
        return accTypeId;
    }

    public void setAccTypeId(String accTypeId) {
        this.accTypeId = accTypeId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getInvokeQuery() {
        return invokeQuery;
    }

    public void setInvokeQuery(int invokeQuery) {
        this.invokeQuery = invokeQuery;
    }

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
    }

    public List<LoanBean> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanBean> loanList) {
        this.loanList = loanList;
    }
    public List<BRLPSSelectCBOBean> getCboBeen() {
        return cboBeen;
    }

    public void setCboBeen(List<BRLPSSelectCBOBean> cboBeen) {
        this.cboBeen = cboBeen;
    }
    public boolean isFetchingInitData() {
        return isFetchingInitData;
    }

    public void setFetchingInitData(boolean fetchingInitData) {
        isFetchingInitData = fetchingInitData;
    }

    public Boolean getIsdataSave() {
        return isdataSave;
    }

    public void setIsdataSave(Boolean isdataSave) {
        this.isdataSave = isdataSave;
    }


}
