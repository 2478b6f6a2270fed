/*
 * Clears creation and update timestamps across the voucher, loan and material tables, and moves
 * the AUTOINCREMENT counters of seven tables forward. Both operations go through the database
 * helper obtained in the constructor. The two public operations share no state beyond that helper
 * and can run in either order. Each one catches Exception, logs its message and returns normally,
 * so the void return does not tell callers whether anything changed. Log output goes through
 * printLog at the error level, whether it is SQL text or a failure message.
 */
package com.jalvevan.brlps.src.syncadapter.provider.transaction_providers;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

/**
 * class to reset sync timestamps and sequences of the voucher tables
 */
public class TabVoucherPushProvider {

    public static final String TAG = TabVoucherPushProvider.class.getSimpleName();
    private static TabVoucherPushProvider tabVoucherPushProvider = null;
    private Context mContext;
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public TabVoucherPushProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);

    }

    /**
     * Static Method to get the instance of TabVoucherPushProvider Class
     *
     * @param mContext - Context
     * @return - TabVoucherPushProvider object
     */
    public static TabVoucherPushProvider getInstance(Context mContext) {
        // Creates one shared instance lazily on the first call. The Context from that first call
        // is the one kept, and later arguments are ignored. The constructor is public, so separate
        // instances can also be created directly.
        if (tabVoucherPushProvider == null) {
            tabVoucherPushProvider = new TabVoucherPushProvider(mContext);
        }
        return tabVoucherPushProvider;
    }

    /******************************************
     * function to updateCreatedOnForTablesSyncedFirstTime
     *******************************************/
    public void updateCreatedOnForTablesSyncedFirstTime() {
        SQLiteDatabase db = null;
        StringBuilder tAccVoucher = new StringBuilder();
        tAccVoucher.append(" update t_acc_voucher set created_on = null, updated_on = null");

        StringBuilder tVoucherLedger = new StringBuilder();
        tVoucherLedger.append(" update t_voucher_ledger set created_on = null");

        StringBuilder tCBOLoanRegister = new StringBuilder();
        tCBOLoanRegister.append(" update T_CBO_LOAN_REGISTER set record_created_on = null, record_updated_on = null;");

        StringBuilder tAdjustmentVoucher = new StringBuilder();
        tAdjustmentVoucher.append(" update T_ADJUSTMENT_VOUCHER set created_on = null;");

        StringBuilder tMaterialVoucher = new StringBuilder();
        tMaterialVoucher.append(" update T_MATERIAL_VOUCHER set created_on = null, updated_on = null;");

        StringBuilder tMaterialItem = new StringBuilder();
        tMaterialItem.append(" update T_MATERIAL_ITEMS set created_on = null ");

        StringBuilder mpLoanAccVoucher = new StringBuilder();
        mpLoanAccVoucher.append(" update mp_loan_accvoucher set record_created_on = null, record_updated_on = null ");

        StringBuilder mpLoanRepayment = new StringBuilder();
        mpLoanRepayment.append(" update mp_loan_repayment set created_on = null");

        StringBuilder mpMatVoucherCBO = new StringBuilder();
        mpMatVoucherCBO.append(" update mp_material_voucher_cbo set created_on = null");

        StringBuilder mpMatVoucherMember = new StringBuilder();
        mpMatVoucherMember.append(" update mp_material_voucher_member set created_on = null");

        StringBuilder mpMatVoucherPartner = new StringBuilder();
        mpMatVoucherPartner.append(" update mp_material_voucher_partner set created_on = null");

        StringBuilder mpMatVoucherOther = new StringBuilder();
        mpMatVoucherOther.append(" update mp_material_voucher_other set created_on = null");

        // Only the first of the twelve statements is written to the log.
        printLog(tAccVoucher.toString());
        try {
            try {
                db = brlpsDatabaseHelper.getWritableDatabase();
                db.beginTransaction();
                db.execSQL(tAccVoucher.toString(), new String[]{});
                db.execSQL(tVoucherLedger.toString(), new String[]{});
                db.execSQL(tCBOLoanRegister.toString(), new String[]{});
                db.execSQL(tAdjustmentVoucher.toString(), new String[]{});
                db.execSQL(tMaterialVoucher.toString(), new String[]{});
                db.execSQL(tMaterialItem.toString(), new String[]{});
                db.execSQL(mpLoanAccVoucher.toString(), new String[]{});
                db.execSQL(mpLoanRepayment.toString(), new String[]{});
                db.execSQL(mpMatVoucherCBO.toString(), new String[]{});
                db.execSQL(mpMatVoucherMember.toString(), new String[]{});
                db.execSQL(mpMatVoucherPartner.toString(), new String[]{});
                db.execSQL(mpMatVoucherOther.toString(), new String[]{});
                db.setTransactionSuccessful();
                db.endTransaction();

            } catch (Exception e) {
                if (db != null && db.inTransaction())
                    db.endTransaction();
                printLog(e.getMessage());
            }
        } catch (Throwable e) {
            throw e;
        }
    }


    /******************************************
     * function to updateSqliteSequence
     *******************************************/
    public void updateSqliteSequence() {
        String[] tableNameArray = {"T_BULK_BANK_ACC", "M_CBO", "M_CBO_MEMBER", "M_ACCOUNT", "M_COMMITTEE", "T_CBO_LOAN_REGISTER", "T_ACC_VOUCHER"};

        for (String tableName : tableNameArray) {
            StringBuilder sequenceUpdateSql = new StringBuilder();
            // Adds 5000 to the table's row in sqlite_sequence. A counter at 120 becomes 5120, so
            // the next AUTOINCREMENT id will be at least 5121. A table with no row there is left
            // untouched because the WHERE matches nothing, and each call adds another 5000.
            sequenceUpdateSql.append(" update sqlite_sequence  set seq = ((select seq from sqlite_sequence where name = ? )  + 5000) where name = ? ");

            printLog(sequenceUpdateSql.toString());
            try {
                SQLiteDatabase db = null;
                try {
                    db = brlpsDatabaseHelper.getWritableDatabase();
                    db.beginTransaction();
                    // The name is bound twice because it fills both placeholders, one in the
                    // subquery and one in the outer WHERE.
                    db.execSQL(sequenceUpdateSql.toString(), new String[]{tableName, tableName});
                    db.setTransactionSuccessful();
                    db.endTransaction();

                } catch (Exception e) {
                    if (db != null && db.inTransaction())
                        db.endTransaction();
                    printLog(e.getMessage());
                }
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Sends every message at the error log type under this class's tag, including plain SQL text.
     */
    private void printLog(String msg) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }
}
