/*
 * Saves partner-wise receipt dialog data through BRLPSPartnerWiseReceiptDialogDAO and reports the
 * outcome to a BRLPSPartnerWiseDialogDataLoadView. The save runs on a new thread. onNext records
 * the emitted Boolean, and onCompleted turns it into onSuccess or onError on the main thread, then
 * releases the subscription.
 */
package com.jalvevan.brlps.src.presenters.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.networks.daos.partnerwise.BRLPSPartnerWiseReceiptDialogDAO;
import com.jalvevan.brlps.src.view.views.partnerwise.BRLPSPartnerWiseDialogDataLoadView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSPartnerWiseReceiptDialogPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private static final String TAG = BRLPSPartnerWiseReceiptDialogPresenter.class.getSimpleName();

    private Context mContext;
    private BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean;
    private BRLPSPartnerWiseDialogDataLoadView partnerWiseReceiptView;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Defaults to false and is not reset between calls, so a stream that completes without an item
     * reports the last recorded status, or an error on first use.
     */
    private boolean status;

    public void setView(BRLPSPartnerWiseDialogDataLoadView view) {
        partnerWiseReceiptView = view;
    }

    public void renderScript(Context context, BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean, List<PartnerWiseAccountIndexBean> list) {
        mContext = context;

        subscription = BRLPSPartnerWiseReceiptDialogDAO.getInstance(mContext).savePartnerWiseReceiptDialogData(brlpsPartnerWiseReceiptDialogBean,list)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // Example: the DAO emits true then completes, so the view gets onSuccess(true); emitting
        // false leads to onError instead.
        if (status)
        {
            partnerWiseReceiptView.onSuccess(status);
        }
        else {
            partnerWiseReceiptView.onError();
        }

        if (subscription != null)
            subscription.unsubscribe();
    }

    /**
     * Rx does not call onCompleted after onError, so the view gets exactly one callback per
     * finished save.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        partnerWiseReceiptView.onError();
    }

    @Override
    public void onNext(Boolean status) {
        super.onNext(status);
        this.status = status;
    }
}
