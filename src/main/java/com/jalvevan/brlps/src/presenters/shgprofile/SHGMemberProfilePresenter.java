/*
 * Fills the location cascade used to pick a self-help group (district, block, village, group list)
 * and loads a group's member list, passing each result to an SHGPMemberProfileView. Every request
 * method takes an Observable from the SHGMemberLocationDetailDAO singleton, subscribes on a new
 * thread, observes on the main thread and subscribes this presenter. onNext stores the emission
 * and onCompleted pushes it to the view, and both choose by comparing queryType with the INVOKE_
 * constants in LocationDetailFragment. The four location queries all emit a SHGLocationDetailBean
 * and differ only in which list onCompleted reads from it. The member-list query emits a List
 * instead.
 */
package com.jalvevan.brlps.src.presenters.shgprofile;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.shgprofile.SHGLocationDetailBean;
import com.jalvevan.brlps.src.beans.shgprofile.SHGMemberDetailBean;
import com.jalvevan.brlps.src.networks.daos.shgprofile.SHGMemberLocationDetailDAO;
import com.jalvevan.brlps.src.view.fragments.shgprofile.LocationDetailFragment;
import com.jalvevan.brlps.src.view.views.shgprofile.SHGPMemberProfileView;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class SHGMemberProfilePresenter extends JalvevanDefaultSubscriber {

    private Context mContext;
    private SHGPMemberProfileView view;

    /**
     * Replaced by every request method, so it refers only to the most recent request.
     */
    private Subscription subscription = Subscriptions.empty();
    /**
     * Holds one of the INVOKE_ constants in LocationDetailFragment, and is read when results
     * arrive, not when the request starts.
     */
    private int queryType;
    private SHGLocationDetailBean locationDetailBean;
    private List<SHGMemberDetailBean> memberList;


    /**
     * Must be called with the matching INVOKE_ constant before the request method, for example
     * INVOKE_BLOCK before rederscriptforBlock.
     */
    public void invokeQuery(int i) {
        queryType = i;
    }

    public void setView(SHGPMemberProfileView view) {
        this.view = view;
    }

    public void rederscriptforDistrict(Context context) {
        mContext = context;

        subscription = SHGMemberLocationDetailDAO.getInstance(mContext).getDistrict()
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);


    }

    /**
     * Passes the district chosen from the district list to the DAO; the block list then comes back
     * through onCompleted via getBlockList.
     */
    public void rederscriptforBlock(Context context, String districtID) {
        mContext = context;

        subscription = SHGMemberLocationDetailDAO.getInstance(mContext).getBlockList(districtID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);


    }

    public void rederscriptforVillage(Context context, String blockID) {
        mContext = context;

        subscription = SHGMemberLocationDetailDAO.getInstance(mContext).getVillageList(blockID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);


    }

    /**
     * All four ids go to the DAO together. The returned groups are read in onCompleted through
     * getProfileList when queryType is INVOKE_SHGPROFILE.
     */
    public void rederscriptforSGH(Context context, String cboTypeID, String districtID, String blockID, String villageID) {
        mContext = context;

        subscription = SHGMemberLocationDetailDAO.getInstance(mContext).getSGHList(cboTypeID,districtID,blockID,villageID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);


    }

    /**
     * Unlike the location queries, this DAO call takes the context as well as the group id.
     */
    public void rederscriptforMembersList(Context context,String cboID)
    {
        mContext=context;

        subscription= SHGMemberLocationDetailDAO.getInstance(mContext).getSHGMembersList(context,cboID)
                .subscribeOn(Schedulers.newThread())
                //specify the scheduler on which an observer will observe this Observable emission
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);

    }


    @Override
    public void onCompleted() {
        super.onCompleted();

        // If the Observable completes without emitting, locationDetailBean still holds the
        // previous query's result, or null before any query, and a null bean would throw here.
        if (queryType == LocationDetailFragment.INVOKE_DISTRICT) {
            view.districtList(locationDetailBean.getDistrictList());
        }
        if (queryType == LocationDetailFragment.INVOKE_BLOCK) {
            view.blockList(locationDetailBean.getBlockList());
        }
        if (queryType == LocationDetailFragment.INVOKE_VILLAGE) {
            view.villageList(locationDetailBean.getVillageList());
        }
        if (queryType == LocationDetailFragment.INVOKE_SHGPROFILE) {
            view.shgmemberList(locationDetailBean.getProfileList());
        }
        if (queryType==LocationDetailFragment.INVOKE_MEMBERLIST)
        {
            view.initialDataMemberDetail(memberList);
        }
    }

    @Override
    public void onNext(Object data) {
        super.onNext(data);

        // The location branches all store into the same field, so each new location result
        // replaces the one before.
        if (queryType == LocationDetailFragment.INVOKE_DISTRICT) {
            locationDetailBean = (SHGLocationDetailBean) data;
        }
        if (queryType == LocationDetailFragment.INVOKE_BLOCK) {
            locationDetailBean = (SHGLocationDetailBean) data;
        }
        if (queryType == LocationDetailFragment.INVOKE_VILLAGE) {
            locationDetailBean = (SHGLocationDetailBean) data;
        }
        if(queryType==LocationDetailFragment.INVOKE_SHGPROFILE)
        {
            locationDetailBean = (SHGLocationDetailBean) data;

        }
        if(queryType==LocationDetailFragment.INVOKE_MEMBERLIST)
        {
            // Unchecked cast: only the List itself is checked, and a wrong element type shows up
            // later, where the view reads the elements.
            memberList= (List<SHGMemberDetailBean>) data;

        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

}
