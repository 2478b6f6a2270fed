/*
 * Provides contra cash deposit data to callers as RxJava Observables built over values that
 * already exist when each method returns. getContent wraps the bean it is given and emits that
 * same object. getContraCashDepositListContent fills a list with four entries, walks the
 * T_ACC_VOUCHER cursor from ContraCashDepositProvider, and emits the list. The shared instance
 * from getInstance keeps only an application context.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.database.provider.contraentry.ContraCashDepositProvider;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Data access object for ContraCashDepositDAO feature.
 * */
public class ContraCashDepositDAO {

    public static final String TAG = ContraCashDepositDAO.class.getSimpleName();
    /**
     * Created lazily by getInstance and holds the application context of the first caller; later
     * contexts are ignored.
     */
    private static ContraCashDepositDAO contraCashDepositDAO = null;
    private Context mContext;
    /**
     * Obtained once in the constructor and used only by getContraCashDepositListContent.
     */
    private ContraCashDepositProvider contraCashDepositProvider;


    /**
     * This method is used to get the instance of ContraCashDepositDAO
     * @param mContext to get the context of activity
     * @return contraCashDepositDAO
     */
    public static ContraCashDepositDAO getInstance(Context mContext) {

        if(contraCashDepositDAO == null)
            contraCashDepositDAO = new ContraCashDepositDAO(mContext.getApplicationContext());

        return contraCashDepositDAO;
    }

    /**
     * Constructor for the ContraCashDepositDAO class
     * @param context to get the context of activity
     */
    public ContraCashDepositDAO(Context context) {
        // The public constructor stores whatever context it receives; getInstance is the path that
        // passes an application context.
        mContext = context;
        contraCashDepositProvider = ContraCashDepositProvider.getInstance(context);
    }

    /**
     * This method get the details ContraCashDeposit
     * @return contraCashDepositBean with Observable
     */
    public Observable getContent(final ContraCashDepositDialogBean contraCashDepositBean) {

        // No copy is made: subscribers receive the very bean passed in, so later changes to it are
        // visible to them. The parameter is final because the anonymous class captures it.
        return Observable.create(new Observable.OnSubscribe<ContraCashDepositDialogBean>() {
            @Override
            public void call(Subscriber subscriber) {

                try {

                    subscriber.onNext(contraCashDepositBean);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });

    }

    /**
     * This method get the list of ContraCashDeposit entries
     * @return contraCashDepositBeanList with Observable
     */
    public Observable getContraCashDepositListContent(String date) {

        // Captured by the OnSubscribe below without the final modifier, which compiles because the
        // variable is never reassigned.
        List<ContraCashDepositDialogBean> contraCashDepositBeanList = new ArrayList<>();

        // The list is filled with fixed sample entries
        ContraCashDepositDialogBean contraCashDepositBean = new ContraCashDepositDialogBean();
        contraCashDepositBean.setTransactionDate("19/02/2017");
        contraCashDepositBean.setToAccount("Cash Deposit");
        contraCashDepositBean.setAmount("10000");
        contraCashDepositBean.setMeetingDate("19/02/2017");

        // The same bean object is added four times, so the list has size four but one underlying
        // entry; a change to any element shows in all four.
        contraCashDepositBeanList.add(contraCashDepositBean);
        contraCashDepositBeanList.add(contraCashDepositBean);
        contraCashDepositBeanList.add(contraCashDepositBean);
        contraCashDepositBeanList.add(contraCashDepositBean);

        // Rows are read by fixed position. Columns 6, 9 and 10 are not read, and column 11
        // supplies the credit stake holder id.
        Cursor cursor = contraCashDepositProvider.getT_ACC_VOUCHERDetails();
        // A null or empty cursor skips the loop; the close below still runs for any non-null
        // cursor.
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

        // Every subscriber receives the same list instance, followed by onCompleted.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashDepositDialogBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {

                    subscriber.onNext(contraCashDepositBeanList);
                    subscriber.onCompleted();

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }
}
