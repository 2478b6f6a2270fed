package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;

import com.jalvevan.brlps.src.beans.contraentry.AdjustmentTransactionVoucherBean;
import com.jalvevan.brlps.src.database.provider.contraentry.AdjustmentDetailsProvider;

import rx.Observable;
import rx.Subscriber;

/**
 * Data access object for AdjustmentDetailsDAO feature.
 * */
public class AdjustmentDetailsDAO {

    public static final String TAG = AdjustmentDetailsDAO.class.getSimpleName();
    /**
     * Shared instance. Only the context from the first getInstance call is used; later arguments
     * are ignored.
     */
    private static AdjustmentDetailsDAO adjustmentDetailsDAO = null;
    private Context mContext;
    private AdjustmentDetailsProvider adjustmentDetailsProvider;


    /**
     * This method is used to get the instance of AdjustmentDetailsDAO
     * @param mContext to get the context of activity
     * @return adjustmentDetailsDAO
     */

    public static AdjustmentDetailsDAO getInstance(Context mContext) {

        if(adjustmentDetailsDAO == null)
            adjustmentDetailsDAO = new AdjustmentDetailsDAO(mContext);

        return adjustmentDetailsDAO;
    }

    /**
     * Constructor for the AdjustmentDetailsDAO class
     * @param context to get the context of activity
     */
    public AdjustmentDetailsDAO(Context context) {
        mContext = context;
        adjustmentDetailsProvider = AdjustmentDetailsProvider.getInstance(context);
    }

    /**
     * This method is used to save the details of form
     * in Database and emits true once the save call returns.
     */
    public Observable saveAdjustmentDetailsData(AdjustmentTransactionVoucherBean adjustmentTransactionVoucherBean, boolean isVoucherUpdateEntryIfTrue) {

        // printLog does nothing, but the message is still built. So getAmount is called first, and
        // a null bean throws NullPointerException before the save.
        printLog("adjustmentTransactionVoucherBean - Amount: " + adjustmentTransactionVoucherBean.getAmount());
        // The save runs now, before anyone subscribes. An exception from it reaches the caller
        // directly, not onError.
        adjustmentDetailsProvider.saveAdjustmentDetailsData(isVoucherUpdateEntryIfTrue, adjustmentTransactionVoucherBean);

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
