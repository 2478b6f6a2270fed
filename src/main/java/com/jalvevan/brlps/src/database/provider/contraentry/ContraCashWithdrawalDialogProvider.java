/*
 * Records a contra cash entry as one voucher plus one ledger line, and provides the lookups that
 * step needs. saveContraCashWithdrawalDialogData resolves the debit account, looking one up
 * through getBankPaymentModeDetails when the bean's debit account is 2. It inserts a T_ACC_VOUCHER
 * row, reads back the highest voucher id with getVoucherId, picks a ledger index with
 * getLedgerIndexId and then calls saveDataIntoVoucherLedger. The two inserts run in separate
 * transactions, so the voucher stays committed when the ledger insert fails. Failures are logged
 * and reported as empty strings, null cursors or false.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashWithdrawalDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.ArrayList;

public class ContraCashWithdrawalDialogProvider {

    public static final String TAG = ContraCashWithdrawalDialogProvider.class.getSimpleName();

    /**
     * Lazily created shared instance; the Context of the first getInstance call is the one kept.
     */
    private static ContraCashWithdrawalDialogProvider contraCashWithdrawalDialogProvider = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    private Context mContext;

    public ContraCashWithdrawalDialogProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);
    }

    public static ContraCashWithdrawalDialogProvider getInstance(Context context) {
        if (contraCashWithdrawalDialogProvider == null) {
            contraCashWithdrawalDialogProvider = new ContraCashWithdrawalDialogProvider(context);
        }
        return contraCashWithdrawalDialogProvider;
    }

    /**
     * Returns the largest Voucher_id in T_ACC_VOUCHER as text. The aggregate yields one row, so
     * the loop reads a single value. That value is null when the table is empty, and the result
     * stays an empty string when the query throws.
     */
    public String getVoucherId() {

        Cursor loadCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        String VOUCHER_ID = "";

        sb.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER ORDER BY Voucher_id DESC");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            loadCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{});
            loadCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        }
        if (loadCursor != null && loadCursor.moveToFirst()) {
            do {
                VOUCHER_ID = loadCursor.getString(0);
            } while (loadCursor.moveToNext());
        }
        if (loadCursor != null)
            loadCursor.close();
        return VOUCHER_ID;
    }

    /**
     * Returns the ledger_index_id of an active index for the CBO type. When cashDepositIfTrue is
     * set, its upper-cased description must contain CASH before BANK; otherwise it must contain
     * BANK before CASH. For example, a description "Cash to Bank" matches only the first pattern.
     * When several rows match, the loop keeps the last one; with no match or on error, an empty
     * string is returned.
     */
    public String getLedgerIndexId(boolean cashDepositIfTrue, String sCBOTypeId) {

        String ledgerIndexId = "";
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        Cursor cursor = null;

        if (cashDepositIfTrue) {
            sb.append(" select ledger_index_id from m_ledger_index where upper(description) like '%CASH%BANK%' and cbo_Type_id = ? and record_status = 1 ");
        } else {
            sb.append(" select ledger_index_id from m_ledger_index where upper(description) like '%BANK%CASH%' and cbo_Type_id = ? and record_status = 1 ");
        }

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{sCBOTypeId});
            cursor.moveToFirst();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ledgerIndexId = cursor.getString(0);
                } while (cursor.moveToNext());
            }
        } catch (Exception exption) {
            printLog(exption.getMessage());
        } finally {
            // Closes the cursor and then the database on every path, including after an exception.
            if (cursor != null)
                cursor.close();
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        return ledgerIndexId;
    }

    /**
     * Returns the same account query as the entry dialog provider: the CBO's active accounts of
     * the given type with branch and bank names. Its columns are in the order that
     * saveContraCashWithdrawalDialogData reads them. Returns null if the query throws.
     */
    public Cursor getBankPaymentModeDetails(String sCBOId, String sAccTypeId) {

        Cursor accountCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI ,MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on " +
                "mat.acc_type_id = ma.acc_type_id LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN " +
                "t_bulk_bank_acc tbba on  tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID " +
                "LEFT JOIN M_BANK MB  ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            accountCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{sCBOId, sAccTypeId});
            accountCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        }
        return accountCursor;
    }

    /**
     * Returns true only when both the voucher insert and the ledger insert succeed. A missing
     * account, a failed voucher insert or a failed ledger insert each give false.
     */
    public boolean saveContraCashWithdrawalDialogData(boolean cashDepositIfTrue, String sCBOTypeId,
                                                   ContraCashWithdrawalDialogBean contraCashWithdrawalDialogBean) {

        ArrayList<BRLPSBankPaymentModeBean> brlpsBankPaymentModeBeanList = new ArrayList<BRLPSBankPaymentModeBean>();
        String debitAccount = "";
        Cursor accountCursor;

        // Account type 2: resolve the CBO's first matching account as the debit account
        if (contraCashWithdrawalDialogBean.getDebitAccount().equalsIgnoreCase(Integer.toString(2))) {

            // The lookup uses JalvevanConstants.ACC_TYPE_CASH as the account type. Every returned
            // row is copied into a bean, but only the first row's account id is used.
            accountCursor = this.getBankPaymentModeDetails(contraCashWithdrawalDialogBean.getCBOId(), Integer.toString(JalvevanConstants.ACC_TYPE_CASH));

            if (accountCursor != null && accountCursor.moveToFirst()) {
                do {
                    BRLPSBankPaymentModeBean brlpsBankPaymentModeBean =
                            new BRLPSBankPaymentModeBean();
                    brlpsBankPaymentModeBean.setAccountId(accountCursor.getInt(0));
                    brlpsBankPaymentModeBean.setAccountNumber(accountCursor.getInt(1));
                    brlpsBankPaymentModeBean.setAccTypeName(accountCursor.getString(2));
                    brlpsBankPaymentModeBean.setAccTypeId(accountCursor.getInt(3));
                    brlpsBankPaymentModeBean.setCboId(accountCursor.getInt(4));
                    brlpsBankPaymentModeBean.setAccTypeNameHindi(accountCursor.getString(5));

                    brlpsBankPaymentModeBean.setBranchName(accountCursor.getString(6));
                    brlpsBankPaymentModeBean.setBranchNameHindi(accountCursor.getString(7));
                    brlpsBankPaymentModeBean.setBankShortName(accountCursor.getString(8));
                    brlpsBankPaymentModeBean.setBankShortNameHindi(accountCursor.getString(9));

                    brlpsBankPaymentModeBeanList.add(brlpsBankPaymentModeBean);

                } while (accountCursor.moveToNext());
            }
            if (accountCursor != null)
                accountCursor.close();
            // When the CBO has no active type 2 account, nothing is written and false is returned.
            if (brlpsBankPaymentModeBeanList.size() > 0) {
                debitAccount = Integer.toString(brlpsBankPaymentModeBeanList.get(0).getAccountId());
            } else {
                return false;
            }
        } else {
            // Any other value is written unchanged as the debit account id.
            debitAccount = contraCashWithdrawalDialogBean.getDebitAccount();
        }

        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        // Ten placeholders are bound. CBO_ID fills CBO_ID, CREATED_BY and PARENT_CBO_ID, and
        // CREATED_ON is set by SQLite from the device's local time.
        sb.append(" Insert into T_ACC_VOUCHER (CBO_ID,CREATED_BY,CREDIT_ACCOUNT,CREDIT_STAKEHOLDER_ID,DEBIT_ACCOUNT," +
                "DEBIT_STAKEHOLDER_ID, REMARKS," +
                "VOUCHER_DATE,VOUCHER_TYPE_ID,CREATED_ON, PARENT_CBO_ID) " +
                " values (?,?,?,?,?,?,?,?,?, datetime('now','localtime'), ?); ");

        String VOUCHER_DATE = contraCashWithdrawalDialogBean.getVoucherDate();
        String CBO_ID = contraCashWithdrawalDialogBean.getCBOId();
        String DEBIT_ACCOUNT = debitAccount;
        String CREDIT_ACCOUNT = contraCashWithdrawalDialogBean.getCreditAccount();
        String REMARKS = contraCashWithdrawalDialogBean.getRemarks();
        String DEBIT_STAKEHOLDER_ID = contraCashWithdrawalDialogBean.getDebitStakeHolderId();
        String CREDIT_STAKEHOLDER_ID = contraCashWithdrawalDialogBean.getCreditStakeHolderId();
        String VOUCHER_TYPE_ID = contraCashWithdrawalDialogBean.getVoucherTypeId();

        // Logs the resolved accounts at error level on every save that reaches this point.
        Log.e(TAG, "debitAccount: " + DEBIT_ACCOUNT + " creditAccount: " + CREDIT_ACCOUNT);

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sb.toString(), new String[]{CBO_ID, CBO_ID, CREDIT_ACCOUNT, CREDIT_STAKEHOLDER_ID,
                    DEBIT_ACCOUNT, DEBIT_STAKEHOLDER_ID, REMARKS, VOUCHER_DATE, VOUCHER_TYPE_ID, CBO_ID});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (Exception ex) {
            printLog(ex.getMessage());
            return false;
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran and rolls back
            // otherwise. The inTransaction check skips it when beginTransaction was never reached.
            // This block runs before the return false in the catch takes effect.
            if (sqLiteDatabase != null) {
                if (sqLiteDatabase.inTransaction())
                    sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
        // The new voucher's id is taken as the highest id after the insert commits, so this relies
        // on no other voucher being inserted in between.
        String voucherId = getVoucherId();

        String ledgerIndexId = getLedgerIndexId(cashDepositIfTrue, sCBOTypeId);
        String amount = contraCashWithdrawalDialogBean.getAmount();

        // The ledger line carries the bean's amount unchanged, and the insert's result becomes
        // this method's result.
        return this.saveDataIntoVoucherLedger(voucherId, ledgerIndexId, amount, CBO_ID);
    }


    /**
     * Writes a single ledger line for the voucher. The amount is bound as text and SQLite applies
     * the column's affinity. Returns false if the insert failed.
     */
    public boolean saveDataIntoVoucherLedger(String voucherId, String ledgerIndexId,
                                          String amount, String CBO_ID) {

        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" Insert into T_VOUCHER_LEDGER (" +
                "  VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID) " +
                "values (?, ?, ?,datetime('now','localtime'), ?); ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sb.toString(), new String[]{voucherId, ledgerIndexId, amount, CBO_ID});
            sqLiteDatabase.setTransactionSuccessful();
            // The finally block still runs after this return, ending the transaction so the row is
            // committed, and then closing the database.
            return true;
        } catch (Exception ex) {
            printLog(ex.getMessage());
            return false;
        } finally {
            if (sqLiteDatabase != null) {
                if (sqLiteDatabase.inTransaction())
                    sqLiteDatabase.endTransaction();
                sqLiteDatabase.close();
            }
        }
    }

    /**
     * Routes caught exception messages to JalvevanLogs as error entries under this class's tag.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }

}
