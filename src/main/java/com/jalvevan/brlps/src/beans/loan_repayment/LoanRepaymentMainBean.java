/*
 * Collects the state of one loan repayment flow: the selected CBO, loan and loan type, a from and
 * to date, bank and cash account lists, loan types, installment rows, repayment rows, an interest
 * record, a principal demand value, a saved flag and the Android Context. Each value is a plain
 * field with a getter and setter, except the CBO list. That list is static, so every instance
 * shares it. Lists and the interest bean are kept by reference.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.beans.BankBean;

import java.util.List;

public class LoanRepaymentMainBean {
    private String selectedLoanID;
    private String loanTypeName;

    public List<LoanInstallmentBean> getInstallmentList() {
        return installmentList;
    }

    public void setInstallmentList(List<LoanInstallmentBean> installmentList) {
        this.installmentList = installmentList;
    }

    private List<LoanInstallmentBean> installmentList;

    public String getTodate() {
        return Todate;
    }

    public void setTodate(String todate) {
        Todate = todate;
    }

    public String getFromdate() {
        return Fromdate;
    }

    public void setFromdate(String fromdate) {
        Fromdate = fromdate;
    }

    /**
     * Todate and Fromdate are plain strings, with no check that Fromdate comes before Todate.
     */
    private String Todate;
    private String Fromdate;

    public String getLoanTypeName() {
        return loanTypeName;
    }

    public void setLoanTypeName(String loanTypeName) {
        this.loanTypeName = loanTypeName;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getSelectedLoanID() {
        return selectedLoanID;
    }

    public void setSelectedLoanID(String selectedLoanID) {
        this.selectedLoanID = selectedLoanID;
    }

    public String getLoanFromCBOId() {
        return loanFromCBOId;
    }

    public void setLoanFromCBOId(String loanFromCBOId) {
        this.loanFromCBOId = loanFromCBOId;
    }
    /**
     * loanFromCBOId is stored apart from cboID; setting one leaves the other unchanged.
     */
    private String loanFromCBOId;
    private String cboName;

    public String getCboTypeID() {
        return cboTypeID;
    }

    public void setCboTypeID(String cboTypeID) {
        this.cboTypeID = cboTypeID;
    }

    private String cboTypeID;


    /**
     * Static, so one list serves every LoanRepaymentMainBean; it starts null and keeps its value
     * until set again, even after a bean is discarded.
     */
    private static List<BRLPSSelectCBOBean> cboList;



    public boolean isDataSaved() {
        return isDataSaved;
    }

    public void setDataSaved(boolean dataSaved) {
        isDataSaved = dataSaved;
    }



    private String cboID;

    private Context context;
    /**
     * The principal demand is a string, so it has to be parsed before it is compared with amounts.
     */
    private String total_principal_demand;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public List<LoanRepaymentListBean> getLoanRepaymentList() {
        return loanRepaymentList;
    }

    public void setLoanRepaymentList(List<LoanRepaymentListBean> loanRepaymentList) {
        this.loanRepaymentList = loanRepaymentList;
    }

    private List<LoanRepaymentListBean> loanRepaymentList;


    /**
     * Primitive, so it reads false until setDataSaved(true) is called.
     */
    private boolean isDataSaved;

    public String getTotal_principal_demand() {
        return total_principal_demand;
    }

    public void setTotal_principal_demand(String total_principal_demand) {
        this.total_principal_demand = total_principal_demand;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    private String loanTypeId;

    public List<BankBean> getCashList() {
        return cashList;
    }

    public void setCashList(List<BankBean> cashList) {
        this.cashList = cashList;
    }

    private List<BankBean> cashList;



    public List<BankBean> getBankList() {
        return bankList;
    }

    public void setBankList(List<BankBean> bankList) {
        this.bankList = bankList;
    }

    private List<BankBean> bankList;

    public String getLoanRegisterId() {
        return loanRegisterId;
    }

    public void setLoanRegisterId(String loanRegisterId) {
        this.loanRegisterId = loanRegisterId;
    }

    private String loanRegisterId;


    /**
     * A static getter, callable as LoanRepaymentMainBean.getCboList() without an instance.
     */
    public static List<BRLPSSelectCBOBean> getCboList() {
        return cboList;
    }

    /**
     * An instance method that writes the static field, so calling it on one bean changes what
     * getCboList returns for all beans.
     */
    public void setCboList(List<BRLPSSelectCBOBean> cboList) {
        LoanRepaymentMainBean.cboList = cboList;
    }

    /**
     * Package access, so same-package code may replace loanList without setLoanList.
     */
    List<LoanBean> loanList;
    public List<LoanBean> getLoanList() {
        return loanList;
    }

    public void setLoanList(List<LoanBean> loanList) {
        this.loanList = loanList;
    }

    public String getCboID() {
        return cboID;
    }

    public void setCboID(String cboID) {
        this.cboID = cboID;
    }

    public LoanInterestBean getInterestBean() {
        return interestBean;
    }

    public void setInterestBean(LoanInterestBean interestBean) {
        this.interestBean = interestBean;
    }

    /**
     * Null until setInterestBean is called; the field holds the very object the caller passed, so
     * later changes to that object show here.
     */
    private LoanInterestBean interestBean;
}
