/*
 * Loads the contra cash withdrawal entries for a date through ContraCashWithdrawalDAO and shows
 * them on a ContraCashWithdrawalView. The presenter subscribes itself to the DAO stream and keeps
 * the list from onNext. In onCompleted it passes the list to onSuccess, or calls onError if no
 * list came, and then unsubscribes; a failing stream calls onError instead. setView must precede
 * renderScript, because the callbacks use the view unchecked.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.ContraCashWithdrawalDAO;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashWithdrawalView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ContraCashWithdrawalPresenter extends JalvevanDefaultSubscriber<List<ContraCashWithdrawalDialogBean>> {

    private ContraCashWithdrawalView contraCashWithdrawalView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = ContraCashWithdrawalPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Last list from onNext. An empty list counts as success, and only null is treated as failure.
     */
    private List<ContraCashWithdrawalDialogBean> contraCashWithdrawalBeanList;

    public void setView(ContraCashWithdrawalView view) {
        this.contraCashWithdrawalView = view;
    }

    public void renderScript(Context mContext, String date) {
        this.mContext = mContext;
        // Loading happens on a new thread, and observeOn returns the callbacks to the Android main
        // thread for the view.
        subscription = ContraCashWithdrawalDAO.getInstance(mContext).getContraCashWithdrawalListContent(date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if(contraCashWithdrawalBeanList != null) {
            contraCashWithdrawalView.onSuccess(contraCashWithdrawalBeanList);
        } else {
            contraCashWithdrawalView.onError();
        }
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        contraCashWithdrawalView.onError();
    }

    @Override
    public void onNext(List<ContraCashWithdrawalDialogBean> contraCashWithdrawalBeanList) {
        super.onNext(contraCashWithdrawalBeanList);
        this.contraCashWithdrawalBeanList = contraCashWithdrawalBeanList;
    }
}
