/*
 * Loads store payment data for a CBO, a register type, a material and a date off the main thread.
 * The handling of the response depends on a query id set beforehand. setInvokeQuery and setView
 * must both be called before a renderScript method. onNext casts the raw response to
 * BRLPSStorePaymentDataLoadBean when the id matches, and onCompleted passes it on for the
 * initial-data query. The presenter is a raw-typed subscriber, so every response arrives as
 * Object.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSStorePaymentDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementPaymentFragment;
import com.jalvevan.brlps.src.view.fragments.BRLPSStoreManagementReceiptFragment;
import com.jalvevan.brlps.src.view.views.BRLPSStorePaymentView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSStorePaymentLoadDataPresenter extends JalvevanDefaultSubscriber{
    private static final String TAG = BRLPSLoginPresenter.class.getSimpleName();
    private BRLPSStorePaymentView view;
    private Subscription subscription = Subscriptions.empty();
    private Context mContext;
    /**
     * Set by setInvokeQuery. onNext and onCompleted compare it with the fragments' constants to
     * decide what to do with the response.
     */
    int invokeQueryID;
    /**
     * Filled in by onNext and read by onCompleted.
     */
    BRLPSStorePaymentDataLoadBean brlpsStorePaymentDataLoadBean;

    public void setView(BRLPSStorePaymentView view) {
        this.view = view;
    }

    public void renderScript(Context mContext, String selectedCboId, String register_type, String material_id, String date) {
        this.mContext = mContext;
        // The query runs on a new thread, and results are delivered on the main thread.
        subscription = BRLPSStorePaymentDAO.getInstance(this.mContext).getPaymentDataLoadBean(selectedCboId,register_type,material_id,date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * This makes the same DAO call with the same scheduling as renderScript. Any difference in how
     * the result is handled comes only from invokeQueryID.
     */
    public void renderScriptforMaterialList(Context mContext,String selectedCboId,String register_type,String material_id,String date) {
        this.mContext = mContext;
        subscription = BRLPSStorePaymentDAO.getInstance(this.mContext).getPaymentDataLoadBean(selectedCboId,register_type,material_id,date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // For this case the view must be a BRLPSStoreManagementPaymentFragment, because it is cast
        // before loadPaymentData is called.
        if(invokeQueryID==BRLPSStoreManagementPaymentFragment.INVOKE_INITIAL_DATA){
            ((BRLPSStoreManagementPaymentFragment) view).loadPaymentData(brlpsStorePaymentDataLoadBean);
        }

        if(invokeQueryID==BRLPSStoreManagementPaymentFragment.INVOKE_SGH_LIST){

        }
        // Unsubscribing after completion releases the DAO stream.
        subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        view.displayError();
    }

    @Override
    public void onNext(Object responseObject) {
        super.onNext(responseObject);
        // The response is cast only for the matching query ids. For any other id the stored bean
        // is left as it was.
        if(invokeQueryID==BRLPSStoreManagementPaymentFragment.INVOKE_INITIAL_DATA){
            this.brlpsStorePaymentDataLoadBean =(BRLPSStorePaymentDataLoadBean)responseObject;
        }

        if(invokeQueryID==BRLPSStoreManagementReceiptFragment.INVOKE_SGH_LIST){
            this.brlpsStorePaymentDataLoadBean =(BRLPSStorePaymentDataLoadBean)responseObject;
        }

    }

    /**
     * Must be called before renderScript, because the id is read only when results arrive.
     */
    public void setInvokeQuery(int invokeQueryID) {
        this.invokeQueryID=invokeQueryID;
    }
}
