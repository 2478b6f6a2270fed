/*
 * Reads and writes the local SQLite tables used when a loan entry is cancelled. The read queries
 * cover three things: active child CBOs, loans in a date range with their repayment figures, and
 * the vouchers behind a disbursement or repayment; each returns a cursor already on its first row.
 * A cancellation writes three records in order: a voucher with debit and credit swapped, then a
 * ledger row attached to the highest voucher id, then an adjustment row pairing the original and
 * new vouchers. The loan register, material items and repayment links are changed by separate
 * calls. Every write runs in its own transaction on the shared helper; errors are logged, and
 * callers get 1 for success or 0 for failure.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.LoanVoucherBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

public class LoanCancellationProvider {

    public static final String TAG = LoanCancellationProvider.class.getSimpleName();
    /**
     * Process-wide instance created by getInstance; saveLedgerIndexData calls
     * saveAdjustmentEntryData through this field, so getInstance must have run before that method
     * is used.
     */
    private static LoanCancellationProvider loanCancellationProvider = null;
    private Context mContext;
    /**
     * All reads and writes go through this one helper, taken from its own getInstance with the
     * context given at construction.
     */
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public LoanCancellationProvider(Context context) {
        this.mContext = context;
        this.brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * Lazily creates the shared instance on the first call; the context passed then is kept, and
     * contexts passed on later calls are ignored.
     */
    public static LoanCancellationProvider getInstance(Context context) {
        if (loanCancellationProvider == null) {
            loanCancellationProvider = new LoanCancellationProvider(context);
        }

        return loanCancellationProvider;
    }


    //List of active child CBOs of the given parent CBO
    public Cursor getVoucherForCBOList(final String INSTITION_ID) {
        // Joins the parent mapping to the CBO and CBO type tables for one parent id. Both the
        // mapping row and the child CBO must have record_status 1, so a deactivated link or a
        // deactivated child is left out. If rawQuery throws, the method logs the message and
        // returns null, so callers must check for null before reading.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder
                .append(" SELECT mpc.cbo_id, ")
                .append("        mc.cbo_name, ")
                .append("        mc.cbo_name_hindi, ")
                .append("        mct.type_short_name, ")
                .append("        mct.type_short_name_hindi ")
                .append("  FROM   mp_parent_cbo mpc ")
                .append("        JOIN m_cbo mc ")
                .append("          ON mpc.cbo_id = mc.cbo_id ")
                .append("        JOIN m_cbo_type mct ")
                .append("          ON mct.cbo_type_id = mc.cbo_type_id ")
                .append(" WHERE  mpc.parent_cbo_id = ? ")
                .append("        AND mpc.record_status = 1 ")
                .append("        AND mc.record_status = 1 ");

        SQLiteDatabase db;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {INSTITION_ID};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            // The cursor is left on the first row, so a caller that calls moveToNext before its
            // first read skips that row; closing the cursor is the caller's job.
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Loans disbursed between the given dates, with their repayment totals
    public Cursor getLoanDisbursementVoucherList(String LOAN_FROM_CBO_ID, String CBO_ID, String FROM_DATE, String TO_DATE) {
        // Returns one row per loan given by one CBO to another, with loan_date between the two
        // bounds inclusive. Four values are added to each row: paid as status, the number of
        // repayment links, the earliest repayment voucher date, and the principal repaid.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        // The LEFT JOINs keep loans that have no repayment, and such a loan gets total_repayment 0
        // and min_repayment_date CURRENT_DATE. repayment_count comes from a subquery because the
        // ledger join repeats each voucher once per ledger line. Example: two repayment vouchers,
        // each with a principal line of 500 (type 2) and an interest line of 50 (type 3), give
        // total_repayment 1000 and repayment_count 2.
        stringBuilder
                .append(" SELECT *  FROM   (SELECT tcl.loan_register_id, ")
                .append("                 tcl.loan_date, ")
                .append("                 tcl.loan_amount, ")
                .append("                 tcl.loan_installments, ")
                .append("                 mc.cbo_name, ")
                .append("                 mc.cbo_name_hindi, ")
                .append("                 ml.loan_type, ")
                .append("                 ml.loan_type_hindi, ")
                .append("                 ml.loan_type_id, ")
                .append("                tcl.paid status, ")

                .append("                (select count(loan_register_id) from mp_loan_repayment where loan_register_id = tcl.loan_register_id) repayment_count, ")

                .append("                 ( CASE ")
                .append("                     WHEN Min(tav.voucher_date) IS NULL THEN CURRENT_DATE ")
                .append("                     ELSE Min(tav.voucher_date) ")
                .append("                   end )  min_repayment_date, ")
                .append("                 Sum(CASE ")
                .append("                       WHEN mll.loan_opration_type = 2 THEN tvl.amount ")
                .append("                       ELSE 0 ")
                .append("                     end) total_repayment ")

                .append("          FROM   t_cbo_loan_register tcl ")
                .append("                 JOIN cbo_received_from mc ")
                .append("                   ON tcl.cbo_id = mc.cbo_id ")
                .append("                 JOIN m_loan_type ml ")
                .append("                   ON tcl.loan_type_id = ml.loan_type_id ")
                .append("                 LEFT JOIN mp_loan_repayment mlr ")
                .append("                        ON mlr.loan_register_id = tcl.loan_register_id")
                .append("                 LEFT JOIN t_acc_voucher tav ")
                .append("                        ON tav.voucher_id = mlr.voucher_id ")
                .append("                 LEFT JOIN t_voucher_ledger tvl ")
                .append("                        ON tvl.voucher_id = tav.voucher_id ")
                .append("                 LEFT JOIN mp_loan_ledger mll ")
                .append("                        ON mll.ledger_index_id = tvl.ledger_index_id ")
                .append("          WHERE  tcl.loan_from_cbo_id = ? ")
                .append("                 AND tcl.cbo_id = ? ")
                .append("                 AND tcl.loan_date >= ? ")
                .append("                 AND tcl.loan_date <= ?  ")

                .append("          GROUP  BY tcl.loan_register_id, ")
                .append("                    tcl.loan_date, ")
                .append("                    tcl.loan_amount, ")
                .append("                    tcl.loan_installments, ")
                .append("                    mc.cbo_name, ")
                .append("                    mc.cbo_name_hindi, ")
                .append("                    ml.loan_type, ")
                .append("                    ml.loan_type_hindi, ")
                .append("                    ml.loan_type_id ")
                .append("          ORDER  BY tcl.loan_register_id ASC)a  ");

        // Logs the full SQL text at error level on every call.
        Log.e(TAG, "stringBuilder: " + stringBuilder);
        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            // Argument order must match the four placeholders: lender CBO, borrower CBO, start
            // date, end date.
            String[] selectionArgs = {LOAN_FROM_CBO_ID, CBO_ID, FROM_DATE, TO_DATE};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Loans taken between the given dates, with their repayment count
    public Cursor getLoanRepaymentVoucherList(String LOAN_FROM_CBO_ID, String CBO_ID, String FROM_DATE, String TO_DATE) {
        // Selects the same loans and columns as getLoanDisbursementVoucherList but without the
        // voucher joins. The result therefore has one row per loan with no grouping, and it
        // carries no repayment totals or dates.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder
                .append(" SELECT *  FROM   (SELECT tcl.loan_register_id, ")
                .append("                 tcl.loan_date, ")
                .append("                 tcl.loan_amount, ")
                .append("                 tcl.loan_installments, ")
                .append("                 mc.cbo_name, ")
                .append("                 mc.cbo_name_hindi, ")
                .append("                 ml.loan_type, ")
                .append("                 ml.loan_type_hindi, ")
                .append("                 ml.loan_type_id, ")
                .append("                tcl.paid status, ")

                .append("  (select count(loan_register_id) from mp_loan_repayment where loan_register_id = tcl.loan_register_id) repayment_count ")
                .append("          FROM   t_cbo_loan_register tcl ")
                .append("                 JOIN cbo_received_from mc ")
                .append("                   ON tcl.cbo_id = mc.cbo_id ")
                .append("                 JOIN m_loan_type ml ")
                .append("                   ON tcl.loan_type_id = ml.loan_type_id ")

                .append("          WHERE  tcl.loan_from_cbo_id = ? ")
                .append("                 AND tcl.cbo_id = ? ")
                .append("                 AND tcl.loan_date >= ? ")
                .append("                 AND tcl.loan_date <= ?  ")

                .append("          ORDER  BY tcl.loan_register_id ASC)a  ");

        Log.e(TAG, "stringBuilder: " + stringBuilder);
        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {LOAN_FROM_CBO_ID, CBO_ID, FROM_DATE, TO_DATE};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Repayment installments of a loan with principal and interest split
    public Cursor getLoanRepaymentInstallmentVoucherList(final String LOAN_REGISTER_ID) {
        // Returns one row per repayment voucher of a loan, ordered by voucher id. Ledger lines of
        // type 2 are summed as principal, and MAX picks the interest amount of type 3. The ledger
        // index id of each kind is also returned, or 0 when the voucher has no line of that kind.
        // Example: a voucher with a principal line of 400 and an interest line of 40 gives
        // principal_repayment 400 and interest_repayment 40. Inner joins drop vouchers whose
        // ledger lines have no mp_loan_ledger entry.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder
                .append(" SELECT * ")
                .append(" FROM   (SELECT * ")
                .append("    FROM      ")
                .append("      (SELECT mlr.loan_register_id, ")
                .append("        mlr.voucher_id, ")
                .append("        tav.voucher_date, ")
                .append("        SUM( ")
                .append("        CASE ")
                .append("          WHEN mll.LOAN_OPRATION_TYPE = 2 ")
                .append("          THEN tvl.amount ")
                .append("          ELSE 0 ")
                .append("        END) principal_repayment, ")
                .append("        MAX( ")
                .append("        CASE ")
                .append("          WHEN mll.LOAN_OPRATION_TYPE = 3 ")
                .append("          THEN tvl.amount ")
                .append("          ELSE 0 ")
                .append("        END) interest_repayment , ")
                .append("        MAX( ")
                .append("        CASE ")
                .append("          WHEN mll.LOAN_OPRATION_TYPE = 2 ")
                .append("          THEN tvl.ledger_index_id ")
                .append("          ELSE 0 ")
                .append("        END) principal_ledger, ")
                .append("        MAX( ")
                .append("        CASE ")
                .append("          WHEN mll.LOAN_OPRATION_TYPE = 3 ")
                .append("          THEN tvl.ledger_index_id ")
                .append("          ELSE 0 ")
                .append("        END) interest_ledger ")
                .append("      FROM mp_loan_repayment mlr ")
                .append("      JOIN t_acc_voucher tav ")
                .append("      ON mlr.voucher_id = tav.voucher_id ")
                .append("      JOIN t_voucher_ledger tvl ")
                .append("      ON tav.voucher_id = tvl.voucher_id ")
                .append("      JOIN mp_loan_ledger mll ")
                .append("      ON tvl.ledger_index_id     = mll.ledger_index_id ")
                .append("      WHERE mlr.loan_register_id = ? ")
                .append("      GROUP BY mlr.voucher_id, ")
                .append("        tav.voucher_date, ")
                .append("        mlr.loan_register_id ")
                .append("      ) ")
                .append("    ORDER BY voucher_id ASC ")
                .append("    )a  ");

        Log.e(TAG, "stringBuilder: " + stringBuilder);
        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {LOAN_REGISTER_ID};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Get Details of Loan Disbursement Entry
    public Cursor getCBOLoanDisbursementVoucherDetails(final String LOAN_REGISTER_ID) {
        // Returns the voucher header and each of its ledger lines for every voucher linked to the
        // loan through mp_loan_accvoucher. The header columns repeat on each row, so a voucher
        // with two ledger lines gives two rows. Each row holds the debit and credit accounts and
        // stakeholders that saveAccVoucherData later swaps.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" select tav.voucher_id, tav.cbo_id, tav.debit_account, tav.credit_account, ");
        stringBuilder.append(" tav.remarks, tav.debit_stakeholder_id, tav.voucher_type_id, tav.credit_stakeholder_id, ");
        stringBuilder.append(" tvl.ledger_index_id, tvl.amount from t_acc_voucher tav ");
        stringBuilder.append(" join t_voucher_ledger tvl on tvl.voucher_id = mpl.voucher_id ");
        stringBuilder.append(" join mp_loan_accvoucher mpl on tav.voucher_id = mpl.voucher_id ");
        stringBuilder.append(" where mpl.loan_register_id = ? ");

        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {LOAN_REGISTER_ID};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Get Details of Loan Repayment
    public Cursor getCBOLoanRepaymentVoucherDetails(final String LOAN_REGISTER_ID, final String VOUCHER_ID) {
        // Same columns as the disbursement details, but the vouchers are reached through
        // mp_loan_repayment and limited to the one voucher id given, so only that repayment's
        // ledger lines come back.
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" select tav.voucher_id, tav.cbo_id, tav.debit_account, tav.credit_account, ");
        stringBuilder.append(" tav.remarks, tav.debit_stakeholder_id, tav.voucher_type_id, tav.credit_stakeholder_id, ");
        stringBuilder.append(" tvl.ledger_index_id, tvl.amount from t_acc_voucher tav ");
        stringBuilder.append(" join t_voucher_ledger tvl on tvl.voucher_id = mlr.voucher_id ");
        stringBuilder.append(" join mp_loan_repayment mlr on tav.voucher_id = mlr.voucher_id ");
        stringBuilder.append(" where mlr.loan_register_id = ? and mlr.voucher_id = ? ");

        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {LOAN_REGISTER_ID, VOUCHER_ID};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }


    //Get Max Voucher Id VoucherId
    public String getMaxVoucherId() {
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();
        String VOUCHER_ID = "";

        // The aggregate always yields exactly one row. The ORDER BY has no effect on it.
        stringBuilder.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER ORDER BY Voucher_id DESC");

        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }

        // The loop keeps the last row it reads, which here is the single aggregate row. On an
        // empty table MAX gives NULL, so the result is null rather than "". The result stays ""
        // only when the query failed. The cursor is closed here.
        if ((cursor != null) && cursor.moveToFirst()) {
            do {
                VOUCHER_ID = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return VOUCHER_ID;
    }


    //Save the Acc Voucher Data with debit and credit swapped to reverse the original entry
    public int saveAccVoucherData(LoanVoucherBean mp_loan_accvoucher, int reverseTxn) {
        // Inserts one voucher that reverses the given entry. It returns 4 when the bean is null, 1
        // after a committed insert, and 0 when the insert throws.
        int result = 0;

        if (mp_loan_accvoucher == null) {
            result = 4;
            return result;
        }

        // The new voucher takes the current date from JalvevanUtils, not the original voucher's
        // date.
        final String VOUCHER_DATE = JalvevanUtils.getCurrentDateForBalance();
        final String CBO_ID = mp_loan_accvoucher.getCboId();
        // Debit and credit are swapped, and so are the stakeholders. Example: an entry that
        // debited account A and credited account B becomes a voucher that debits B and credits A,
        // which offsets the original.
        final String DEBIT_ACCOUNT = mp_loan_accvoucher.getCreditAccountId();
        final String CREDIT_ACCOUNT = mp_loan_accvoucher.getDebitAccountId();
        final String REMARKS = "cancellation";
        final String DEBIT_STAKEHOLDERID = mp_loan_accvoucher.getCreditStakeHolderId();
        final String CREDIT_STAKEHOLDER_ID = mp_loan_accvoucher.getDebitStakeHolderId();
        // The member id from shared preferences is written both as CREATED_BY and UPDATED_BY.
        final String CREATED_BY = JalvevanSharedPrefUtil.getString(mContext, "member_id");
        // The caller's reverseTxn value becomes the voucher type id as text.
        final String VOUCHER_TYPE_ID = Integer.toString(reverseTxn);

        Log.e(TAG, "voucherDate: " + VOUCHER_DATE + " cboId: " + CBO_ID + " debitAccount: " + DEBIT_ACCOUNT + " " +
                "creditAccount: " + CREDIT_ACCOUNT + " remarks: " + REMARKS + " debitStakeHolderId: " + DEBIT_STAKEHOLDERID +
                " creditStakeHolderId: " + CREDIT_STAKEHOLDER_ID + " voucherTypeId: " + VOUCHER_TYPE_ID + " createdBy: " + CREATED_BY);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" Insert into T_ACC_VOUCHER (CBO_ID, CREATED_BY, CREDIT_ACCOUNT,  ")
                .append(" CREDIT_STAKEHOLDER_ID, DEBIT_ACCOUNT, DEBIT_STAKEHOLDER_ID,  ")
                .append(" REMARKS, UPDATED_BY, VOUCHER_DATE, VOUCHER_TYPE_ID, CREATED_ON, UPDATED_ON, PARENT_CBO_ID) ")
                .append(
                        "  values (?,?,?,?,?,?,?,?,?,?,datetime('now','localtime'), datetime('now','localtime'), ?); ");

        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSqLiteDatabase.beginTransaction();
            try {
                // Values follow the column list order exactly; CBO_ID fills both CBO_ID and
                // PARENT_CBO_ID.
                mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{CBO_ID, CREATED_BY, CREDIT_ACCOUNT, CREDIT_STAKEHOLDER_ID,
                        DEBIT_ACCOUNT, DEBIT_STAKEHOLDERID, REMARKS, CREATED_BY, VOUCHER_DATE, VOUCHER_TYPE_ID, CBO_ID});
                mSqLiteDatabase.setTransactionSuccessful();
            } finally {
                mSqLiteDatabase.endTransaction();
            }
            // If execSQL throws, the finally block ends the transaction without marking it
            // successful, so the insert is rolled back. The catch then sets 0, and this line is
            // never reached.
            result = 1;
        } catch (Exception exception) {
            result = 0;
            printLog(exception.getMessage());
        }
        return result;
    }

    //Save Ledger Data
    public int saveLedgerIndexData(LoanVoucherBean tVoucherLedger) {
        //Get maximum VoucherId
        final String VOUCHER_ID = getMaxVoucherId();
        // VOUCHER_ID is the highest id in T_ACC_VOUCHER, which is taken to be the voucher just
        // written by saveAccVoucherData. Any other voucher insert between the two calls would
        // attach this ledger line to that voucher instead. The method's result is the result of
        // the adjustment insert, where the bean's voucher id is the adjusted voucher and
        // VOUCHER_ID is the adjustment voucher.
        final String LEDGER_INDEX_ID = tVoucherLedger.getLedgerHeadIndexId();
        final String AMOUNT = tVoucherLedger.getAmount();
        final String CBO_ID = tVoucherLedger.getCboId();

        Log.e(TAG, "voucherId: " + VOUCHER_ID + " ledgerIndexId: " + LEDGER_INDEX_ID + " amount: " + AMOUNT + " cboId: " + CBO_ID);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" Insert into T_VOUCHER_LEDGER (  VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID) ")
                .append("  values (?, ?, ?, datetime('now','localtime'), ?); ");

        SQLiteDatabase mSqLiteDatabase = null;
        try {

            mSqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSqLiteDatabase.beginTransaction();
            try {
                // Stores one ledger line for the reversing voucher, with the bean's ledger index
                // and amount.
                mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CBO_ID});
                mSqLiteDatabase.setTransactionSuccessful();
            } finally {
                mSqLiteDatabase.endTransaction();
            }
        } catch (Exception exception) {
            printLog(exception.getMessage());
            // On failure the method returns before writing the adjustment row. The voucher already
            // committed by saveAccVoucherData stays, because each step commits on its own.
            return 0;
        }

        //Now save the AdjustedVoucherId Details
        return loanCancellationProvider.saveAdjustmentEntryData(tVoucherLedger.getVoucherId(), Long.parseLong(VOUCHER_ID), JalvevanSharedPrefUtil.getString(mContext, "member_id"), CBO_ID);
    }


    /**
     * Records which voucher was cancelled (adjustedVoucher) and which voucher cancels it
     * (voucherId). Example: original voucher "57" reversed by voucher 63 gives a row (57, 63,
     * createdBy, now, CBO_ID). Returns 1 after commit and 0 on any exception.
     */
    public int saveAdjustmentEntryData(String adjustedVoucher, long voucherId, String createdBy, final String CBO_ID) {
        int result = 0;

        String adjustedVoucherIdStr = adjustedVoucher;
        String adjustmentVoucherIdStr = Long.toString(voucherId);
        String createdByStr = createdBy;

        Log.e(TAG, "adjustedVoucherIdStr: " + adjustedVoucherIdStr + " adjustmentVoucherIdStr: " + adjustmentVoucherIdStr + " createdByStr: " + createdByStr);

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" insert  into T_ADJUSTMENT_VOUCHER(  ADJUSTED_VOUCHER_ID, ADJUSTMENT_VOUCHER_ID, CREATED_BY, CREATED_ON, PARENT_CBO_ID) ")
                .append("  values (?, ?, ?, datetime('now','localtime'), ?); ");

        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSqLiteDatabase.beginTransaction();
            try {
                mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{adjustedVoucherIdStr, adjustmentVoucherIdStr, createdByStr, CBO_ID});
                mSqLiteDatabase.setTransactionSuccessful();
            } finally {
                mSqLiteDatabase.endTransaction();
            }

            result = 1;

        } catch (Exception exception) {
            result = 0;

            printLog(exception.getMessage());
        }

        return result;
    }


    /**
     * Updates one loan register row. When bSetOpenLoanStatusIfTrue is true, only paid,
     * PARENT_CBO_ID and the update time are set. When it is false, loan_amount is also overwritten
     * with loanAmount, so callers must pass the amount they want stored.
     */
    public int updateTCBOLoanRegisterData(long loanRegisterId, int paidStatus, double loanAmount, boolean bSetOpenLoanStatusIfTrue, final String CBO_ID) {
        int result = 0;

        String paidStatusStr = Integer.toString(paidStatus);
        String loanAmountStr = Double.toString(loanAmount);
        String loanRegisterIdStr = Double.toString(loanRegisterId);

        Log.e(TAG, "loanRegisterId: " + loanRegisterId + "paidStatusStr: " + paidStatusStr + " loanAmountStr: " + loanAmountStr);

        StringBuilder stringBuilder = new StringBuilder();

        // The two statements have three and four placeholders, and the argument arrays in the
        // transaction below must match them branch by branch.
        if (bSetOpenLoanStatusIfTrue)
            stringBuilder.append(" update t_cbo_loan_register set paid = ?, PARENT_CBO_ID = ?,  record_updated_on = datetime('now','localtime') where loan_register_id = ?; ");
        else
            stringBuilder.append(" update t_cbo_loan_register set paid = ?, PARENT_CBO_ID = ?,  loan_amount = ?, record_updated_on = datetime('now','localtime') where loan_register_id = ?; ");


        SQLiteDatabase mSqLiteDatabase = null;
        try {
            mSqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSqLiteDatabase.beginTransaction();
            try {
                if (bSetOpenLoanStatusIfTrue)
                    mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{paidStatusStr, CBO_ID, loanRegisterIdStr});
                else
                    mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{paidStatusStr, CBO_ID, loanAmountStr, loanRegisterIdStr});
                mSqLiteDatabase.setTransactionSuccessful();
            } finally {
                mSqLiteDatabase.endTransaction();
            }

            // Success means the statement ran without error. execSQL reports no row count, so 1 is
            // returned even when no loan matched.
            result = 1;

        } catch (Exception exception) {
            printLog(exception.getMessage());
            result = 0;

        }

        return result;
    }

    /**
     * Looks up the material voucher linked to a loan in mp_loan_accvoucher. When several rows
     * match, the last one read wins. The result is "" when there is no row or the query failed,
     * and null when the stored value is NULL. The cursor is closed before returning.
     */
    public String getMaterialVoucherId(String loanRegisterId) {
        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();
        String MATERIAL_VOUCHER_ID = "";

        stringBuilder.append(" select material_voucher_id from mp_loan_accvoucher where loan_register_id = ?; ");

        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            String[] selectionArgs = {loanRegisterId};
            cursor = db.rawQuery(stringBuilder.toString(), selectionArgs);
            cursor.moveToFirst();
        } catch (Exception exception) {
            printLog(exception.getMessage());
        }

        if ((cursor != null) && cursor.moveToFirst()) {
            do {
                MATERIAL_VOUCHER_ID = cursor.getString(0);
            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }
        return MATERIAL_VOUCHER_ID;
    }

    //Zero the quantity of the material items linked to the loan
    public int updateTMaterialItemsData(long loanRegisterId, final String CBO_ID) {
        // Zeroes the quantity of every material item on the voucher found by getMaterialVoucherId,
        // and also resets created_on to the current time. The lookup runs outside the write
        // transaction, so only the update is inside it.
        int result = 0;

        final String LOAN_REGISTER_ID = Double.toString(loanRegisterId);

        Log.e(TAG, "loanRegisterId: " + loanRegisterId);

        String material_voucher_id = getMaterialVoucherId(LOAN_REGISTER_ID);


        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" update t_material_items set quantity = 0, PARENT_CBO_ID = ?,  created_on = datetime('now','localtime') where voucher_id = ?; ");


        SQLiteDatabase mSqLiteDatabase = null;
        try {

            mSqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            mSqLiteDatabase.beginTransaction();
            try {
                // Argument order matches the placeholders: PARENT_CBO_ID first, then the voucher
                // id.
                mSqLiteDatabase.execSQL(stringBuilder.toString(), new String[]{CBO_ID, material_voucher_id});
                mSqLiteDatabase.setTransactionSuccessful();
            } finally {
                mSqLiteDatabase.endTransaction();
            }

            result = 1;
        } catch (Exception exception) {
            result = 0;
            printLog(exception.getMessage());
        }

        return result;
    }

    //Delete loan repayment voucher Link
    public int deleteLoanRepaymentVoucherLink(String loanRegisterId, String voucherId) {
        // Removes the link between one loan and one repayment voucher. The voucher rows themselves
        // stay. After this call the voucher is no longer counted in repayment_count,
        // total_repayment or the installment list, because all of them reach vouchers through
        // mp_loan_repayment. Returns 1 even when no row matched.
        int result = 0;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" delete from mp_loan_repayment where loan_register_id = ? and voucher_id = ? ");

        SQLiteDatabase db = null;
        try {
            db = brlpsDatabaseHelper.getWritableDatabase();
            db.beginTransaction();
            try {
                db.execSQL(stringBuilder.toString(), new String[]{loanRegisterId, voucherId});
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            result = 1;
        } catch (Exception exception) {
            result = 0;
            printLog(exception.getMessage());
        }
        return result;
    }


    /**
     * Sends the message to JalvevanLogs as an error under this class's TAG. The message may be
     * null when the exception carries none.
     */
    private void printLog(String strMessage) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, strMessage);
    }


}
