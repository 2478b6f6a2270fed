package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSSHGLoadDataBean;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSSHGProfileDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileGroupFragment;
import com.jalvevan.brlps.src.view.views.BRLPSSHGgroupView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads SHG group lookup lists (type, meeting frequency, promoted-by). The query type is chosen
 * through invokeQuery, and onError is left to JalvevanDefaultSubscriber because this class does not
 * override it.
 */
public class BRLPSSHGgroupProfilePresenter  extends JalvevanDefaultSubscriber<Object> {
    private static final String TAG = BRLPSSHGgroupProfilePresenter.class.getSimpleName();
    private Context mContext;
    /**
     * 1 is type, 2 is meeting frequency and 3 is promoted-by. Any other value stores nothing and
     * calls no loader.
     */
    private int queryType;
    private BRLPSSHGgroupView view;
    private BRLPSSHGLoadDataBean brlpsshgLoadDataBean;
    BRLPSSHGProfileBean brlpsshgProfileBean;

    private Subscription subscription = Subscriptions.empty();

    public void setView(BRLPSSHGgroupView view) {
        this.view = view;
    }

    public void renderTypeScript(Context context) {
        mContext = context;
        // queryType is not set by this method, so call invokeQuery(INVOKE_TYPE) first. The request runs
        // on a new thread and results arrive on the main thread.
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGTyperList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }


    public void renderFrequencyScript(Context context) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGFrequencyList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderPromotedScript(Context context) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGPromotedList().subscribeOn(Schedulers.newThread())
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
        // The branch is chosen by queryType at completion. Each loader expects onNext to have
        // stored the bean already.
        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_TYPE) {
            view.loadTypeData(brlpsshgLoadDataBean.getTypeBeanList());
        }
        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_FREQUENCY) {
            view.loadFrequencyData(brlpsshgLoadDataBean.getMeetingfrequencyBeanList());
        }

        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_PROMOTED) {
            view.loadPromotedByData(brlpsshgLoadDataBean.getPromotedByBeanList());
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
        // The same cast is used for every type. The emission must be a BRLPSSHGLoadDataBean.
        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_TYPE) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }

        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_FREQUENCY) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }
        if (queryType == BRLPSSHGProfileGroupFragment.INVOKE_PROMOTED) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }
    }


    /**
     * Call this before the matching render method. Changing it mid-request redirects that
     * request's result.
     */
    public void invokeQuery(int queryType) {
        this.queryType = queryType;
    }
}
