/*
 * Wraps receipt data in RxJava Observables for callers, with one shared instance kept in a static
 * field and built from the application context. All work runs eagerly when a method is called: the
 * save and the database reads go through CBOWiseReceiptPaymentProvider before the Observable
 * exists. Each returned Observable only hands the already computed value to a subscriber, once,
 * then completes. getReceiptDataLoadBean reads three provider cursors and the last transaction
 * date and assembles them into one load bean. The two list methods build a three-entry list of
 * receipt beans with set values.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;

import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Purpose: Exposes receipt data as observables
 * BRLPSRecieptDAO - wraps receipt data for callers
 * CBOWiseReceiptPaymentProvider - Controls insert and lookup of all related receipt data
 */

public class BRLPSRecieptDAO {
    public static final String TAG = BRLPSRecieptDAO.class.getSimpleName();

    private Context mContext;

    /**
     * Holds the one instance handed out by getInstance; it is created lazily on the first call and
     * reused for every later call.
     */
    private static BRLPSRecieptDAO brlpsRecieptDAO = null;

    /**
     * Obtained once in the constructor; every database read and the save in this class go through
     * this provider.
     */
    private CBOWiseReceiptPaymentProvider cboWiseReceiptPaymentProvider;

    /**
     * Getting BRLPSRecieptDAO instance
     *
     * @param mContext
     * @return
     */
    public static BRLPSRecieptDAO getInstance(Context mContext) {
        // Only the first call's context is used; later calls return the existing instance and
        // ignore their argument. Keeping the application context rather than the caller's context
        // stops the long-lived instance from holding a short-lived Activity.
        if (brlpsRecieptDAO == null) {
            brlpsRecieptDAO = new BRLPSRecieptDAO(mContext.getApplicationContext());
        }
        return brlpsRecieptDAO;
    }

    /**
     * BRLPSRecieptDAO consructor
     *
     * @param mContext
     */
    public BRLPSRecieptDAO(Context mContext) {
        super();
        this.mContext = mContext;
        // The constructor is public, so direct construction gives a separate instance with its own
        // provider lookup, outside the shared one.
        cboWiseReceiptPaymentProvider = CBOWiseReceiptPaymentProvider.getInstance(mContext);
    }

