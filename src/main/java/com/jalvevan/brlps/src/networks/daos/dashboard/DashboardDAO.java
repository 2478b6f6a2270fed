/*
 * Collects a CBO's dashboard figures from DashboardProvider into one DashboardDataLoadBean and
 * hands them out through an RxJava Observable. getDataList first reads the cash account row,
 * because that account's id is an argument to every cash/bank weekly and daily query that follows.
 * It then reads the weekly totals, then one amount per day for each date in the supplied list,
 * then the stock register rows, closing each cursor before the next query. All database work runs
 * synchronously on the thread that calls getDataList, and the returned Observable only emits the
 * finished one-element list.
 */
package com.jalvevan.brlps.src.networks.daos.dashboard;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.dashboard.DashboardDataLoadBean;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.provider.dashboard.DashboardProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class DashboardDAO {

    public static final String TAG = DashboardDAO.class.getSimpleName();

    /**
     * Shared instance, created lazily by getInstance; the Context given on that first call is the
     * one the instance keeps for all later uses.
     */
    private static DashboardDAO dashboardDAO = null;
    private Context mContext;
    private DashboardProvider dashboardProvider;


    /**
     * Builds the instance on first use only, so the context argument of every later call is
     * ignored and the existing instance is returned.
     */
    public static DashboardDAO getInstance(Context context) {
        if (dashboardDAO == null)
            dashboardDAO = new DashboardDAO(context);
        return dashboardDAO;
    }

    /**
     * The provider is fetched once here and reused by every query in getDataList.
     */
    public DashboardDAO(Context mContext) {
        this.mContext = mContext;
        dashboardProvider = DashboardProvider.getInstance(mContext);
    }

    /**
     * fromDate and toDate bound the weekly totals and the stock register, while fromToDateList
     * supplies the days for the four daily series. Every query runs now, before the Observable is
     * returned; subscribing does no database work.
     */
    public Observable getDataList(String cboID, String fromDate, String toDate, ArrayList<String> fromToDateList) {
        final List<DashboardDataLoadBean> dashboardDataLoadBeanList;
        DashboardDataLoadBean dashboardDataLoadBean = new DashboardDataLoadBean();
        // Holds the cash account details for this CBO; if the cash query returns no row the bean
        // is never filled, and the later queries receive whatever getAccountId() returns for an
        // unfilled bean.
        BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();


        // Every row overwrites the same bean, so with several cash account rows only the last
        // row's values remain; of these, only the account id is read below.
        Cursor cashPaymentModeDetailCursor = dashboardProvider.getCashBankPaymentModeDetails(cboID, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
        if (cashPaymentModeDetailCursor != null && cashPaymentModeDetailCursor.moveToFirst()) {
            do {
                brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor.getInt(0));
                brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor.getInt(1));
                brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor.getString(2));
                brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor.getInt(3));
                brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor.getInt(4));
                brlpsCashPaymentModeBean.setAccTypeNameHindi(cashPaymentModeDetailCursor.getString(5));
                brlpsCashPaymentModeBean.setBranchName(cashPaymentModeDetailCursor.getString(6));
                brlpsCashPaymentModeBean.setBranchNameHindi(cashPaymentModeDetailCursor.getString(7));
                brlpsCashPaymentModeBean.setBankShortName(cashPaymentModeDetailCursor.getString(8));
                brlpsCashPaymentModeBean.setBankShortNameHindi(cashPaymentModeDetailCursor.getString(9));
            }
            while (cashPaymentModeDetailCursor.moveToNext());

        }
        // Closed after the loop and also when the cursor was empty, because moveToFirst failing
        // still leaves an open cursor.
        if (cashPaymentModeDetailCursor != null) cashPaymentModeDetailCursor.close();

        // Each weekly query yields its value in column 0, and every row goes to the same setter,
        // so the bean ends with the last row's value; with no row the setter is never called.
        Cursor receiptCursor = dashboardProvider.getWeeklyCBOReceiptsSum(cboID, fromDate, toDate);
        if (receiptCursor != null && receiptCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOTotalReceiptAmount(receiptCursor.getDouble(0));
                printLog("receipt: " + receiptCursor.getDouble(0));
            }
            while (receiptCursor.moveToNext());
        if (receiptCursor != null) receiptCursor.close();

        Cursor paymentCursor = dashboardProvider.getWeeklyCBOPaymentsSum(cboID, fromDate, toDate);
        if (paymentCursor != null && paymentCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOTotalPaymentAmount(paymentCursor.getDouble(0));
                printLog("payment: " + paymentCursor.getDouble(0));
            }
            while (paymentCursor.moveToNext());
        if (paymentCursor != null) paymentCursor.close();

        // The balance is read from its own query over the same date range and is not computed from
        // the receipt and payment totals above.
        Cursor balanceCursor = dashboardProvider.getWeeklyCBOBalance(cboID, fromDate, toDate);
        if (balanceCursor != null && balanceCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOTotalBalance(balanceCursor.getDouble(0));
                printLog("balance: " + balanceCursor.getDouble(0));
            }
            while (balanceCursor.moveToNext());
        if (balanceCursor != null) balanceCursor.close();

        //get the weekly cash receipt and bank receipt
        Cursor weeklyCashReceiptCursor = dashboardProvider.getWeeklyCBOCashReceiptsSum(cboID, fromDate, toDate, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
        if (weeklyCashReceiptCursor != null && weeklyCashReceiptCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOCashReceiptAmount(weeklyCashReceiptCursor.getDouble(0));
                printLog("weeklyCashReceipt: " + weeklyCashReceiptCursor.getDouble(0));
            }
            while (weeklyCashReceiptCursor.moveToNext());
        if (weeklyCashReceiptCursor != null) weeklyCashReceiptCursor.close();

        Cursor weeklyBankReceiptCursor = dashboardProvider.getWeeklyCBOBankReceiptsSum(cboID, fromDate, toDate, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
        if (weeklyBankReceiptCursor != null && weeklyBankReceiptCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOBankReceiptAmount(weeklyBankReceiptCursor.getDouble(0));
                printLog("weeklyBankReceipt: " + weeklyBankReceiptCursor.getDouble(0));
            }
            while (weeklyBankReceiptCursor.moveToNext());
        if (weeklyBankReceiptCursor != null) weeklyBankReceiptCursor.close();

        Cursor weeklyCashPaymentCursor = dashboardProvider.getWeeklyCBOCashPaymentsSum(cboID, fromDate, toDate, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
        if (weeklyCashPaymentCursor != null && weeklyCashPaymentCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOCashPaymentAmount(weeklyCashPaymentCursor.getDouble(0));
                printLog("weeklyCashPayment: " + weeklyCashPaymentCursor.getDouble(0));
            }
            while (weeklyCashPaymentCursor.moveToNext());
        if (weeklyCashPaymentCursor != null) weeklyCashPaymentCursor.close();

        Cursor weeklyBankPaymentCursor = dashboardProvider.getWeeklyCBOBankPaymentsSum(cboID, fromDate, toDate, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
        if (weeklyBankPaymentCursor != null && weeklyBankPaymentCursor.moveToFirst())
            do {
                dashboardDataLoadBean.setWeeklyCBOBankPaymentAmount(weeklyBankPaymentCursor.getDouble(0));
                printLog("weeklyBankPayment: " + weeklyBankPaymentCursor.getDouble(0));
            }
            while (weeklyBankPaymentCursor.moveToNext());
        if (weeklyBankPaymentCursor != null) weeklyBankPaymentCursor.close();

        ArrayList<Double> cashReceiptAmountList = new ArrayList<>();
        ArrayList<Double> bankReceiptAmountList = new ArrayList<>();
        ArrayList<Double> cashPaymentAmountList = new ArrayList<>();
        ArrayList<Double> bankPaymentAmountList = new ArrayList<>();
        // Runs DASHBOARD_MAX_DAYS_REPORT times but skips indexes past the end of the date list, so
        // at most that many days are queried; e.g. if the constant were 7, a 5-date list queries 5
        // days and a 9-date list only its first 7.
        for (int i = 0; i < JalvevanConstants.DASHBOARD_MAX_DAYS_REPORT; i++) {
            if (i < fromToDateList.size()) {
                String date = fromToDateList.get(i);
                // Each returned row appends one value, so a day whose query returns no row adds
                // nothing; the daily lists can then be shorter than fromToDateList, and their
                // positions no longer line up with its dates.
                Cursor dailyCashReceiptCursor = dashboardProvider.getCBOCashReceiptsSum(cboID, date, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
                if (dailyCashReceiptCursor != null && dailyCashReceiptCursor.moveToFirst())
                    do {
                        Double cashReceiptBalance = dailyCashReceiptCursor.getDouble(0);
                        cashReceiptAmountList.add(cashReceiptBalance);
                        printLog("dailyCashReceipt: " + cashReceiptBalance);
                    }
                    while (dailyCashReceiptCursor.moveToNext());
                if (dailyCashReceiptCursor != null) dailyCashReceiptCursor.close();


                // The four daily queries run in a fixed order per date, but each list is filled
                // independently, so only its own query's rows decide its length.
                Cursor dailyCashPaymentCursor = dashboardProvider.getCBOCashPaymentsSum(cboID, date, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
                if (dailyCashPaymentCursor != null && dailyCashPaymentCursor.moveToFirst())
                    do {
                        Double cashPaymentBalance = dailyCashPaymentCursor.getDouble(0);
                        cashPaymentAmountList.add(cashPaymentBalance);
                        printLog("dailyCashPayment: " + cashPaymentBalance);
                    }
                    while (dailyCashPaymentCursor.moveToNext());
                if (dailyCashPaymentCursor != null) dailyCashPaymentCursor.close();

                Cursor dailyBankReceiptCursor = dashboardProvider.getCBOBankReceiptsSum(cboID, date, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
                if (dailyBankReceiptCursor != null && dailyBankReceiptCursor.moveToFirst())
                    do {
                        Double bankReceiptBalance = dailyBankReceiptCursor.getDouble(0);
                        bankReceiptAmountList.add(bankReceiptBalance);
                        printLog("dailyBankReceipt: " + bankReceiptBalance);
                    }
                    while (dailyBankReceiptCursor.moveToNext());
                if (dailyBankReceiptCursor != null) dailyBankReceiptCursor.close();

                Cursor dailyBankPaymentCursor = dashboardProvider.getCBOBankPaymentsSum(cboID, date, Integer.toString(brlpsCashPaymentModeBean.getAccountId()));
                if (dailyBankPaymentCursor != null && dailyBankPaymentCursor.moveToFirst())
                    do {
                        Double bankPaymentBalance = dailyBankPaymentCursor.getDouble(0);
                        bankPaymentAmountList.add(bankPaymentBalance);
                        printLog("dailyBankPayment: " + bankPaymentBalance);
                    }
                    while (dailyBankPaymentCursor.moveToNext());
                if (dailyBankPaymentCursor != null) dailyBankPaymentCursor.close();

            }
        }


        // Unlike the single-value queries above, each stock row becomes its own bean, giving one
        // list entry per material.
        List<DashboardStockRegisterBean> stockRegisterBeanList = new ArrayList<>();

        Cursor stockRegisterCursor = dashboardProvider.getStockRegisterDetails(cboID, fromDate, toDate);
        if (stockRegisterCursor != null && stockRegisterCursor.moveToFirst()) {
            do {
                DashboardStockRegisterBean stockRegisterBean = new DashboardStockRegisterBean();
                stockRegisterBean.setMaterialId(stockRegisterCursor.getInt(0));
                stockRegisterBean.setMaterialName(stockRegisterCursor.getString(1));
                stockRegisterBean.setReceivedQty(stockRegisterCursor.getInt(2));
                stockRegisterBean.setWithdrawalQty(stockRegisterCursor.getInt(3));
                stockRegisterBean.setBalanceQty(stockRegisterCursor.getInt(4));

                stockRegisterBeanList.add(stockRegisterBean);
                Log.e(TAG, "stockRegisterCursor: " + stockRegisterBean.toString());
            }while (stockRegisterCursor.moveToNext());
        }
        if (stockRegisterCursor != null) stockRegisterCursor.close();

        // The daily lists are attached only after the loop, so they are complete when set.
        dashboardDataLoadBean.setDailyCBOCashReceiptAmountList(cashReceiptAmountList);
        dashboardDataLoadBean.setDailyCBOBankReceiptAmountList(bankReceiptAmountList);
        dashboardDataLoadBean.setDailyCBOCashPaymentAmountList(cashPaymentAmountList);
        dashboardDataLoadBean.setDailyCBOBankPaymentAmountList(bankPaymentAmountList);
        // Stores the same list object the caller passed in, not a copy.
        dashboardDataLoadBean.setFromToDateList(fromToDateList);

        dashboardDataLoadBean.setStockRegisterList(stockRegisterBeanList);

        // The single bean is wrapped in a list because the Observable emits
        // List<DashboardDataLoadBean>.
        dashboardDataLoadBeanList = new ArrayList<>();
        dashboardDataLoadBeanList.add(dashboardDataLoadBean);

        // The OnSubscribe replays the precomputed list to each subscriber; onError is reached only
        // if onNext or onCompleted throws.
        return Observable.create(new Observable.OnSubscribe<List<DashboardDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(dashboardDataLoadBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
    private void printLog(String msg){
    }
}
