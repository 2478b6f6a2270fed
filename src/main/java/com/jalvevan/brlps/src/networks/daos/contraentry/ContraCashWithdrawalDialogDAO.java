/*
 * Saves a cash withdrawal entry through its provider and reports the outcome as an RxJava
 * Observable of the provider's boolean. The save runs when the method is called, before any
 * subscription.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.database.provider.contraentry.ContraCashWithdrawalDialogProvider;

import rx.Observable;
import rx.Subscriber;

public class ContraCashWithdrawalDialogDAO {

    private Context mContext;
    private ContraCashWithdrawalDialogProvider contraCashWithdrawalDialogProvider;

    public static final String TAG = ContraCashWithdrawalDialogDAO.class.getSimpleName();

    private static ContraCashWithdrawalDialogDAO contraCashWithdrawalDialogDAO = null;
    /**
     * The first context passed is stored as given, not as its application context, and is kept for
     * as long as this shared instance lives.
     */
    public static ContraCashWithdrawalDialogDAO getInstance(Context context) {
        if (contraCashWithdrawalDialogDAO == null) {
            contraCashWithdrawalDialogDAO = new ContraCashWithdrawalDialogDAO(context);
        }
        return contraCashWithdrawalDialogDAO;
    }

    public ContraCashWithdrawalDialogDAO(Context context) {
        this.mContext = context;
        contraCashWithdrawalDialogProvider = ContraCashWithdrawalDialogProvider.getInstance(mContext);
    }

    /*
    * save cash withdrawal dialog data through the provider,
    * return an observable that emits whether the save went through.
    * */
    public Observable saveContraCashWithdrawalDialogData(boolean cashDepositIfTrue, String sCBOTypeId,
                                                         final ContraCashWithdrawalDialogBean
                                                                 contraCashWithdrawalDialogBean) {

        // getAmount is called even though printLog does nothing, so a null bean throws a
        // NullPointerException here before any save.
        printLog("contraCashWithdrawalDialogBean - Amount: " + contraCashWithdrawalDialogBean.getAmount());
        // Runs the save once, at call time. Not subscribing still saves, and subscribing twice
        // emits the same result without saving again. cashDepositIfTrue and sCBOTypeId are passed
        // to the provider unchanged.
        final boolean saved = contraCashWithdrawalDialogProvider.
                saveContraCashWithdrawalDialogData(cashDepositIfTrue, sCBOTypeId, contraCashWithdrawalDialogBean);


        // Emits the provider's result once subscribed.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(saved);
                    subscriber.onCompleted();
                } catch (Exception mException) {
                    subscriber.onError(mException);
                }
            }
        });
    }

    /**
     * Empty body, so log messages are dropped.
     */
    private void printLog(String msg) {
    }
}
