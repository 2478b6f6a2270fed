/*
 * Runs the loan repayment requests for the repayment list screen: initial data, the SHG list, a
 * report list, CBO selection content, installment details and saving a repayment. Call
 * setInvokeQuery with one of the BRLPSLoanRepaymentListFragment constants before any render
 * method, because the render methods do not record which request they started. onNext casts each
 * item to LoanRepaymentMainBean and keeps it in repaymentMainBean. onCompleted uses the same
 * constant to pick the view method that receives that bean on the main thread.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSLoanRepaymentListFragment;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSLoanRepaymentPresenter extends JalvevanDefaultSubscriber {
    private static final String TAG = BRLPSLoanRepaymentPresenter.class.getSimpleName();
    /**
     * Typed as the view interface, but four of the six onCompleted branches cast it to
     * BRLPSLoanRepaymentListFragment. Only the submit-init-data and submit modes work with another
     * implementation of the interface.
     */
    private BRLPSLoanRepaymentView view;
    private Subscription subscription = Subscriptions.empty();
    private Context mContext;
    private LoanRepaymentListBean brlpsLoanRepaymentBean;
    private int invokeQueryID;
    /**
     * Shared by every mode and not cleared between requests. A request that completes without an
     * item passes on the previous request's bean.
     */
    private LoanRepaymentMainBean repaymentMainBean;
    public void setView(BRLPSLoanRepaymentView view) {
        this.view = view;
    }

    public void renderScriptforInitData(Context context,LoanRepaymentMainBean mainBean)
    {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getInitialdata_LoanRepaymentDialog(mainBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void renderScriptforSHGList(Context context, LoanRepaymentMainBean repaymentMainBean,boolean bCBOSelectedIfTrue) {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getReceiptToSHGList(repaymentMainBean,bCBOSelectedIfTrue)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void renderScriptforReportList(Context context, LoanRepaymentMainBean repaymentMainBean) {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getReceiptToReportList(repaymentMainBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void rederScriptForCBOSelection(Context context, LoanRepaymentMainBean mainBean,boolean bRedirectedFromReportsIfTrue){
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getLoanRepaymentInitialContent(mainBean,bRedirectedFromReportsIfTrue)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);

    }
    public void rederscriptForInstallment(Context context,String loanRegisterId,String loanTypeId,String totalPrincipleAmount,String cboId,String cboName,String loanTypeName){
        this.mContext = context;
        // The context and plain string fields go straight to the DAO; totalPrincipleAmount travels
        // as a String, not a number.
        subscription = LoanManagementDAO.getInstance(mContext).getPrincipleInterestandInstallmentforLoanRepayment(context,loanRegisterId,loanTypeId,totalPrincipleAmount,cboId,cboName,loanTypeName)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);

    }
    public void rederScriptForsubmit(Context context,SubmitBean bean){
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).saveLoanRepaymentData(bean,context)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);

    }
    @Override
    public void onCompleted() {
        super.onCompleted();
        // Each branch tests the current mode. With a value that matches none of them nothing is
        // shown, but the subscription is still released at the end.
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INITIAL_DATA) {
            ((BRLPSLoanRepaymentListFragment)view).retriveInitialData(repaymentMainBean);
        }

        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SGH_LIST) {
            ((BRLPSLoanRepaymentListFragment)view).displaySGHList(repaymentMainBean);
        }
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INTEREST_RATE) {
            ((BRLPSLoanRepaymentListFragment)view).showInterestRate(repaymentMainBean);
        }
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INSTALLLMENT) {
            ((BRLPSLoanRepaymentListFragment)view).loanInstallment(repaymentMainBean);
        }
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT_INIT_DATA) {
            (view).initDataLoanRepaymentDialog(repaymentMainBean);
        }
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT) {
            (view).dataSavedRepayment(repaymentMainBean);
        }

        if(subscription != null)
            subscription.unsubscribe();
    }
    @Override
    public void onError(Throwable e) {
        // There is no view callback on error, so the screen is not told the request failed, and
        // the subscription is kept.
        super.onError(e);
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);

        // All six modes store the item the same way. A value that is not a LoanRepaymentMainBean
        // throws ClassCastException at the cast.
        if (invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INITIAL_DATA)
            repaymentMainBean = (LoanRepaymentMainBean) value;
        if (invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SGH_LIST)
            repaymentMainBean = (LoanRepaymentMainBean) value;
        if (invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INTEREST_RATE){
            repaymentMainBean = (LoanRepaymentMainBean) value;}
        if (invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_INSTALLLMENT){
            repaymentMainBean = (LoanRepaymentMainBean) value;}
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT_INIT_DATA)
            repaymentMainBean = (LoanRepaymentMainBean) value;
        if(invokeQueryID == BRLPSLoanRepaymentListFragment.INVOKE_SUBMIT)
            repaymentMainBean = (LoanRepaymentMainBean) value;
    }

    /**
     * Must be called before the matching render method, since both callbacks branch on this value.
     */
    public void setInvokeQuery(int invokeQueryID){
        this.invokeQueryID = invokeQueryID;
    }
}
