/*
 * Saves a payment and its paid-to ledger entries through the payment DAO on a background thread,
 * then reports the outcome to a BRLPSPaymentView. The DAO emits a Boolean, which onNext keeps.
 * onCompleted turns it into either a payment list update or a failure callback on the main thread.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSPaymentDAO;
import com.jalvevan.brlps.src.view.views.BRLPSPaymentView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSPaymentPresenter extends JalvevanDefaultSubscriber<Boolean>{
    private Boolean status;
    private BRLPSPaymentView view;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = BRLPSRecieptPresenter.class.getSimpleName();

    public void renderScript(Context context, BRLPSPaymentDetailBean brlpsPaymentDetailBean, List<BRLPSCBOWisePaymentPaidToBean> cboWiseLedgerBeanArrayList)
    {
        this.mContext = context;
        subscription = BRLPSPaymentDAO.getInstance(mContext)
                .savePaymentContent(brlpsPaymentDetailBean,cboWiseLedgerBeanArrayList)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void setView(BRLPSPaymentView view) {
        this.view = view;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // A true flag leads to updatePaymentList(true). A false flag leads to
        // loginFailureResponse, the same callback that onError uses below.
        if(status) {
            view.updatePaymentList(status);
        }
        else
            view.loginFailureResponse();

        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.loginFailureResponse();
    }

    @Override
    public void onNext(Boolean value) {
        super.onNext(value);
        // Only the last emitted flag decides the outcome shown in onCompleted.
        this.status = value;
    }
}
