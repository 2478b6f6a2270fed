package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSSHGSaveDAO;
import com.jalvevan.brlps.src.view.views.BRLPSSHGBankView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Saves an SHG profile together with the selected member and CBO, and reports the Boolean outcome
 * through a BRLPSSHGBankView.
 */
public class BRLPSSHGProfilePresenter   extends JalvevanDefaultSubscriber<Boolean> {
    private static final String TAG = BRLPSSHGProfilePresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSSHGBankView view;
    private Subscription subscription = Subscriptions.empty();
    /**
     * The last value from onNext is unboxed in onCompleted, so the save stream is expected to emit
     * before it completes.
     */
    private Boolean status;

    public void setView(BRLPSSHGBankView view) {
        this.view = view;
    }

    public void renderScript(Context context, BRLPSSHGProfileBean brlpsshgProfileBean,String selectedMemberId,String selectedCboName,String selectedCboId) {
        mContext = context;
        // The save runs on a new thread and callbacks arrive on the main thread. Each call
        // replaces the stored subscription.
        subscription = BRLPSSHGSaveDAO.getInstance(mContext).saveSHGContent(brlpsshgProfileBean,selectedMemberId,selectedCboName,selectedCboId).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * Notifies the Observer that the {@link Observable} has finished sending
     * push-based notifications.
     * <p/>
     * The {@link Observable} will not call this method if it calls
     * {@link #onError}.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        // True is passed to updatePaymentList. False goes to the failure callback.
        if(status){
            view.updatePaymentList(status);
        }else{
            view.loginFailureResponse();
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }

    }

    /**
     * Notifies the Observer that the {@link Observable} has experienced an error
     * condition.
     * <p/>
     * If the {@link Observable} calls this method, it will not thereafter call
     * {@link #onNext} or {@link #onCompleted}.
     *
     * @param e the exception encountered by the Observable
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // No onCompleted follows an error, so this is the only callback the view gets.
        view.loginFailureResponse();
    }

    /**
     * Provides the Observer with a new item to observe.
     * <p/>
     * The {@link rx.Observable} may call this method 0 or more times.
     * <p/>
     * The {@code rx.Observable} will not call this method again after it calls either {@link #onCompleted} or
     * {@link #onError}.
     *
     * @param status the item emitted by the Observable
     */
    @Override
    public void onNext(Boolean status) {
        super.onNext(status);
        this.status  = status;
    }
}
