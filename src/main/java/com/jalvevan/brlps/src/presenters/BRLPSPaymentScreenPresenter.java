package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSPaymentDAO;
import com.jalvevan.brlps.src.view.views.BRLPSPaymentScreenView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Presenter that is also its own subscriber. It loads the payment list for a date and gives the
 * view the last list received once the stream completes.
 */
public class BRLPSPaymentScreenPresenter extends JalvevanDefaultSubscriber<List<BRLPSPaymentDetailBean>> {
    private static final String TAG = BRLPSPaymentScreenPresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSPaymentScreenView view;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Set by onNext and read in onCompleted. It stays null if the stream completes without
     * emitting.
     */
    List<BRLPSPaymentDetailBean>  brlpsPaymentDetailBeen;

    public void setView(BRLPSPaymentScreenView view) {
        this.view = view;
    }

    public void renderScript(Context context, String date) {
        mContext = context;
        // The DAO work runs on a new thread and results arrive on the main thread, so every view
        // callback runs on the UI thread. Each call replaces the held subscription.
        subscription = BRLPSPaymentDAO.getInstance(mContext).getPaymentDataList(date).subscribeOn(Schedulers.newThread())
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
        // Null means nothing was emitted, which is reported as a failure. An empty but non-null
        // list still counts as a result and goes to reciptview.
        if(brlpsPaymentDetailBeen!=null){
            view.reciptview(brlpsPaymentDetailBeen);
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
        view.loginFailureResponse();
    }

    /**
     * Provides the Observer with a new item to observe.
     * <p/>
     * The {@link Observable} may call this method 0 or more times.
     * <p/>
     * The {@code Observable} will not call this method again after it calls either {@link #onCompleted} or
     * {@link #onError}.
     *
     * @param brlpsPaymentDetailBeen the item emitted by the Observable
     */
    @Override
    public void onNext(List<BRLPSPaymentDetailBean> brlpsPaymentDetailBeen) {
        super.onNext(brlpsPaymentDetailBeen);
        // Only the latest emission is kept, so a later list overwrites an earlier one.
        this.brlpsPaymentDetailBeen = brlpsPaymentDetailBeen;
    }
}
