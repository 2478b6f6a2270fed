/*
 * Loads cash and bank accounts and their balances through the contra-entry provider's cursors, and
 * hands each result back as an RxJava Observable. Every query runs synchronously inside the called
 * method, so the caller's thread does the database work. The returned Observable only emits the
 * list already built and then completes. getDataList reads bank accounts and their balances, then
 * cash accounts and the first cash account's balance, all into one bean. getBankBalance fills
 * balances on a list the caller supplies, while getCashBalance queries the cash accounts of one
 * CBO itself; all methods share the one provider held by the instance.
 */
package com.jalvevan.brlps.src.networks.daos.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.provider.contraentry.ContraCashEntryDialogDataLoadProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class ContraCashEntryDialogDataLoadDAO {

    private Context mContext;
    private ContraCashEntryDialogDataLoadProvider contraCashEntryDialogDataLoadProvider;

    public static final String TAG = ContraCashEntryDialogDataLoadDAO.class.getSimpleName();

    /**
     * Shared instance, created on the first getInstance call and reused afterwards.
     */
    private static ContraCashEntryDialogDataLoadDAO contraCashEntryDialogDataLoadDAO = null;

    /**
     * Builds the shared instance from the application context of the first context passed, so an
     * Activity is not held. Later calls return that same instance and ignore their argument.
     */
    public static ContraCashEntryDialogDataLoadDAO getInstance(Context context) {
        if (contraCashEntryDialogDataLoadDAO == null) {
            contraCashEntryDialogDataLoadDAO = new ContraCashEntryDialogDataLoadDAO(context.getApplicationContext());
        }
        return contraCashEntryDialogDataLoadDAO;
    }

    /**
     * Calling the constructor directly makes a separate instance that keeps the given context as
     * is; the provider still comes from its own getInstance.
     */
    public ContraCashEntryDialogDataLoadDAO(Context context) {
        this.mContext = context;
        contraCashEntryDialogDataLoadProvider = ContraCashEntryDialogDataLoadProvider.getInstance(mContext);
    }


    /**
     * Sets a balance on each bean of the given list, using each bean's account id and CBO id and
     * the given date, and emits the beans that got one. The beans are changed in place, not
     * copied. A bean whose balance cursor is null or empty is left out. An empty input list gives
     * an empty list, and a null list throws at isEmpty.
     */
    public Observable getBankBalance(final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList, String sDate) {

        /*
         * loop for bank bean list.
         * check if its not empty and get its details.
         * then set in details on each object and make a new list for that.
         */
        final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();

        if (!brlpsBankPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bBRLPSBankPaymentModeBean : brlpsBankPaymentModeBeanList) {
                // The account id fills both of the first two arguments; what each slot means is
                // set by the provider's query.
                Cursor cBankBalanceCursor = contraCashEntryDialogDataLoadProvider.getCashBankBalance(
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getCboId()),
                       sDate
                );

                // moveToFirst is false for an empty cursor, so the do-while below runs only when
                // there is at least one row.
                if (cBankBalanceCursor != null && cBankBalanceCursor.moveToFirst()) {
                    do {
                        // Column 0 holds the balance. One list entry is added per returned row,
                        // and the bean keeps the value of the last row read.
                        double dCashBankBalance = cBankBalanceCursor.getDouble(0);
                        Log.e(TAG, "bankBalance: " + dCashBankBalance);
                        bBRLPSBankPaymentModeBean.setCashBankBalance(dCashBankBalance);
                        brlpsBankPaymentModeWithBalanceBeanList.add(bBRLPSBankPaymentModeBean);

                    } while (cBankBalanceCursor.moveToNext());
                }
                // Closing here, inside the loop, releases each cursor before the next account is
                // queried.
                if (cBankBalanceCursor != null) {
                    cBankBalanceCursor.close();
                }
            }

        }

        // Nothing is read on subscription, and each subscriber gets the same prebuilt list. An
        // exception thrown while emitting is passed to onError instead of escaping call.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsBankPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception mException) {
                    subscriber.onError(mException);
                }
            }
        });
    }

    /**
     * Looks up the cash-type accounts of sCboId, reads each one's balance at sDate, and emits the
     * accounts that got a balance. If the account query returns no rows, the emitted list is
     * empty.
     */
    public Observable getCashBalance(String sDate, String sCboId) {

        final List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<>();
        final List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeWithBalanceBeanList = new ArrayList<>();

        // Columns 0 to 9 of this cursor map, in order, onto the bean fields set below; the bank
        // read in getDataList uses the same column layout.
        Cursor cCashPaymentModeCursor = contraCashEntryDialogDataLoadProvider.
                getCashBankPaymentModeDetails(sCboId, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        if (cCashPaymentModeCursor != null && cCashPaymentModeCursor.moveToFirst()) {

            do {
                /*
                 * get cash payment mode details and
                 * add them in payment mode list.
                 */
                BRLPSBankPaymentModeBean cBRLPSCashPaymentModeBean = new BRLPSBankPaymentModeBean();
                cBRLPSCashPaymentModeBean.setAccountId(cCashPaymentModeCursor.getInt(0));
                // Column 1 is read as an int here, while getDataList also reads it as a string for
                // the bank display label.
                cBRLPSCashPaymentModeBean.setAccountNumber(cCashPaymentModeCursor.getInt(1));
                cBRLPSCashPaymentModeBean.setAccTypeName(cCashPaymentModeCursor.getString(2));
                cBRLPSCashPaymentModeBean.setAccTypeId(cCashPaymentModeCursor.getInt(3));
                cBRLPSCashPaymentModeBean.setCboId(cCashPaymentModeCursor.getInt(4));
                cBRLPSCashPaymentModeBean.setAccTypeNameHindi(cCashPaymentModeCursor.getString(5));
                cBRLPSCashPaymentModeBean.setBranchName(cCashPaymentModeCursor.getString(6));
                cBRLPSCashPaymentModeBean.setBranchNameHindi(cCashPaymentModeCursor.getString(7));
                cBRLPSCashPaymentModeBean.setBankShortName(cCashPaymentModeCursor.getString(8));
                cBRLPSCashPaymentModeBean.setBankShortNameHindi(cCashPaymentModeCursor.getString(9));
                brlpsCashPaymentModeBeanList.add(cBRLPSCashPaymentModeBean);

            } while (cCashPaymentModeCursor.moveToNext());
        }
        // Closed before the balance loop, so only one cursor is open at a time.
        if (cCashPaymentModeCursor != null) {
            cCashPaymentModeCursor.close();
        }

        if (!brlpsCashPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bBRLPSBankPaymentModeBean : brlpsCashPaymentModeBeanList) {
                // The CBO id comes from each account row's column 4, not from sCboId.
                Cursor cCashBalanceCursor = contraCashEntryDialogDataLoadProvider.getCashBankBalance(
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getCboId()),
                        sDate
                );

                // Same per-row rule as getBankBalance: one list entry per balance row, with the
                // bean holding the last row's value.
                if (cCashBalanceCursor != null && cCashBalanceCursor.moveToFirst()) {
                    do {
                        double dCashBankBalance = cCashBalanceCursor.getDouble(0);
                        Log.e(TAG, "cash Balance: " + dCashBankBalance);
                        bBRLPSBankPaymentModeBean.setCashBankBalance(dCashBankBalance);
                        brlpsCashPaymentModeWithBalanceBeanList.add(bBRLPSBankPaymentModeBean);

                    } while (cCashBalanceCursor.moveToNext());
                }
                if (cCashBalanceCursor != null) {
                    cCashBalanceCursor.close();
                }
            }

        }

        // Emits the prebuilt cash list to each subscriber and completes.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsCashPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception mException) {
                    subscriber.onError(mException);
                }
            }
        });
    }



    /**
     * Returns a one-element list. That bean holds the type 1 accounts with their balances and a
     * single balance for the first type 2 account. Both balances are taken at
     * JalvevanUtils.getCurrentDateForBalance(), not at a passed date.
     */
    public Observable getDataList(String sCBO_ID, String accTypeId,
                                  String sCBOType, String sTheme){
        // Always ends up holding exactly one bean, even when no accounts are found. In that case
        // the bean's bank list is empty and its cash balance is never set.
        final List<ContraCashEntryDialogDataLoadBean> contraCashEntryDialogDataLoadBeanList
                = new ArrayList<>();

        // Bank accounts as read, cash accounts as read, and the bank accounts that received a
        // balance.
        final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList = new ArrayList<>();
        final List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<>();
        final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();

        Cursor cBankPaymentModeCursor = contraCashEntryDialogDataLoadProvider.
                getCashBankPaymentModeDetails(sCBO_ID, Integer.toString(JalvevanConstants.ACC_TYPE_BANK));

        // Reads the bank-type accounts of sCBO_ID into beans, one per row.
        if (cBankPaymentModeCursor!=null && cBankPaymentModeCursor.moveToFirst()){

            do{
                /*
                 * get bank payment mode details and
                 * add them in payment mode list.
                 */
                BRLPSBankPaymentModeBean bBRLPSBankPaymentModeBean = new BRLPSBankPaymentModeBean();
                String sBankShortName, sBankBranchName;

                // Builds a display label from the bank short name (column 8), the branch (column
                // 6) and column 1. For "AB", "North" and "1001" the label is "AB - North - 1001".
                // A null part drops out together with its separator, so a null branch gives "AB -
                // 1001".
                if (cBankPaymentModeCursor.getString(8) != null) {
                    sBankShortName = cBankPaymentModeCursor.getString(8) + " - ";
                } else {
                    sBankShortName = "";
                }

                if (cBankPaymentModeCursor.getString(6) != null) {
                    sBankBranchName = cBankPaymentModeCursor.getString(6) + " - ";
                } else {
                    sBankBranchName = "";
                }

                bBRLPSBankPaymentModeBean.setAccountId(cBankPaymentModeCursor.getInt(0));
                bBRLPSBankPaymentModeBean.setAccountNumber(cBankPaymentModeCursor.getInt(1));
                // Bank accounts take this built label as their type name, whereas cash accounts
                // take column 2 as is.
                bBRLPSBankPaymentModeBean.setAccTypeName(sBankShortName + sBankBranchName + cBankPaymentModeCursor.getString(1));
                bBRLPSBankPaymentModeBean.setAccTypeId(cBankPaymentModeCursor.getInt(3));
                bBRLPSBankPaymentModeBean.setCboId(cBankPaymentModeCursor.getInt(4));
                bBRLPSBankPaymentModeBean.setAccTypeNameHindi(cBankPaymentModeCursor.getString(5));
                bBRLPSBankPaymentModeBean.setBranchName(cBankPaymentModeCursor.getString(6));
                bBRLPSBankPaymentModeBean.setBranchNameHindi(cBankPaymentModeCursor.getString(7));
                bBRLPSBankPaymentModeBean.setBankShortName(cBankPaymentModeCursor.getString(8));
                bBRLPSBankPaymentModeBean.setBankShortNameHindi(cBankPaymentModeCursor.getString(9));
                brlpsBankPaymentModeBeanList.add(bBRLPSBankPaymentModeBean);

            }while (cBankPaymentModeCursor.moveToNext());
        }
        if (cBankPaymentModeCursor != null) {
            cBankPaymentModeCursor.close();
        }


        if (!brlpsBankPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bBRLPSBankPaymentModeBean : brlpsBankPaymentModeBeanList) {
                // Balances here use JalvevanUtils.getCurrentDateForBalance(), so the date comes
                // from that helper rather than from a parameter.
                Cursor cBankBalanceCursor = contraCashEntryDialogDataLoadProvider.getCashBankBalance(
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getAccountId()),
                        Integer.toString(bBRLPSBankPaymentModeBean.getCboId()),
                        JalvevanUtils.getCurrentDateForBalance()
                );

                if (cBankBalanceCursor != null && cBankBalanceCursor.moveToFirst()) {
                    do {
                        double dCashBankBalance = cBankBalanceCursor.getDouble(0);
                        Log.e(TAG, "bankBalance: " + dCashBankBalance);
                        bBRLPSBankPaymentModeBean.setCashBankBalance(dCashBankBalance);
                        brlpsBankPaymentModeWithBalanceBeanList.add(bBRLPSBankPaymentModeBean);

                    } while (cBankBalanceCursor.moveToNext());
                }
                if (cBankBalanceCursor != null) {
                    cBankBalanceCursor.close();
                }
            }

        }


        // The bean takes the bank list before cash is queried; the cash step below only adds a
        // balance to it.
        ContraCashEntryDialogDataLoadBean contraCashEntryDialogDataLoadBean = new ContraCashEntryDialogDataLoadBean();
        contraCashEntryDialogDataLoadBean.setBankPaymentModeList(brlpsBankPaymentModeWithBalanceBeanList);

        Cursor cCashPaymentModeCursor = contraCashEntryDialogDataLoadProvider.
                getCashBankPaymentModeDetails(sCBO_ID, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        if (cCashPaymentModeCursor != null && cCashPaymentModeCursor.moveToFirst()) {

            do {
                /*
                 * get cash payment mode details and
                 * add them in payment mode list.
                 */
                BRLPSBankPaymentModeBean cBRLPSCashPaymentModeBean = new BRLPSBankPaymentModeBean();

                cBRLPSCashPaymentModeBean.setAccountId(cCashPaymentModeCursor.getInt(0));
                cBRLPSCashPaymentModeBean.setAccountNumber(cCashPaymentModeCursor.getInt(1));
                cBRLPSCashPaymentModeBean.setAccTypeName(cCashPaymentModeCursor.getString(2));
                cBRLPSCashPaymentModeBean.setAccTypeId(cCashPaymentModeCursor.getInt(3));
                cBRLPSCashPaymentModeBean.setCboId(cCashPaymentModeCursor.getInt(4));
                cBRLPSCashPaymentModeBean.setAccTypeNameHindi(cCashPaymentModeCursor.getString(5));
                cBRLPSCashPaymentModeBean.setBranchName(cCashPaymentModeCursor.getString(6));
                cBRLPSCashPaymentModeBean.setBranchNameHindi(cCashPaymentModeCursor.getString(7));
                cBRLPSCashPaymentModeBean.setBankShortName(cCashPaymentModeCursor.getString(8));
                cBRLPSCashPaymentModeBean.setBankShortNameHindi(cCashPaymentModeCursor.getString(9));
                brlpsCashPaymentModeBeanList.add(cBRLPSCashPaymentModeBean);

            } while (cCashPaymentModeCursor.moveToNext());
        }
        if (cCashPaymentModeCursor != null) {
            cCashPaymentModeCursor.close();
        }

        //get cash balance of first item position from cash payment mode details list.
        if (!brlpsCashPaymentModeBeanList.isEmpty()) {
            /*
             * get cash payment id from the list and
             * call to the provider function to get cash bank balance.
             */
            String sCashPaymentModeId = Integer.toString(brlpsCashPaymentModeBeanList.get(0).getAccountId());
            // Only the first cash account's id is used. The CBO id is the passed sCBO_ID string
            // rather than the row's column 4, and the other cash accounts get no balance.
            Cursor cCashBankBalanceCursor = contraCashEntryDialogDataLoadProvider.
                    getCashBankBalance(sCashPaymentModeId, sCashPaymentModeId, sCBO_ID,
                            JalvevanUtils.getCurrentDateForBalance()
                    );
            // Each row overwrites the bean's cash balance, so the last row read is the one kept.
            if (cCashBankBalanceCursor != null && cCashBankBalanceCursor.moveToFirst()) {
                do {
                    double dCashBankBalance = cCashBankBalanceCursor.getDouble(0);
                    Log.e(TAG, "cash balance: " + dCashBankBalance);
                    contraCashEntryDialogDataLoadBean.setCashBankBalance(dCashBankBalance);
                } while (cCashBankBalanceCursor.moveToNext());
            }
            if (cCashBankBalanceCursor != null) {
                cCashBankBalanceCursor.close();
            }
        }

        // Added even when both queries were empty, so subscribers can always read index 0.
        contraCashEntryDialogDataLoadBeanList.add(contraCashEntryDialogDataLoadBean);

        // Emits the one-element list and completes.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(contraCashEntryDialogDataLoadBeanList);
                    subscriber.onCompleted();
                } catch (Exception mException) {
                    subscriber.onError(mException);
                }
            }
        });
    }

    /**
     * The body is empty, so anything passed in is discarded.
     */
    private void printLog(String msg) {
    }
}
