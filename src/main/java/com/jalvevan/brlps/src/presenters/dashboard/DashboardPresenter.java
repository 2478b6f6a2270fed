/*
 * Loads dashboard data for a CBO and a date range through DashboardDAO on a new thread, and shows
 * it through a DashboardDataLoadView on the main thread. onNext keeps the latest emitted list, and
 * onCompleted displays it and unsubscribes. setView must be called before renderScript, because
 * onCompleted and onError use the view without a null check.
 */
package com.jalvevan.brlps.src.presenters.dashboard;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.dashboard.DashboardDataLoadBean;
import com.jalvevan.brlps.src.networks.daos.dashboard.DashboardDAO;
import com.jalvevan.brlps.src.view.views.dashboard.DashboardDataLoadView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class DashboardPresenter extends JalvevanDefaultSubscriber<List<DashboardDataLoadBean>>
{

    // Views
    private DashboardDataLoadView dashboardDataLoadView;
    private List<DashboardDataLoadBean> dashboardDataLoadBeanList;

    // Others
    private Context mContext;
    /**
     * Begins as an empty subscription, then holds the one from renderScript until onCompleted
     * unsubscribes it.
     */
    private Subscription subscription = Subscriptions.empty();

    // Multipurpose Tag
    private static final String TAG = DashboardPresenter.class.getSimpleName();


    public void setView(DashboardDataLoadView dashboardDataLoadView)
    {
        this.dashboardDataLoadView = dashboardDataLoadView;
    }


    public void renderScript(Context context, String cboId, String fromDate, String toDate
            , ArrayList<String> fromToDateList)
    {
        this.mContext = context;
        // Uses the context argument directly for the DAO lookup, and also keeps it in mContext.
        subscription = DashboardDAO.getInstance( context).getDataList( cboId, fromDate, toDate, fromToDateList)
                .subscribeOn( Schedulers.newThread())
                .observeOn( AndroidSchedulers.mainThread())
                .subscribe( this);
    }


    @Override
    public void onCompleted() {
        super.onCompleted();

        if( dashboardDataLoadBeanList != null)
        {
            // Skipped when nothing was emitted, so a query with no emission shows no data.
            this.dashboardDataLoadView.displayDataFromList(this.dashboardDataLoadBeanList);
        }

        if( subscription != null)
        {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onError(Throwable e)
    {
        super.onError( e);

        // Unlike the list callback, this one is called without a check, so a missing view throws
        // here.
        this.dashboardDataLoadView.onError();
    }

    @Override
    public void onNext( List<DashboardDataLoadBean> dashboardDataLoadBeanList)
    {
        super.onNext( dashboardDataLoadBeanList);

        // Each emission replaces the previous one, so only the last list reaches the view.
        this.dashboardDataLoadBeanList = dashboardDataLoadBeanList;
    }
}
