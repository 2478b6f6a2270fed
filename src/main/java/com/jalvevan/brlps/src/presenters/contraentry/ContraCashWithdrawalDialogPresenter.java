/*
 * Saves a cash withdrawal entry through ContraCashWithdrawalDialogDAO and reports the outcome to a
 * ContraCashEntryDialogDataLoadView, the same view type the deposit dialog presenter uses. onNext
 * records the Boolean result, and onCompleted turns true into onSuccess and false into onError
 * before unsubscribing. A stream error goes to onError without reaching onCompleted. The view has
 * to be set before renderScript.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.ContraCashWithdrawalDialogDAO;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashEntryDialogDataLoadView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ContraCashWithdrawalDialogPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private ContraCashEntryDialogDataLoadView contraCashEntryDialogDataLoadView;
    private ContraCashWithdrawalDialogBean contraCashWithdrawalDialogBean;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = ContraCashWithdrawalDialogPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * False until onNext sets it, so completing with no value reads as failure.
     */
    private boolean status;

    public void setView(ContraCashEntryDialogDataLoadView view) {
        this.contraCashEntryDialogDataLoadView = view;
    }

    public void renderScript(Context mContext, String cboTypeId, ContraCashWithdrawalDialogBean contraCashWithdrawalDialogBean) {
        this.mContext = mContext;
        // Passes false as the first DAO argument, where the deposit dialog presenter passes true.
        // The save runs on a new thread and callbacks come back on the main thread.
        subscription = ContraCashWithdrawalDialogDAO.getInstance(mContext).saveContraCashWithdrawalDialogData(false,cboTypeId, contraCashWithdrawalDialogBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if(status) {
            contraCashEntryDialogDataLoadView.onSuccess(status);
        } else {
            contraCashEntryDialogDataLoadView.onError();
        }
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        contraCashEntryDialogDataLoadView.onError();
    }

    @Override
    public void onNext(Boolean aBoolean) {
        super.onNext(aBoolean);
        status = aBoolean;
    }
}
