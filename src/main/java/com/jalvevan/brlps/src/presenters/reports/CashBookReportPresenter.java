/*
 * Fetches voucher detail rows for a cash book report through CashBookReportDAO and shows them on
 * an AdjustmentVoucherDetailsView. renderScript passes its filters straight to the DAO, runs the
 * query on a new thread and subscribes the presenter itself. onNext keeps the list, and
 * onCompleted on the main thread gives it to the view and then unsubscribes. The view must be set
 * first, since completion and error both call it.
 */
package com.jalvevan.brlps.src.presenters.reports;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.networks.daos.reports.CashBookReportDAO;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class CashBookReportPresenter extends JalvevanDefaultSubscriber<List<AdjustmentVoucherDetailsBean>> {


    private static final String TAG = CashBookReportPresenter.class.getSimpleName();
    /**
     * Replaced on each onNext, so a stream that emits several lists shows only the last one. It is
     * null before any emission, and in that case onCompleted skips the view.
     */
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList;
    private AdjustmentVoucherDetailsView adjustmentVoucherDetailsView;
    private Context mContext;
    private Subscription subscription = Subscriptions.empty();


    public CashBookReportPresenter() {
    }


    public void setView(AdjustmentVoucherDetailsView adjustmentVoucherDetailsView) {
        this.adjustmentVoucherDetailsView = adjustmentVoucherDetailsView;
    }

    public void renderScript(Context mContext, boolean isCashReportSelected,
                             int debitCreditAccountId, String fromDate,
                             String toDate, String cboId, String creditDebitAccountId) {
        this.mContext = mContext;
        // The int and String account ids, the cash-report flag and the other filters are forwarded
        // unchanged, and the DAO decides how they shape the query.
        subscription = CashBookReportDAO.getInstance(mContext)
                .getCashBookDetailsList(isCashReportSelected, debitCreditAccountId, fromDate, toDate, cboId, creditDebitAccountId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        if (adjustmentVoucherDetailsBeanList != null) {
            adjustmentVoucherDetailsView.displayVoucherDetailsDataFromList(adjustmentVoucherDetailsBeanList);
        }
        // The subscription is released only after the view has received the list.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        adjustmentVoucherDetailsView.onError();
    }

    @Override
    public void onNext(List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList) {
        super.onNext(adjustmentVoucherDetailsBeanList);
        this.adjustmentVoucherDetailsBeanList = adjustmentVoucherDetailsBeanList;
    }


}
