/*
 * Saves a receipt as one voucher row in T_ACC_VOUCHER plus one T_VOUCHER_LEDGER row per
 * account-index entry, and reads the account details needed to resolve the debit side.
 * savePartnerWiseReceiptDialogData may resolve the debit account through
 * getBankPaymentModeDetails, inserts the voucher, then calls saveLedgerIndexReceiptData. That
 * method links every ledger row to the id from getVoucherId. The voucher insert and the ledger
 * inserts run in two separate transactions, and both go through the one shared database helper.
 */
package com.jalvevan.brlps.src.database.provider.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSPartnerWiseReceiptDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.PartnerWiseAccountIndexBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.ArrayList;
import java.util.List;

public class BRLPSPartnerWiseReceiptDialogProvider {

    private Context mContext;
    public static final String TAG = BRLPSPartnerWiseReceiptDialogProvider.class.getSimpleName();
    private static BRLPSPartnerWiseReceiptDialogProvider brlpsPartnerWiseReceiptDialogProvider = null;
    /**
     * Obtained from BRLPSDatabaseHelper.getInstance, so every read and write here uses that
     * helper's readable or writable database.
     */
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public BRLPSPartnerWiseReceiptDialogProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * The first call builds the instance with the given context, and later calls return that same
     * instance whatever context they pass.
     */
    public static BRLPSPartnerWiseReceiptDialogProvider getInstance(Context mContext) {
        if (brlpsPartnerWiseReceiptDialogProvider == null) {
            brlpsPartnerWiseReceiptDialogProvider = new BRLPSPartnerWiseReceiptDialogProvider(mContext);
        }
        return brlpsPartnerWiseReceiptDialogProvider;
    }

