/*
 * Loads data for a CBO-wise payment screen in the background and hands it to a
 * CBOWisePaymentFragment on the main thread. Before starting a request, the caller picks a mode
 * with setInvokeQueries. onNext uses that mode to decide how to cast and store each emitted value,
 * and onCompleted uses it again to pick the fragment method that receives the stored result. The
 * presenter is itself the subscriber, so its fields hold the state of one request at a time.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSPaymentDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.fragments.CBOWisePaymentFragment;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSCBOWisePaymentLoadDataPresenter extends JalvevanDefaultSubscriber {
    /**
     * Held as Object so any view can be set. Callbacks reach it only when it is a
     * CBOWisePaymentFragment; any other type is silently ignored.
     */
    private Object view;
    private Context mContext;
    BRLPSCBOWisePaymentDataLoadBean brlpscboWisePaymentDataLoadBean;
    /**
     * Must match the request about to start, because onNext and onCompleted read this field rather
     * than the request itself.
     */
    private int invokeQuery;
    private Subscription subscription = Subscriptions.empty();
    private List<BRLPSBankPaymentModeBean> brlpsCashBankPaymentModeBeanList;
    private static final String TAG = BRLPSCBOWisePaymentLoadDataPresenter.class.getSimpleName();

    public <T> void setView(T view) {
        this.view = view;
    }

    public void setInvokeQueries(int value){
        invokeQuery = value;
    }
    public void renderScript(Context context, String sCBOId, String dateValue, String sVoucherTypeId, String selectedCBOTypeId)
    {
        this.mContext = context;
        // Work runs on a new thread and results are delivered on the main thread, so the fragment
        // calls in the callbacks happen on the UI thread. The field keeps only the latest
        // subscription.
        subscription = BRLPSPaymentDAO.getInstance(mContext).getPaymentDataLoadBean(sCBOId, dateValue, sVoucherTypeId, selectedCBOTypeId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }


    public void renderScriptForBankBalance(Context context, List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList, String dateValue)
    {
        this.mContext = context;
        subscription = BRLPSPaymentDAO.getInstance(mContext)
                .getBankBalance(brlpsBankPaymentModeBeanList,dateValue)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void renderScriptForCashBalance(Context context, String dateValue, String cboId)
    {
        this.mContext = context;
        subscription = BRLPSPaymentDAO.getInstance(mContext)
                .getCashBalance(dateValue, cboId)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    @Override
    public void onCompleted() {
        // After the base handling, the payment bean is passed on only if an item arrived. The
        // balance list below is passed on even when it is still null.
        super.onCompleted();
        // payment data load
        if(invokeQuery == JalvevanConstants.INVOKE_INIT_DATA && brlpscboWisePaymentDataLoadBean != null && view instanceof CBOWisePaymentFragment) {
            ((CBOWisePaymentFragment)view).loadPaymentData(brlpscboWisePaymentDataLoadBean);
        }
        // cash/bank balance
        if(invokeQuery == JalvevanConstants.INVOKE_BALANCE && view instanceof CBOWisePaymentFragment) {
            ((CBOWisePaymentFragment)view).updateCashBankBalance(brlpsCashBankPaymentModeBeanList);
        }

        if(subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The error reaches the fragment only; the stored subscription is not unsubscribed on this
        // path.
        if(view instanceof CBOWisePaymentFragment)
            ((CBOWisePaymentFragment)view).displayError();
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // Each item replaces the stored one, so with several items the last one wins.
        if(invokeQuery == JalvevanConstants.INVOKE_INIT_DATA)
            brlpscboWisePaymentDataLoadBean = (BRLPSCBOWisePaymentDataLoadBean)value;
        // In INVOKE_BALANCE mode the value is cast to a list of bank payment mode beans, so any
        // request started in that mode must emit such a list. Otherwise the cast throws
        // ClassCastException.
        if(invokeQuery == JalvevanConstants.INVOKE_BALANCE)
            brlpsCashBankPaymentModeBeanList = (List<BRLPSBankPaymentModeBean>)value;
    }
}
