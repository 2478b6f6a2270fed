/*
 * Performs a login request in the background and reports the outcome to a BRLPSLoginView on the
 * main thread. onNext stores the response bean, and onCompleted checks its status code to choose
 * between the success and failure callbacks.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSLoginRequestBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSLoginDAO;
import com.jalvevan.brlps.src.view.views.BRLPSLoginView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSLoginPresenter extends JalvevanDefaultSubscriber<BRLPSLoginResponseBean> {
    BRLPSLoginResponseBean brlpsLoginResponseBean;
    private BRLPSLoginView view;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();
    public void setView(BRLPSLoginView view) {
        this.view = view;
    }

    public void renderScript(Context context, BRLPSLoginRequestBean brlpsLoginRequestBean)
    {
        this.mContext = context;
        subscription = BRLPSLoginDAO.getInstance(mContext)
                .doLogin(brlpsLoginRequestBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        if(brlpsLoginResponseBean != null) {
            // Only the exact string "1" counts as success. Any other code, such as "0", goes to
            // loginFailureResponse, and if no response arrived neither callback runs.
            if(brlpsLoginResponseBean.getStatusCode().equals("1"))
                view.loginSuccessResponse(brlpsLoginResponseBean);
            else
                view.loginFailureResponse();
        }
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // A failed request is reported through the same failure callback as a rejected login.
        view.loginFailureResponse();
    }

    @Override
    public void onNext(BRLPSLoginResponseBean value) {
        super.onNext(value);
        this.brlpsLoginResponseBean = value;
    }
}
