package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.partnerwise.StockValuesBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSReciptStockView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the stock receipt values for a date and hands the last emitted list to the view when the
 * stream completes.
 */
public class BRLPSRecieptListViewPresneter extends JalvevanDefaultSubscriber<List<StockValuesBean>> {
    private static final String TAG = BRLPSRecieptPresenter.class.getSimpleName();
    private Context mContext;
    private BRLPSReciptStockView view;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Stays null until onNext runs. onCompleted uses null as the signal for the failure callback.
     */
    List<StockValuesBean> stockValuesBeen;



    public void setView(BRLPSReciptStockView view) {
        this.view = view;
    }

    public void renderScript(Context context, String date) {
        mContext = context;
        // The query runs on a new thread and results are delivered on the main thread. A new call
        // replaces the stored subscription.
        subscription = BRLPSRecieptDAO.getInstance(mContext).getStockRecieptDataList(date).subscribeOn(Schedulers.newThread())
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
        // An empty list is still passed to reciptview. Only a stream that never emitted reaches
        // loginFailureResponse.
        if(stockValuesBeen!=null){
            view.reciptview(stockValuesBeen);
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
        // On error, onCompleted is not called, so this is the only view callback on that path.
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
     * @param stockValuesBeen the item emitted by the Observable
     */
    @Override
    public void onNext(List<StockValuesBean> stockValuesBeen) {
        super.onNext(stockValuesBeen);
        // Each emission replaces the previous one, so the view receives only the last list.
        this.stockValuesBeen = stockValuesBeen;
    }

}
