/*
 * Loads data for the partner-wise payment and receipt dialogs: a dialog list for a CBO and voucher
 * type, or bank or cash balances. Each is fetched through BRLPSPartnerWiseDialogDataLoadDAO on a
 * new thread and delivered on the main thread. The view may be either a
 * PartnerWisePaymentDialogFragment or a PartnerWiseReceiptDialogFragment; every callback checks
 * the type with instanceof and does nothing for any other view. The query code set beforehand
 * decides which of two list fields onNext fills and which fragment method onCompleted calls, after
 * which the subscription is released.
 */
package com.jalvevan.brlps.src.presenters.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseDialogDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.partnerwise.BRLPSPartnerWiseDialogDataLoadDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.fragments.partnerwise.PartnerWisePaymentDialogFragment;
import com.jalvevan.brlps.src.view.fragments.partnerwise.PartnerWiseReceiptDialogFragment;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSPartnerWiseDialogDataLoadPresenter extends JalvevanDefaultSubscriber {

    private static final String TAG = BRLPSPartnerWiseDialogDataLoadPresenter.class.getSimpleName();

    private Context mContext;
    /**
     * Never null from construction; each render call replaces it with the live subscription that
     * onCompleted later releases.
     */
    private Subscription subscription = Subscriptions.empty();
    private List<BRLPSPartnerWiseDialogDataLoadBean> brlpsPartnerWiseDialogDataLoadBeanList;
    private List<BRLPSBankPaymentModeBean> brlpsCashBankPaymentModeBeanList;
    private Object view;
    /**
     * Expected to hold JalvevanConstants.INVOKE_INIT_DATA or INVOKE_BALANCE; with any other value,
     * onNext stores nothing and onCompleted calls no view method.
     */
    private int invokeQuery;

    public <T> void setView(T view) {
        this.view = view;
    }

    public void setInvokeQueries(int invokeQueries) {
        invokeQuery = invokeQueries;
    }

    public void renderScript(Context context, String CBOId, String voucherTypeId) {
        mContext = context;

        subscription = BRLPSPartnerWiseDialogDataLoadDAO.getInstance(mContext).getDataList(CBOId,voucherTypeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * Balance results are stored and shown only for the INVOKE_BALANCE query; the same holds for the
     * cash-balance call below.
     */
    public void renderScriptForBankBalance(Context context,List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList,String date) {
        mContext = context;

        subscription = BRLPSPartnerWiseDialogDataLoadDAO.getInstance(mContext).getBankBalance(brlpsBankPaymentModeBeanList, date)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderScriptForCashBalance(Context context,String date,String cboId) {
        mContext = context;

        subscription = BRLPSPartnerWiseDialogDataLoadDAO.getInstance(mContext).getCashBalance(date,cboId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }


    @Override
    public void onCompleted() {
        super.onCompleted();

        if(invokeQuery == JalvevanConstants.INVOKE_INIT_DATA) // For getting dialog list data
        {
            // Example: under INVOKE_INIT_DATA, a list of three beans reaches a receipt dialog's
            // displayDataFromList. An empty or null list calls nothing, so the dialog keeps
            // whatever it showed before.
            if (brlpsPartnerWiseDialogDataLoadBeanList != null && !brlpsPartnerWiseDialogDataLoadBeanList.isEmpty())
            {
                if(view instanceof PartnerWisePaymentDialogFragment){
                    ((PartnerWisePaymentDialogFragment) view).displayDataFromList(brlpsPartnerWiseDialogDataLoadBeanList);
                }else if(view instanceof PartnerWiseReceiptDialogFragment){
                    ((PartnerWiseReceiptDialogFragment) view).displayDataFromList(brlpsPartnerWiseDialogDataLoadBeanList);
                }
            }
        }

        if(invokeQuery ==JalvevanConstants.INVOKE_BALANCE)
        {
            // Unlike the dialog list data, the balance list is passed on even when null or empty.
            if(view instanceof PartnerWisePaymentDialogFragment){
                ((PartnerWisePaymentDialogFragment)view).updateCashBankBalance(brlpsCashBankPaymentModeBeanList);
            }else if(view instanceof PartnerWiseReceiptDialogFragment){
                ((PartnerWiseReceiptDialogFragment)view).updateCashBankBalance(brlpsCashBankPaymentModeBeanList);
            }
        }

        // Released only on completion; the error path below leaves the subscription as it is.
        if (subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Errors reach the dialog whatever the query code is, since no invokeQuery check is made
        // here.
        if (view instanceof PartnerWisePaymentDialogFragment) {
            ((PartnerWisePaymentDialogFragment) view).onError();
        }else if(view instanceof PartnerWiseReceiptDialogFragment){
            ((PartnerWiseReceiptDialogFragment) view).onError();
        }
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        if(invokeQuery ==JalvevanConstants.INVOKE_INIT_DATA)
        {
            // Raw cast, so the list's element type is not checked at this point.
            brlpsPartnerWiseDialogDataLoadBeanList = (List)o;
        }
        if(invokeQuery ==JalvevanConstants.INVOKE_BALANCE)
        {
            brlpsCashBankPaymentModeBeanList = (List<BRLPSBankPaymentModeBean>) o;
        }

    }


}
