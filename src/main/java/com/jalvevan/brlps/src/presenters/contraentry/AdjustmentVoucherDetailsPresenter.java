/*
 * Fetches a list of AdjustmentVoucherDetailsBean through AdjustmentDataLoadDAO, using the filters
 * passed to renderScript, and shows it on an AdjustmentVoucherDetailsView. The presenter is its
 * own subscriber. onNext stores the list, onCompleted displays it and unsubscribes, and onError
 * tells the view the load failed. setView has to come before renderScript, as the callbacks call
 * the view without checking it.
 */
package com.jalvevan.brlps.src.presenters.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.networks.daos.contraentry.AdjustmentDataLoadDAO;
import com.jalvevan.brlps.src.view.views.contraentry.AdjustmentVoucherDetailsView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class AdjustmentVoucherDetailsPresenter extends JalvevanDefaultSubscriber<List<AdjustmentVoucherDetailsBean>> {


    private AdjustmentVoucherDetailsView adjustmentVoucherDetailsView;
    private Subscription subscription = Subscriptions.empty();
    private static final String TAG = AdjustmentVoucherDetailsPresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Latest list from onNext. It stays null until a list is emitted.
     */
    private List<AdjustmentVoucherDetailsBean> adjustmentVoucherDetailsBeanList;

    public void setView(AdjustmentVoucherDetailsView view) {
        this.adjustmentVoucherDetailsView = view;
    }

    public void renderScript(Context mContext, int voucherTypeId, int stakeHolderId, String fromDate,
                             String toDate, String cboId, String cboName, String voucherFor,
                             String cboTypeId, String themeId, int debitCreditAccountId) {
        this.mContext = mContext;
        // All filter arguments go to getVoucherDetailsList unchanged and in the same order, and
        // the presenter does not check the date strings or ids itself. The query runs on a new
        // thread and the callbacks return on the Android main thread.
        subscription = AdjustmentDataLoadDAO.getInstance(mContext).getVoucherDetailsList(voucherTypeId, stakeHolderId,
                fromDate, toDate, cboId,
                cboName, voucherFor, cboTypeId, themeId, debitCreditAccountId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();
        // With no emission the list stays null, so nothing is displayed and the view gets no error
        // call.
        if (adjustmentVoucherDetailsBeanList != null)
            adjustmentVoucherDetailsView.displayVoucherDetailsDataFromList(adjustmentVoucherDetailsBeanList);
        if (subscription != null)
            subscription.unsubscribe();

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
