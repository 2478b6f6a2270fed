/*
 * Sends an AdjustmentVoucherDetailsBean and a transaction date to CancellationDAO's
 * saveCancellationDetailsData and reports the result to an AdjustmentDataLoadView. onNext keeps
 * the Boolean the DAO emits. onCompleted calls onSuccess when it is true and onError otherwise,
 * while a failed stream calls onError directly.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.CancellationDAO;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class CancellationPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private AdjustmentDataLoadView adjustmentDataLoadView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = CancellationPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Starts false, so completing without any emission counts as failure. If true is emitted, the
     * view gets onSuccess(true).
     */
    private boolean status;

    public void setView(AdjustmentDataLoadView view) {
        this.adjustmentDataLoadView = view;
    }

    public void renderScript(Context mContext, AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean, String txnDate) {
        this.mContext = mContext;
        // The save is subscribed on a new thread and observed on the main thread, so the view
        // callbacks run on the UI thread.
        subscription = CancellationDAO.getInstance(mContext).saveCancellationDetailsData(adjustmentVoucherDetailsBean, txnDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if(status) {
            adjustmentDataLoadView.onSuccess(status);
        } else {
            adjustmentDataLoadView.onError();
        }
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adjustmentDataLoadView.onError();
    }

    @Override
    public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        status = aBoolean;
    }
}
