/*
 * Runs the background requests behind the add-loan-distribution screen: loading initial data,
 * fetching a balance, fetching the available fund and saving a loan. Each request is started by
 * one render method after setInvokeQueries has chosen one of the AddLoanDistributionFragment
 * invoke constants. Every emitted value is cast to LoanDisbursementExceptFSFBean and kept in
 * loanInitialData. onCompleted then reads the part that matches the mode, such as getBalance or
 * getAvailFund, and passes it to the view cast to LoanDisbursement2CBO_exceptFSFView.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.view.fragments.AddLoanDistributionFragment;
import com.jalvevan.brlps.src.view.views.LoanDisbursement2CBO_exceptFSFView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class BRLPSLoanDistributionToCBOPresenter extends JalvevanDefaultSubscriber{
    private Context mContext;
    private BRLPSLoanDistributionBean loanBean;
    private LoanDisbursementExceptFSFBean loanInitialData;
    private int invokeQuery;
    /**
     * Stored as Object but cast to LoanDisbursement2CBO_exceptFSFView in onCompleted, so a view of
     * any other type throws ClassCastException there.
     */
    public Object view;
    LoanDisbursement2CBO_exceptFSFView addLoanView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = BRLPSLoanDistributionToCBOPresenter.class.getSimpleName();
    BRLPSLoanDistributionBean distributionBean;

    public <T> void setView(T view) {
        this.view = view;
    }

    /**
     * Should be one of the four AddLoanDistributionFragment constants checked in onNext and
     * onCompleted. Any other value leaves the result unstored and shows nothing.
     */
    public void setInvokeQueries(int queryType){
        invokeQuery = queryType;
    }
    public void renderScriptForsubmit(Context context, BRLPSLoanDistributionBean loanBean)
    {
        this.mContext = context;
        // The context also goes to the DAO. On the save path, onCompleted reads the saved flag and
        // a context back from the emitted bean.
        subscription = LoanManagementDAO.getInstance(mContext).saveLoanContent(context,loanBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void renderScript(Context context,LoanDisbursementExceptFSFBean loanDisbursementBean)
    {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getLoanInitialConten(loanDisbursementBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void renderScriptForBalance(Context context,LoanDisbursementExceptFSFBean loanPTypeBean)
    {
        this.mContext = context;
        subscription = LoanManagementDAO.getInstance(mContext).getBalance(loanPTypeBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }
    public void renderScriptForAvailFund(Context context,LoanBean mainBean,LoanDisbursementExceptFSFBean loanPTypeBean)
    {
        this.mContext = context;
        // The DAO takes the type bean first and the main bean second, which is the reverse of this
        // method's parameter order.
        subscription = LoanManagementDAO.getInstance(mContext).getAvailableFund(loanPTypeBean,mainBean)
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if(invokeQuery == AddLoanDistributionFragment.invokeInitdata ) {
            ((LoanDisbursement2CBO_exceptFSFView)view).loadInitialLoanData(loanInitialData);
        }

        if(invokeQuery == AddLoanDistributionFragment.invokeBalanceData )
        {
            ((LoanDisbursement2CBO_exceptFSFView)view).showBalance(loanInitialData.getBalance());
        }
        if(invokeQuery == AddLoanDistributionFragment.invokeAvailFund )
        {
            ((LoanDisbursement2CBO_exceptFSFView)view).showAvailableFund(loanInitialData.getAvailFund());
        }
        if(invokeQuery == AddLoanDistributionFragment.invokeSaveData )
        {
            ((LoanDisbursement2CBO_exceptFSFView)view).saveLoanData(loanInitialData.getIsdataSave(),loanInitialData.getContext());
        }

        if(subscription != null)
            subscription.unsubscribe();
    }

    @Override
    public void onError(Throwable e) {
        // Only the base class handles errors here: the view is not told and the subscription is
        // not released.
        super.onError(e);
    }

    @Override
    public void onNext(Object value) {
        super.onNext(value);
        // loanInitialData is not cleared between requests. If a request completes without
        // emitting, onCompleted works with the bean left by the previous request.
        LoanDisbursementExceptFSFBean  loanDisbursementBean = (LoanDisbursementExceptFSFBean)value;
        if(invokeQuery == AddLoanDistributionFragment.invokeInitdata)
            loanInitialData = loanDisbursementBean;
        if(invokeQuery == AddLoanDistributionFragment.invokeBalanceData)
            loanInitialData = loanDisbursementBean;
        if(invokeQuery == AddLoanDistributionFragment.invokeAvailFund)
            loanInitialData = loanDisbursementBean;
        if(invokeQuery == AddLoanDistributionFragment.invokeSaveData)
            loanInitialData = loanDisbursementBean;
    }
}
