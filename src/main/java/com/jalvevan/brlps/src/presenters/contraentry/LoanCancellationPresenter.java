/*
 * Runs the loan-cancellation queries and cancellation requests through LoanCancellationDAO on a
 * new thread, takes the results on the Android main thread, and hands them to whichever view
 * object was set. The presenter is itself the subscriber, so the query code chosen by
 * setInvokeQueries decides how onNext casts and stores each emission and which view callback
 * onCompleted invokes. Callers set the view and the matching query code before each renderScript
 * call. onNext fills one of the shared fields (a CBO list, a loan-bean list or an int status), and
 * onCompleted passes it on and then unsubscribes.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.LoanCancellationBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.LoanCancellationDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanCancellationAdapter;
import com.jalvevan.brlps.src.view.adapters.contraentry.LoanRepaymentInstallmentAdapter;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanCancellationFragment;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanRepaymentDetailsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.LoanRepaymentDetailReportFragment;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LoanCancellationPresenter extends JalvevanDefaultSubscriber
{
     // Views
    private Object view;
    /**
     * Filled only when the query code is INVOKE_CBO_LIST_DATA and stays null until then, which is
     * why onCompleted checks it before calling getCBOList.
     */
    private List<VoucherForCBOBean> voucherForCBOBeanList;
    /**
     * Shared by the disbursement, repayment and repayment-installment queries, so each of them
     * overwrites what an earlier one stored.
     */
    private List<LoanCancellationBean> loanCancellationBeanList;

    // Others
    private Context mContext;
    /**
     * Starts as an empty subscription rather than null, and each render call replaces it with the
     * live one that onCompleted unsubscribes.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Must match the render method called next, for example INVOKE_CANCEL_LOAN_VOUCHERS before a
     * cancellation call; otherwise onNext stores nothing, or its cast fails.
     */
    private int invokeQuery;
    /**
     * Result code of the last cancellation request, unboxed in onNext and passed unchanged to the
     * view's onSuccess.
     */
    private int status;

    // Multipurpose Tag
    private static final String TAG = LoanCancellationPresenter.class.getSimpleName();


    /**
     * Kept as Object, so any type is accepted; callbacks only reach the fragment and adapter types
     * that onCompleted and onError test with instanceof.
     */
    public <T> void setView(T view)
    {
        this.view = view;
    }


    public void setInvokeQueries(int queryType)
    {
        this.invokeQuery = queryType;
    }


    /**
     * subscribeOn moves the DAO work off the UI thread, and observeOn makes onNext, onCompleted
     * and onError run on the main thread, where the view can be touched.
     */
    public void renderScriptForCBOList( Context context, String cboId)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext).getCBOList( cboId)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    public void renderScriptForLoanDisbursementVoucherList( Context context, String loanFromCBOId, String cboId
            , String fromDate, String toDate)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext)
                .getLoanDisbursementVoucherList( loanFromCBOId, cboId, fromDate, toDate)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    public void renderScriptForLoanRepaymentVoucherList( Context context, String loanFromCBOId, String cboId
            , String fromDate, String toDate)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext)
                .getLoanRepaymentVoucherList( loanFromCBOId, cboId, fromDate, toDate)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    /**
     * Its result is delivered either to a LoanRepaymentDetailsFragment or to a
     * LoanRepaymentDetailReportFragment, depending on the view set.
     */
    public void renderScriptForLoanRepaymentInstallmentVoucherList( Context context, String loanRegisterId)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext).getLoanRepaymentInstallmentVoucherList( loanRegisterId)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    /**
     * The DAO emission is cast to int in onNext, so the query code must be
     * INVOKE_CANCEL_LOAN_VOUCHERS.
     */
    public void renderScriptForLoanDisbursementCancellation( Context context, LoanCancellationBean loanCancellationBean)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext).processLoanDisbursementCancellation( loanCancellationBean)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    public void renderScriptForLoanRepaymentCancellation( Context context, LoanCancellationBean loanCancellationBean)
    {
        this.mContext = context;
        subscription = LoanCancellationDAO.getInstance( mContext).processLoanRepaymentCancellation( loanCancellationBean)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        // Each branch needs a matching query code, stored data and the right view type; if any of
        // these is missing, the result is silently not shown.
        if( invokeQuery == JalvevanConstants.INVOKE_CBO_LIST_DATA && voucherForCBOBeanList != null && view instanceof LoanCancellationFragment)
        {
            ((LoanCancellationFragment)view).getCBOList( voucherForCBOBeanList);
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA && loanCancellationBeanList != null && view instanceof LoanCancellationFragment)
        {
            ((LoanCancellationFragment)view).getLoanDisbursementVoucherList( loanCancellationBeanList);
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_REPAYMENT_VOUCHER_LIST_DATA && loanCancellationBeanList != null && view instanceof LoanCancellationFragment)
        {
            ((LoanCancellationFragment)view).getLoanRepaymentVoucherList( loanCancellationBeanList);
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_REPAYMENT_INSTALLMENT_VOUCHER_LIST_DATA && loanCancellationBeanList != null )
        {
            // else-if, so at most one of the two fragment types is notified.
            if( view instanceof LoanRepaymentDetailsFragment)
            {
                ((LoanRepaymentDetailsFragment)view).getLoanRepaymentInstallmentVoucherList( loanCancellationBeanList);
            }
            else
            if( view instanceof LoanRepaymentDetailReportFragment)
            {
                ((LoanRepaymentDetailReportFragment) view).getLoanRepaymentInstallmentVoucherList(loanCancellationBeanList);
            }
        }

        // Unlike the list branches, this one needs no stored data, and its four instanceof tests
        // are independent ifs.
        if( invokeQuery == JalvevanConstants.INVOKE_CANCEL_LOAN_VOUCHERS )
        {
            if( view instanceof LoanCancellationFragment)
            {
                ((LoanCancellationFragment) view).onSuccess(status);
            }

            if( view instanceof LoanRepaymentDetailsFragment)
            {
                ((LoanRepaymentDetailsFragment)view).onSuccess( status);
            }

            if( view instanceof LoanCancellationAdapter)
            {
                ((LoanCancellationAdapter) view).onSuccess(status);
            }

            if( view instanceof LoanRepaymentInstallmentAdapter)
            {
                ((LoanRepaymentInstallmentAdapter) view).onSuccess(status);
            }
        }

        if( subscription != null)
        {
            // Runs after the view callbacks, ending the subscription of this request.
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Only a LoanCancellationFragment view is told about a failure; other view types get no
        // error callback from here.
        if( view instanceof LoanCancellationFragment)
        {
            ((LoanCancellationFragment)view).onError();
        }
    }

    @Override
    public void onNext(Object object) {
        super.onNext( object);

        if( invokeQuery == JalvevanConstants.INVOKE_CBO_LIST_DATA)
        {
            // The cast is unchecked: the element type is not verified here, so a wrong payload
            // would only fail when the view reads the list.
            voucherForCBOBeanList = (List<VoucherForCBOBean>)object;
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA || invokeQuery == JalvevanConstants.INVOKE_LOAN_REPAYMENT_VOUCHER_LIST_DATA || invokeQuery == JalvevanConstants.INVOKE_LOAN_REPAYMENT_INSTALLMENT_VOUCHER_LIST_DATA)
        {
            loanCancellationBeanList = (List<LoanCancellationBean>)object;
        }

        if( invokeQuery == JalvevanConstants.INVOKE_CANCEL_LOAN_VOUCHERS)
        {
            // Unboxes an Integer emission; a null or a non-Integer value throws at this cast.
            this.status = (int)object;
        }
    }
}
