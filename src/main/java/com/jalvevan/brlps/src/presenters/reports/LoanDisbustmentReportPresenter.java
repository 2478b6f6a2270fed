/*
 * Drives loan disbursement report screens through LoanManagementDAO, with one presenter serving
 * several kinds of request. A caller first sets the view and sets the request kind with
 * setInvokeQuery, then starts either the disbursement list query or the CBO-selection query. Both
 * queries run on a new thread and call back on the main thread. onNext stores the emitted
 * LoanRepaymentMainBean when it recognises the request kind, and onCompleted uses the same request
 * kind to pick which view method receives that bean. The request kind is shared state, so changing
 * it while a query is in flight changes how that query's result is handled.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentListBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.networks.daos.LoanManagementDAO;
import com.jalvevan.brlps.src.view.fragments.reports.FSFLoanDisbursementReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.LoanDisbursementReportsFragment;
import com.jalvevan.brlps.src.view.fragments.reports.LoanRepaymentReportsFragment;
import com.jalvevan.brlps.src.view.views.BRLPSLoanRepaymentView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LoanDisbustmentReportPresenter extends JalvevanDefaultSubscriber {

    private static final String TAG = LoanDisbustmentReportPresenter.class.getSimpleName();
    private LoanRepaymentListBean brlpsLoanRepaymentBean;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();
    /**
     * Selects the onNext and onCompleted branches. It is 0 until setInvokeQuery is called, and a
     * value that matches none of the constants makes both callbacks do nothing beyond the base
     * class.
     */
    private int invokeQueryID;
    private BRLPSLoanRepaymentView view;
    /**
     * The bean from the latest recognised onNext. It is passed to the view as it stands, so it is
     * null if no recognised item has arrived yet.
     */
    private LoanRepaymentMainBean repaymentMainBean;

    public void setView(BRLPSLoanRepaymentView view) {
        this.view = view;
    }


    public void renderScriptforDisbursementList(Context mContext,
                                                LoanRepaymentMainBean repaymentMainBean) {
        this.mContext = mContext;
        // observeOn puts onNext and onCompleted on the Android main thread, so the view methods
        // they call run there.
        subscription = LoanManagementDAO.getInstance(mContext)
                .getDisbursementReceiptToReportList(repaymentMainBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }


    public void rederScriptForCBOSelection(Context mContext,
                                           LoanRepaymentMainBean repaymentMainBean,
                                           boolean redirectedFromReports) {
        this.mContext = mContext;
        subscription = LoanManagementDAO.getInstance(mContext)
                .getLoanRepaymentInitialContent(repaymentMainBean, redirectedFromReports)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }


    @Override
    public void onCompleted() {
        super.onCompleted();
        // The checks are separate ifs, not else-ifs, so if two constants shared a value, every
        // matching branch would run in order.
        if (invokeQueryID == FSFLoanDisbursementReportsFragment.INVOKE_INITIAL_DATA_FSF) {
            view.retriveInitialDataForFSF(repaymentMainBean);
        }
        // These four branches cast the view to LoanDisbursementReportsFragment, so for these
        // request kinds the view must be that fragment or a ClassCastException follows.
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INITIAL_DATA) {
            ((LoanDisbursementReportsFragment) view).retriveInitialData(repaymentMainBean);
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_SGH_LIST) {
            ((LoanDisbursementReportsFragment) view).displaySGHList(repaymentMainBean);
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INTEREST_RATE) {
            ((LoanDisbursementReportsFragment) view).showInterestRate(repaymentMainBean);
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INSTALLLMENT) {
            ((LoanDisbursementReportsFragment) view).loanInstallment(repaymentMainBean);
        }
        if (invokeQueryID == LoanRepaymentReportsFragment.INVOKE_SUBMIT_INIT_DATA) {
            view.initDataLoanRepaymentDialog(repaymentMainBean);
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_SUBMIT) {
            view.dataSavedRepayment(repaymentMainBean);
        }
        // The stored subscription is released only after the selected view method has run.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(Object o) {
        super.onNext(o);
        // Every recognised request kind takes the same step of casting the item to
        // LoanRepaymentMainBean. An item of another type would throw a ClassCastException here.
        if (invokeQueryID == FSFLoanDisbursementReportsFragment.INVOKE_INITIAL_DATA_FSF) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INITIAL_DATA) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_SGH_LIST) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INTEREST_RATE) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_INSTALLLMENT) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_SUBMIT_INIT_DATA) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
        if (invokeQueryID == LoanDisbursementReportsFragment.INVOKE_SUBMIT) {
            repaymentMainBean = (LoanRepaymentMainBean) o;
        }
    }

    /**
     * Must be called before starting a query, because the result is routed by this value only when
     * the callbacks fire.
     */
    public void setInvokeQuery(int invokeQueryID) {
        this.invokeQueryID = invokeQueryID;
    }
}