    /**
     * Returns the largest Voucher_id as a string, or "" when the query throws. The aggregate
     * yields a single row, so the ORDER BY has no effect and the loop body runs once.
     */
    public String getVoucherId() {
        String VOUCHER_ID = "";
        Cursor mCursor = null;
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER\n" +
                "ORDER BY Voucher_id DESC");
        SQLiteDatabase mSQLiteDatabase = null;
        try {
            mSQLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            mCursor = mSQLiteDatabase.rawQuery(mStringBuilder.toString(), new String[]{});
            mCursor.moveToFirst();
        } catch (Exception mException) {
            printLog(mException.getMessage());
        }
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {
                    VOUCHER_ID = mCursor.getString(0);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        }
        return VOUCHER_ID;
    }

    /**
     * Returns an open cursor already moved to its first row, or null if the query throws; the
     * caller owns it and must close it. Only active accounts (record_status = 1) of the given CBO
     * and account type are listed. The outer joins keep accounts with no bulk-bank mapping, whose
     * branch and bank columns then come back null. Column positions 0 to 9 are what
     * savePartnerWiseReceiptDialogData reads by index, so reordering the select list breaks that
     * mapping.
     */
    public Cursor getBankPaymentModeDetails(String CBO_ID, String ACC_TYPE_ID) {
        Cursor mCursor = null;
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME," +
                "MBB.BRANCH_NAME_HINDI\n" +
                ",MB.BANK_SHORT_NAME," +
                "MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");
        SQLiteDatabase mSQLiteDatabase = null;
        try {
            mSQLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            mCursor = mSQLiteDatabase.rawQuery(mStringBuilder.toString(), new String[]{CBO_ID, ACC_TYPE_ID});
            mCursor.moveToFirst();
        } catch (Exception mException) {
            printLog(mException.getMessage());
        }
        return mCursor;
    }

    /**
     * Returns true only if the voucher insert and every ledger insert succeed. A false result from
     * the ledger step leaves the already committed voucher row in place, because the two steps use
     * separate transactions.
     */
    public boolean savePartnerWiseReceiptDialogData(BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean,
                                                    List<PartnerWiseAccountIndexBean> partnerWiseAccountIndexBeen) {

        String DEBIT_ACCOUNT = "";
        List<BRLPSBankPaymentModeBean> mBRLPSBankPaymentModeBeanList = new ArrayList<>();
        // The debit value "2" marks a cash debit. The account id is then looked up rather than
        // taken from the bean, and any other value is stored as the debit account directly.
        if (brlpsPartnerWiseReceiptDialogBean.getDebitAccount().equalsIgnoreCase("2")) {

            // Debit from the CBO's cash account (account type 2)
            Cursor mCashPaymentModeDetailCursor = getBankPaymentModeDetails(brlpsPartnerWiseReceiptDialogBean.getCBOId(),
                    Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
            if (mCashPaymentModeDetailCursor != null) {
                if (mCashPaymentModeDetailCursor.moveToFirst()) {
                    do {
                        BRLPSBankPaymentModeBean mBRLPSCashPaymentModeBean = new BRLPSBankPaymentModeBean();

                        mBRLPSCashPaymentModeBean.setAccountId(mCashPaymentModeDetailCursor.getInt(0));
                        // Account number is read as an int even though the column is selected
                        // alongside text columns; only ACCOUNT_ID from this bean is used below.
                        mBRLPSCashPaymentModeBean.setAccountNumber(mCashPaymentModeDetailCursor.getInt(1));
                        mBRLPSCashPaymentModeBean.setAccTypeName(mCashPaymentModeDetailCursor.getString(2));
                        mBRLPSCashPaymentModeBean.setAccTypeId(mCashPaymentModeDetailCursor.getInt(3));
                        mBRLPSCashPaymentModeBean.setCboId(mCashPaymentModeDetailCursor.getInt(4));
                        mBRLPSCashPaymentModeBean.setAccTypeNameHindi(mCashPaymentModeDetailCursor.getString(5));
                        mBRLPSCashPaymentModeBean.setBranchName(mCashPaymentModeDetailCursor.getString(6));
                        mBRLPSCashPaymentModeBean.setBranchNameHindi(mCashPaymentModeDetailCursor.getString(7));
                        mBRLPSCashPaymentModeBean.setBankShortName(mCashPaymentModeDetailCursor.getString(8));
                        mBRLPSCashPaymentModeBean.setBankShortNameHindi(mCashPaymentModeDetailCursor.getString(9));

                        mBRLPSBankPaymentModeBeanList.add(mBRLPSCashPaymentModeBean);
                    } while (mCashPaymentModeDetailCursor.moveToNext());
                }
                mCashPaymentModeDetailCursor.close();
            }
            // Only the first matching account's ACCOUNT_ID is used. If the CBO has no active
            // type-2 account, nothing is inserted and the save reports failure.
            if (mBRLPSBankPaymentModeBeanList.isEmpty()) {
                return false;
            }
            DEBIT_ACCOUNT = Integer.toString(mBRLPSBankPaymentModeBeanList.get(0).getAccountId());
        } else {
            DEBIT_ACCOUNT = brlpsPartnerWiseReceiptDialogBean.getDebitAccount();
        }

        StringBuilder mStringBuilder = new StringBuilder();
        // CREATED_ON is filled by SQLite with the device's local time, so only twelve values are
        // bound for the thirteen columns.
        mStringBuilder.append(" Insert into T_ACC_VOUCHER (CBO_ID,CREATED_BY,CREDIT_ACCOUNT,CREDIT_STAKEHOLDER_ID,DEBIT_ACCOUNT," +
                "DEBIT_STAKEHOLDER_ID,OTHER_NAME,\n" +
                "REMARKS,UPDATED_BY,VOUCHER_DATE,VOUCHER_TYPE_ID,CREATED_ON, PARENT_CBO_ID) \n" +
                "values (?,?,?,?,?,?,?,?,?,?,?, datetime('now','localtime'), ?); ");

        String VOUCHER_DATE = brlpsPartnerWiseReceiptDialogBean.getVoucherDate();
        String CBO_ID = brlpsPartnerWiseReceiptDialogBean.getCBOId();
        String DEBIT_ACCOUNT_ID = DEBIT_ACCOUNT;
        String CREDIT_ACCOUNT_ID = brlpsPartnerWiseReceiptDialogBean.getCreditAccount();
        String VOUCHER_TYPE_ID = brlpsPartnerWiseReceiptDialogBean.getVoucherTypeId();
        String OTHER_NAME = "";
        String REMARKS = brlpsPartnerWiseReceiptDialogBean.getRemarks();
        String DEBIT_STAKEHOLDER_ID = brlpsPartnerWiseReceiptDialogBean.getDebitStakeHolderId();
        String CREDIT_STAKEHOLDER_ID = brlpsPartnerWiseReceiptDialogBean.getCreditStakeHolderId();
        // Creator, updater and parent CBO are all recorded as the receipt's own CBO id, and
        // OTHER_NAME is always stored empty.
        String CREATED_BY = CBO_ID;
        String UPDATED_BY = CBO_ID;
        String PARENT_CBO_ID = brlpsPartnerWiseReceiptDialogBean.getCBOId();

        // Writes every bound value to the error log level on each save, which helps trace what was
        // inserted.
        Log.e(TAG, "voucherDate: " + VOUCHER_DATE + " cboId: " + CBO_ID + " debitAccount: " + DEBIT_ACCOUNT_ID
                + " creditAccount: " + CREDIT_ACCOUNT_ID + " remarks: " + REMARKS
                + " debitStakeHolderId: " + DEBIT_STAKEHOLDER_ID + " creditStakeHolderId: " + CREDIT_STAKEHOLDER_ID
                + " voucherTypeId: " + VOUCHER_TYPE_ID + " parentcboId: " + PARENT_CBO_ID);

        SQLiteDatabase mSQLiteDatabase = null;
        try {
            mSQLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            // The transaction is marked successful only after execSQL returns. If it throws, the
            // finally block's endTransaction rolls the insert back before false is returned.
            mSQLiteDatabase.beginTransaction();

            mSQLiteDatabase.execSQL(mStringBuilder.toString(), new String[]{CBO_ID, CREATED_BY, CREDIT_ACCOUNT_ID, CREDIT_STAKEHOLDER_ID,
                    DEBIT_ACCOUNT_ID, DEBIT_STAKEHOLDER_ID, OTHER_NAME, REMARKS, UPDATED_BY, VOUCHER_DATE, VOUCHER_TYPE_ID,
                    PARENT_CBO_ID});

            mSQLiteDatabase.setTransactionSuccessful();

        } catch (Exception mException) {
            printLog(mException.getMessage());
            return false;
        } finally {
            // The finally block runs for both the normal path and the early return in the catch,
            // so the transaction is always closed here.
            if (mSQLiteDatabase != null && mSQLiteDatabase.inTransaction()) {
                mSQLiteDatabase.endTransaction();
            }
        }

        // Runs only after the voucher transaction has been committed, so getVoucherId inside it
        // can see the new row.
        return saveLedgerIndexReceiptData(brlpsPartnerWiseReceiptDialogBean, partnerWiseAccountIndexBeen);
    }

    /**
     * Inserts one ledger row per list entry under the largest existing voucher id. For example, if
     * vouchers 1 to 41 exist and the new one becomes 42, every row gets VOUCHER_ID "42", but only
     * while the new voucher holds the largest id. An empty list commits nothing and still returns
     * true.
     */
    public boolean saveLedgerIndexReceiptData(BRLPSPartnerWiseReceiptDialogBean brlpsPartnerWiseReceiptDialogBean,
                                              List<PartnerWiseAccountIndexBean> mPartnerWiseAccountIndexBeanList) {

        for (PartnerWiseAccountIndexBean partnerWiseAccountIndexBean : mPartnerWiseAccountIndexBeanList) {
            Log.e(TAG, partnerWiseAccountIndexBean.toString());
        }

        // Read before the write transaction starts, and the same id is reused for every row in the
        // loop.
        String VOUCHER_ID = getVoucherId();
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(" Insert into T_VOUCHER_LEDGER (VOUCHER_ID,LEDGER_INDEX_ID,AMOUNT,CREATED_ON, PARENT_CBO_ID) values (?,?,?,datetime('now','localtime'),?); ");

        SQLiteDatabase mSQLiteDatabase = null;
        try {
            // All ledger rows of this call are committed in one transaction. If one insert throws,
            // none of them are kept.
            mSQLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSQLiteDatabase.beginTransaction();
            for (PartnerWiseAccountIndexBean partnerWiseAccountIndexBean : mPartnerWiseAccountIndexBeanList) {

                String LEDGER_INDEX_ID = Integer.toString(partnerWiseAccountIndexBean.getAccountIndexId());
                // Double.toString formats the amount, so an amount of 150 is stored as "150.0".
                String AMOUNT = Double.toString(partnerWiseAccountIndexBean.getAmount());
                String PARENT_CBO_ID = brlpsPartnerWiseReceiptDialogBean.getCBOId();

                mSQLiteDatabase.execSQL(mStringBuilder.toString(), new String[]{VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, PARENT_CBO_ID});
            }
            mSQLiteDatabase.setTransactionSuccessful();
            // Returning from inside the try still runs the finally block, whose endTransaction
            // commits because the transaction was marked successful.
            return true;
        } catch (Exception mException) {
            printLog(mException.getMessage());
            return false;
        } finally {
            if (mSQLiteDatabase != null && mSQLiteDatabase.inTransaction()) {
                mSQLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Sends every caught exception message to JalvevanLogs at the error log type under this
     * class's tag.
     */
    private void printLog(String mString) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, mString);
    }
}
