package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.beans.contraentry.AdjustmentVoucherDetailsBean;
import com.jalvevan.brlps.src.database.provider.contraentry.CancellationProvider;

import rx.Observable;
import rx.Subscriber;

/**
 * Data access object for CancellationDAO feature.
 * */
public class CancellationDAO {

    public static final String TAG = CancellationDAO.class.getSimpleName();
    /**
     * Shared instance. Only the context from the first getInstance call is used; later arguments
     * are ignored.
     */
    private static CancellationDAO cancellationDAO = null;
    private Context mContext;
    private CancellationProvider cancellationProvider;


    /**
     * This method is used to get the instance of CancellationDAO
     * @param mContext to get the context of activity
     * @return cancellationDAO
     */

    public static CancellationDAO getInstance(Context mContext) {

        if(cancellationDAO == null)
            cancellationDAO = new CancellationDAO(mContext);

        return cancellationDAO;
    }

    /**
     * Constructor for the CancellationDAO class
     * @param context to get the context of activity
     */
    public CancellationDAO(Context context) {
        mContext = context;
        cancellationProvider = CancellationProvider.getInstance(context);
    }

    /**
     * This method is used to save the cancellation details
     * in Database and emits true once the save call returns.
     */
    public Observable saveCancellationDetailsData(AdjustmentVoucherDetailsBean adjustmentVoucherDetailsBean, String transactionDate) {

        // The message is built even though printLog does nothing, so a null bean throws
        // NullPointerException here before the save.
        printLog("adjustmentVoucherDetailsBean - Amount: " + adjustmentVoucherDetailsBean.getAmount());
        // The save runs now, not on subscription. An exception from it reaches the caller directly
        // instead of onError.
        cancellationProvider.saveCancellationDetailsData(adjustmentVoucherDetailsBean, transactionDate);

        // Emits true on every subscription, whatever the save call did.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {

                    subscriber.onNext(true);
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
