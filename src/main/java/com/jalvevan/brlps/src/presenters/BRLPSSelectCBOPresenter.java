/*
 * Asks the DAO for the CBO list of one member off the main thread and shows it on the view once
 * the stream completes. The presenter is its own subscriber: onNext keeps the latest list,
 * onCompleted hands it to the view and unsubscribes, and onError tells the view to show an error.
 * setView must be called before renderScript, because every callback uses the view.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSSelectCBOBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSSelectCBODAO;
import com.jalvevan.brlps.src.view.views.BRLPSSelectCBOView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSSelectCBOPresenter extends JalvevanDefaultSubscriber<List<BRLPSSelectCBOBean>>{
    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();
    private BRLPSSelectCBOView view;
    /**
     * Starts as an empty subscription, so unsubscribe has a target before any request is made.
     */
    private Subscription subscription = Subscriptions.empty();
    private Context mContext;
    List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList;

    public void setView(BRLPSSelectCBOView view) {
        this.view = view;
    }

    public void renderScript(Context mContext,String memberId) {
        this.mContext = mContext;
        // The DAO work runs on a new thread, and the callbacks come back on the Android main
        // thread, so the view is updated on the UI thread.
        subscription = BRLPSSelectCBODAO.getInstance(this.mContext).getCBOList(memberId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The list is still null if onNext never ran, and then nothing is shown.
        if (brlpsSelectCBOBeanList != null) {
            view.displayCBOList(brlpsSelectCBOBeanList);
        }
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.displayError();
    }

    @Override
    public void onNext(List<BRLPSSelectCBOBean> brlpsSelectCBOBeanList) {
        super.onNext(brlpsSelectCBOBeanList);
        // Only the latest emitted list is kept, and it is shown in onCompleted.
        this.brlpsSelectCBOBeanList = brlpsSelectCBOBeanList;

    }
}
