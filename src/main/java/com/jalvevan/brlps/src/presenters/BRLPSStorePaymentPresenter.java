/*
 * Saves a store payment and its stock-wise material rows through the DAO off the main thread, then
 * reports the result to the view. onNext records the Boolean that the DAO emits. onCompleted shows
 * the update when it is true and calls loginFailureResponse when it is false. Errors also go to
 * loginFailureResponse. setView must be called before renderScript.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSStorePaymentDAO;
import com.jalvevan.brlps.src.view.views.BRLPSStorePaymentView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSStorePaymentPresenter extends JalvevanDefaultSubscriber<Boolean> {
    private static final String TAG = BRLPSStorePaymentPresenter.class.getSimpleName();
    private BRLPSStorePaymentView view;
    private Subscription subscription = Subscriptions.empty();
    private Context mContext;
    /**
     * Holds the last value from onNext, and onCompleted reads it to choose which view method to
     * call.
     */
    private Boolean status;
    public void setView(BRLPSStorePaymentView view) {
        this.view = view;
    }

    public void renderScript(Context mContext, BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean,
                             List<StockWiseMaterialrBean> stockWiseMaterialrBeen) {
        this.mContext = mContext;
        // The save runs on a new thread, and callbacks return on the main thread so the view can
        // safely update the UI.
        subscription = BRLPSStorePaymentDAO.getInstance(this.mContext)
                .saveStorePaymentContent(brlpsStorePaymentDetailBean,stockWiseMaterialrBeen)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // For example, an emitted true calls updatePaymentList(true), and an emitted false calls
        // loginFailureResponse.
        if(status){
            view.updatePaymentList(status);
        }else {
            view.loginFailureResponse();
        }
        // Unsubscribing after completion releases the DAO stream.
        if(subscription != null){
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.loginFailureResponse();
    }

    @Override
    public void onNext(Boolean status) {
        super.onNext(status);
        this.status = status;
    }
}
