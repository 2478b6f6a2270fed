/*
 * Fetches adjustment rows through AdjustmentDataLoadDAO for the given cboId, voucherTypeId and
 * voucherFor, and shows them on an AdjustmentDataLoadView. renderScript subscribes this presenter
 * to the DAO stream. onNext keeps the list, and onCompleted displays it and releases the
 * subscription. A stream failure goes to the view's onError instead.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.AdjustmentDataLoadDAO;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AdjustmentPresenter extends JalvevanDefaultSubscriber<List<AdjustmentDataLoadBean>> {

    private AdjustmentDataLoadView adjustmentDataLoadView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = AdjustmentPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Set by onNext. If more than one list is emitted, only the last one reaches the view.
     */
    private List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList;

    public void setView(AdjustmentDataLoadView view) {
        this.adjustmentDataLoadView = view;
    }

    public void renderScript(Context mContext, String cboId, int voucherTypeId, String voucherFor) {
        this.mContext = mContext;
        // Work runs on a new thread and results come back on the main thread, which the view calls
        // in onCompleted and onError rely on.
        subscription = AdjustmentDataLoadDAO.getInstance(mContext).getDataList(cboId, voucherTypeId, voucherFor)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // A stream that completes without emitting leaves the list null, and then nothing is
        // displayed and no error is reported.
        if (adjustmentDataLoadBeanList != null)
            adjustmentDataLoadView.displayDataFromList(adjustmentDataLoadBeanList);
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adjustmentDataLoadView.onError();
    }

    @Override
    public void onNext(List<AdjustmentDataLoadBean> adjustmentDataLoadBeanList) {
        super.onNext(adjustmentDataLoadBeanList);
        this.adjustmentDataLoadBeanList = adjustmentDataLoadBeanList;
    }
}
