/*
 * Supplies partner-wise receipt data to callers as RxJava Observables. getContent emits the bean
 * it is given. getReceiptListContent builds a list of receipt beans with fixed field values and
 * also walks the voucher cursor from the shared receipt provider before returning. Both methods
 * build their data when called, so subscribing only emits the ready value and completes. A single
 * instance, created by getInstance, holds the provider set up in its constructor.
 */
package com.jalvevan.brlps.src.networks.daos.partnerwise;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWiseReceiptProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPartnerWiseReceiptDAO {

    public static final String TAG = BRLPSPartnerWiseReceiptDAO.class.getSimpleName();
    private static BRLPSPartnerWiseReceiptDAO brlpsPartnerWiseReceiptDAO = null;
    private Context mContext = null;
    private BRLPSPartnerWiseReceiptProvider brlpsPartnerWiseReceiptProvider = null;

    /**
     * The first call creates the instance with its Context; later calls return that instance
     * whatever Context they pass.
     */
    public static BRLPSPartnerWiseReceiptDAO getInstance(Context mContext) {
        if(brlpsPartnerWiseReceiptDAO == null) {
            brlpsPartnerWiseReceiptDAO = new BRLPSPartnerWiseReceiptDAO(mContext);
        }
        return brlpsPartnerWiseReceiptDAO;
    }

    public BRLPSPartnerWiseReceiptDAO(Context mContext) {
        this.mContext = mContext;
        this.brlpsPartnerWiseReceiptProvider = BRLPSPartnerWiseReceiptProvider.getInstance(mContext);
    }

    /**
     * Nothing is read or copied: each subscriber receives the same bean reference that was passed
     * in, then completion.
     */
    public Observable getContent(BRLPSPartnerWiseReceiptBean partnerWiseReceiptBean) {
        return Observable.create(new Observable.OnSubscribe<BRLPSPartnerWiseReceiptBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(partnerWiseReceiptBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * All work happens on this call, before any subscription; the Observable then emits the list
     * built here.
     */
    public Observable getReceiptListContent(String date) {
        final List<BRLPSPartnerWiseReceiptBean> partnerWiseReceiptList = new ArrayList<>();
        BRLPSPartnerWiseReceiptBean brlpsPartnerWiseReceiptBean = new BRLPSPartnerWiseReceiptBean();
        brlpsPartnerWiseReceiptBean.setAmount("1000");
        brlpsPartnerWiseReceiptBean.setChequeDate("19/02/2017");
        brlpsPartnerWiseReceiptBean.setChequeNumber("100001");
        brlpsPartnerWiseReceiptBean.setLedgerHead("LO-001");
        brlpsPartnerWiseReceiptBean.setReceiptDate("19/02/2017");
        brlpsPartnerWiseReceiptBean.setPaymentMode("Bank");
        brlpsPartnerWiseReceiptBean.setRemarks("Active");
        brlpsPartnerWiseReceiptBean.setStackHolder("1-Partner");
        // The same bean object is added four times, so the list has four entries that share one
        // set of field values, and setting a field through any entry changes all four.
        partnerWiseReceiptList.add(brlpsPartnerWiseReceiptBean);
        partnerWiseReceiptList.add(brlpsPartnerWiseReceiptBean);
        partnerWiseReceiptList.add(brlpsPartnerWiseReceiptBean);
        partnerWiseReceiptList.add(brlpsPartnerWiseReceiptBean);

        // The voucher cursor is read row by row from the first row. Columns 0 to 5, 7, 8 and 11
        // are copied into a fresh dialog bean for each row, and the other columns are not read.
        Cursor cursor = brlpsPartnerWiseReceiptProvider.getT_ACC_VOUCHERDetails();
        if(cursor != null &&  cursor.moveToFirst()){
            do{
                BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseVoucehrReceiptBean = new BRLPSPartnerWiseReceiptDialogBean();
                brlpsPartnerWiseVoucehrReceiptBean.setVoucherId(cursor.getString(0));
                brlpsPartnerWiseVoucehrReceiptBean.setVoucherDate(cursor.getString(1));
                brlpsPartnerWiseVoucehrReceiptBean.setCBOId(cursor.getString(2));
                brlpsPartnerWiseVoucehrReceiptBean.setDebitAccount(cursor.getString(3));
                brlpsPartnerWiseVoucehrReceiptBean.setCreditAccount(cursor.getString(4));
                brlpsPartnerWiseVoucehrReceiptBean.setRemarks(cursor.getString(5));
                brlpsPartnerWiseVoucehrReceiptBean.setDebitStakeHolderId(cursor.getString(7));
                brlpsPartnerWiseVoucehrReceiptBean.setVoucherTypeId(cursor.getString(8));
                brlpsPartnerWiseVoucehrReceiptBean.setCreditStakeHolderId(cursor.getString(11));
            }while (cursor.moveToNext());
        }
        // The cursor is closed whether or not it had rows, and a null cursor skips both the loop
        // and the close.
        if(cursor != null){
            cursor.close();
        }

        return Observable.create(new Observable.OnSubscribe<List<BRLPSPartnerWiseReceiptBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(partnerWiseReceiptList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

}
