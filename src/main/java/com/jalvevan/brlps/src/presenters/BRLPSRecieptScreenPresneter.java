package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSReciptScreenView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the receipt details for a date and passes the last emitted list to the view once the
 * stream completes.
 */
public class BRLPSRecieptScreenPresneter  extends JalvevanDefaultSubscriber<List<BRLPSRecieptDetailBean>> {
    private static final String TAG = BRLPSRecieptPresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSReciptScreenView view;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Null until onNext runs. onCompleted treats null as failure.
     */
    List<BRLPSRecieptDetailBean> recieptDetailBeanList;

    public void setView(BRLPSReciptScreenView view) {
        this.view = view;
    }

    public void renderScript(Context context, String date) {
        mContext = context;
        // The fetch runs on a new thread and callbacks come back on the main thread. Calling this
        // again replaces the stored subscription.
        subscription = BRLPSRecieptDAO.getInstance(mContext).getRecieptDataList(date).subscribeOn(Schedulers.newThread())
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
        // A stream that completes without emitting goes to loginFailureResponse. An empty list
        // still reaches reciptview.
        if(recieptDetailBeanList!=null){
            view.reciptview(recieptDetailBeanList);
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
        // onCompleted does not follow an error, so this is the view's only notice of it.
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
     * @param recieptDetailBeanList the item emitted by the Observable
     */
    @Override
    public void onNext(List<BRLPSRecieptDetailBean> recieptDetailBeanList) {
        super.onNext(recieptDetailBeanList);
        // Overwrites any earlier emission.
        this.recieptDetailBeanList = recieptDetailBeanList;
    }
}
