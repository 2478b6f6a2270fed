/*
 * Saves an adjustment voucher through AdjustmentDetailsDAO and reports the outcome to an
 * AdjustmentDataLoadView. The presenter subscribes itself to the DAO stream. onNext records the
 * Boolean result, and onCompleted turns it into onSuccess or onError on the view and then releases
 * the subscription. setView must be called before renderScript, because each callback uses the
 * view without a null check.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentTransactionVoucherBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.AdjustmentDetailsDAO;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentDataLoadView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AdjustmentDetailsPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private AdjustmentDataLoadView adjustmentDataLoadView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = AdjustmentDetailsPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Result flag from onNext. It starts false, so a stream that completes without emitting is
     * reported to the view as an error.
     */
    private boolean status;


    public void setView(AdjustmentDataLoadView view) {
        this.adjustmentDataLoadView = view;
    }

    public void renderScript(Context mContext, AdjustmentTransactionVoucherBean adjustmentTransactionVoucherBean, boolean isVoucherUpdateEntryIfTrue) {
        this.mContext = mContext;
        // The save runs on a fresh thread, and observeOn delivers every callback on the Android
        // main thread so the view can be touched directly.
        subscription = AdjustmentDetailsDAO.getInstance(mContext).saveAdjustmentDetailsData(adjustmentTransactionVoucherBean,
                isVoucherUpdateEntryIfTrue)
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
