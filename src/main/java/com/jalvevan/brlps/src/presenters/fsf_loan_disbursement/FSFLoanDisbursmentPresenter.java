/*
 * Runs three loan-disbursement lookups through FSFLoanDisbursementDAO and hands each result to an
 * FSFLoanDisbursementToCBOFragment. The caller sets the view and the query code first, then calls
 * one render method. The DAO stream runs on a new thread and reports back on the Android main
 * thread to this same subscriber. onNext keeps the emitted bean in one shared field, and
 * onCompleted picks the fragment callback by the stored query code, so only one query should be in
 * flight at a time.
 */
package com.jalvevan.brlps.src.presenters.fsf_loan_disbursement;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_LoanDisbursementBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanBean;
import com.jalvevan.brlps.src.networks.daos.fsf_loandisbursement.FSFLoanDisbursementDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement.FSFLoanDisbursementToCBOFragment;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FSFLoanDisbursmentPresenter extends JalvevanDefaultSubscriber {
    private Context mContext;
    private Subscription subscription;
    /**
     * Query code compared against the JalvevanConstants INVOKE_ values. It is read when results
     * arrive, not when the render call is made, so changing it while a query runs reroutes that
     * query's result.
     */
    private int invokeQuery;
    private Object view;

    private FSF_LoanDisbursementBean loanDisbursementBean;

    /**
     * The parameter is only passed to the DAO; the field of the same name is filled solely from
     * the emitted item in onNext.
     */
    public void rederscriptforInitData(Context context, FSF_LoanDisbursementBean loanDisbursementBean)
    {
        mContext = context;

        subscription = FSFLoanDisbursementDAO.getInstance(mContext).getInitDataforFSFLoanDisbursement(mContext,loanDisbursementBean).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void renderScriptForAvailFund(Context context,LoanBean clickedLoanDisbursement,FSF_LoanDisbursementBean loanDisbursementBean)
    {
        mContext = context;

        subscription = FSFLoanDisbursementDAO.getInstance(mContext).getAvailableFund(loanDisbursementBean,clickedLoanDisbursement).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }

    public void renderScriptForBalance(Context context,FSF_LoanDisbursementBean loanDisbursementBean)
    {
        mContext = context;

        subscription = FSFLoanDisbursementDAO.getInstance(mContext).getBalance(mContext,loanDisbursementBean).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this);
    }


    public <T> void setView(T view)
    {
        this.view = view;
    }

    public void setInvokeQueries(int invokeQueries)
    {
        invokeQuery = invokeQueries;
    }

    /**
     * Errors are passed only to the base subscriber, so the fragment receives no callback when a
     * lookup fails.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        if(invokeQuery == JalvevanConstants.INVOKE_INIT_DATA)
        {
            ((FSFLoanDisbursementToCBOFragment)view).initData(loanDisbursementBean);
        }

        if((invokeQuery == JalvevanConstants.INVOKE_BALANCE))
        {
            ((FSFLoanDisbursementToCBOFragment)view).bankBalnce(loanDisbursementBean);
        }

        // If the stream completed without emitting, the field still holds the previous bean, or
        // null on first use, in which case getAvailFund throws a NullPointerException.
        if(invokeQuery == JalvevanConstants.INVOKE_AVAIL_FUND)
        {
            ((FSFLoanDisbursementToCBOFragment)view).availableFund(loanDisbursementBean.getAvailFund());
        }
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        // Each of the three query codes stores the item the same way; any other code leaves the
        // field untouched and onCompleted then calls nothing.
        if(invokeQuery == JalvevanConstants.INVOKE_INIT_DATA)
        {
            loanDisbursementBean = (FSF_LoanDisbursementBean) o;

        }
        if(invokeQuery == JalvevanConstants.INVOKE_BALANCE)
        {
            loanDisbursementBean = (FSF_LoanDisbursementBean) o;
        }

        if(invokeQuery == JalvevanConstants.INVOKE_AVAIL_FUND)
        {
            loanDisbursementBean = (FSF_LoanDisbursementBean) o;

        }
    }
}
