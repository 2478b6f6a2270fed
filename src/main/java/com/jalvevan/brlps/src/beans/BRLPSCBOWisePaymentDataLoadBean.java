/*
 * Groups what is loaded together for a payment entry: bank entries, paid-to CBO entries, ledger
 * index entries and payment mode entries, plus a balance as a double and the last transaction date
 * as a string. Each setter stores the list reference it is given, so later changes made through
 * either reference are seen by both. The lists stay null until they are set, and balance starts at
 * 0.0.
 */
package com.jalvevan.brlps.src.beans;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;

import java.util.List;

public class BRLPSCBOWisePaymentDataLoadBean {

    private List<BankBean> bankBeanList;
    private List<BRLPSCBOWisePaymentPaidToBean> brlpscboWisePaymentPaidToBeanList;

    private List<BRLPSLedgerIndexBean> brlpsLedgerIndexBeanList;

    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;

    private double balance;
    /**
     * Kept as a string; this class does not parse or check the date format.
     */
    private String lastTransactionDate;

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public double getBalance() {
        return balance;
    }

    public List<BRLPSBankPaymentModeBean> getBrlpsBankPaymentModeBeanList() {
        return brlpsBankPaymentModeBeanList;
    }

    public void setBrlpsBankPaymentModeBeanList(List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList) {
        this.brlpsBankPaymentModeBeanList = brlpsBankPaymentModeBeanList;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public List<BankBean> getBankBeanList() {
        return bankBeanList;
    }

    public void setBankBeanList(List<BankBean> bankBeanList) {
        this.bankBeanList = bankBeanList;
    }

    public List<BRLPSCBOWisePaymentPaidToBean> getBrlpscboWisePaymentPaidToBeanList() {
        return brlpscboWisePaymentPaidToBeanList;
    }

    public void setBrlpscboWisePaymentPaidToBeanList(List<BRLPSCBOWisePaymentPaidToBean> brlpscboWisePaymentPaidToBeanList) {
        this.brlpscboWisePaymentPaidToBeanList = brlpscboWisePaymentPaidToBeanList;
    }

    public List<BRLPSLedgerIndexBean> getBrlpsLedgerIndexBeanList() {
        return brlpsLedgerIndexBeanList;
    }

    public void setBrlpsLedgerIndexBeanList(List<BRLPSLedgerIndexBean> brlpsLedgerIndexBeanList) {
        this.brlpsLedgerIndexBeanList = brlpsLedgerIndexBeanList;
    }

}
