/*
 * Saves a partner-wise receipt dialog entry through a shared provider and wraps the boolean
 * outcome in an RxJava Observable. The caller supplies the receipt dialog bean and its account
 * index list, and both go straight to the provider when the save method is called. One instance
 * comes from getInstance and keeps the provider fetched in its constructor.
 */
package com.jalvevan.brlps.src.networks.daos.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWiseReceiptDialogProvider;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPartnerWiseReceiptDialogDAO {

    public static final String TAG = BRLPSPartnerWiseReceiptDialogDAO.class.getSimpleName();
    private static BRLPSPartnerWiseReceiptDialogDAO brlpsPartnerWiseReceiptDialogDAO = null;
    private Context mContext = null;
    private BRLPSPartnerWiseReceiptDialogProvider brlpsPartnerWiseReceiptDialogProvider = null;

    /**
     * Creates the instance only on the first call; the Context of later calls is not used.
     */
    public static BRLPSPartnerWiseReceiptDialogDAO getInstance(Context mContext) {
        if(brlpsPartnerWiseReceiptDialogDAO == null) {
            brlpsPartnerWiseReceiptDialogDAO = new BRLPSPartnerWiseReceiptDialogDAO(mContext);
        }
        return brlpsPartnerWiseReceiptDialogDAO;
    }

    public BRLPSPartnerWiseReceiptDialogDAO(Context mContext) {
        this.mContext = mContext;
        // Every save made by this instance goes through this one provider.
        this.brlpsPartnerWiseReceiptDialogProvider = BRLPSPartnerWiseReceiptDialogProvider.getInstance(mContext);
    }

    /**
     * The provider save runs right away when this method is called, before anyone subscribes. The
     * Observable only emits the provider's result, false when the save failed, and completes. A
     * provider exception is thrown here and does not reach onError.
     */
    public Observable savePartnerWiseReceiptDialogData(BRLPSPartnerWiseReceiptDialogBean partnerWiseReceiptBean, List<PartnerWiseAccountIndexBean> accountIndexBeanList) {
        // The amount is read before the save, so a null bean fails here with a
        // NullPointerException.
        printLog("partnerWiseReceiptBean - Amount: " + partnerWiseReceiptBean.getAmount());
        // Final so the anonymous OnSubscribe can capture it; each subscriber receives this one
        // result.
        final boolean saved = brlpsPartnerWiseReceiptDialogProvider.savePartnerWiseReceiptDialogData(partnerWiseReceiptBean, accountIndexBeanList);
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

    private void printLog(String msg) {
    }
}
