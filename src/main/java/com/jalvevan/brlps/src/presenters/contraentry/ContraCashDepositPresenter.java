/*
 * Loads the contra cash deposit entries for a date through ContraCashDepositDAO and passes them to
 * a ContraCashDepositView. renderScript subscribes the presenter itself, and onNext keeps the
 * list. onCompleted hands the list to onSuccess, or calls onError when no list arrived, and then
 * unsubscribes.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.ContraCashDepositDAO;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashDepositView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ContraCashDepositPresenter extends JalvevanDefaultSubscriber<List<ContraCashDepositDialogBean>> {

    private ContraCashDepositView contraCashDepositView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = ContraCashDepositPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Null until onNext runs. An empty list is still non-null and is passed to onSuccess.
     */
    private List<ContraCashDepositDialogBean> contraCashDepositBeanList;

    public void setView(ContraCashDepositView view) {
        this.contraCashDepositView = view;
    }

    public void renderScript(Context mContext, String date) {
        this.mContext = mContext;
        // The date string goes to the DAO as given. Loading happens on a new thread and the view
        // is called back on the main thread.
        subscription = ContraCashDepositDAO.getInstance(mContext).getContraCashDepositListContent(date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // Unlike the adjustment list presenters, a missing list is reported as an error here
        // rather than silently skipped.
        if(contraCashDepositBeanList != null) {
            contraCashDepositView.onSuccess(contraCashDepositBeanList);
        } else {
            contraCashDepositView.onError();
        }
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        contraCashDepositView.onError();
    }

    @Override
    public void onNext(List<ContraCashDepositDialogBean> contraCashDepositBeanList) {
        super.onNext(contraCashDepositBeanList);
        this.contraCashDepositBeanList = contraCashDepositBeanList;
    }
}
