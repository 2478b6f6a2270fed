/*
 * Runs read-only SQLite queries for a contra cash entry dialog and returns each result as a Cursor
 * already moved to its first row. Every query goes through the BRLPSDatabaseHelper obtained in the
 * constructor and binds its arguments as strings. On any exception the message is logged and null
 * is returned instead of throwing, so callers must check for null. The queries fetch a CBO's
 * active accounts of one type with their bank details, a net balance from vouchers of types 1, 2
 * and 3, the latest unadjusted voucher date and the CBO's formation date.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class ContraCashEntryDialogDataLoadProvider {

    public static final String TAG = ContraCashEntryDialogDataLoadProvider.class.getSimpleName();

    /**
     * Holds the instance handed out by getInstance.
     */
    private static ContraCashEntryDialogDataLoadProvider contraCashEntryDialogDataLoadProvider = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    private Context mContext;

    public ContraCashEntryDialogDataLoadProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);
    }

    /**
     * Creates the shared instance on the first call and reuses it afterwards, so the Context
     * passed first is the one kept and later contexts are ignored.
     */
    public static ContraCashEntryDialogDataLoadProvider getInstance(Context context) {
        if (contraCashEntryDialogDataLoadProvider == null) {
            contraCashEntryDialogDataLoadProvider = new ContraCashEntryDialogDataLoadProvider(context);
        }
        return contraCashEntryDialogDataLoadProvider;
    }

    /**
     * Returns the CBO's accounts of the given type with record_status 1, one row per account and
     * application mapping. Columns in order are account id, number, type name, type id, CBO id,
     * Hindi type name, branch name, Hindi branch name, bank short name and Hindi bank short name.
     * The left joins leave the branch and bank columns null when an account number has no mapping
     * or bulk bank account.
     */
    public Cursor getCashBankPaymentModeDetails(String sCBOId, String sAccTypeId) {

        Cursor ledgerCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi," +
                "MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n" +
                ",MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");

        // The database is left open here because the returned cursor is read by the caller.
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            ledgerCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{sCBOId, sAccTypeId});
            ledgerCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        }
        return ledgerCursor;
    }

    /**
     * Computes one balance row over the CBO's vouchers dated on or before dVoucherDate. Each line
     * of type 2 or 3 whose debit account is sDebitAccount adds its amount, and each line of type 1
     * or 3 whose credit account is sCreditAccount subtracts it. With both accounts A, a type 2
     * line of 500 debiting A and a type 1 line of 200 crediting A give 500 - 200 = 300. With no
     * matching lines, SUM still yields one row, holding null.
     */
    public Cursor getCashBankBalance(String sDebitAccount, String sCreditAccount, String sCBOId, String dVoucherDate) {

        Cursor ledgerCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" select sum((case when TAV.VOUCHER_TYPE_ID in (2,3) and tav.debit_account=? then (TVL.AMOUNT) else 0 end)-\n" +
                "(case when TAV.VOUCHER_TYPE_ID in (1,3) and tav.credit_account=? then (TVL.AMOUNT) else 0 end)) balance from T_ACC_VOUCHER TAV \n" +
                "join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_type_id in (1,2,3) \n" +
                "and tav.cbo_id = ? and strftime('%s',tav.voucher_date) <= strftime('%s',?) and (tav.debit_account = ? or tav.credit_account = ?) ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // The two accounts are bound twice, once for the CASE terms and once for the final
            // filter, so the argument order must follow the six placeholders exactly.
            ledgerCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{sDebitAccount, sCreditAccount, sCBOId, dVoucherDate, sDebitAccount, sCreditAccount});
            ledgerCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        } finally {
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        return ledgerCursor;
    }

    /**
     * Finds the latest voucher date for the CBO, skipping any voucher that another voucher
     * adjusted and any voucher that is itself an adjustment. The two left joins find these links,
     * and the IS NULL tests drop every matched row. The single column is named tran_date and is
     * null when no voucher qualifies.
     */
    public Cursor getLastTransactionDate(String sCBOId) {

        Cursor ledgerCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        sb.append(" select max(tav.voucher_date)tran_date from t_acc_voucher tav left join t_adjustment_voucher tadv on tadv.adjusted_voucher_id = tav.voucher_id " +
                "left join t_adjustment_voucher adv on adv.adjustment_voucher_id = tav.voucher_id where tav.cbo_id = ? and tadv.adjusted_voucher_id is null " +
                "and adv.adjustment_voucher_id is null ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            ledgerCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{sCBOId});
            ledgerCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        } finally {
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        return ledgerCursor;
    }

    /**
     * Returns the CBO's formation_date. The cursor is empty when the cbo_id is not found, and null
     * when the query throws.
     */
    public Cursor getFormationDate(String sCboId) {
        Cursor formationDateCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder select;

        select = new StringBuilder();

        select.append(" select formation_date from m_cbo where cbo_id = ? ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            formationDateCursor = sqLiteDatabase.rawQuery(select.toString(), new String[]{sCboId});
            formationDateCursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        } finally {
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();
        }

        return formationDateCursor;
    }

    /**
     * Sends caught exception messages to JalvevanLogs as error entries tagged with this class
     * name.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }

}
