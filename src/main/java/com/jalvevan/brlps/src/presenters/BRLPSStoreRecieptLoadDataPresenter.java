/*
 * Loads receipt form data from BRLPSStoreRecieptDAO on a new thread and hands it to the receipt
 * fragment on the main thread. Callers set the view and invokeQueryID with setView and
 * setInvokeQuery before calling renderScript. onNext keeps the emitted bean when the id is
 * INVOKE_INITIAL_DATA or INVOKE_SGH_LIST. onCompleted passes the bean to loadRecieptData only for
 * INVOKE_INITIAL_DATA and then unsubscribes. Errors are shown through displayError.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSStoreReceiptDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSStoreRecieptDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;
import com.jalvevan.brlps.src.view.views.BRLPSStoreRecieptView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSStoreRecieptLoadDataPresenter extends JalvevanDefaultSubscriber<Object> {

    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();
    private Context mContext;
    BRLPSStoreReceiptDataLoadBean brlpsStoreReceiptDataLoadBean;

    /*subscriber*/
    private Subscription subscription = Subscriptions.empty();
    /**
     * Selects which request this subscriber is serving; it is compared with the fragment's INVOKE_
     * constants in onNext and onCompleted.
     */
    public int invokeQueryID ;

    /*Receipt view*/
    private BRLPSStoreRecieptView view;

    /**
     * Set the receipt view
     * @param view
     */
    public void setView(BRLPSStoreRecieptView view) {
        this.view = view;
    }

    public void renderScript(Context context, String selectedCboId, String register_type, String material_id) {
        this.mContext = context;
        // Kept so that onCompleted can unsubscribe; each call replaces the previous subscription.
        subscription = BRLPSStoreRecieptDAO.getInstance(mContext).getRecieptDataLoadBean(selectedCboId, register_type,  material_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }
    /**
     * Issues the same DAO request with the same threading as renderScript.
     */
    public void renderScriptforMaterialList(Context context, String selectedCboId, String register_type, String material_id) {
        this.mContext = context;
        subscription = BRLPSStoreRecieptDAO.getInstance(mContext).getRecieptDataLoadBean(selectedCboId, register_type,  material_id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }
    @Override
    public void onCompleted() {
        super.onCompleted();

        // The cast requires the view to be a BRLPSStoreManagementReceiptFragment; any other
        // BRLPSStoreRecieptView would throw ClassCastException here.
        if(invokeQueryID == BRLPSStoreManagementReceiptFragment.INVOKE_INITIAL_DATA)
        ((BRLPSStoreManagementReceiptFragment) view).loadRecieptData(brlpsStoreReceiptDataLoadBean);
        if(invokeQueryID == BRLPSStoreManagementReceiptFragment.INVOKE_SGH_LIST) {
        }
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.displayError();
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        // With several emissions, only the last bean is kept for onCompleted.
        if(invokeQueryID == BRLPSStoreManagementReceiptFragment.INVOKE_INITIAL_DATA)
        brlpsStoreReceiptDataLoadBean = (BRLPSStoreReceiptDataLoadBean)o;
        if(invokeQueryID == BRLPSStoreManagementReceiptFragment.INVOKE_SGH_LIST)
            brlpsStoreReceiptDataLoadBean = (BRLPSStoreReceiptDataLoadBean)o;

    }
    public void setInvokeQuery(int invokeQuery){
        this.invokeQueryID =invokeQuery;
    }
}
