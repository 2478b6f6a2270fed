package com.jalvevan.brlps.src.presenters;

import android.content.Context;

import com.jalvevan.brlps.src.baseclasses.JalvevanDefaultSubscriber;
import com.jalvevan.brlps.src.beans.BRLPSSHGLoadDataBean;
import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.networks.daos.BRLPSSHGProfileDAO;
import com.jalvevan.brlps.src.view.fragments.BRLPSSHGProfileBankFragment;
import com.jalvevan.brlps.src.view.views.BRLPSSHGBankView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Loads lookup lists for SHG bank details. One instance serves four query types chosen through
 * invokeQuery, and all of them share a single result field.
 */
public class BRLPSSHGBankProfilePresenter extends JalvevanDefaultSubscriber<Object> {
    private static final String TAG = BRLPSSHGBankProfilePresenter.class.getSimpleName();
    private Context mContext;
    /**
     * Set by invokeQuery: 1 is bank names, 2 is branches, 3 is account statuses and 4 is bank
     * information. Any other value means emissions are not stored and nothing is shown.
     */
    private int queryType;
    private BRLPSSHGBankView view;
    BRLPSSHGProfileBean brlpsshgProfileBean;
    private BRLPSSHGLoadDataBean brlpsshgLoadDataBean;

    private Subscription subscription = Subscriptions.empty();

    public void setView(BRLPSSHGBankView view) {
        this.view = view;
    }

    /**
     * The render methods do not set queryType, so call invokeQuery(INVOKE_BANKNAME) first. Each render
     * call replaces the held subscription.
     */
    public void renderBankNameScript(Context context) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGBankNameList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    /**
     * Pair with invokeQuery(INVOKE_BRANCHNAME). bankID is passed to the DAO unchanged.
     */
    public void renderBankBranchScript(Context context, String bankID) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGBranchNamrList(bankID).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }

    public void renderAccStatusScript(Context context) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGAccStatusList().subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this);
    }


    public void renderBankInformationScript(Context context) {
        mContext = context;
        subscription = BRLPSSHGProfileDAO.getInstance(mContext).getSHGBankInformationList().subscribeOn(Schedulers.newThread())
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
        // Dispatch reads queryType at completion, not at subscription. Changing it while a request
        // is in flight routes the data to a different loader. Each branch expects onNext to have
        // stored the bean.
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BANKNAME) {
            view.loadBankNameData(brlpsshgLoadDataBean.getBankNameBeen());
        }
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BRANCHNAME) {
            view.loadBranchNameData(brlpsshgLoadDataBean.getBankBranchBeen());
        }
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_ACCSTATUS) {
            view.loadAccStatusData(brlpsshgLoadDataBean.getAccStatusBeanList());
        }
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BANKINFORMATION) {
            view.loadBankInformationData(brlpsshgLoadDataBean.getBankInfromationBeanList());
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
        // Every branch stores the same cast, so the checks only skip storing when queryType is
        // outside 1 to 4. The emission must be a BRLPSSHGLoadDataBean or the cast throws
        // ClassCastException.
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BANKNAME) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }

        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BRANCHNAME) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }
        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_ACCSTATUS) {
            brlpsshgLoadDataBean = (BRLPSSHGLoadDataBean) o;
        }

        if (queryType == BRLPSSHGProfileBankFragment.INVOKE_BANKINFORMATION) {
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
        // On error no loader is called and the view shows its generic error.
        view.displayError();
    }

    /**
     * Must be called before the matching render method so that onNext and onCompleted pick the
     * right branch.
     */
    public void invokeQuery(int queryType) {
        this.queryType = queryType;
    }

}
