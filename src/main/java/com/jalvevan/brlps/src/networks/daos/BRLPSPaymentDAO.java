/*
 * Loads and saves CBO-wise payment data through a CBOWiseReceiptPaymentProvider that each instance
 * gets once, in its constructor. Each public method does its database reads, or for the save its
 * write, at once on the calling thread. It copies cursor rows into bean lists, closes each cursor
 * it opens, and then returns an Observable that emits the prepared value once and completes.
 * getPaymentDataLoadBean gathers bank accounts and their balances, the cash balance, paid-to
 * entries, ledger entries and the last transaction date into one load bean. getBankBalance and
 * getCashBalance work out balances again for a chosen date, and getInstance hands out one shared
 * instance.
 */
package com.jalvevan.brlps.src.networks.daos;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentDataLoadBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSLedgerIndexBean;
import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.BRLPSLoginResponseBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.BankBean;
import com.jalvevan.brlps.src.beans.contraentry.ContraCashEntryDialogDataLoadBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.provider.CBOWiseReceiptPaymentProvider;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class BRLPSPaymentDAO {

    /**
     * Log tag taken from the class name; the balance logging in getBankBalance and getCashBalance
     * writes under it.
     */
    public static final String TAG = BRLPSPaymentDAO.class.getSimpleName();
    /**
     * Shared instance, created lazily by getInstance; it stays null until the first call.
     */
    private static BRLPSPaymentDAO brlpsPaymentDAO = null;
    /**
     * Source of every cursor and of the save; it is set once in the constructor.
     */
    private CBOWiseReceiptPaymentProvider mCBOWiseReceiptPaymentProvider;
    private Context mContext;

    /**
     * Creates the instance on the first call only, so the context passed on later calls is
     * ignored. It stores the application context, which lives as long as the process, so the
     * shared instance does not keep an activity's context alive.
     */
    public static BRLPSPaymentDAO getInstance(Context mContext) {
        if (brlpsPaymentDAO == null) {
            brlpsPaymentDAO = new BRLPSPaymentDAO(mContext.getApplicationContext());
        }
        return brlpsPaymentDAO;
    }

    /**
     * Public, so callers can also build separate instances outside getInstance; each one asks the
     * provider class for a provider using the context given here.
     */
    public BRLPSPaymentDAO(Context mContext) {
        this.mContext = mContext;
        mCBOWiseReceiptPaymentProvider = CBOWiseReceiptPaymentProvider.getInstance(mContext);
    }

    /**
     * Does no database work: each subscriber gets the given receipt bean unchanged, then
     * completion.
     */
    public Observable getContent(final BRLPSRecieptDetailBean recieptDetailBean) {
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(recieptDetailBean);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    /**
     * Touches no database, and each subscriber receives true and then completion. A null bean
     * fails here with a NullPointerException from getAmount, before any Observable exists.
     */
    public Observable getPaymentContent(final BRLPSPaymentDetailBean paymentDetailBean) {
        printLog("amount:" + paymentDetailBean.getAmount());
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(true);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    public Observable savePaymentContent(final BRLPSPaymentDetailBean paymentDetailBean,final List<BRLPSCBOWisePaymentPaidToBean> cboWiseLedgerBeanArrayList) {
        // The save runs here, when this method is called, not when the Observable is subscribed.
        // It runs even if nobody subscribes, and an exception from it is thrown to the caller
        // instead of reaching onError. The Observable emits the save's result.
        final boolean saved = mCBOWiseReceiptPaymentProvider.savePaymentData(paymentDetailBean, cboWiseLedgerBeanArrayList);

        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(saved);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    /**
     * Same pattern as the receipt overload: the loan bean is emitted unchanged, then completion.
     */
    public Observable getContent(final BRLPSLoanDistributionBean loanBean) {
        return Observable.create(new Observable.OnSubscribe<BRLPSLoginResponseBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(loanBean);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    /**
     * The date argument is not read. The list is built from three fixed cash rows (VO1/L001,
     * VO2/L003, VO3/L005, each with amount "1000"), and every subscriber gets the same list
     * object.
     */
    public Observable getPaymentDataList(String date) {
        final List<BRLPSPaymentDetailBean> brlpsPaymentDetailBeen = new ArrayList<>();
        BRLPSPaymentDetailBean paymentDetailBean = new BRLPSPaymentDetailBean();
        paymentDetailBean.setCbo("VO1");
        paymentDetailBean.setRemark("Active");
        paymentDetailBean.setLedger("L001");
        paymentDetailBean.setCheck_no("-");
        paymentDetailBean.setAmount("1000");
        paymentDetailBean.setCheck_date("-");
        paymentDetailBean.setPayment_mode("Cash");
        brlpsPaymentDetailBeen.add(paymentDetailBean);

        paymentDetailBean = new BRLPSPaymentDetailBean();
        paymentDetailBean.setCbo("VO2");
        paymentDetailBean.setRemark("Active");
        paymentDetailBean.setLedger("L003");
        paymentDetailBean.setCheck_no("-");
        paymentDetailBean.setAmount("1000");
        paymentDetailBean.setCheck_date("-");
        paymentDetailBean.setPayment_mode("Cash");
        brlpsPaymentDetailBeen.add(paymentDetailBean);

        paymentDetailBean = new BRLPSPaymentDetailBean();
        paymentDetailBean.setCbo("VO3");
        paymentDetailBean.setRemark("Active");
        paymentDetailBean.setLedger("L005");
        paymentDetailBean.setCheck_no("-");
        paymentDetailBean.setAmount("1000");
        paymentDetailBean.setCheck_date("-");
        paymentDetailBean.setPayment_mode("Cash");
        brlpsPaymentDetailBeen.add(paymentDetailBean);

        return Observable.create(new Observable.OnSubscribe<List<BRLPSPaymentDetailBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsPaymentDetailBeen);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    /**
     * Runs its provider queries in this order: bank accounts, their balances, cash accounts, the
     * cash balance, paid-to entries, ledger entries and the last transaction date. It fills one
     * load bean before the Observable is built, so an exception from any query reaches the caller
     * directly rather than onError.
     */
    public Observable getPaymentDataLoadBean(final String selectedCboId, String date, final String voucherTypeId, final String selectedCBOTypeId) {
        final BRLPSCBOWisePaymentDataLoadBean brlpscboWisePaymentDataLoadBean = new BRLPSCBOWisePaymentDataLoadBean();

        // bankBeanList holds every bank row, while bankBalanceBeanList holds only those that got a
        // balance row further down; only the latter goes into the load bean.
        List<BankBean> bankBeanList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> cashBeanList = new ArrayList<>();
        List<BankBean> bankBalanceBeanList = new ArrayList<>();


        // The payment-mode beans are split the same way, and only the WithBalance list is stored
        // in the result.
        List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();

        BRLPSBankPaymentModeBean brlpsBankPaymentModeBean;
        // The account type constant is passed as its decimal string because the provider query
        // takes string arguments.
        Cursor cursor = mCBOWiseReceiptPaymentProvider.getBankDetails(selectedCboId, Integer.toString(JalvevanConstants.ACC_TYPE_BANK));
        if (cursor != null && cursor.moveToFirst()) {
            do {
                BankBean bankBean = new BankBean();
                String name = "", bank = "";
                // Builds the display label from column 8 and column 6, each followed by " - " only
                // when not null, then column 1. For example "ABC", "Main" and "1234" give "ABC -
                // Main - 1234", and a null column 6 gives "ABC - 1234".
                if (cursor.getString(8) != null) {
                    name = cursor.getString(8) + " - ";
                }
                if (cursor.getString(6) != null) {
                    bank = cursor.getString(6) + " - ";
                }
                bankBean.setBranchName(name + bank + cursor.getString(1));
                // Column 0 is kept as a string because it is later passed straight to getBalance
                // as the account id.
                bankBean.setBankId(cursor.getString(0));
                bankBeanList.add(bankBean);

                brlpsBankPaymentModeBean = new BRLPSBankPaymentModeBean();
                String name1 = "", bank1 = "";
                // The same label is built again for the payment-mode bean, so both beans show
                // identical text.
                if (cursor.getString(8) != null) {
                    name1 = cursor.getString(8) + " - ";
                }
                if (cursor.getString(6) != null) {
                    bank1 = cursor.getString(6) + " - ";
                }

                brlpsBankPaymentModeBean.setAccountId(cursor.getInt(0));
                // Column 1 is read twice: as text for the label and as an int for the account
                // number.
                brlpsBankPaymentModeBean.setAccountNumber(cursor.getInt(1));
                brlpsBankPaymentModeBean.setAccTypeName(name1 + bank1 + cursor.getString(1));
                brlpsBankPaymentModeBean.setAccTypeId(cursor.getInt(3));
                brlpsBankPaymentModeBean.setCboId(cursor.getInt(4));
                brlpsBankPaymentModeBean.setAccTypeNameHindi(cursor.getString(5));
                brlpsBankPaymentModeBean.setBranchName(cursor.getString(6));
                brlpsBankPaymentModeBean.setBranchNameHindi(cursor.getString(7));
                brlpsBankPaymentModeBean.setBankShortName(cursor.getString(8));
                brlpsBankPaymentModeBean.setBankShortNameHindi(cursor.getString(9));
                brlpsBankPaymentModeBeanList.add(brlpsBankPaymentModeBean);


            } while (cursor.moveToNext());
        }
        // Closing after the loop covers both the empty cursor and the cursor that held rows.
        if (cursor != null) {
            cursor.close();
        }

        if (!brlpsBankPaymentModeBeanList.isEmpty()) {
            // Queries each bank account's balance with that account's own id and CBO id. Every row
            // of the balance cursor sets the balance and appends the same bean. So an account with
            // no balance row is left out of the result, and one with two rows appears twice,
            // carrying the last row's value.
            for (BRLPSBankPaymentModeBean bankBean : brlpsBankPaymentModeBeanList) {
                // These balances are read for today's date from JalvevanUtils, not for the date
                // argument. The cash account and bankBeanList balances further down use the date
                // argument.
                Cursor cursorBalance = mCBOWiseReceiptPaymentProvider.getBalance(Integer.toString(bankBean.getAccountId()), Integer.toString(bankBean.getCboId()), JalvevanUtils.getCurrentDateForBalance());
                if (cursorBalance != null && cursorBalance.moveToFirst()) {
                    do {
                        bankBean.setCashBankBalance(cursorBalance.getDouble(0));
                        brlpsBankPaymentModeWithBalanceBeanList.add(bankBean);
                    } while (cursorBalance.moveToNext());
                }
                if (cursorBalance != null) {
                    cursorBalance.close();
                }
            }
        }

        // Reuses the cursor variable for the cash-account query; the bank cursor is already
        // closed.
        cursor = mCBOWiseReceiptPaymentProvider.getBankDetails(selectedCboId, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
        if (cursor != null && cursor.moveToFirst()) {
            do {
                BRLPSBankPaymentModeBean cashBean =
                        new BRLPSBankPaymentModeBean();

                cashBean.setAccountId(cursor.getInt(0));
                cashBean.setAccountNumber(cursor.getInt(1));
                // Unlike the bank rows, the cash account's name is column 2 as it stands, with no
                // short-name or branch prefix.
                cashBean.setAccTypeName(cursor.getString(2));
                cashBean.setAccTypeId(cursor.getInt(3));
                cashBean.setCboId(cursor.getInt(4));
                cashBean.setAccTypeNameHindi(cursor.getString(5));
                cashBean.setBranchName(cursor.getString(6));
                cashBean.setBranchNameHindi(cursor.getString(7));
                cashBean.setBankShortName(cursor.getString(8));
                cashBean.setBankShortNameHindi(cursor.getString(9));
                cashBeanList.add(cashBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        if (!cashBeanList.isEmpty()) {
                // Fetches only the first cash account's balance, using the selected CBO id and the
                // date argument. If that cursor has several rows, the last row's value is kept.
                // With no cash account, setBalance is never called on the load bean.
                String debit_credit_account_id = Integer.toString(cashBeanList.get(0).getAccountId());
                Cursor cursorCashBalance = mCBOWiseReceiptPaymentProvider.getBalance(debit_credit_account_id, selectedCboId, date);
                if (cursorCashBalance != null && cursorCashBalance.moveToFirst()) {
                    do {
                        brlpscboWisePaymentDataLoadBean.setBalance(cursorCashBalance.getDouble(0));
                    } while (cursorCashBalance.moveToNext());
                }
                if (cursorCashBalance != null) {
                    cursorCashBalance.close();
                }
        }

        if (!bankBeanList.isEmpty()) {
            // Follows the same per-row rule as the payment-mode loop, but uses selectedCboId
            // instead of each account's own CBO id, and the date argument.
            for (BankBean bankBean : bankBeanList) {
                Cursor cursorBalance = mCBOWiseReceiptPaymentProvider.getBalance(bankBean.getBankId(), selectedCboId, date);
                if (cursorBalance != null && cursorBalance.moveToFirst()) {
                    do {
                        bankBean.setBalance(cursorBalance.getDouble(0));
                        bankBalanceBeanList.add(bankBean);
                    } while (cursorBalance.moveToNext());
                }
                if (cursorBalance != null) {
                    cursorBalance.close();
                }
            }
        }
        List<BRLPSCBOWisePaymentPaidToBean> paidToList = new ArrayList<>();
        BRLPSCBOWisePaymentPaidToBean paidToBean = new BRLPSCBOWisePaymentPaidToBean();
        // Filters paid-to entries by the selected CBO and its type id.
        Cursor cursor3 = mCBOWiseReceiptPaymentProvider.getPaidToDetails(selectedCboId, selectedCBOTypeId);
        if (cursor3 != null && cursor3.moveToFirst()) {
            do {
                paidToBean = new BRLPSCBOWisePaymentPaidToBean();
                // Joins column 1 (column 2 for the Hindi name) and column 3 with "-", so "Group A"
                // and "7" give "Group A-7". A null column becomes the text "null" through string
                // concatenation.
                paidToBean.setCboName(cursor3.getString(1) + "-" + cursor3.getString(3));
                paidToBean.setCboId(cursor3.getString(0));
                paidToBean.setCboNameHindi(cursor3.getString(2) + "-" + cursor3.getString(3));
                paidToList.add(paidToBean);
            } while (cursor3.moveToNext());
        }
        if (cursor3 != null) {
            cursor3.close();
        }

        List<BRLPSLedgerIndexBean> ledgerIndexList = new ArrayList<>();
        BRLPSLedgerIndexBean ledgerIndexBean = new BRLPSLedgerIndexBean();
        // Ledger entries depend on the voucher type as well as the CBO; columns 0 to 2 map to
        // index, description and Hindi description.
        Cursor cursor2 = mCBOWiseReceiptPaymentProvider.getLedgerDetails(selectedCboId, voucherTypeId);
        if (cursor2 != null && cursor2.moveToFirst()) {
            do {
                ledgerIndexBean = new BRLPSLedgerIndexBean();
                ledgerIndexBean.setLedgerIndex(cursor2.getString(0));
                ledgerIndexBean.setLedgerDescription(cursor2.getString(1));
                ledgerIndexBean.setLedgerDescriptionHindi(cursor2.getString(2));
                ledgerIndexList.add(ledgerIndexBean);
            } while (cursor2.moveToNext());
        }
        if (cursor2 != null) {
            cursor2.close();
        }

        // Stores the date as the provider returns it, without parsing.
        String lastTrnDate = mCBOWiseReceiptPaymentProvider.getLastTransactionDate(selectedCboId);
        brlpscboWisePaymentDataLoadBean.setLastTransactionDate(lastTrnDate);
        // Hands the load bean only the balance-filtered lists, not the raw bank lists.
        brlpscboWisePaymentDataLoadBean.setBankBeanList(bankBalanceBeanList);
        brlpscboWisePaymentDataLoadBean.setBrlpsBankPaymentModeBeanList(brlpsBankPaymentModeWithBalanceBeanList);
        brlpscboWisePaymentDataLoadBean.setBrlpscboWisePaymentPaidToBeanList(paidToList);
        brlpscboWisePaymentDataLoadBean.setBrlpsLedgerIndexBeanList(ledgerIndexList);

        // The filled bean already exists, so every subscriber receives the same object.
        return Observable.create(new Observable.OnSubscribe<BRLPSCBOWisePaymentDataLoadBean>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpscboWisePaymentDataLoadBean);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    /**
     * Updates the caller's own beans in place with balances for the given date, looked up by each
     * bean's account id and CBO id. It returns a new list holding those same objects. A null or
     * empty input gives an empty list, and the per-row rule applies, so accounts without a balance
     * row are dropped.
     */
    public Observable getBankBalance(final List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList,String date) {
        List<BRLPSBankPaymentModeBean> brlpsBankPaymentModeWithBalanceBeanList = new ArrayList<>();

        if (brlpsBankPaymentModeBeanList != null && !brlpsBankPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean bankBean : brlpsBankPaymentModeBeanList) {
                Cursor cursorBalance = mCBOWiseReceiptPaymentProvider.getBalance(
                        Integer.toString(bankBean.getAccountId()), Integer.toString(bankBean.getCboId()), date);
                if (cursorBalance != null && cursorBalance.moveToFirst()) {
                    do {
                        double bankBalance = cursorBalance.getDouble(0);
                        // Writes each balance to the log at error level under TAG.
                        Log.e(TAG, "bankBalance: " + bankBalance);
                        bankBean.setCashBankBalance(bankBalance);
                        brlpsBankPaymentModeWithBalanceBeanList.add(bankBean);
                    } while (cursorBalance.moveToNext());
                }
                if (cursorBalance != null) {
                    cursorBalance.close();
                }
            }
        }

        // Emits the list of BRLPSBankPaymentModeBean objects built above.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsBankPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });

    }

    /**
     * Loads the CBO's cash accounts again, with the same column mapping as getPaymentDataLoadBean.
     * It then attaches a balance for the given date to every cash account, not only the first.
     */
    public Observable getCashBalance(String date,String cboId) {
        List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeBeanList = new ArrayList<>();
        List<BRLPSBankPaymentModeBean> brlpsCashPaymentModeWithBalanceBeanList = new ArrayList<>();
        Cursor cursor = mCBOWiseReceiptPaymentProvider.getBankDetails(cboId, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
        if (cursor != null && cursor.moveToFirst()) {
            do {

                BRLPSBankPaymentModeBean cashBean =
                        new BRLPSBankPaymentModeBean();

                cashBean.setAccountId(cursor.getInt(0));
                cashBean.setAccountNumber(cursor.getInt(1));
                cashBean.setAccTypeName(cursor.getString(2));
                cashBean.setAccTypeId(cursor.getInt(3));
                cashBean.setCboId(cursor.getInt(4));
                cashBean.setAccTypeNameHindi(cursor.getString(5));
                cashBean.setBranchName(cursor.getString(6));
                cashBean.setBranchNameHindi(cursor.getString(7));
                cashBean.setBankShortName(cursor.getString(8));
                cashBean.setBankShortNameHindi(cursor.getString(9));
                brlpsCashPaymentModeBeanList.add(cashBean);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        if (!brlpsCashPaymentModeBeanList.isEmpty()) {
            for (BRLPSBankPaymentModeBean cashBean : brlpsCashPaymentModeBeanList) {
                // Looks up each balance with the account's own CBO id from column 4 rather than
                // the cboId argument. Accounts with no balance row are dropped, and extra rows add
                // the bean again.
                Cursor cursorBalance = mCBOWiseReceiptPaymentProvider.getBalance(
                        Integer.toString(cashBean.getAccountId()), Integer.toString(cashBean.getCboId()), date);
                if (cursorBalance != null && cursorBalance.moveToFirst()) {
                    do {
                        double cashBalance = cursorBalance.getDouble(0);
                        Log.e(TAG, "cash Balance: " + cashBalance);
                        cashBean.setCashBankBalance(cashBalance);
                        brlpsCashPaymentModeWithBalanceBeanList.add(cashBean);
                    } while (cursorBalance.moveToNext());
                }
                if (cursorBalance != null) {
                    cursorBalance.close();
                }
            }
        }

        // The emitted list is empty when the CBO has no cash account or when no cash account has a
        // balance row.
        return Observable.create(new Observable.OnSubscribe<List<ContraCashEntryDialogDataLoadBean>>() {
            @Override
            public void call(Subscriber subscriber) {
                try {
                    subscriber.onNext(brlpsCashPaymentModeWithBalanceBeanList);
                    subscriber.onCompleted();
                } catch (Exception err) {
                    subscriber.onError(err);
                }
            }
        });
    }

    private void printLog(String str) {
    }
}
