/*
 * Reads loan, voucher and CBO stock rows from the app's SQLite database and deletes the records
 * behind a CBO loan. The list queries return cursors already moved to their first row, and the
 * caller must close them; the two int lookups read and close their own cursors. Deletion is split
 * into three calls, each with its own transaction. getCBOLoanVoucherId joins on mp_loan_accvoucher
 * (SQLite ignores the case of table names), so the voucher id has to be fetched before
 * deleteLoanVoucherLink removes that link; after the unlink the lookup returns 0.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class LoanDeletionProvider {

    public static final String TAG = LoanDeletionProvider.class.getSimpleName();

    /**
     * Cached instance for getInstance; it keeps the context from the first call that created it.
     */
    private static LoanDeletionProvider loanDeletionProvider = null;
    private Context mContext = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /**
     * The constructor is public, so callers can build instances outside the cache; each one gets
     * its own helper reference through BRLPSDatabaseHelper.getInstance.
     */
    public LoanDeletionProvider(Context context) {
        mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(context);
    }

    /**
     * Creates the instance lazily on the first call; later calls ignore their context argument and
     * return the cached object.
     */
    public static LoanDeletionProvider getInstance(Context context) {
        if (loanDeletionProvider == null) {
            loanDeletionProvider = new LoanDeletionProvider(context);
        }
        return loanDeletionProvider;
    }

    /**
     * Returns every CBO_STOCK_PAID_TO row whose PARENT_CBO_ID matches, or null if opening the
     * database or running the query throws. The caller owns the cursor and must close it.
     */
    public Cursor getVoucherForCBOList(String loanFromId) {
        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("select * from CBO_STOCK_PAID_TO where PARENT_CBO_ID = ?");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{loanFromId});
            // For an empty result this returns false and leaves the cursor with a count of 0, so
            // callers should check the count before reading columns.
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {

        }
        return cursor;
    }

    /**
     * Returns one row per loan that matches the lending CBO, the borrowing CBO and the inclusive
     * date range. The repayment joins are LEFT joins, so a loan with no repayments still appears:
     * min_repayment_date falls back to CURRENT_DATE and total_repayment is 0. Loans with no match
     * in cbo_received_from or m_loan_type are dropped by the inner joins.
     */
    public Cursor getLoanDisbursementVoucherList(String loanFromCBOId, String cboId, String startDate, String endDate) {

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        // total_repayment adds only ledger lines whose loan operation type is 2. For example,
        // repayment lines of 500 and 300 (type 2) plus a line of 100 of another type give 800. The
        // status column is not in GROUP BY, but it comes from tcl, so it is the same on every row
        // of a group.
        stringBuilder.append(" SELECT * \n" +
                "FROM   (SELECT tcl.loan_register_id, \n" +
                "               tcl.loan_date, \n" +
                "               tcl.loan_amount, \n" +
                "               tcl.loan_installments, \n" +
                "               mc.cbo_name, \n" +
                "               mc.cbo_name_hindi, \n" +
                "               ml.loan_type, \n" +
                "               ml.loan_type_hindi, \n" +
                "               ml.loan_type_id, \n" +
                "               tcl.paid status,\n" +
                "               (select count(loan_register_id) from mp_loan_repayment where loan_register_id = tcl.loan_register_id) repayment_count, \n" +
                "               ( CASE \n" +
                "                   WHEN Min(tav.voucher_date) IS NULL THEN CURRENT_DATE \n" +
                "                   ELSE Min(tav.voucher_date) \n" +
                "                 end )  min_repayment_date, \n" +
                "               Sum(CASE \n" +
                "                     WHEN mll.loan_opration_type = 2 THEN tvl.amount \n" +
                "                     ELSE 0 \n" +
                "                   end) total_repayment \n" +
                "        FROM   t_cbo_loan_register tcl \n" +
                "               JOIN cbo_received_from mc \n" +
                "                 ON tcl.cbo_id = mc.cbo_id \n" +
                "               JOIN m_loan_type ml \n" +
                "                 ON tcl.loan_type_id = ml.loan_type_id \n" +
                "               LEFT JOIN mp_loan_repayment mlr \n" +
                "                      ON mlr.loan_register_id = tcl.loan_register_id \n" +
                "               LEFT JOIN t_acc_voucher tav \n" +
                "                      ON tav.voucher_id = mlr.voucher_id \n" +
                "               LEFT JOIN t_voucher_ledger tvl \n" +
                "                      ON tvl.voucher_id = tav.voucher_id \n" +
                "               LEFT JOIN mp_loan_ledger mll \n" +
                "                      ON mll.ledger_index_id = tvl.ledger_index_id \n" +
                "        WHERE  tcl.loan_from_cbo_id = ? \n" +
                "               AND tcl.cbo_id = ? \n" +
                "               AND tcl.loan_date >= ? \n" +
                "               AND tcl.loan_date <= ? \n" +
                "        GROUP  BY tcl.loan_register_id, \n" +
                "                  tcl.loan_date, \n" +
                "                  tcl.loan_amount, \n" +
                "                  tcl.loan_installments, \n" +
                "                  mc.cbo_name, \n" +
                "                  mc.cbo_name_hindi, \n" +
                "                  ml.loan_type, \n" +
                "                  ml.loan_type_hindi, \n" +
                "                  ml.loan_type_id \n" +
                "        ORDER  BY tcl.loan_register_id ASC)a   ");

        // Logs the SQL text at error level on every call; the bound values are not included.
        Log.e(TAG, "stringBuilder: " + stringBuilder);
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{loanFromCBOId, cboId, startDate, endDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {

        }
        return cursor;
    }

    /**
     * Uses the same filter and loan columns as the disbursement list, but has no repayment joins
     * or aggregates, so it gives exactly one row per matching loan register row.
     */
    public Cursor getLoanRepaymentVoucherList(String loanFromCBOId, String cboId, String startDate, String endDate) {

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" SELECT * \n" +
                "FROM   (SELECT tcl.loan_register_id, \n" +
                "               tcl.loan_date, \n" +
                "               tcl.loan_amount, \n" +
                "               tcl.loan_installments, \n" +
                "               mc.cbo_name, \n" +
                "               mc.cbo_name_hindi, \n" +
                "               ml.loan_type, \n" +
                "               ml.loan_type_hindi, \n" +
                "               ml.loan_type_id \n" +
                "        FROM   t_cbo_loan_register tcl \n" +
                "               JOIN cbo_received_from mc \n" +
                "                 ON tcl.cbo_id = mc.cbo_id \n" +
                "               JOIN m_loan_type ml \n" +
                "                 ON tcl.loan_type_id = ml.loan_type_id \n" +
                "        WHERE  tcl.loan_from_cbo_id = ? \n" +
                "               AND tcl.cbo_id = ? \n" +
                "               AND tcl.loan_date >= ? \n" +
                "               AND tcl.loan_date <= ? \n" +
                "        ORDER  BY tcl.loan_register_id ASC)a  ");

        Log.e(TAG, "stringBuilder: " + stringBuilder);

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{loanFromCBOId,
                    cboId,
                    startDate,
                    endDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {

        }
        return cursor;
    }

    /**
     * Returns how many voucher links exist for the loan. COUNT always yields one row, so the loop
     * reads one value. The result is 0 when there are no links or when the query throws.
     */
    public int getLoanRegisterIdForVerification(String loanRegisterId){

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();
        int loan_register_id_count = 0;

        stringBuilder.append(" select count(loan_register_id) from mp_loan_accvoucher where loan_register_id = ? ");

        try {

            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{loanRegisterId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {

        }

        if (cursor != null) {
            // Calling moveToFirst again rewinds the cursor; it has no effect beyond the
            // positioning done inside the try block.
            if (cursor.moveToFirst()) {
                do {
                    loan_register_id_count = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return loan_register_id_count;

    }

    /**
     * Returns the voucher id linked to the loan through mp_loan_accvoucher, or 0 when there is no
     * link or the query fails. If several vouchers are linked, the loop keeps the value from the
     * last row returned.
     */
    public int getCBOLoanVoucherId(String loanRegisterId){

        SQLiteDatabase sqLiteDatabase = null;
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();
        int voucher_id = 0;

        stringBuilder.append(" select tav.voucher_id from t_acc_voucher tav \n" +
                "join mp_loan_accvoucher mpl on tav.voucher_id = mpl.voucher_id \n" +
                "where mpl.loan_register_id = ? ");

        try {

            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{loanRegisterId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {

        }

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    voucher_id = cursor.getInt(0);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return voucher_id;

    }

    /**
     * Returns 1 when the delete statement runs without an exception and 0 otherwise. It also
     * returns 1 when no row matched, because execSQL does not report an affected-row count.
     */
    public int deleteLoanVoucherLink(String loanRegisterID){

        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        int returnFlag = 1;

        stringBuilder.append(" delete from mp_loan_accVoucher where loan_register_id = ? ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            // If execSQL throws, the inner finally ends the transaction without marking it
            // successful, so it rolls back. The exception then reaches the outer catch, which sets
            // the flag to 0.
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{loanRegisterID});
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Exception e) {
            printLog(e.getMessage());
            returnFlag = 0;
        } finally {

        }
        return returnFlag;

    }

    /**
     * Deletes the loan's register row with the same transaction pattern and 1/0 result as
     * deleteLoanVoucherLink. Linked vouchers are not touched here.
     */
    public int deleteLoanRegisterId(String loanRegisterID){

        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        int returnFlag = 1;

        stringBuilder.append(" delete from t_cbo_loan_register where loan_register_id = ? ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{loanRegisterID});
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }
        } catch (Exception e) {
            printLog(e.getMessage());
            returnFlag = 0;
        } finally {

        }
        return returnFlag;

    }

    /**
     * Deletes a voucher's ledger lines first and then the voucher header. The two steps run in
     * separate transactions.
     */
    public int deleteAccVouchers(String voucherId){

        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder1 = new StringBuilder();
        int returnFlag = 1;

        stringBuilder.append(" delete from t_voucher_ledger where voucher_id = ? ");
        stringBuilder1.append(" delete from t_acc_voucher where voucher_id = ? ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{voucherId});
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }

            // The ledger deletion above is already committed at this point, so if this delete
            // throws, the ledger lines stay removed while the header remains, and the method
            // returns 0.
            sqLiteDatabase.beginTransaction();
            try {
                sqLiteDatabase.execSQL(stringBuilder1.toString(), new String[]{voucherId});
                sqLiteDatabase.setTransactionSuccessful();
            } finally {
                sqLiteDatabase.endTransaction();
            }

        } catch (Exception e) {
            printLog(e.getMessage());
            returnFlag = 0;
        } finally {

        }
        return returnFlag;

    }

    /**
     * Sends the message to JalvevanLogs as an error entry under this class's tag; every catch
     * block in this class goes through here.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
