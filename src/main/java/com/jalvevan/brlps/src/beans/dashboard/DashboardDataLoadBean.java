/*
 * Holds dashboard figures as plain mutable state: seven weekly double amounts, four lists of daily
 * Double amounts, a list of date strings and a list of stock register rows. Nothing here computes
 * or cross-checks any value, so totals and the balance are stored exactly as set, and whoever
 * fills the bean must keep them consistent with their parts. Every getter returns the stored
 * reference and every setter keeps the reference it is given, with no copying.
 */
package com.jalvevan.brlps.src.beans.dashboard;

import java.util.ArrayList;
import java.util.List;

public class DashboardDataLoadBean {
    /**
     * The balance is stored independently of the receipt and payment amounts; no method here
     * derives it from them.
     */
    private double weeklyCBOTotalBalance;
    private double weeklyCBOCashReceiptAmount;
    private double weeklyCBOBankReceiptAmount;
    private double weeklyCBOCashPaymentAmount;
    private double weeklyCBOBankPaymentAmount;
    /**
     * The four daily lists and the date list start out null, unlike stockRegisterList, so readers
     * must check for null when the setters may not have run; nothing ties the sizes of these lists
     * together.
     */
    private ArrayList<Double> dailyCBOCashReceiptAmountList;
    private ArrayList<Double> dailyCBOBankReceiptAmountList;
    private ArrayList<Double> dailyCBOCashPaymentAmountList;
    private ArrayList<Double> dailyCBOBankPaymentAmountList;
    private ArrayList<String> fromToDateList;
    /**
     * Like the balance, the two weekly totals are not computed from the cash and bank parts:
     * setting cash receipt to 100 and bank receipt to 50 leaves the total receipt at 0.0 until it
     * is set separately.
     */
    private double weeklyCBOTotalReceiptAmount;
    private double weeklyCBOTotalPaymentAmount;
    /**
     * Starts as an empty list so a fresh bean returns a usable list, but passing null to the
     * setter undoes that.
     */
    private List<DashboardStockRegisterBean> stockRegisterList= new ArrayList<>();

    /**
     * Returns the live list, so adding to the result changes this bean's contents.
     */
    public List<DashboardStockRegisterBean> getStockRegisterList() {
        return stockRegisterList;
    }

    public void setStockRegisterList(List<DashboardStockRegisterBean> stockRegisterList) {
        this.stockRegisterList = stockRegisterList;
    }

    public double getWeeklyCBOTotalReceiptAmount() {
        return weeklyCBOTotalReceiptAmount;
    }

    public void setWeeklyCBOTotalReceiptAmount(double weeklyCBOTotalReceiptAmount) {
        this.weeklyCBOTotalReceiptAmount = weeklyCBOTotalReceiptAmount;
    }

    public double getWeeklyCBOTotalPaymentAmount() {
        return weeklyCBOTotalPaymentAmount;
    }

    public void setWeeklyCBOTotalPaymentAmount(double weeklyCBOTotalPaymentAmount) {
        this.weeklyCBOTotalPaymentAmount = weeklyCBOTotalPaymentAmount;
    }

    public double getWeeklyCBOTotalBalance() {
        return weeklyCBOTotalBalance;
    }

    public void setWeeklyCBOTotalBalance(double weeklyCBOTotalBalance) {
        this.weeklyCBOTotalBalance = weeklyCBOTotalBalance;
    }

    public double getWeeklyCBOCashReceiptAmount() {
        return weeklyCBOCashReceiptAmount;
    }

    public void setWeeklyCBOCashReceiptAmount(double weeklyCBOCashReceiptAmount) {
        this.weeklyCBOCashReceiptAmount = weeklyCBOCashReceiptAmount;
    }

    public double getWeeklyCBOBankReceiptAmount() {
        return weeklyCBOBankReceiptAmount;
    }

    public void setWeeklyCBOBankReceiptAmount(double weeklyCBOBankReceiptAmount) {
        this.weeklyCBOBankReceiptAmount = weeklyCBOBankReceiptAmount;
    }

    public double getWeeklyCBOCashPaymentAmount() {
        return weeklyCBOCashPaymentAmount;
    }

    public void setWeeklyCBOCashPaymentAmount(double weeklyCBOCashPaymentAmount) {
        this.weeklyCBOCashPaymentAmount = weeklyCBOCashPaymentAmount;
    }

    public double getWeeklyCBOBankPaymentAmount() {
        return weeklyCBOBankPaymentAmount;
    }

    public void setWeeklyCBOBankPaymentAmount(double weeklyCBOBankPaymentAmount) {
        this.weeklyCBOBankPaymentAmount = weeklyCBOBankPaymentAmount;
    }

    /**
     * Returns the stored ArrayList itself, or null if it was never set.
     */
    public ArrayList<Double> getDailyCBOCashReceiptAmountList() {
        return dailyCBOCashReceiptAmountList;
    }

    /**
     * The setters take ArrayList rather than List, so a caller holding another List type must copy
     * it into an ArrayList first.
     */
    public void setDailyCBOCashReceiptAmountList(ArrayList<Double> dailyCBOCashReceiptAmountList) {
        this.dailyCBOCashReceiptAmountList = dailyCBOCashReceiptAmountList;
    }

    public ArrayList<Double> getDailyCBOBankReceiptAmountList() {
        return dailyCBOBankReceiptAmountList;
    }

    public void setDailyCBOBankReceiptAmountList(ArrayList<Double> dailyCBOBankReceiptAmountList) {
        this.dailyCBOBankReceiptAmountList = dailyCBOBankReceiptAmountList;
    }

    public ArrayList<Double> getDailyCBOCashPaymentAmountList() {
        return dailyCBOCashPaymentAmountList;
    }

    public void setDailyCBOCashPaymentAmountList(ArrayList<Double> dailyCBOCashPaymentAmountList) {
        this.dailyCBOCashPaymentAmountList = dailyCBOCashPaymentAmountList;
    }

    public ArrayList<Double> getDailyCBOBankPaymentAmountList() {
        return dailyCBOBankPaymentAmountList;
    }

    public void setDailyCBOBankPaymentAmountList(ArrayList<Double> dailyCBOBankPaymentAmountList) {
        this.dailyCBOBankPaymentAmountList = dailyCBOBankPaymentAmountList;
    }

    public ArrayList<String> getFromToDateList() {
        return fromToDateList;
    }

    public void setFromToDateList(ArrayList<String> fromToDateList) {
        this.fromToDateList = fromToDateList;
    }
}
