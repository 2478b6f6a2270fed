/*
 * Groups related values: a date, a debit account string, member and parent CBO identifiers, an
 * account type id, balance and available-fund amounts, an Android Context, and lists of BankBean,
 * BRLPSSelectCBOBean and LoanBean items. It only stores and returns them. Nothing checks that
 * balance and availFund agree or that the lists are non-null. Each list getter returns the stored
 * reference, so changes made through it are seen by every holder of the bean.
 */
package com.jalvevan.brlps.src.beans.fsf_loandisbursment;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;

import java.util.List;

public class FSF_LoanDisbursementBean {

    private String date ;
    private String debitAcC ;
    private String memberId;
    private String parentCBOID ,parentCBOType;
    private List<BankBean> bankList;

    /**
     * These fields are package-private, so other classes in this package can read them without the
     * accessors; both are 0.0 on a new bean.
     */
    double balance,availFund;

    public double getAvailFund() {
        return availFund;
    }

    public void setAvailFund(double availFund) {
        this.availFund = availFund;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    private String accTypeId ;
    public String getAccTypeId() {
        return accTypeId;
    }

    public void setAccTypeId(String accTypeId) {
        this.accTypeId = accTypeId;
    }

    public String getDebitAcC() {
        return debitAcC;
    }

    public void setDebitAcC(String debitAcC) {
        this.debitAcC = debitAcC;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Package-private like cashList and loanTypeList, and null until setCboBeen runs.
     */
    List<BRLPSSelectCBOBean> cboBeen;

    public List<BRLPSSelectCBOBean> getCboBeen() {
        return cboBeen;
    }

    public void setCboBeen(List<BRLPSSelectCBOBean> cboBeen) {
        this.cboBeen = cboBeen;
    }

    public String getParentCBOID() {
        return parentCBOID;
    }

    public void setParentCBOID(String parentCBOID) {
        this.parentCBOID = parentCBOID;
    }

    public String getParentCBOType() {
        return parentCBOType;
    }

    public void setParentCBOType(String parentCBOType) {
        this.parentCBOType = parentCBOType;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public List<BankBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
    }

    /**
     * cashList uses the same BankBean type as bankList, so the two are told apart only by which
     * field holds them.
     */
    List<BankBean> cashList;

    public List<BankBean> getCashList() {
        return cashList;
    }

    public void setCashList(List<BankBean> cashList) {
        this.cashList = cashList;
    }

    List<LoanBean> loanTypeList;

    public List<LoanBean> getLoanTypeList() {
        return loanTypeList;
    }

    public void setLoanTypeList(List<LoanBean> loanTypeList) {
        this.loanTypeList = loanTypeList;
    }
}
