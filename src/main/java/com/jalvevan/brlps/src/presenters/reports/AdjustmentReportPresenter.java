/*
 * Loads adjustment report rows for one account, date range and CBO id through AdjustmentReportDAO
 * and passes them to an AdjustmentReportView. The presenter is itself the subscriber. renderScript
 * starts the DAO observable on a new thread, onNext keeps the delivered list, and onCompleted, run
 * on the main thread, hands that list to the view and releases the subscription. setView must be
 * called before renderScript, because both the completion and error callbacks call the view.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.networks.daos.reports.AdjustmentReportDAO;
import com.jalvevan.brlps.src.view.views.reports.AdjustmentReportView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AdjustmentReportPresenter extends JalvevanDefaultSubscriber<List<AdjustmentReportBean>> {


    private static final String TAG = AdjustmentReportPresenter.class.getSimpleName();
    /**
     * Only the last emitted list is kept, and it is null until the first onNext arrives.
     */
    private List<AdjustmentReportBean> adjustmentReportBeanList;
    private AdjustmentReportView adjustmentReportView;
    private Context mContext;
    /**
     * Starts as an empty subscription so there is always something to release; renderScript
     * replaces it with the live one.
     */
    private Subscription subscription = Subscriptions.empty();


    public AdjustmentReportPresenter() {
    }


    public void setView(AdjustmentReportView adjustmentReportView) {
        this.adjustmentReportView = adjustmentReportView;
    }

    public void renderScript(Context mContext, int debitCreditAccountId, String fromDate,
                             String toDate, String cboId) {
        this.mContext = mContext;
        // observeOn moves every callback to the Android main thread, where the view may update its
        // widgets.
        subscription = AdjustmentReportDAO.getInstance(mContext)
                .getAdjustmentDetailsList(debitCreditAccountId, fromDate, toDate, cboId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (adjustmentReportBeanList != null) {
            adjustmentReportView.displayAdjustmentReportDataFromList(adjustmentReportBeanList);
        }
        // Unsubscribing comes after the view call, so the list is shown before the stream is
        // released.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adjustmentReportView.onError();
    }

    @Override
    public void onNext(List<AdjustmentReportBean> adjustmentReportBeanList) {
        super.onNext(adjustmentReportBeanList);
        this.adjustmentReportBeanList = adjustmentReportBeanList;
    }


}
