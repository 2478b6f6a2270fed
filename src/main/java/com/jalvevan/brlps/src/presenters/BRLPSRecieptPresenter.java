package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSRecieptView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Saves a receipt together with its CBO-wise paid-to rows and reports the Boolean outcome to the
 * view when the save stream completes.
 */
public class BRLPSRecieptPresenter extends JalvevanDefaultSubscriber<Boolean> {
    private static final String TAG = BRLPSRecieptPresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSRecieptView view;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Holds the last Boolean from onNext. It is unboxed in onCompleted, so the save stream is
     * expected to emit before completing.
     */
    private Boolean  status;

    public void setView(BRLPSRecieptView view) {
        this.view = view;
    }

    public void renderScript(Context context, BRLPSRecieptDetailBean brlpsRecieptDetailBean, List<BRLPSCBOWiseReceiptPaidToBean> cboWiseLedgerBeanArrayList) {
        mContext = context;
        // The save runs on a new thread and its outcome is delivered on the main thread. Each call
        // replaces the held subscription.
        subscription = BRLPSRecieptDAO.getInstance(mContext).saveRecieptContent(brlpsRecieptDetailBean,cboWiseLedgerBeanArrayList).subscribeOn(Schedulers.newThread())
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
        // True refreshes the payment list through updatePaymentList. False sends the view to the
        // failure callback.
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
        // An error skips onCompleted, so the view learns of it only here.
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
        // If the stream emits more than once, the last value wins.
        this.status  = status;
    }
}
