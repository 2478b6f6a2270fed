/*
 * Loads, through the partner-wise provider's cursor queries, the account, balance, ledger-head and
 * counterparty lists that a partner-wise entry dialog needs, and hands each result back wrapped in
 * an RxJava Observable. getBankBalance and getCashBalance attach a balance to payment-mode beans
 * by querying getCashBankBalance once per account. getDataList runs the bank, ledger-head,
 * partner, other-party, cash-balance and last-date queries in a fixed order and packs the results
 * into one bean. Every query runs synchronously when the method is called, not on subscribe, and
 * the Observable only re-emits the list already built. getInstance keeps one shared instance,
 * holding the first Context and provider it was built with.
 */
package com.jalvevan.brlps.src.networks.daos.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.AccountIndexBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseDialogDataLoadBean;
import com.jalvevan.brlps.src.database.provider.partnerwise.BRLPSPartnerWiseDialogDataLoadProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPartnerWiseDialogDataLoadDAO {
    /**
     * Log tag for the balance values logged in getBankBalance and getCashBalance.
     */
    public static final String TAG = BRLPSPartnerWiseDialogDataLoadDAO.class.getSimpleName();
    /**
     * Shared instance, created lazily by getInstance; once set it is never replaced, so later
     * calls ignore their Context argument.
     */
    private static BRLPSPartnerWiseDialogDataLoadDAO brlpsPartnerWiseDialogDataLoadDAO = null;
    private Context mContext;
    /**
     * Source of every Cursor this class reads; obtained once in the constructor from the
     * provider's own getInstance.
     */
    private BRLPSPartnerWiseDialogDataLoadProvider brlpsPartnerWiseDialogDataLoadProvider;

    /**
     * Returns the shared DAO, building it on the first call only; the Context of that first call
     * is the one kept for the life of the instance.
     */
    public static BRLPSPartnerWiseDialogDataLoadDAO getInstance(Context context) {
        if (brlpsPartnerWiseDialogDataLoadDAO == null) {
            brlpsPartnerWiseDialogDataLoadDAO = new BRLPSPartnerWiseDialogDataLoadDAO(context);
        }
        return brlpsPartnerWiseDialogDataLoadDAO;
    }

    /**
     * Public, so a caller can also build a separate instance; such an instance is not stored in
     * the shared field, though it still uses the provider returned by the provider's getInstance.
     */
    public BRLPSPartnerWiseDialogDataLoadDAO(Context context) {

        this.mContext = context;
        brlpsPartnerWiseDialogDataLoadProvider = BRLPSPartnerWiseDialogDataLoadProvider.getInstance(context);
    }

    /**
     * Fills in balances as of currentDate for beans the caller has already loaded. For each bean
     * it passes the account id as both the first and second argument of getCashBankBalance,
     * together with the bean's CBO id. Beans are changed in place, and the returned list holds
     * those same objects rather than copies made here. An empty input list gives an Observable
     * that emits an empty list.
     */
    public Observable getBankBalance(List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList, String currentDate) {
        final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();

        if (!brlpsBankPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bankBeanBalance : brlpsBankPaymentModeBeanList) {
                Cursor bankBalanceCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankBalance(Integer.toString(bankBeanBalance.getAccountId()), Integer.toString(bankBeanBalance.getAccountId()), Integer.toString(bankBeanBalance.getCboId()), currentDate);
                // A bean whose balance query returns null or no rows is left out of the result.
                // One whose query returns several rows is added once per row and ends with the
                // last row's value: rows 500.0 and 750.0 give two entries of the same bean, both
                // showing 750.0.
                if (bankBalanceCursor != null && bankBalanceCursor.moveToFirst()) {
                    do {
                        double bankBalance = bankBalanceCursor.getDouble(0);

                        Log.e(TAG, "bankBalance: " + bankBalance);

                        bankBeanBalance.setCashBankBalance(bankBalance);
                        brlpsBankPaymentModeWithBalanceBeanList.add(bankBeanBalance);

                    } while (bankBalanceCursor.moveToNext());
                }
                // Closed after each account, so at most one balance cursor is open at a time.
                if (bankBalanceCursor != null) bankBalanceCursor.close();
            }
        }

        // The list was fully built above, so subscribing does no database work; every subscriber
        // receives the same list instance, and onError is reached only if onNext or onCompleted
        // throws.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {

            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsBankPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        });

    }

    /**
     * Two-step lookup for one CBO. It first reads that CBO's accounts of type ACC_TYPE_CASH into
     * new beans, then queries a balance for each as of currentDate. The output follows the same
     * rules as getBankBalance: accounts without balance rows are dropped, and a multi-row result
     * adds the bean more than once.
     */
    public Observable getCashBalance(String currentDate, final String CBOId) {


        List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<>();
        final List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeWithBalanceBeanList = new ArrayList<>();

        Cursor cashPaymentModeDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankPaymentModeDetails(CBOId, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        //cursor is not null
        if (cashPaymentModeDetailCursor != null && cashPaymentModeDetailCursor.moveToFirst()) {
            do {
                BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();
                // Columns 0 to 9 map, in order, to id, number, type name, type id, CBO id, Hindi
                // type name, branch, Hindi branch, bank short name and Hindi short name; the query
                // must keep this column order.
                brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor.getInt(0));
                brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor.getInt(1));
                brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor.getString(2));
                brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor.getInt(3));
                brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor.getInt(4));
                brlpsCashPaymentModeBean.setAccTypeNameHindi(cashPaymentModeDetailCursor.getString(5));
                brlpsCashPaymentModeBean.setBranchName(cashPaymentModeDetailCursor.getString(6));
                brlpsCashPaymentModeBean.setBranchNameHindi(cashPaymentModeDetailCursor.getString(7));
                brlpsCashPaymentModeBean.setBankShortName(cashPaymentModeDetailCursor.getString(8));
                brlpsCashPaymentModeBean.setBankShortNameHindi(cashPaymentModeDetailCursor.getString(9));

                brlpsCashPaymentModeBeanList.add(brlpsCashPaymentModeBean);
            } while (cashPaymentModeDetailCursor.moveToNext());
        }
        if (cashPaymentModeDetailCursor != null) cashPaymentModeDetailCursor.close();

        if (!brlpsCashPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean cashBeanBalance : brlpsCashPaymentModeBeanList) {
                // The CBO id passed here comes from each bean's column 4, not from the CBOId
                // argument.
                Cursor cashBalanceCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankBalance(Integer.toString(cashBeanBalance.getAccountId()), Integer.toString(cashBeanBalance.getAccountId()), Integer.toString(cashBeanBalance.getCboId()), currentDate);
                if (cashBalanceCursor != null && cashBalanceCursor.moveToFirst()) {
                    do {
                        double cashBalance = cashBalanceCursor.getDouble(0);
                        Log.e(TAG, "cash Balance: " + cashBalance);
                        cashBeanBalance.setCashBankBalance(cashBalance);
                        brlpsCashPaymentModeWithBalanceBeanList.add(cashBeanBalance);

                    } while (cashBalanceCursor.moveToNext());
                }
                if (cashBalanceCursor != null) cashBalanceCursor.close();
            }
        }
        // Emits the finished list to each subscriber without re-querying.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {

            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsCashPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        });

    }


    /**
     * Collects everything the partner-wise dialog shows into one
     * BRLPSPartnerWiseDialogDataLoadBean and emits it as a one-element list. Balances are taken at
     * JalvevanUtils.getCurrentDateForBalance(), not at a date from the caller. voucherTypeID filters
     * only the two ledger-head queries.
     */
    public Observable getDataList(final String cboID, String voucherTypeID) {

        // Ends up holding exactly one combined bean, which is added just before the Observable is
        // created.
        List<BRLPSPartnerWiseDialogDataLoadBean> brlpsPartnerWiseDialogDataLoadBeanList = new ArrayList<>();

        List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<>();
        // Receives only the bank beans that got at least one balance row; this list, not
        // brlpsBankPaymentModeBeanList, is what the combined bean carries.
        List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();
        ArrayList<AccountIndexBean> brlpsLedgerHeadForPartnerBeanList = new ArrayList<>();
        List<AccountIndexBean> brlpsLedgerHeadForOtherBeanList = new ArrayList<>();
        List<BRLPSPartnerBean> brlpsRecdFromPartnerBeanList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> brlpsRecdFromOtherBeanList = new ArrayList<>();

        // First step of the fixed sequence: bank accounts, their balances, two ledger-head lists,
        // partners, other parties, cash balance, then last transaction date.
        Cursor bankPaymentModeDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankPaymentModeDetails(cboID, Integer.toString(JalvevanConstants.ACC_TYPE_BANK));
        //cursor is not null
        if (bankPaymentModeDetailCursor != null && bankPaymentModeDetailCursor.moveToFirst()) {
            do {

                String bankShortName;
                String branchName;
                // Builds the bank display label from optional parts, each followed by " - " only
                // when it is not null. For example, short name "XB", branch "Main" and column 1
                // "1001" give "XB - Main - 1001", and a null short name gives "Main - 1001".
                if (bankPaymentModeDetailCursor.getString(8) != null)
                    bankShortName = bankPaymentModeDetailCursor.getString(8) + " - ";
                else
                    bankShortName = "";

                if (bankPaymentModeDetailCursor.getString(6) != null)
                    branchName = bankPaymentModeDetailCursor.getString(6) + " - ";
                else
                    branchName = "";


                BRLPSBankPaymentModeBean brlpsBankPaymentModeBean = new BRLPSBankPaymentModeBean();
                brlpsBankPaymentModeBean.setAccountId(bankPaymentModeDetailCursor.getInt(0));
                brlpsBankPaymentModeBean.setAccountNumber(bankPaymentModeDetailCursor.getInt(1));
                // Unlike the cash path, the type name here is the composed label rather than
                // column 2; column 1 is read both as an int for the account number and as a string
                // for the label.
                brlpsBankPaymentModeBean.setAccTypeName(bankShortName + branchName + bankPaymentModeDetailCursor.getString(1));

                brlpsBankPaymentModeBean.setAccTypeId(bankPaymentModeDetailCursor.getInt(3));
                brlpsBankPaymentModeBean.setCboId(bankPaymentModeDetailCursor.getInt(4));
                brlpsBankPaymentModeBean.setAccTypeNameHindi(bankPaymentModeDetailCursor.getString(5));
                brlpsBankPaymentModeBean.setBranchName(bankPaymentModeDetailCursor.getString(6));
                brlpsBankPaymentModeBean.setBranchNameHindi(bankPaymentModeDetailCursor.getString(7));
                brlpsBankPaymentModeBean.setBankShortName(bankPaymentModeDetailCursor.getString(8));
                brlpsBankPaymentModeBean.setBankShortNameHindi(bankPaymentModeDetailCursor.getString(9));

                brlpsBankPaymentModeBeanList.add(brlpsBankPaymentModeBean);
            } while (bankPaymentModeDetailCursor.moveToNext());
        }
        if (bankPaymentModeDetailCursor != null) bankPaymentModeDetailCursor.close();

        if (!brlpsBankPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bankBeanBalance : brlpsBankPaymentModeBeanList) {
                // Balances here are taken at JalvevanUtils.getCurrentDateForBalance(), with the
                // same drop-or-repeat rules per row as in getBankBalance.
                Cursor bankBalanceCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankBalance(Integer.toString(bankBeanBalance.getAccountId()), Integer.toString(bankBeanBalance.getAccountId()), Integer.toString(bankBeanBalance.getCboId()), JalvevanUtils.getCurrentDateForBalance());
                if (bankBalanceCursor != null && bankBalanceCursor.moveToFirst()) {
                    do {
                        bankBeanBalance.setCashBankBalance(bankBalanceCursor.getDouble(0));
                        brlpsBankPaymentModeWithBalanceBeanList.add(bankBeanBalance);

                    } while (bankBalanceCursor.moveToNext());
                }
                if (bankBalanceCursor != null) bankBalanceCursor.close();
            }
        }

        // Columns 0 to 2 are the ledger index id, description and Hindi description; both
        // ledger-head queries share this layout.
        Cursor ledgerHeadForPartnerDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getLedgerHeadForPartnerDetails(cboID, voucherTypeID);

        if (ledgerHeadForPartnerDetailCursor != null && ledgerHeadForPartnerDetailCursor.moveToFirst()) {
            do {
                AccountIndexBean brplsLedgerHeadForPartnerBean = new AccountIndexBean();
                brplsLedgerHeadForPartnerBean.setLedgerIndexId(ledgerHeadForPartnerDetailCursor.getInt(0));
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescription(ledgerHeadForPartnerDetailCursor.getString(1));
                brplsLedgerHeadForPartnerBean.setLedgerIndexDescriptionHindi(ledgerHeadForPartnerDetailCursor.getString(2));
                brlpsLedgerHeadForPartnerBeanList.add(brplsLedgerHeadForPartnerBean);
            } while (ledgerHeadForPartnerDetailCursor.moveToNext());

        }
        if (ledgerHeadForPartnerDetailCursor != null) ledgerHeadForPartnerDetailCursor.close();

        Cursor ledgerHeadForOtherDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getLedgerHeadForOtherDetails(cboID, voucherTypeID);

        if (ledgerHeadForOtherDetailCursor != null && ledgerHeadForOtherDetailCursor.moveToFirst()) {
            do {
                AccountIndexBean brplsLedgerHeadForOtherBean = new AccountIndexBean();
                brplsLedgerHeadForOtherBean.setLedgerIndexId(ledgerHeadForOtherDetailCursor.getInt(0));
                brplsLedgerHeadForOtherBean.setLedgerIndexDescription(ledgerHeadForOtherDetailCursor.getString(1));
                brplsLedgerHeadForOtherBean.setLedgerIndexDescriptionHindi(ledgerHeadForOtherDetailCursor.getString(2));
                brlpsLedgerHeadForOtherBeanList.add(brplsLedgerHeadForOtherBean);
            } while (ledgerHeadForOtherDetailCursor.moveToNext());

        }
        if (ledgerHeadForOtherDetailCursor != null) ledgerHeadForOtherDetailCursor.close();


        // Partner rows carry id, name, Hindi name, type and Hindi type in columns 0 to 4.
        Cursor recdFromPartnerDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getReceivedFromPartnerDetails(cboID);
        //cursor is not null
        if (recdFromPartnerDetailCursor != null && recdFromPartnerDetailCursor.moveToFirst()) {
            do {
                BRLPSPartnerBean brlpsPartnerBean = new BRLPSPartnerBean();
                brlpsPartnerBean.setPartnerId(recdFromPartnerDetailCursor.getInt(0));
                brlpsPartnerBean.setPartnerName(recdFromPartnerDetailCursor.getString(1));
                brlpsPartnerBean.setPartnerNameHindi(recdFromPartnerDetailCursor.getString(2));
                brlpsPartnerBean.setPartnerType(recdFromPartnerDetailCursor.getString(3));
                brlpsPartnerBean.setPartnerTypeHindi(recdFromPartnerDetailCursor.getString(4));
                brlpsRecdFromPartnerBeanList.add(brlpsPartnerBean);
            } while (recdFromPartnerDetailCursor.moveToNext());
        }
        if (recdFromPartnerDetailCursor != null) recdFromPartnerDetailCursor.close();

        // Other-party rows use a shorter layout than the payment-mode query, with columns 0 to 7
        // and no type id or CBO id, so those two fields are not set here.
        Cursor brlpsRecdFromOtherDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getReceivedFromOtherDetails(cboID);
        //cursor is not null
        if (brlpsRecdFromOtherDetailCursor != null && brlpsRecdFromOtherDetailCursor.moveToFirst()) {
            do {
                BRLPSBankPaymentModeBean brlpsRecdFromOtherBean = new BRLPSBankPaymentModeBean();
                brlpsRecdFromOtherBean.setAccountId(brlpsRecdFromOtherDetailCursor.getInt(0));
                brlpsRecdFromOtherBean.setAccountNumber(brlpsRecdFromOtherDetailCursor.getInt(1));
                brlpsRecdFromOtherBean.setAccTypeName(brlpsRecdFromOtherDetailCursor.getString(2));
                brlpsRecdFromOtherBean.setAccTypeNameHindi(brlpsRecdFromOtherDetailCursor.getString(3));
                brlpsRecdFromOtherBean.setBranchName(brlpsRecdFromOtherDetailCursor.getString(4));
                brlpsRecdFromOtherBean.setBranchNameHindi(brlpsRecdFromOtherDetailCursor.getString(5));
                brlpsRecdFromOtherBean.setBankShortName(brlpsRecdFromOtherDetailCursor.getString(6));
                brlpsRecdFromOtherBean.setBankShortNameHindi(brlpsRecdFromOtherDetailCursor.getString(7));
                brlpsRecdFromOtherBeanList.add(brlpsRecdFromOtherBean);
            } while (brlpsRecdFromOtherDetailCursor.moveToNext());
        }
        if (brlpsRecdFromOtherDetailCursor != null) brlpsRecdFromOtherDetailCursor.close();

        // All five lists are attached before the cash lookup, which adds only a single balance
        // value to this bean.
        BRLPSPartnerWiseDialogDataLoadBean brlpsPartnerWiseDialogDataLoadBean = new BRLPSPartnerWiseDialogDataLoadBean();
        brlpsPartnerWiseDialogDataLoadBean.setBrlpsBankPaymentModeBeanList(brlpsBankPaymentModeWithBalanceBeanList);
        brlpsPartnerWiseDialogDataLoadBean.setBrlpsLedgerHeadForPartnerBeanList(brlpsLedgerHeadForPartnerBeanList);
        brlpsPartnerWiseDialogDataLoadBean.setBrlpsLedgerHeadForOtherBeanList(brlpsLedgerHeadForOtherBeanList);
        brlpsPartnerWiseDialogDataLoadBean.setBrlpsPartnerBeanList(brlpsRecdFromPartnerBeanList);
        brlpsPartnerWiseDialogDataLoadBean.setBrlpsOtherBeanList(brlpsRecdFromOtherBeanList);


        //Get Cash Balance
        Cursor cashPaymentModeDetailCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankPaymentModeDetails(cboID, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

        //cursor is not null
        if (cashPaymentModeDetailCursor != null && cashPaymentModeDetailCursor.moveToFirst()) {
            // Same column mapping as in getCashBalance; these beans are used only to pick the
            // account whose balance is read below.
            do {
                BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();
                brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor.getInt(0));
                brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor.getInt(1));
                brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor.getString(2));
                brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor.getInt(3));
                brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor.getInt(4));
                brlpsCashPaymentModeBean.setAccTypeNameHindi(cashPaymentModeDetailCursor.getString(5));
                brlpsCashPaymentModeBean.setBranchName(cashPaymentModeDetailCursor.getString(6));
                brlpsCashPaymentModeBean.setBranchNameHindi(cashPaymentModeDetailCursor.getString(7));
                brlpsCashPaymentModeBean.setBankShortName(cashPaymentModeDetailCursor.getString(8));
                brlpsCashPaymentModeBean.setBankShortNameHindi(cashPaymentModeDetailCursor.getString(9));

                brlpsCashPaymentModeBeanList.add(brlpsCashPaymentModeBean);
            } while (cashPaymentModeDetailCursor.moveToNext());
        }
        if (cashPaymentModeDetailCursor != null) cashPaymentModeDetailCursor.close();

        // Only the first cash account is used: its id is passed as both account arguments,
        // together with the cboID argument. If the cursor has several rows, the last one's value
        // is what setCashBankBalance keeps. With no cash account, the bean's cash balance is not
        // set here.
        if (!brlpsCashPaymentModeBeanList.isEmpty()) {
            String debitCreditAccountId = Integer.toString(brlpsCashPaymentModeBeanList.get(0).getAccountId());
            Cursor cashBankBalanceCursor = brlpsPartnerWiseDialogDataLoadProvider.getCashBankBalance(debitCreditAccountId, debitCreditAccountId, cboID, JalvevanUtils.getCurrentDateForBalance());
            if (cashBankBalanceCursor != null && cashBankBalanceCursor.moveToFirst()) {
                do {
                    brlpsPartnerWiseDialogDataLoadBean.setCashBankBalance(cashBankBalanceCursor.getDouble(0));
                } while (cashBankBalanceCursor.moveToNext());
            }
            if (cashBankBalanceCursor != null) cashBankBalanceCursor.close();
        }

        // Stored exactly as the provider returns it, without parsing or formatting.
        String lastTransactionDate = brlpsPartnerWiseDialogDataLoadProvider.getLastTransactionDate(cboID);
        brlpsPartnerWiseDialogDataLoadBean.setLastTransactionDate(lastTransactionDate);

        brlpsPartnerWiseDialogDataLoadBeanList.add(brlpsPartnerWiseDialogDataLoadBean);

        // All queries above have already run on the calling thread; the Observable emits the
        // one-element list to each subscriber.
        return Observable.create(new Observable.OnSubscribe<List<BRLPSPartnerWiseDialogDataLoadBean>>() {

            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsPartnerWiseDialogDataLoadBeanList);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    subscriber.onError(e);
                }

            }
        });
    }

    private void printLog(String s) {
    }
}
