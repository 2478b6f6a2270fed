/*
 * Wraps ContraCashWithdrawalDialogBean data in RxJava Observables. getContent emits the bean it is
 * given. getContraCashWithdrawalListContent builds a list of fixed values and reads the provider's
 * voucher cursor before returning. A single instance is created on first use and holds the
 * provider.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.database.provider.contraentry.ContraCashWithdrawalProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ContraCashWithdrawalDAO {

    private Context mContext;
    private ContraCashWithdrawalProvider contraCashWithdrawalProvider;

    public static final String TAG = ContraCashWithdrawalDAO.class.getSimpleName();

    private static ContraCashWithdrawalDAO contraCashWithdrawalDAO = null;

    /**
     * Uses the application context of the first caller; later calls return that instance
     * regardless of their argument.
     */
    public static ContraCashWithdrawalDAO getInstance(Context context) {
        if (contraCashWithdrawalDAO == null) {
            contraCashWithdrawalDAO = new ContraCashWithdrawalDAO(context.getApplicationContext());
        }
        return contraCashWithdrawalDAO;
    }

    public ContraCashWithdrawalDAO(Context context) {
        this.mContext = context;
        contraCashWithdrawalProvider = ContraCashWithdrawalProvider.getInstance(mContext);
    }

    /**
     * Emits the passed bean unchanged to each subscriber and completes; no database access happens
     * here.
     */
    public Observable getContent(final ContraCashWithdrawalDialogBean contraCashWithdrawalBean) {

        return Observable.create(new Observable.OnSubscribe<ContraCashWithdrawalDialogBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(contraCashWithdrawalBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    public Observable getContraCashWithdrawalListContent(String date) {
        // The list holds four references to the one bean built below, so changing a field on any
        // entry changes all four.
        final List<ContraCashWithdrawalDialogBean> contraCashWithdrawalBeanList = new ArrayList<>();
        ContraCashWithdrawalDialogBean contraCashWithdrawalBean = new ContraCashWithdrawalDialogBean();
        // Fixed values: every entry shows the same dates, the amount "10000" and the cheque number
        // "100001".
        contraCashWithdrawalBean.setTransactionDate("19/02/2017");
        contraCashWithdrawalBean.setFromAccount("Cash Withdrawal");
        contraCashWithdrawalBean.setAmount("10000");
        contraCashWithdrawalBean.setChequeDate("19/02/2017");
        contraCashWithdrawalBean.setChequeNumber("100001");
        contraCashWithdrawalBean.setMeetingDate("19/02/2017");

        contraCashWithdrawalBeanList.add(contraCashWithdrawalBean);

        contraCashWithdrawalBeanList.add(contraCashWithdrawalBean);

        contraCashWithdrawalBeanList.add(contraCashWithdrawalBean);

        contraCashWithdrawalBeanList.add(contraCashWithdrawalBean);


        // Each row's columns 0 to 5, 7, 8 and 11 are read as strings into a new partner-wise
        // receipt bean.
        Cursor t_ACC_VOUCHERCursor =
                contraCashWithdrawalProvider.getT_ACC_VOUCHERDetails();

        if (null != t_ACC_VOUCHERCursor && t_ACC_VOUCHERCursor.moveToFirst()) {
            do {
                BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean = new BRLPSPartnerWiseReceiptDialogBean();
                brlpsPartnerWiseReceiptDialogBean.setVoucherId(t_ACC_VOUCHERCursor.getString(0));
                brlpsPartnerWiseReceiptDialogBean.setVoucherDate(t_ACC_VOUCHERCursor.getString(1));
                brlpsPartnerWiseReceiptDialogBean.setCBOId(t_ACC_VOUCHERCursor.getString(2));
                brlpsPartnerWiseReceiptDialogBean.setDebitAccount(t_ACC_VOUCHERCursor.getString(3));
                brlpsPartnerWiseReceiptDialogBean.setCreditAccount(t_ACC_VOUCHERCursor.getString(4));
                brlpsPartnerWiseReceiptDialogBean.setRemarks(t_ACC_VOUCHERCursor.getString(5));
                brlpsPartnerWiseReceiptDialogBean.setDebitStakeHolderId(t_ACC_VOUCHERCursor.getString(7));
                brlpsPartnerWiseReceiptDialogBean.setVoucherTypeId(t_ACC_VOUCHERCursor.getString(8));
                brlpsPartnerWiseReceiptDialogBean.setCreditStakeHolderId(t_ACC_VOUCHERCursor.getString(11));
            } while (t_ACC_VOUCHERCursor.moveToNext());
        }
        // Closed whether or not any row was read.
        if (null != t_ACC_VOUCHERCursor) {
            t_ACC_VOUCHERCursor.close();
        }


        // Emits the four-entry list and completes; an exception while emitting goes to onError.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashWithdrawalDialogBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(contraCashWithdrawalBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

}
