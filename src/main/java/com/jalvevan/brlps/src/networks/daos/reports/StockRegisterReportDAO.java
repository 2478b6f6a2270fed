/*
 * Reads stock register rows for a CBO and date range through StockRegisterReportProvider and
 * delivers them as an RxJava Observable of DashboardStockRegisterBean lists. One lazily created
 * instance keeps the provider. getDataList maps each cursor row to a bean, closes the cursor, and
 * then wraps the completed list in an Observable.
 */
package com.jalvevan.brlps.src.networks.daos.reports;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.database.provider.reports.StockRegisterReportProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class StockRegisterReportDAO {
    public static final String TAG = StockRegisterReportDAO.class.getSimpleName();
    private Context mContext;
    /**
     * Holds the single instance made by the first getInstance call, along with that call's
     * Context.
     */
    private static StockRegisterReportDAO stockRegisterReportDAO = null;
    private StockRegisterReportProvider stockRegisterReportProvider;
    /**
     * Returns the existing instance if there is one, ignoring the context passed in later.
     */
    public static StockRegisterReportDAO getInstance(Context context){
        if (stockRegisterReportDAO == null){
            stockRegisterReportDAO = new StockRegisterReportDAO(context);
        }
        return stockRegisterReportDAO;
    }

    public StockRegisterReportDAO(Context context) {
        this.mContext = context;
        stockRegisterReportProvider =  StockRegisterReportProvider.getInstance(this.mContext);
    }

    /**
     * Runs the query eagerly when called rather than on subscription; if the cursor is null or has
     * no rows the emitted list is empty.
     */
    public Observable getDataList(String cboId, String fromDate, String toDate){
        final List<DashboardStockRegisterBean> stockRegisterBeanList = new ArrayList<>();
        Cursor stockRegisterCursor = stockRegisterReportProvider.getStockRegisterDetails(cboId, fromDate, toDate);
        if ((stockRegisterCursor != null) && (stockRegisterCursor.moveToFirst())) {
            do {
                DashboardStockRegisterBean stockRegisterBean = new DashboardStockRegisterBean();
                // Positions 0 to 4 must hold material id, material name, received quantity,
                // withdrawal quantity and balance quantity, in that order.
                stockRegisterBean.setMaterialId(stockRegisterCursor.getInt(0));
                stockRegisterBean.setMaterialName(stockRegisterCursor.getString(1));
                stockRegisterBean.setReceivedQty(stockRegisterCursor.getInt(2));
                stockRegisterBean.setWithdrawalQty(stockRegisterCursor.getInt(3));
                stockRegisterBean.setBalanceQty(stockRegisterCursor.getInt(4));
                stockRegisterBeanList.add(stockRegisterBean);
                Log.e(TAG, "stockRegisterCursor: " + stockRegisterBean.toString());
            } while (stockRegisterCursor.moveToNext());
        }
        // The cursor is released before the Observable is returned, so subscribers only see the
        // beans copied above.
        if (stockRegisterCursor != null) {
            stockRegisterCursor.close();
        }
        // Emits the same prebuilt list once per subscriber and then completes; any exception
        // thrown during delivery is sent to onError.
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
