/*
 * Loads stock register rows for a CBO and date range through StockRegisterReportDAO and shows them
 * on a StockRegisterReportDataLoadView. renderScript runs the query on a new thread and subscribes
 * the presenter itself. onNext keeps the list, and onCompleted, on the main thread, passes it to
 * the view before unsubscribing, while onError only tells the view that loading failed. setView
 * must be called before renderScript.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.dashboard.DashboardStockRegisterBean;
import com.jalvevan.brlps.src.networks.daos.reports.StockRegisterReportDAO;
import com.jalvevan.brlps.src.view.views.reports.StockRegisterReportDataLoadView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class StockRegisterReportPresenter extends JalvevanDefaultSubscriber<List<DashboardStockRegisterBean>> {


    private static final String TAG = StockRegisterReportPresenter.class.getSimpleName();
    /**
     * The last list from onNext. It is null until a list arrives, and in that case completion
     * leaves the view untouched.
     */
    private List<DashboardStockRegisterBean> stockRegisterBeanList;
    private StockRegisterReportDataLoadView stockRegisterReportDataLoadView;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();


    public StockRegisterReportPresenter() {
    }


    public void setView(StockRegisterReportDataLoadView stockRegisterReportDataLoadView) {
        this.stockRegisterReportDataLoadView = stockRegisterReportDataLoadView;
    }

    public void renderScript(Context mContext, String cboId, String fromDate, String toDate) {
        this.mContext = mContext;
        // The dates are passed on as strings unchanged, so they must be in whatever format the DAO
        // expects.
        subscription = StockRegisterReportDAO.getInstance(mContext)
                .getDataList(cboId, fromDate, toDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (stockRegisterBeanList != null) {
            stockRegisterReportDataLoadView.displayDataFromList(stockRegisterBeanList);
        }
        // Releasing the subscription comes after the view has received the list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        stockRegisterReportDataLoadView.onError();
    }

    @Override
    public void onNext(List<DashboardStockRegisterBean> stockRegisterBeanList) {
        super.onNext(stockRegisterBeanList);
        this.stockRegisterBeanList = stockRegisterBeanList;
    }


}
