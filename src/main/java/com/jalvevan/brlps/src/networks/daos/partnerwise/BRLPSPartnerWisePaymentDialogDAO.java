/*
 * Wraps a partner-wise payment dialog save in an RxJava Observable. The caller passes the payment
 * bean and its account index list, and the method hands both to a shared provider at once. The
 * returned Observable then gives the boolean outcome to each subscriber. One instance is shared
 * through getInstance, and it holds the provider obtained in its constructor.
 */
package com.jalvevan.brlps.src.networks.daos.partnerwise;

import android.content.Context;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWisePaymentDialogProvider;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPartnerWisePaymentDialogDAO {

    public static final String TAG = BRLPSPartnerWisePaymentDialogDAO.class.getSimpleName();
    private static BRLPSPartnerWisePaymentDialogDAO brlpsPartnerWisePaymentDialogDAO = null;
    private Context mContext = null;
    private BRLPSPartnerWisePaymentDialogProvider brlpsPartnerWisePaymentDialogProvider = null;

    /**
     * Builds the shared instance on the first call only; later calls return it and ignore their
     * Context argument.
     */
    public static BRLPSPartnerWisePaymentDialogDAO getInstance(Context mContext) {
        if(brlpsPartnerWisePaymentDialogDAO == null) {
            brlpsPartnerWisePaymentDialogDAO = new BRLPSPartnerWisePaymentDialogDAO(mContext);
        }
        return brlpsPartnerWisePaymentDialogDAO;
    }

    public BRLPSPartnerWisePaymentDialogDAO(Context mContext) {
        this.mContext = mContext;
        // The provider is fetched once here and reused for every save this instance performs.
        this.brlpsPartnerWisePaymentDialogProvider = BRLPSPartnerWisePaymentDialogProvider.getInstance(mContext);
    }

    /**
     * The save runs right away when this method is called, not when the Observable is subscribed.
     * Subscribing only emits the provider's result, false when the save failed, and completes. An
     * exception from the provider is thrown to the caller here and never reaches onError.
     */
    public Observable savePartnerWisePaymentDialogData(BRLPSPartnerWisePaymentDialogBean partnerWisePaymentBean, List<PartnerWiseAccountIndexBean> accountIndexBeanList) {
        // The amount is read before the save, so a null bean throws here, before the provider is
        // reached.
        printLog("partnerWisePaymentBean - Amount: " + partnerWisePaymentBean.getAmount());
        // Held in a final local so the anonymous OnSubscribe can capture it; every subscriber gets
        // this same value.
        final boolean saved = brlpsPartnerWisePaymentDialogProvider.savePartnerWisePaymentDialogData(partnerWisePaymentBean, accountIndexBeanList);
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
