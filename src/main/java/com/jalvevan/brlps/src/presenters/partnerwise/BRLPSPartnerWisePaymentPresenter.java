/*
 * Fetches the partner-wise payment list for a date through BRLPSPartnerWisePaymentDAO on a new
 * thread and hands it to a BRLPSPartnerWisePaymentView on the main thread. onNext keeps the
 * emitted list, and onCompleted passes it on or reports an error, then releases the subscription.
 * setView must be called before renderScript, because every callback uses the view without a null
 * check.
 */
package com.jalvevan.brlps.src.presenters.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentBean;
import com.jalvevan.brlps.src.networks.daos.partnerwise.BRLPSPartnerWisePaymentDAO;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWisePaymentView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSPartnerWisePaymentPresenter extends JalvevanDefaultSubscriber<List<BRLPSPartnerWisePaymentBean>> {

    private static final String TAG = BRLPSPartnerWisePaymentPresenter.class.getSimpleName();

    private Context mContext;
    private List<BRLPSPartnerWisePaymentBean> brlpsPartnerWisePaymentBeanList;
    private BRLPSPartnerWisePaymentView partnerWisePaymentView;
    private Subscription subscription = Subscriptions.empty();

    public void setView(BRLPSPartnerWisePaymentView view) {
        partnerWisePaymentView = view;
    }

    public void renderScript(Context context, String date) {
        mContext = context;

        subscription = BRLPSPartnerWisePaymentDAO.getInstance(mContext).getPaymentListContent(date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // Only null counts as failure: an empty list still goes to onSuccess. The field is not
        // cleared between calls, so a stream that completes without emitting reuses the previous
        // list.
        if (brlpsPartnerWisePaymentBeanList != null)
        {
            partnerWisePaymentView.onSuccess(brlpsPartnerWisePaymentBeanList);
        }
        else {
            partnerWisePaymentView.onError();
        }

        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        partnerWisePaymentView.onError();
    }

    /**
     * If the DAO emits more than once, only the last list is kept and shown.
     */
    @Override
    public void onNext(List<BRLPSPartnerWisePaymentBean> brlpsPartnerWisePaymentBeanList) {
        super.onNext(brlpsPartnerWisePaymentBeanList);
        this.brlpsPartnerWisePaymentBeanList = brlpsPartnerWisePaymentBeanList;
    }
}
