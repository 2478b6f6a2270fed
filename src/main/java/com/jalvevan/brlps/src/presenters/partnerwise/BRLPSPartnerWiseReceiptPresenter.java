/*
 * Fetches the partner-wise receipt list for a date through BRLPSPartnerWiseReceiptDAO on a new
 * thread and hands it to a BRLPSPartnerWiseReceiptView on the main thread. onNext keeps the
 * emitted list, and onCompleted passes it on or reports an error, then releases the subscription.
 * setView must be called before renderScript, because every callback uses the view without a null
 * check.
 */
package com.jalvevan.brlps.src.presenters.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptBean;
import com.jalvevan.brlps.src.networks.daos.partnerwise.BRLPSPartnerWiseReceiptDAO;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWiseReceiptView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSPartnerWiseReceiptPresenter extends JalvevanDefaultSubscriber<List<BRLPSPartnerWiseReceiptBean>> {

    private static final String TAG = BRLPSPartnerWiseReceiptPresenter.class.getSimpleName();

    private Context mContext;
    private List<BRLPSPartnerWiseReceiptBean> brlpsPartnerWiseReceiptBeanList;
    private BRLPSPartnerWiseReceiptView partnerWiseReceiptView;
    private Subscription subscription = Subscriptions.empty();

    public void setView(BRLPSPartnerWiseReceiptView view) {
        partnerWiseReceiptView = view;
    }

    public void renderScript(Context context, String date) {
        mContext = context;

        subscription = BRLPSPartnerWiseReceiptDAO.getInstance(mContext).getReceiptListContent(date)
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
        if (brlpsPartnerWiseReceiptBeanList != null)
        {
            partnerWiseReceiptView.onSuccess(brlpsPartnerWiseReceiptBeanList);
        }
        else {
            partnerWiseReceiptView.onError();
        }

        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        partnerWiseReceiptView.onError();
    }

    /**
     * If the DAO emits more than once, only the last list is kept and shown.
     */
    @Override
    public void onNext(List<BRLPSPartnerWiseReceiptBean> brlpsPartnerWiseReceiptBeanList) {
        super.onNext(brlpsPartnerWiseReceiptBeanList);
        this.brlpsPartnerWiseReceiptBeanList = brlpsPartnerWiseReceiptBeanList;
    }
}
