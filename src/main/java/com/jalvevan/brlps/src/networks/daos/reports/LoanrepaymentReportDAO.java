/*
 * Loads stock register rows for a CBO and date range from LoanRepaymentReportProvider and returns
 * them as an RxJava Observable of DashboardStockRegisterBean lists. A lazily created shared
 * instance holds the provider. getDataList reads every row into a bean, closes the cursor, and
 * only then builds the Observable around the finished list.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.database.provider.reports.LoanRepaymentReportProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class LoanrepaymentReportDAO {
    public static final String TAG = LoanrepaymentReportDAO.class.getSimpleName();
    private Context mContext;
    /**
     * Shared instance, created by the first getInstance call with that call's Context.
     */
    private static LoanrepaymentReportDAO loanrepaymentReportDAO = null;
    private LoanRepaymentReportProvider loanRepaymentReportProvider;

    /**
     * Once the instance exists, later context arguments are ignored.
     */
    public static LoanrepaymentReportDAO getInstance(Context context){
        if (loanrepaymentReportDAO == null){
            loanrepaymentReportDAO = new LoanrepaymentReportDAO(context);
        }
        return loanrepaymentReportDAO;
    }

    public LoanrepaymentReportDAO(Context context) {
        this.mContext = context;
        loanRepaymentReportProvider =  LoanRepaymentReportProvider.getInstance(this.mContext);
    }

    /**
     * The provider query runs immediately on the calling thread, not at subscription; a null or
     * empty cursor yields an empty list.
     */
    public Observable getDataList(String cboId, String fromDate, String toDate){
        final List<DashboardStockRegisterBean> stockRegisterBeanList = new ArrayList<>();
        Cursor stockRegisterCursor = loanRepaymentReportProvider.getStockRegisterDetails(cboId, fromDate, toDate);
        if ((stockRegisterCursor != null) && (stockRegisterCursor.moveToFirst())) {
            do {
                DashboardStockRegisterBean stockRegisterBean = new DashboardStockRegisterBean();
                // Columns are read by position: material id, material name, then received,
                // withdrawn and balance quantities as integers.
                stockRegisterBean.setMaterialId(stockRegisterCursor.getInt(0));
                stockRegisterBean.setMaterialName(stockRegisterCursor.getString(1));
                stockRegisterBean.setReceivedQty(stockRegisterCursor.getInt(2));
                stockRegisterBean.setWithdrawalQty(stockRegisterCursor.getInt(3));
                stockRegisterBean.setBalanceQty(stockRegisterCursor.getInt(4));
                stockRegisterBeanList.add(stockRegisterBean);
                Log.e(TAG, "stockRegisterCursor: " + stockRegisterBean.toString());
            } while (stockRegisterCursor.moveToNext());
        }
        // Closing here, before returning, means the Observable only ever holds the copied beans
        // and never the cursor.
        if (stockRegisterCursor != null) {
            stockRegisterCursor.close();
        }
        // Every subscriber gets the same list in a single onNext followed by onCompleted; an
        // exception raised during delivery goes to onError.
        return Observable.create(new Observable.OnSubscribe<List<DashboardStockRegisterBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(stockRegisterBeanList);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }

    private void printLog(String msg) {
    }
}
