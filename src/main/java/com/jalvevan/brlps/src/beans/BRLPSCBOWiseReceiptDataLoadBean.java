package com.jalvevan.brlps.src.beans;

import java.util.List;

/**
 * Gathers the lists needed to load a CBO-wise receipt screen: the bank accounts to receive into,
 * the ledger heads and the CBOs received from, plus the last transaction date. Each list stays
 * null until its setter is called.
 */
public class BRLPSCBOWiseReceiptDataLoadBean {

    private List<BankBean> bankBeanList;
    private List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList;
    /**
     * The receipt screen casts this list to ArrayList, so callers pass an ArrayList.
     */
    private List<BRLPSLedgerIndexBean> brlpsLedgerIndexBeanList;
    /**
     * Kept as a plain string, so no date format is enforced here.
     */
    private String lastTransactionDate;

    public List<BankBean> getBankBeanList() {
        return bankBeanList;
    }

    public void setBankBeanList(List<BankBean> bankBeanList) {
        this.bankBeanList = bankBeanList;
    }

    public List<BRLPSCBOWiseReceiptPaidToBean> getBrlpscboWiseReceiptPaidToBeanList() {
        return brlpscboWiseReceiptPaidToBeanList;
    }

    public void setBrlpscboWiseReceiptPaidToBeanList(List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList) {
        this.brlpscboWiseReceiptPaidToBeanList = brlpscboWiseReceiptPaidToBeanList;
    }

    public List<BRLPSLedgerIndexBean> getBrlpsLedgerIndexBeanList() {
        return brlpsLedgerIndexBeanList;
    }

    public void setBrlpsLedgerIndexBeanList(List<BRLPSLedgerIndexBean> brlpsLedgerIndexBeanList) {
        this.brlpsLedgerIndexBeanList = brlpsLedgerIndexBeanList;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }
}
