/*
 * Saves a store receipt and its stock-wise material rows through the DAO off the main thread, then
 * reports the result to the view. onNext records the Boolean that the DAO emits. onCompleted reads
 * that Boolean: true goes to updatePaymentList and false goes to loginFailureResponse. An error
 * also goes to loginFailureResponse. setView must be called before renderScript.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSStoreRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSStoreMaterialView;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSStoreMaterialPresenter extends JalvevanDefaultSubscriber<Boolean> {
    private static final String TAG = BRLPSStoreMaterialPresenter.class.getSimpleName();
    private BRLPSStoreMaterialView view;
    private Subscription subscription = Subscriptions.empty();
    private Context mContext;
    /**
     * Holds the last value from onNext, and onCompleted reads it to choose which view method to
     * call.
     */
    private Boolean status;
    public void setView(BRLPSStoreMaterialView view) {
        this.view = view;
    }

    public void renderScript(Context mContext, BRLPSStoreRecieptDetailBean storeReceiptSaveBean,
                             ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen) {
        this.mContext = mContext;
        // The save runs on a new thread, and results return on the main thread so the view can
        // update the UI.
        subscription = BRLPSStoreRecieptDAO.getInstance(this.mContext).saveStoreRecieptContent(storeReceiptSaveBean,stockWiseMaterialrBeen)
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
        if(subscription!=null){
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
