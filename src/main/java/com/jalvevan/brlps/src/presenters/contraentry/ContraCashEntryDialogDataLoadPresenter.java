/*
 * Loads data for the contra cash withdrawal and deposit dialogs through
 * ContraCashEntryDialogDataLoadDAO: the initial dialog list, a bank balance or a cash balance. One
 * presenter serves all three queries and both dialog fragments, so the view is held as Object and
 * each callback dispatches by instanceof. The caller picks the query with setInvokeQueries and
 * must do so before the matching renderScript call. onNext and onCompleted branch only on
 * invokeQuery to decide how to cast the emitted item and which view method to call.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.ContraCashEntryDialogDataLoadDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraCashDepositDialogFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.ContraCashWithdrawalDialogFragment;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ContraCashEntryDialogDataLoadPresenter extends JalvevanDefaultSubscriber {

    /**
     * Only a ContraCashWithdrawalDialogFragment or ContraCashDepositDialogFragment gets callbacks.
     * A view of any other type is stored but never called.
     */
    private Object view;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = ContraCashEntryDialogDataLoadPresenter.class.getSimpleName();

    private Context mContext;
    private List<ContraCashEntryDialogDataLoadBean> contraCashEntryDialogDataLoadBeanList;
    /**
     * Selects the result handling: INVOKE_INIT_DATA fills the dialog list and INVOKE_BALANCE fills
     * the balance list. Any other value makes onNext store nothing and onCompleted display
     * nothing.
     */
    private int invokeQuery;
    private List<BRLPSBankPaymentModeBean> brlpsCashBankPaymentModeBeanList;

    /**
     * Accepts any type, so the compiler cannot check that the view is one of the two supported
     * fragments.
     */
    public <T> void setView(T view) {
        this.view = view;
    }

    public void setInvokeQueries(int invokeQuery) {
        this.invokeQuery = invokeQuery;
    }

    public void renderScript(Context mContext, String cboId, String accTypeId, String cboTypeId, String themeId) {
        this.mContext = mContext;
        subscription = ContraCashEntryDialogDataLoadDAO.getInstance(mContext).getDataList(cboId, accTypeId, cboTypeId, themeId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderScriptForBankBalance(Context mContext, List<BRLPSBankPaymentModeBean> brlpsCashBankPaymentModeBeanList, String provDate) {
        this.mContext = mContext;
        // onNext stores the result in the field of the same name, not in the list passed here, so
        // the fragment receives the list the DAO emits.
        subscription = ContraCashEntryDialogDataLoadDAO.getInstance(mContext).getBankBalance(brlpsCashBankPaymentModeBeanList, provDate)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderScriptForCashBalance(Context mContext, String date, String cboId) {
        this.mContext = mContext;
        // The result is handled only if invokeQuery is INVOKE_BALANCE, in which case onNext casts
        // it to the balance list type like a bank balance.
        subscription = ContraCashEntryDialogDataLoadDAO.getInstance(mContext).getCashBalance(date, cboId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The list query shows the list only if one arrived, whereas the balance query below
        // forwards the balance list even when it is null.
        if (invokeQuery == JalvevanConstants.INVOKE_INIT_DATA && contraCashEntryDialogDataLoadBeanList != null) {
            if(view instanceof ContraCashWithdrawalDialogFragment)
                ((ContraCashWithdrawalDialogFragment) view).displayDataFromList(contraCashEntryDialogDataLoadBeanList);
            else if(view instanceof ContraCashDepositDialogFragment)
                ((ContraCashDepositDialogFragment) view).displayDataFromList(contraCashEntryDialogDataLoadBeanList);
        }
        if (invokeQuery == JalvevanConstants.INVOKE_BALANCE) {
            if(view instanceof ContraCashWithdrawalDialogFragment)
                ((ContraCashWithdrawalDialogFragment) view).updateCashBankBalance(brlpsCashBankPaymentModeBeanList);
            else if(view instanceof ContraCashDepositDialogFragment)
                ((ContraCashDepositDialogFragment) view).updateCashBankBalance(brlpsCashBankPaymentModeBeanList);
        }
        if (subscription != null)
            subscription.unsubscribe();

    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Errors go to whichever of the two fragments the view is, regardless of invokeQuery.
        if(view instanceof ContraCashWithdrawalDialogFragment)
            ((ContraCashWithdrawalDialogFragment) view).onError();
        else if(view instanceof ContraCashDepositDialogFragment)
            ((ContraCashDepositDialogFragment) view).onError();
    }

    @Override
    public void onNext(Object objectList) {
        super.onNext(objectList);
        // Both casts are unchecked. Because of erasure only the List type is checked at runtime,
        // so an element of the wrong type fails later, where the fragment reads it.
        if (invokeQuery == JalvevanConstants.INVOKE_INIT_DATA)
            contraCashEntryDialogDataLoadBeanList = (List<ContraCashEntryDialogDataLoadBean>) objectList;
        if (invokeQuery == JalvevanConstants.INVOKE_BALANCE)
            brlpsCashBankPaymentModeBeanList = (List<BRLPSBankPaymentModeBean>) objectList;
    }
}
