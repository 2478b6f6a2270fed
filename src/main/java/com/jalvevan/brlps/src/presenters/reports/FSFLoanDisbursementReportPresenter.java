/*
 * Loads FSF loan disbursement report rows for the filters held in a LoanRepaymentMainBean through
 * FSFLoanDisbursementReportDAO and displays them on an FSFLoanReportDataLoadView. The query runs
 * on a new thread. onNext stores the list, and onCompleted, on the main thread, hands it to the
 * view before releasing the subscription. setView must precede renderScript, because both
 * completion and error call the view.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.fsf_loandisbursment.FSF_SubmitBean;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;
import com.jalvevan.brlps.src.networks.daos.reports.FSFLoanDisbursementReportDAO;
import com.jalvevan.brlps.src.view.views.reports.FSFLoanReportDataLoadView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class FSFLoanDisbursementReportPresenter extends JalvevanDefaultSubscriber<List<FSF_SubmitBean>> {


    private static final String TAG = FSFLoanDisbursementReportPresenter.class.getSimpleName();
    /**
     * Set by onNext and read only in onCompleted; it is null until the first item arrives.
     */
    private List<FSF_SubmitBean> fsf_submitBeen;
    private FSFLoanReportDataLoadView fsfLoanReportDataLoadView;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();


    public FSFLoanDisbursementReportPresenter() {
    }


    public void setView(FSFLoanReportDataLoadView fsfLoanReportDataLoadView) {
        this.fsfLoanReportDataLoadView = fsfLoanReportDataLoadView;
    }

    public void renderScript(Context mContext, LoanRepaymentMainBean repaymentMainBean) {
        this.mContext = mContext;
        // observeOn delivers the callbacks on the Android main thread, where the view may update
        // its widgets.
        subscription = FSFLoanDisbursementReportDAO.getInstance(mContext)
                .getDataList(repaymentMainBean)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // The view is told nothing when no list arrived; on failure, onError calls the view
        // instead.
        if (fsf_submitBeen != null) {
            fsfLoanReportDataLoadView.displayDataFromList(fsf_submitBeen);
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        fsfLoanReportDataLoadView.onError();
    }

    @Override
    public void onNext(List<FSF_SubmitBean> fsfSubmitBeanList) {
        super.onNext(fsf_submitBeen);
        // The incoming list replaces any earlier one, so only the last emission is displayed.
        this.fsf_submitBeen = fsfSubmitBeanList;
    }


}
