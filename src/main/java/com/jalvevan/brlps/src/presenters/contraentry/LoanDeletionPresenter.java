/*
 * Runs the loan-deletion queries through LoanDeletionDAO on a new thread and routes their results,
 * on the main thread, to the view that was set. As in the other contra-entry presenters, the
 * presenter subscribes itself. The invokeQuery code chosen beforehand tells onNext whether the
 * emission is a CBO list, a loan-voucher list or a boolean delete result, and tells onCompleted
 * which view method receives it. The list results and errors go to a LoanDeletionFragment, while
 * the delete result goes to any LoanDeletionView.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.LoanDeletionBean;
import com.jalvevan.brlps.src.beans.contraentry.VoucherForCBOBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.LoanDeletionDAO;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.view.fragments.contraentry.LoanDeletionFragment;
import com.jalvevan.brlps.src.view.views.contraentry.LoanDeletionView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LoanDeletionPresenter extends JalvevanDefaultSubscriber
{

    // Views
    private Object view;
    /**
     * Set only under INVOKE_CBO_LIST_DATA; while it is null, onCompleted skips the getCBOList
     * callback.
     */
    private List<VoucherForCBOBean> voucherForCBOBeanList;
    /**
     * Stored only when the query code is INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA, and delivered
     * through getLoanVoucherList.
     */
    private List<LoanDeletionBean> loanDeletionBeanList;

    // Others
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();
    private int invokeQuery;
    /**
     * Outcome of deleteLoanVoucher, unboxed from the emitted Boolean.
     */
    private boolean status;

    // Multipurpose Tag
    private static final String TAG = LoanDeletionPresenter.class.getSimpleName();


    /**
     * Typed as Object; onCompleted and onError decide what it can receive by instanceof checks.
     */
    public <T> void setView(T view)
    {
        this.view = view;
    }


    public void setInvokeQueries(int queryType)
    {
        this.invokeQuery = queryType;
    }


    public void renderScriptForCBOList( Context context, String cboId)
    {
        this.mContext = context;
        subscription = LoanDeletionDAO.getInstance( mContext).getCBOList( cboId)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    public void renderScriptForLoanDisbursementVoucherList(Context context, String loanFromCBOId, String cboId
            , String fromDate, String toDate)
    {
        this.mContext = context;
        subscription = LoanDeletionDAO.getInstance( mContext)
                .getLoanDisbursementVoucherList( loanFromCBOId, cboId, fromDate, toDate)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    public void renderScriptForLoanRepaymentVoucherList(Context context, String loanFromCBOId, String cboId
            , String fromDate, String toDate)
    {
        this.mContext = context;
        subscription = LoanDeletionDAO.getInstance( mContext)
                .getLoanRepaymentVoucherList( loanFromCBOId, cboId, fromDate, toDate)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    /**
     * The query code must be INVOKE_DELETE_LOAN_VOUCHERS, so that onNext reads the emission as a
     * boolean.
     */
    public void renderScriptForLoanDeletion( Context context, String loanRegisterId, int loanTypeId)
    {
        this.mContext = context;
        subscription = LoanDeletionDAO.getInstance( mContext).deleteLoanVoucher( loanRegisterId, loanTypeId)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

        if( invokeQuery == JalvevanConstants.INVOKE_CBO_LIST_DATA && voucherForCBOBeanList != null && view instanceof LoanDeletionFragment)
        {
            ((LoanDeletionFragment)view).getCBOList( voucherForCBOBeanList);
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA && loanDeletionBeanList != null && view instanceof LoanDeletionFragment)
        {
            ((LoanDeletionFragment)view).getLoanVoucherList( loanDeletionBeanList);
        }

        // Tests the LoanDeletionView type rather than the fragment, so any implementation of that
        // view receives the delete outcome.
        if( invokeQuery == JalvevanConstants.INVOKE_DELETE_LOAN_VOUCHERS && view instanceof LoanDeletionView)
        {
            ((LoanDeletionView)view).onSuccess( status);
        }

        if( subscription != null)
        {
            // Ends the current subscription after the view has been notified.
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e)
    {
        super.onError( e);
        // Error callbacks reach only a LoanDeletionFragment view.
        if( view instanceof LoanDeletionFragment)
        {
            ((LoanDeletionFragment) view).onError();
        }
    }

    @Override
    public void onNext( Object object)
    {
        super.onNext( object);

        if( invokeQuery == JalvevanConstants.INVOKE_CBO_LIST_DATA)
        {
            voucherForCBOBeanList = (List<VoucherForCBOBean>)object;
        }

        if( invokeQuery == JalvevanConstants.INVOKE_LOAN_DISBURSEMENT_VOUCHER_LIST_DATA)
        {
            loanDeletionBeanList = ( List<LoanDeletionBean>) object;
        }

        if( invokeQuery == JalvevanConstants.INVOKE_DELETE_LOAN_VOUCHERS)
        {
            // A null or non-Boolean emission throws at this unboxing cast.
            this.status = ( boolean)object;
        }
    }

}
