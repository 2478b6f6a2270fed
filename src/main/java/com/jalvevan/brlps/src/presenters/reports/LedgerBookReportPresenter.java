/*
 * Loads ledger book rows through LedgerBookReportDAO for an account, a date range, a CBO, a
 * voucher type and value, and a bank, and shows them with the same AdjustmentReportView used by
 * the adjustment report. The presenter subscribes itself. The DAO work runs on a new thread,
 * onNext keeps the list, and onCompleted on the main thread passes it to the view and then
 * unsubscribes. setView must be called before renderScript, because both completion and error
 * reach the view.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.reports.AdjustmentReportBean;
import com.jalvevan.brlps.src.networks.daos.reports.LedgerBookReportDAO;
import com.jalvevan.brlps.src.view.views.reports.AdjustmentReportView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class LedgerBookReportPresenter extends JalvevanDefaultSubscriber<List<AdjustmentReportBean>> {


    private static final String TAG = LedgerBookReportPresenter.class.getSimpleName();
    /**
     * Holds the last emitted list; it is null until the first onNext arrives.
     */
    private List<AdjustmentReportBean> adjustmentReportBeanList;
    private AdjustmentReportView adjustmentReportView;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();


    public LedgerBookReportPresenter() {
    }


    public void setView(AdjustmentReportView adjustmentReportView) {
        this.adjustmentReportView = adjustmentReportView;
    }

    public void renderScript(Context mContext, int debitCreditAccountId, String fromDate,
                             String toDate, String cboId, String voucherType,
                             String selectedVoucherForValue, String bankId, boolean isCBOReport) {
        this.mContext = mContext;
        // Every filter, including the isCBOReport flag, is forwarded unchanged to the DAO, which
        // decides how the filters shape the query.
        subscription = LedgerBookReportDAO.getInstance(mContext)
                .getLedgerBookDetailsList(debitCreditAccountId, fromDate, toDate,
                        cboId, voucherType, selectedVoucherForValue, bankId,
                        isCBOReport)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // When the stream completes without emitting, the view is not called at all.
        if (adjustmentReportBeanList != null) {
            adjustmentReportView.displayAdjustmentReportDataFromList(adjustmentReportBeanList);
        }
        // Unsubscribing after the view call releases the stream once its result is shown.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adjustmentReportView.onError();
    }

    @Override
    public void onNext(List<AdjustmentReportBean> adjustmentReportBeanList) {
        super.onNext(adjustmentReportBeanList);
        this.adjustmentReportBeanList = adjustmentReportBeanList;
    }


}
