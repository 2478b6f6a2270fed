package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSSHGLoadDataBean;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSSHGProfileDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileLocationFragment;
import com.jalvevan.brlps.src.view.views.BRLPSSHGLocationView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads the cascading location lists (district, block, village) for an SHG profile. The query type
 * is chosen through invokeQuery and all types share one result field.
 */
public class BRLPSSHGLocationProfilePresenter  extends JalvevanDefaultSubscriber<Object> {

    private static final String TAG = BRLPSSHGLocationProfilePresenter.class.getSimpleName();
    private Context mContext;
    /**
     * 1 is districts, 2 is blocks of a district and 3 is villages of a block. Other values leave
     * emissions unstored and call no loader.
     */
    private int queryType;
    private BRLPSSHGLocationView view;
    BRLPSSHGProfileBean brlpsshgProfileBean;
    private BRLPSSHGLoadDataBean brlpsshgLoadDataBean;

    private Subscription subscription = Subscriptions.empty();

    public void setView(BRLPSSHGLocationView view) {
        this.view = view;
    }

    public void renderDisrictScript(Context context) {
        mContext = context;
        // queryType is not set here, so invokeQuery(INVOKE_DISTRICT) has to be called first. The work
        // runs on a new thread and results are delivered on the main thread.
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGDistrictList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderBlockScript(Context context,String districtID) {
        mContext = context;
        // Pair with invokeQuery(INVOKE_BLOCK). districtID is handed to the DAO as given.
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGBlockList(districtID).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderVillageScript(Context context,String blockID) {
        mContext = context;
        // Pair with invokeQuery(INVOKE_VILLAGE). blockID is handed to the DAO as given.
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGVillageList(blockID).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }
    /**
     * Notifies the Observer that the {@link Observable} has finished sending
     * push-based notifications.
     * <p/>
     * The {@link Observable} will not call this method if it calls
     * {@link #onError}.
     */
    @Override
    public void onCompleted() {
        super.onCompleted();
        // queryType is read at completion time. Overlapping requests on one instance share both
        // queryType and the stored bean, so only one query should be in flight at a time.
        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_DISTRICT) {
            view.loadDistrictData(brlpsshgLoadDataBean.getDistrictBeanList());
        }
        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_BLOCK) {
            view.loadBlockData(brlpsshgLoadDataBean.getBlockBeanList());
        }
        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_VILLAGE) {
            view.loadVillageData(brlpsshgLoadDataBean.getVillageBeanList());
        }
    }

    /**
     * Provides the Observer with a new item to observe.
     * <p/>
     * The {@link rx.Observable} may call this method 0 or more times.
     * <p/>
     * The {@code rx.Observable} will not call this method again after it calls either {@link #onCompleted} or
     * {@link #onError}.
     *
     * @param o the item emitted by the Observable
     */
    @Override
    public void onNext(Object o) {
        super.onNext(o);
        // All three branches perform the same cast. A non-BRLPSSHGLoadDataBean emission throws
        // ClassCastException.
        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_DISTRICT) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }

        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_BLOCK) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }
        if (queryType == BRLPSSHGProfileLocationFragment.INVOKE_VILLAGE) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }
    }

    /**
     * Notifies the Observer that the {@link Observable} has experienced an error
     * condition.
     * <p/>
     * If the {@link Observable} calls this method, it will not thereafter call
     * {@link #onNext} or {@link #onCompleted}.
     *
     * @param e the exception encountered by the Observable
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // An error ends the stream without onCompleted, so no list loader runs.
        view.displayError();
    }

    /**
     * Must match the render method that follows it.
     */
    public void invokeQuery(int queryType) {
        this.queryType = queryType;
    }
}
