/*
 * Checks a user name and password against the local login provider and reports the outcome as an
 * RxJava Observable carrying a response bean. doLogin runs its queries at call time, not at
 * subscription time. A matching row sets status "1" and the member id, which drives a second
 * lookup whose district and block ids are saved to shared preferences. No match sets status "0".
 * The Observable only replays that prepared bean.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.BRLPSLoginRequestBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.database.provider.BRLPSLoginProvider;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import rx.Observable;
import rx.Subscriber;

public class BRLPSLoginDAO {
    public static final String TAG = BRLPSLoginDAO.class.getSimpleName();
    private Context mContext;
    private BRLPSLoginProvider brlpsLoginProvider;
    private static BRLPSLoginDAO brlpsLoginDAO = null;

    /**
     * Stores the application Context so the shared instance does not hold the caller's Context;
     * whichever call comes first creates the instance.
     */
    public static BRLPSLoginDAO getInstance(Context context) {
        if (brlpsLoginDAO == null) {
            brlpsLoginDAO = new BRLPSLoginDAO(context.getApplicationContext());
        }
        return brlpsLoginDAO;
    }

    public BRLPSLoginDAO(Context context) {
        this.mContext = context;
        this.brlpsLoginProvider = brlpsLoginProvider.getInstance(mContext);
    }

    public Observable doLogin(BRLPSLoginRequestBean brlpsLoginBean) {
        final BRLPSLoginResponseBean brlpsLoginResponseBean = new BRLPSLoginResponseBean();
        Cursor resultCursor = brlpsLoginProvider.doLogin(brlpsLoginBean.getUserName(), brlpsLoginBean.getPassword());
        if (resultCursor != null && resultCursor.moveToFirst()) {
            // If several rows match, each one overwrites the member id, so the first column of the
            // last row wins.
            do {
                brlpsLoginResponseBean.setStatusCode("1");
                brlpsLoginResponseBean.setMemberId(resultCursor.getString(0));
            } while (resultCursor.moveToNext());
            // Getting District Id & Block Id
            Cursor districtBlockCursor = brlpsLoginProvider.getBlockAndDistrictId(brlpsLoginResponseBean.getMemberId());
            if (districtBlockCursor != null && districtBlockCursor.moveToFirst()) {
                do {
                    // Column 1 is stored as block_id and column 0 as district_id; with several
                    // rows, the last row's values remain.
                    JalvevanSharedPrefUtil.putString(mContext,"block_id",districtBlockCursor.getString(1));

                    JalvevanSharedPrefUtil.putString(mContext,"district_id",districtBlockCursor.getString(0));

                } while (districtBlockCursor.moveToNext());
            }
            // This cursor exists only in the match branch, so it is closed here rather than with
            // the login cursor.
            if (districtBlockCursor != null) {
                districtBlockCursor.close();
            }
        } else {
            brlpsLoginResponseBean.setStatusCode("0");
        }
        // Runs after both branches; a null login cursor is treated as no match and gives status
        // "0".
        if (resultCursor != null) {
            resultCursor.close();
        }
        // Emits the already-filled response bean once and then completes.
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsLoginResponseBean);
                    subscriber.onCompleted();
                } catch (Exception ex) {
                    subscriber.onError(ex);
                }
            }
        });
    }
}
