/*
 * Groups what is loaded before the contra cash entry dialog opens: separate cash and bank lists of
 * BRLPSBankPaymentModeBean, one combined cash/bank balance, a name and the last transaction date.
 * All of them are filled by setters and returned unchanged.
 */
package com.jalvevan.brlps.src.beans.contraentry;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;

import java.util.List;

/**
 * Bean for loading data while loading the contra cash entry dialog
 */
public class ContraCashEntryDialogDataLoadBean
{
    /**
     * Both lists stay null until set, and the setters store the caller's reference rather than a
     * copy.
     */
    private List<BRLPSBankPaymentModeBean> cashPaymentModeList;
    private List<BRLPSBankPaymentModeBean> bankPaymentModeList;
    /**
     * Defaults to 0.0 when never set, which reads the same as a real zero balance.
     */
    private double cashBankBalance;
    private String cboName;
    /**
     * Kept as a String, and no date format is checked here.
     */
    private String lastTransactionDate;

    public List<BRLPSBankPaymentModeBean> getCashPaymentModeList()
    {
        return cashPaymentModeList;
    }

    public void setCashPaymentModeList(List<BRLPSBankPaymentModeBean> cashPaymentModeList)
    {
        this.cashPaymentModeList = cashPaymentModeList;
    }

    public List<BRLPSBankPaymentModeBean> getBankPaymentModeList()
    {
        return bankPaymentModeList;
    }

    public void setBankPaymentModeList(List<BRLPSBankPaymentModeBean> bankPaymentModeList)
    {
        this.bankPaymentModeList = bankPaymentModeList;
    }

    public double getCashBankBalance()
    {
        return cashBankBalance;
    }

    public void setCashBankBalance(double cashBankBalance)
    {
        this.cashBankBalance = cashBankBalance;
    }

    public String getCboName()
    {
        return cboName;
    }

    public void setCboName(String cboName)
    {
        this.cboName = cboName;
    }

    public String getLastTransactionDate()
    {
        return lastTransactionDate;
    }

    public void setLastTransactionDate(String lastTransactionDate)
    {
        this.lastTransactionDate = lastTransactionDate;
    }

    @Override
    public String toString()
    {
        // Lists print through their own toString, and an unset list prints as null.
        return "ContraCashEntryDialogDataLoadBean{" +
                "cashPaymentModeList=" + cashPaymentModeList +
                ", bankPaymentModeList=" + bankPaymentModeList +
                ", cashBankBalance=" + cashBankBalance +
                ", cboName='" + cboName + '\'' +
                ", lastTransactionDate='" + lastTransactionDate + '\'' +
                '}';
    }
}