    /**
     * Method responsible for saving reciept data
     *
     * @param brlpsRecieptDetailBean
     * @param cboWiseLedgerBeanArrayList
     * @return
     */
    public Observable saveRecieptContent(final BRLPSRecieptDetailBean brlpsRecieptDetailBean,
                                         final List<BRLPSCBOWiseReceiptPaidToBean> cboWiseLedgerBeanArrayList) {
        // Reading the amount here means a null receipt bean throws a NullPointerException before
        // anything is saved.
        printLog("amount:" + brlpsRecieptDetailBean.getAmount());
        // The save runs when this method is called, not on subscribe, and its result is what the
        // Observable emits. An exception from it is thrown to the caller here rather than sent to
        // onError, and subscribing again never saves twice.
        final boolean saved = cboWiseReceiptPaymentProvider.saveReceiptData(brlpsRecieptDetailBean, cboWiseLedgerBeanArrayList);
        // Every subscriber receives the same captured boolean from the single save above.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber subscriber) {
                // The try covers only the two calls on the subscriber, so an exception raised
                // inside the subscriber's own onNext or onCompleted is passed back to that
                // subscriber's onError.
                try {
                    subscriber.onNext(saved);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Method responsible for emitting the given loan bean
     *
     * @return
     */
    public Observable getContent(final BRLPSLoanDistributionBean loanBean) {
        // Emits the passed bean unchanged, null included, to each subscriber and then completes;
        // nothing is read or copied.
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(final Subscriber subscriber) {
                try {
                    subscriber.onNext(loanBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Method responsible for fetching reciept data based on date
     *
     * @param date
     * @return
     */
    public Observable getRecieptDataList(String date) {
        // The list is built before any subscription and captured by the OnSubscribe, so every
        // subscriber receives the same list instance and sees changes an earlier subscriber made
        // to it.
        final List<BRLPSRecieptDetailBean> recieptDetailBeanList = new ArrayList<BRLPSRecieptDetailBean>();
        final BRLPSRecieptDetailBean brlpsRecieptDetailBean = new BRLPSRecieptDetailBean();
        // Three entries are added: VO1 with ledger L001, VO2 with L003 and VO3 with L005, each
        // with amount "1000" held as a string, payment mode "Cash" and "-" for the cheque number
        // and date.
        brlpsRecieptDetailBean.setCboName("VO1");
        brlpsRecieptDetailBean.setRemark("Active");
        brlpsRecieptDetailBean.setLedger("L001");
        brlpsRecieptDetailBean.setCheck_no("-");
        brlpsRecieptDetailBean.setAmount("1000");
        brlpsRecieptDetailBean.setCheck_date("-");
        brlpsRecieptDetailBean.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean);
        BRLPSRecieptDetailBean brlpsRecieptDetailBean1 = new BRLPSRecieptDetailBean();
        brlpsRecieptDetailBean1.setCboName("VO2");
        brlpsRecieptDetailBean1.setRemark("Active");
        brlpsRecieptDetailBean1.setLedger("L003");
        brlpsRecieptDetailBean1.setCheck_no("-");
        brlpsRecieptDetailBean1.setAmount("1000");
        brlpsRecieptDetailBean1.setCheck_date("-");
        brlpsRecieptDetailBean1.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean1);
        BRLPSRecieptDetailBean brlpsRecieptDetailBean2 = new BRLPSRecieptDetailBean();
        brlpsRecieptDetailBean2.setCboName("VO3");
        brlpsRecieptDetailBean2.setRemark("Active");
        brlpsRecieptDetailBean2.setLedger("L005");
        brlpsRecieptDetailBean2.setCheck_no("-");
        brlpsRecieptDetailBean2.setAmount("1000");
        brlpsRecieptDetailBean2.setCheck_date("-");
        brlpsRecieptDetailBean2.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean2);

        // Emits the whole list as a single item rather than one item per receipt.
        return Observable.create(new Observable.OnSubscribe<List<BRLPSRecieptDetailBean>>() {
            @Override
            public void call(final Subscriber subscriber) {
                try {
                    subscriber.onNext(recieptDetailBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }


        });
    }

    // STOCK RECIEPTS


    public Observable getStockRecieptDataList(String date) {
        // Builds the same three entries as getRecieptDataList and emits them the same way, as one
        // list item captured at call time.
        final List<BRLPSRecieptDetailBean> recieptDetailBeanList = new ArrayList<BRLPSRecieptDetailBean>();
        final BRLPSRecieptDetailBean brlpsRecieptDetailBean = new BRLPSRecieptDetailBean();

        brlpsRecieptDetailBean.setCboName("VO1");
        brlpsRecieptDetailBean.setRemark("Active");
        brlpsRecieptDetailBean.setLedger("L001");
        brlpsRecieptDetailBean.setCheck_no("-");
        brlpsRecieptDetailBean.setAmount("1000");
        brlpsRecieptDetailBean.setCheck_date("-");
        brlpsRecieptDetailBean.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean);
        BRLPSRecieptDetailBean brlpsRecieptDetailBean1 = new BRLPSRecieptDetailBean();
        brlpsRecieptDetailBean1.setCboName("VO2");
        brlpsRecieptDetailBean1.setRemark("Active");
        brlpsRecieptDetailBean1.setLedger("L003");
        brlpsRecieptDetailBean1.setCheck_no("-");
        brlpsRecieptDetailBean1.setAmount("1000");
        brlpsRecieptDetailBean1.setCheck_date("-");
        brlpsRecieptDetailBean1.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean1);
        BRLPSRecieptDetailBean brlpsRecieptDetailBean2 = new BRLPSRecieptDetailBean();
        brlpsRecieptDetailBean2.setCboName("VO3");
        brlpsRecieptDetailBean2.setRemark("Active");
        brlpsRecieptDetailBean2.setLedger("L005");
        brlpsRecieptDetailBean2.setCheck_no("-");
        brlpsRecieptDetailBean2.setAmount("1000");
        brlpsRecieptDetailBean2.setCheck_date("-");
        brlpsRecieptDetailBean2.setPayment_mode("Cash");
        recieptDetailBeanList.add(brlpsRecieptDetailBean2);

        return Observable.create(new Observable.OnSubscribe<List<BRLPSRecieptDetailBean>>() {
            @Override
            public void call(final Subscriber subscriber) {
                try {
                    subscriber.onNext(recieptDetailBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }


        });

    }

    /**
     * Method responsible for loading reciept data load bean
     *
     * @param cboId
     * @param voucherTypeId
     * @param cboTypeId
     * @return
     */
    public Observable getReceiptDataLoadBean(String cboId, String voucherTypeId, String cboTypeId) {
        // The three queries and the date lookup all run on the calling thread before this method
        // returns, so a subscriber only receives the finished bean.
        final BRLPSCBOWiseReceiptDataLoadBean brlpscboWiseReceiptDataLoadBean = new BRLPSCBOWiseReceiptDataLoadBean();
        List<BankBean> bankBeanList = new ArrayList<BankBean>();
        BankBean bankBean;
        // Only accounts of the bank account type are requested; the int constant is passed to the
        // provider as its decimal string.
        Cursor cboDetailCursor = cboWiseReceiptPaymentProvider.getBankDetails(cboId
                , Integer.toString(JalvevanConstants.ACC_TYPE_BANK));
        String bankBranchName = "";
        // A null cursor or an empty one, where moveToFirst is false, leaves bankBeanList empty
        // rather than failing.
        if (cboDetailCursor != null && cboDetailCursor.moveToFirst()) {
            do {
                bankBean = new BankBean();
                // Reset for each row so one bank's label does not carry into the next.
                bankBranchName = "";
                // column 8: bank short name, column 6: branch name, column 1: account, column 0: bank id
                if (cboDetailCursor.getString(8) != null) {
                    // The label is built as short name, branch, account, joined with " - ",
                    // skipping a null short name or branch; short name "AB", branch "Main" and
                    // account "0042" give "AB - Main - 0042", and with a null branch "AB - 0042".
                    bankBranchName = bankBranchName
                            + cboDetailCursor.getString(8) + " - ";
                }
                if (cboDetailCursor.getString(6) != null) {
                    bankBranchName = bankBranchName
                            + cboDetailCursor.getString(6) + " - ";
                }
                // The account column has no null check; a null value is appended by string
                // concatenation as the text "null".
                bankBranchName = bankBranchName
                        + cboDetailCursor.getString(1);
                bankBean.setBranchName(bankBranchName);
                bankBean.setBankId(cboDetailCursor.getString(0));
                bankBeanList.add(bankBean);
            } while (cboDetailCursor.moveToNext());
        }
        if (cboDetailCursor != null) {
            // Each cursor is closed as soon as its rows are copied out, before the next query
            // runs.
            cboDetailCursor.close();
        }
        BRLPSCBOWiseReceiptPaidToBean brlpscboWiseReceiptPaidToBean = new BRLPSCBOWiseReceiptPaidToBean();
        List<BRLPSCBOWiseReceiptPaidToBean> brlpscboWiseReceiptPaidToBeanList =
                new ArrayList<BRLPSCBOWiseReceiptPaidToBean>();
        Cursor cboReceivedFromCursor = cboWiseReceiptPaymentProvider.getReceivedFromDetails(cboId, cboTypeId);
        if (cboReceivedFromCursor != null && cboReceivedFromCursor.moveToFirst()) {
            do {
                // column 0: id, column 1: name, column 2: hindi name, column 3: code
                brlpscboWiseReceiptPaidToBean = new BRLPSCBOWiseReceiptPaidToBean();
                // Name and code are joined with a bare "-", unlike the spaced bank label; name
                // "Group A" and code "G7" give "Group A-G7". The Hindi name on the next lines gets
                // the same code suffix, and a null column shows as "null".
                brlpscboWiseReceiptPaidToBean.setCboName(cboReceivedFromCursor
                        .getString(1)
                        + "-"
                        + cboReceivedFromCursor
                        .getString(3));
                brlpscboWiseReceiptPaidToBean.setCboId(cboReceivedFromCursor
                        .getString(0));
                brlpscboWiseReceiptPaidToBean.setCboNameHindi(cboReceivedFromCursor
                        .getString(2)
                        + "-"
                        + cboReceivedFromCursor
                        .getString(3));
                brlpscboWiseReceiptPaidToBeanList.add(brlpscboWiseReceiptPaidToBean);
            } while (cboReceivedFromCursor.moveToNext());
        }
        if (cboReceivedFromCursor != null) {
            cboReceivedFromCursor.close();
        }
        ArrayList<BRLPSLedgerIndexBean> brlpsLedgerIndexBeanArrayList = new ArrayList<BRLPSLedgerIndexBean>();
        BRLPSLedgerIndexBean brlpsLedgerIndexBean = new BRLPSLedgerIndexBean();
        Cursor ledgerCursor = cboWiseReceiptPaymentProvider.getLedgerDetails(cboId, voucherTypeId);
        // As with the bank rows, a null or empty ledger cursor yields an empty ledger list.
        if (ledgerCursor != null && ledgerCursor.moveToFirst()) {
            do {
                // column 0: ledger index, column 1: description, column 2: hindi description
                brlpsLedgerIndexBean = new BRLPSLedgerIndexBean();
                brlpsLedgerIndexBean.setLedgerIndex(ledgerCursor
                        .getString(0));
                brlpsLedgerIndexBean.setLedgerDescription(ledgerCursor
                        .getString(1));
                brlpsLedgerIndexBean.setLedgerDescriptionHindi(ledgerCursor
                        .getString(2));
                brlpsLedgerIndexBeanArrayList.add(brlpsLedgerIndexBean);
            } while (ledgerCursor.moveToNext());
        }
        if (ledgerCursor != null) {
            ledgerCursor.close();
        }
        // The date comes straight from the provider and is stored without any parsing or
        // formatting.
        String lastTransactionDate = cboWiseReceiptPaymentProvider.getLastTransactionDate(cboId);
        brlpscboWiseReceiptDataLoadBean.setLastTransactionDate(lastTransactionDate);
        brlpscboWiseReceiptDataLoadBean.setBankBeanList(bankBeanList);
        brlpscboWiseReceiptDataLoadBean
                .setBrlpscboWiseReceiptPaidToBeanList(brlpscboWiseReceiptPaidToBeanList);
        brlpscboWiseReceiptDataLoadBean.setBrlpsLedgerIndexBeanList(brlpsLedgerIndexBeanArrayList);

        // Emits the bean filled above, holding the bank list, the received-from list, the ledger
        // list and the last transaction date, once per subscriber.
        return Observable.create(new Observable.OnSubscribe<BRLPSCBOWiseReceiptDataLoadBean>() {
            @Override
            public void call(final Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpscboWiseReceiptDataLoadBean);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });
    }


    /**
     * Logging hook; currently does nothing
     *
     * @param msg
     */
    private void printLog(String msg) {
    }
}
