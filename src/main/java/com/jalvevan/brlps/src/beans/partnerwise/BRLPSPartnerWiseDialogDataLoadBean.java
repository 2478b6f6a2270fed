/*
 * Bundles everything a partner-wise dialog is loaded with into one object: bank payment-mode
 * accounts, ledger heads for partners and for others, the partner list, a second list of account
 * beans, a cash or bank balance and the last transaction date. A loader sets each part and the
 * dialog reads them back. The getters return the stored list objects themselves, so any change
 * made through one reference is visible to every holder.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

import java.util.ArrayList;
import java.util.List;

public class BRLPSPartnerWiseDialogDataLoadBean {

    /**
     * All five lists are null until their setters are called. Code that reads them must handle
     * null as well as empty.
     */
    private List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList;
    /**
     * This one field is declared as ArrayList rather than List, so its setter accepts only an
     * ArrayList. Callers holding another List type must copy it into an ArrayList first.
     */
    private ArrayList<AccountIndexBean> brlpsLedgerHeadForPartnerBeanList;
    private List<AccountIndexBean> brlpsLedgerHeadForOtherBeanList;
    private List<BRLPSPartnerBean> brlpsPartnerBeanList;
    /**
     * brlpsOtherBeanList holds BRLPSBankPaymentModeBean entries, the same element type as
     * brlpsBankPaymentModeBeanList, not partner or ledger beans.
     */
    private List<BRLPSBankPaymentModeBean> brlpsOtherBeanList;

    /**
     * The balance is 0.0 until set, and the date is held as text in whatever format the caller
     * supplies.
     */
    private double cashBankBalance;

    private String lastTransactionDate;

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public double getCashBankBalance() {
        return cashBankBalance;
    }

    public void setCashBankBalance(double cashBankBalance) {
        this.cashBankBalance = cashBankBalance;
    }

    public List<BRLPSBankPaymentModeBean> getBrlpsBankPaymentModeBeanList() {
        return brlpsBankPaymentModeBeanList;
    }

    public void setBrlpsBankPaymentModeBeanList(List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList) {
        this.brlpsBankPaymentModeBeanList = brlpsBankPaymentModeBeanList;
    }

    public ArrayList<AccountIndexBean> getBrlpsLedgerHeadForPartnerBeanList() {
        return brlpsLedgerHeadForPartnerBeanList;
    }

    public void setBrlpsLedgerHeadForPartnerBeanList(ArrayList<AccountIndexBean> brlpsLedgerHeadForPartnerBeanList) {
        this.brlpsLedgerHeadForPartnerBeanList = brlpsLedgerHeadForPartnerBeanList;
    }

    public List<AccountIndexBean> getBrlpsLedgerHeadForOtherBeanList() {
        return brlpsLedgerHeadForOtherBeanList;
    }

    public void setBrlpsLedgerHeadForOtherBeanList(List<AccountIndexBean> brlpsLedgerHeadForOtherBeanList) {
        this.brlpsLedgerHeadForOtherBeanList = brlpsLedgerHeadForOtherBeanList;
    }

    public List<BRLPSPartnerBean> getBrlpsPartnerBeanList() {
        return brlpsPartnerBeanList;
    }

    public void setBrlpsPartnerBeanList(List<BRLPSPartnerBean> brlpsPartnerBeanList) {
        this.brlpsPartnerBeanList = brlpsPartnerBeanList;
    }

    public List<BRLPSBankPaymentModeBean> getBrlpsOtherBeanList() {
        return brlpsOtherBeanList;
    }

    public void setBrlpsOtherBeanList(List<BRLPSBankPaymentModeBean> brlpsOtherBeanList) {
        this.brlpsOtherBeanList = brlpsOtherBeanList;
    }

    @Override
    public String toString() {
        // Builds the string from each list's own toString, which prints every element through that
        // element's toString. A long list gives a long string, and an unset list prints as null.
        return "BRLPSPartnerWiseDialogDataLoadBean{" +
                "brlpsBankPaymentModeBeanList=" + brlpsBankPaymentModeBeanList +
                ", brlpsLedgerHeadForPartnerBeanList=" + brlpsLedgerHeadForPartnerBeanList +
                ", brlpsLedgerHeadForOtherBeanList=" + brlpsLedgerHeadForOtherBeanList +
                ", brlpsPartnerBeanList=" + brlpsPartnerBeanList +
                ", brlpsOtherBeanList=" + brlpsOtherBeanList +
                ", cashBankBalance=" + cashBankBalance +
                ", lastTransactionDate='" + lastTransactionDate + '\'' +
                '}';
    }
}
