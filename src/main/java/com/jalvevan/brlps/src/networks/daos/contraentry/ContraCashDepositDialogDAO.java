package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.database.provider.contraentry.ContraCashDepositDialogProvider;

import rx.Observable;
import rx.Subscriber;

/**
 * Data access object for ContraCashDepositDialogDAO feature.
 * */
public class ContraCashDepositDialogDAO {

    public static final String TAG = ContraCashDepositDialogDAO.class.getSimpleName();
    /**
     * Shared instance. Only the context from the first getInstance call is used; later arguments
     * are ignored.
     */
    private static ContraCashDepositDialogDAO contraCashDepositDialogDAO = null;
    private Context mContext;
    private ContraCashDepositDialogProvider contraCashDepositDialogProvider;


    /**
     * This method is used to get the instance of ContraCashDepositDialogDAO
     * @param mContext to get the context of activity
     * @return contraCashDepositDialogDAO
     */

    public static ContraCashDepositDialogDAO getInstance(Context mContext) {

        if(contraCashDepositDialogDAO == null)
            contraCashDepositDialogDAO = new ContraCashDepositDialogDAO(mContext);

        return contraCashDepositDialogDAO;
    }

    /**
     * Constructor for the ContraCashDepositDialogDAO class
     * @param context to get the context of activity
     */
    public ContraCashDepositDialogDAO(Context context) {
        mContext = context;
        contraCashDepositDialogProvider = ContraCashDepositDialogProvider.getInstance(context);
    }

    /**
     * This method is used to save the details of form
     * in Database and emits whether the save went through.
     */
    public Observable saveContraCashDepositDialogData(boolean cashDepositIfTrue, String sCBOTypeId, ContraCashDepositDialogBean contraCashDepositDialogBean) {

        // printLog does nothing, but the message is still built, so a null bean throws
        // NullPointerException here before the save.
        printLog("contraCashDepositDialogBean - Amount: " + contraCashDepositDialogBean.getAmount());
        // The save runs when this method is called, before any subscription. An exception from it
        // reaches the caller directly, not onError.
        final boolean saved = contraCashDepositDialogProvider.saveContraCashDepositDialogData(cashDepositIfTrue, sCBOTypeId, contraCashDepositDialogBean);

        // Emits the save call's result on every subscription.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {

                    subscriber.onNext(saved);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    private void printLog(String strLog) {
    }
}
