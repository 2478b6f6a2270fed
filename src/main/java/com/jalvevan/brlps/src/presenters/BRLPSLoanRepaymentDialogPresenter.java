/*
 * Starts loan repayment requests for the repayment submit dialog on a background thread. Both
 * render methods call the DAO's getReceiptToSHGList with the same arguments. The emitted value is
 * neither stored nor shown, and onNext cancels the subscription as soon as the first item arrives.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.view.fragments.RepaymentSubmitDialog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSLoanRepaymentDialogPresenter extends JalvevanDefaultSubscriber {
    private RepaymentSubmitDialog view;
    private Context mContext;
    private int invokeQueryID;
    private Subscription subscription = Subscriptions.empty();
    public void setView(RepaymentSubmitDialog view) {
        this.view = view;
    }

    public void setInvokeQuery(int invokeQueryID){
        this.invokeQueryID = invokeQueryID;
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

}
    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // Unsubscribing here cancels the stream after its first item. When a render method is
        // called on the main thread, the subscription field is already set before this runs,
        // because results are posted to that same thread.
        if(subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    public void renderScriptforSaveRepayment(Context context, LoanRepaymentMainBean repaymentMainBean,boolean bCBOSelectedIfTrue) {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getReceiptToSHGList(repaymentMainBean,bCBOSelectedIfTrue)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    /**
     * Requests exactly what the save method requests; the two differ only in name.
     */
    public void renderScriptforLoadInitialData(Context context, LoanRepaymentMainBean repaymentMainBean,boolean bCBOSelectedIfTrue)
    {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getReceiptToSHGList(repaymentMainBean,bCBOSelectedIfTrue)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
}
