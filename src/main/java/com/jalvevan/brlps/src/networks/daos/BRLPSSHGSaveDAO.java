/*
 * Stores an SHG profile through BRLPSSHGProvider and reports completion as an rx Observable. The
 * write runs synchronously inside saveSHGContent before the Observable exists, so subscribing only
 * emits true and completes. An exception from saveSHG4Data leaves the call itself rather than
 * reaching onError.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;

import com.jalvevan.brlps.src.beans.BRLPSSHGProfileBean;
import com.jalvevan.brlps.src.database.provider.BRLPSSHGProvider;

import rx.Observable;
import rx.Subscriber;

public class BRLPSSHGSaveDAO {

    public static final String TAG = BRLPSSHGSaveDAO.class.getSimpleName();
    private static BRLPSSHGSaveDAO brlpsshgSaveDAO = null;
    private Context mContext;
    private BRLPSSHGProvider brlpsshgProvider;

    /**
     * Unlike the other DAOs, keeps the context exactly as passed rather than its application
     * context.
     */
    public static BRLPSSHGSaveDAO getInstance(Context context) {
        if (brlpsshgSaveDAO == null)
            brlpsshgSaveDAO = new BRLPSSHGSaveDAO(context);
        return brlpsshgSaveDAO;
    }

    public BRLPSSHGSaveDAO(Context context) {
        this.mContext = context;
        brlpsshgProvider = BRLPSSHGProvider.getInstance(context);
    }


    public Observable saveSHGContent(BRLPSSHGProfileBean brlpsshgProfileBean, String selectedMemberId, String selectedCboName, String selectedCboId) {
        brlpsshgProvider.saveSHG4Data(brlpsshgProfileBean, selectedMemberId, selectedCboName, selectedCboId);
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

    private void printLog(String log) {
    }


}
