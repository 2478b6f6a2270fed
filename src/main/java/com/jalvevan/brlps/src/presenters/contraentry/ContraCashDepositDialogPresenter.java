/*
 * Saves a cash deposit entry through ContraCashDepositDialogDAO and reports success or failure to
 * a ContraCashEntryDialogDataLoadView. The presenter subscribes itself to the save. onNext stores
 * the Boolean result, and onCompleted maps true to onSuccess and anything else to onError before
 * unsubscribing. Stream errors end the stream without onCompleted and go straight to the view's
 * onError.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.ContraCashDepositDialogDAO;
import com.jalvevan.brlps.src.view.views.contraentry.ContraCashEntryDialogDataLoadView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ContraCashDepositDialogPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private ContraCashEntryDialogDataLoadView contraCashEntryDialogDataLoadView;
    private ContraCashDepositDialogBean contraCashDepositDialogBean;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = ContraCashDepositDialogPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Defaults to false, so a save stream that ends without a value is shown as an error.
     */
    private boolean status;


    public void setView(ContraCashEntryDialogDataLoadView view) {
        this.contraCashEntryDialogDataLoadView = view;
    }

    public void renderScript(Context mContext, String cboTypeId, ContraCashDepositDialogBean contraCashDepositDialogBean) {
        this.mContext = mContext;
        // The first argument is the literal true, where the withdrawal dialog presenter passes
        // false to its DAO. The work runs on a new thread and results arrive on the main thread.
        subscription = ContraCashDepositDialogDAO.getInstance(mContext).saveContraCashDepositDialogData(true, cboTypeId, contraCashDepositDialogBean)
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
