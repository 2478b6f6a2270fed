/*
 * Runs member-detail requests for one self-help group member screen and passes their results to an
 * SHGMemberDetailView. Each request method gets an Observable from the SHGMemberLocationDetailDAO
 * singleton, runs it on a new thread, delivers on the Android main thread and subscribes this
 * presenter. onNext keeps the emitted value and onCompleted hands it to the view, and both branch
 * on queryType. Callers must call setView and invokeQuery before starting a request, because
 * queryType is read only when results arrive.
 */
package com.jalvevan.brlps.src.presenters.shgprofile;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailMainBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberSubmitBean;
import com.jalvevan.brlps.src.networks.daos.shgprofile.SHGMemberLocationDetailDAO;
import com.jalvevan.brlps.src.view.views.shgprofile.SHGMemberDetailView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class SHGMemberDetailPreseneter extends JalvevanDefaultSubscriber{

    private Context mContext;
    private SHGMemberDetailView view;

    private Subscription subscription = Subscriptions.empty();
    /**
     * Selects how onNext and onCompleted handle the current request: 0 for initial member data, 1
     * for the caste list, 3 for a save result; onNext and onCompleted do nothing of their own for
     * any other value.
     */
    private int queryType;

    private SHGMemberDetailMainBean mainBean;
    private SHGMemberDetailBean memberDetailBean;


    /**
     * Call this before the matching request method, and keep the value unchanged until that
     * request completes, since one field serves every request.
     */
    public void invokeQuery(int i)
    {
        queryType=i;
    }

    public void setView(SHGMemberDetailView view) {
        this.view = view;
    }
    public void rederscriptforMembersList(Context context,String cboID)
    {
        mContext=context;

        // Each request method overwrites subscription with its new one, so this field refers only
        // to the latest request.
        subscription= SHGMemberLocationDetailDAO.getInstance(mContext).getSHGMembersList(context,cboID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }
    public void rederscriptforMemberInitialData(Context context,String memberID)
    {
        mContext=context;
        subscription= SHGMemberLocationDetailDAO.getInstance(mContext).getMemberdetailInit(context,memberID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }
    public void rederscriptforCast(Context context,String value)
    {
        mContext=context;
        subscription= SHGMemberLocationDetailDAO.getInstance(mContext).getCastList(context,value)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }

    public void renderscriptforMemberDetailSubmit(Context context, SHGMemberSubmitBean submitBean){
        mContext=context;
        subscription= SHGMemberLocationDetailDAO.getInstance(mContext).submitMemberDetail(context,submitBean)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onCompleted() {
        super.onCompleted();

         // Runs on the main thread after the last onNext, so the view gets the value that onNext
         // stored for the same queryType.
         if (queryType==0)
        {
            view.initData(mainBean);
        }
        if (queryType==1)
        {
            view.castList(mainBean);
        }
        if (queryType==3)
        {
            view.dataSaved(isDataSaved);
        }
    }
    /**
     * Set only by onNext for type 3 and read in onCompleted; it keeps its previous value if the
     * submit Observable completes without emitting.
     */
    private boolean isDataSaved;
    @Override
    public void onNext(Object data) {
        super.onNext(data);
        // Types 0 and 1 both expect a SHGMemberDetailMainBean, so a different emitted type throws
        // ClassCastException here.
        if (queryType==0)
        {
            mainBean= (SHGMemberDetailMainBean) data;
        }
        if (queryType==1)
        {
            mainBean= (SHGMemberDetailMainBean) data;
        }
        if (queryType==3)
        {
            // Unboxing the emitted Boolean throws NullPointerException if the DAO emits null.
            isDataSaved = (boolean) data;
        }
    }
}
