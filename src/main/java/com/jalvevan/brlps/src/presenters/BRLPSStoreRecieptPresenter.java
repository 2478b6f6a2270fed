/*
 * Saves a receipt and its material lines through BRLPSStoreRecieptDAO.saveStoreRecieptContent off
 * the main thread and reports the Boolean result to the view. onNext records the emitted status.
 * onCompleted calls updatePaymentList when it is true and loginFailureResponse when it is false.
 * onError also calls loginFailureResponse. setView must come before renderScript.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSStoreRecieptDAO;
import com.jalvevan.brlps.src.view.views.BRLPSStoreRecieptView;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSStoreRecieptPresenter extends JalvevanDefaultSubscriber<Boolean> {

    private static final String TAG = BRLPSStoreRecieptPresenter.class.getSimpleName();
    private Context mContext;
    private Boolean status;

    /*subscriber*/
    private Subscription subscription = Subscriptions.empty();

    /*Receipt view*/
    private BRLPSStoreRecieptView view;

    /**
     * Set the receipt view
     * @param view
     */
    public void setView(BRLPSStoreRecieptView view) {
        this.view = view;
    }

    public void renderScript(Context context, BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean, ArrayList<StockWiseMaterialrBean> stockWiseMaterialrBeen) {
        this.mContext = context;
        subscription = BRLPSStoreRecieptDAO.getInstance(mContext).saveStoreRecieptContent(brlpsStoreRecieptDetailBean, stockWiseMaterialrBeen)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // The save observable must emit before completing: otherwise status is still null, and
        // unboxing it here throws NullPointerException.
        if (status) {

            view.updatePaymentList(status);
        } else {
            view.loginFailureResponse();
        }
        if (subscription != null) {

            // Releases the save subscription once the outcome has been handed to the view.
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.loginFailureResponse();
    }

    @Override
    public void onNext(Boolean status) {
        super.onNext(status);
        // The last emitted value decides the branch taken in onCompleted.
        this.status = status;
    }


}
