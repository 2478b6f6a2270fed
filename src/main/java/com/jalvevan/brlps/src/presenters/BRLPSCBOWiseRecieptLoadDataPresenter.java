/*
 * Fetches the data that loads a CBO-wise receipt screen and passes it to a BRLPSRecieptView.
 * renderScript starts the DAO request on a new thread and onNext keeps the latest bean.
 * onCompleted then hands that bean to the view on the main thread and releases the subscription.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSRecieptView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSCBOWiseRecieptLoadDataPresenter extends JalvevanDefaultSubscriber<BRLPSCBOWiseReceiptDataLoadBean> {

    BRLPSCBOWiseReceiptDataLoadBean brlpscboWiseReceiptDataLoadBean;
    private BRLPSRecieptView view;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();

    /**
     * Must be set before a request finishes, since each callback calls the view without a null
     * check.
     */
    public void setView(BRLPSRecieptView view) {
        this.view = view;
    }

    public void renderScript(Context context, String sCBOId, String sVoucherTypeId, String selectedCBOTypeId)
    {
        this.mContext = context;
        subscription = BRLPSRecieptDAO.getInstance(mContext)
                .getReceiptDataLoadBean(sCBOId, sVoucherTypeId, selectedCBOTypeId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // If the stream completes without an item, the view gets no load call at all.
        if(brlpscboWiseReceiptDataLoadBean != null) {
            view.loadRecieptData(brlpscboWiseReceiptDataLoadBean);
        }
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Failures reach the view through displayError, but the subscription is left as it is.
        view.displayError();
    }

    @Override
    public void onNext(BRLPSCBOWiseReceiptDataLoadBean value) {
        super.onNext(value);
        // Only the last emitted bean is kept.
        this.brlpscboWiseReceiptDataLoadBean = value;
    }
}
