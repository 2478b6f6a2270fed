/*
 * Supplies payment data for the partner-wise screens as RxJava Observables. getContent re-emits a
 * bean the caller passes in. getPaymentListContent builds a fixed list of payment beans, reads the
 * voucher table through the provider, and then emits the fixed list. getInstance returns one
 * shared instance, built with the first Context given.
 */
package com.jalvevan.brlps.src.networks.daos.partnerwise;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWisePaymentBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWisePaymentProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPartnerWisePaymentDAO {


    public static final String TAG = BRLPSPartnerWisePaymentDAO.class.getSimpleName();

    /**
     * Lazily set by getInstance and never replaced afterwards, so later Context arguments are
     * ignored.
     */
    private static BRLPSPartnerWisePaymentDAO brlpsPartnerWisePaymentDAO = null;
    private Context mContext;
    private BRLPSPartnerWisePaymentProvider brlpsPartnerWisePaymentProvider;


    public static BRLPSPartnerWisePaymentDAO getInstance(Context context) {

        if (brlpsPartnerWisePaymentDAO == null) {
            brlpsPartnerWisePaymentDAO = new BRLPSPartnerWisePaymentDAO(context);
        }
        return brlpsPartnerWisePaymentDAO;

    }


    /**
     * Fetches the provider once; an instance built directly does not replace the shared one.
     */
    public BRLPSPartnerWisePaymentDAO(Context context) {

        this.mContext = context;
        brlpsPartnerWisePaymentProvider = BRLPSPartnerWisePaymentProvider.getInstance(context);

    }



    /**
     * Emits the given bean unchanged once per subscriber, then completes; nothing is read from the
     * database.
     */
    public Observable getContent(final BRLPSPartnerWisePaymentBean brlpsPartnerWisePaymentBean) {



        return Observable.create(new Observable.OnSubscribe<BRLPSPartnerWisePaymentBean>() {

            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsPartnerWisePaymentBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        });

    }



    /**
     * Emits a list of four entries that are all the same BRLPSPartnerWisePaymentBean object with
     * fixed field values, so a change made through any entry shows in all four.
     */
    public Observable getPaymentListContent(String date) {

        List<BRLPSPartnerWisePaymentBean> paymentsBeanList = new ArrayList<>();
        BRLPSPartnerWisePaymentBean paymentBean = new BRLPSPartnerWisePaymentBean();

        paymentBean.setAmount("2000");
        paymentBean.setChequeDate("28/02/2017");
        paymentBean.setChequeNumber("100011");
        paymentBean.setLedgerHead("LO-002");
        paymentBean.setPaymentDate("28/02/2017");
        paymentBean.setPaymentMode("Bank");
        paymentBean.setRemarks("Active");
        paymentBean.setStackHolder("1-Partner");

        paymentsBeanList.add(paymentBean);
        paymentsBeanList.add(paymentBean);
        paymentsBeanList.add(paymentBean);
        paymentsBeanList.add(paymentBean);



        // Voucher rows map columns 0 to 5, 7, 8 and 11 onto a receipt-dialog bean, and columns 6,
        // 9 and 10 are not read. The cursor is closed before the Observable is built.
        Cursor cursor = brlpsPartnerWisePaymentProvider.getT_ACC_VOUCHERDetails();
        //cursor is not null
        if (cursor != null && cursor.moveToFirst()) {
            do {
                BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean = new BRLPSPartnerWiseReceiptDialogBean();

                brlpsPartnerWiseReceiptDialogBean.setVoucherId(cursor.getString(0));
                brlpsPartnerWiseReceiptDialogBean.setVoucherDate(cursor.getString(1));
                brlpsPartnerWiseReceiptDialogBean.setCBOId(cursor.getString(2));
                brlpsPartnerWiseReceiptDialogBean.setDebitAccount(cursor.getString(3));
                brlpsPartnerWiseReceiptDialogBean.setCreditAccount(cursor.getString(4));
                brlpsPartnerWiseReceiptDialogBean.setRemarks(cursor.getString(5));
                brlpsPartnerWiseReceiptDialogBean.setDebitStakeHolderId(cursor.getString(7));
                brlpsPartnerWiseReceiptDialogBean.setVoucherTypeId(cursor.getString(8));
                brlpsPartnerWiseReceiptDialogBean.setCreditStakeHolderId(cursor.getString(11));

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }


        // The list was built when getPaymentListContent ran; subscribing only hands it on, and
        // onError fires only if onNext or onCompleted throws.
        return Observable.create(new Observable.OnSubscribe<List<BRLPSPartnerWisePaymentBean>>() {

            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(paymentsBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        });

    }



}
