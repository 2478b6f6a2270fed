/*
 * Reads and writes the loan and voucher tables of the local SQLite database for lending between
 * CBOs. It covers lookups for accounts, child CBOs, loan types, interest rates, balances and
 * available funds; one writer for disbursing loans; report and repayment queries; and small write
 * helpers for repayments. All work goes through the shared BRLPSDatabaseHelper, and most methods
 * call createDatabase before opening a handle. Query methods return an open Cursor that the caller
 * must close, or null when a caught exception stops the query. Writes are chained by ids read back
 * afterwards: a new voucher's id is taken as the highest VOUCHER_ID, either inside saveLoan or
 * through getLastVoucherId, and the ledger, register and mapping rows are then keyed on it.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;
import com.jalvevan.brlps.src.beans.LoanRecycleViewBean;
import com.jalvevan.brlps.src.beans.loan_repayment.AccountVoucher;
import com.jalvevan.brlps.src.beans.loan_repayment.SubmitBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;
import com.jalvevan.brlps.src.utilities.StandardVariables;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the context and the helper, no state is kept, so each method opens its own database
 * handle. Each insert commits in its own transaction, which means a multi-step write that stops
 * part way leaves its earlier steps stored.
 */
public class LoanMangementProvider {

    /**
     * Log tag used by printLog and by the Log calls in saveLoan.
     */
    public static final String TAG = LoanMangementProvider.class.getSimpleName();
    /**
     * Voucher type ids 1, 2 and 3. getBalance uses the same values as literals: types 2 and 3 add
     * to an account when it is the debit side, and types 1 and 3 subtract when it is the credit
     * side.
     */
    private static int ACCOUNTSPAYMENTVOUCHER = 1;
    private static int ACCOUNTSRECEIPTVOUCHER = 2;
    private static int ACCOUNTSCONTRAVOUCHER = 3;
    /**
     * Account type ids kept as strings, so they can be bound directly, for example as the
     * acctypeID argument of getBankAccount.
     */
    private static String bank_acc_type_Id = "1";
    private static String cash_acc_type_Id = "2";
    /**
     * Shared instance, created lazily by getInstance.
     */
    private static LoanMangementProvider loanMangementProvider = null;
    /**
     * Package-visible helper through which every query and write in this class opens the database.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    private Context mContext;

    /**
     * Stores the given context and fetches the helper for it. A direct call gives a separate
     * instance that getInstance does not share.
     */
    public LoanMangementProvider(Context ctx) {
        mContext = ctx;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(ctx);
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call. The
     * context passed to later calls is ignored, so the instance keeps the first context it was
     * given.
     */
    public static LoanMangementProvider getInstance(Context ctx) {
        if (loanMangementProvider == null) {
            loanMangementProvider = new LoanMangementProvider(ctx);
        }

        return loanMangementProvider;
    }


    /**
     * Lists the active accounts (record_status 1) of one CBO with one account type, with the
     * account type name and the branch and bank names where the account number maps through an
     * application to a bulk bank account. The outer joins keep accounts that have no such mapping,
     * and their branch and bank columns are then null. An account mapped to several applications
     * appears once per mapping.
     */
    public Cursor getBankAccount(String parentCBOID, String acctypeID) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        sql.append("select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n");
        sql.append("        ,MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n");
        sql.append("        LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n");
        sql.append("        tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n");
        sql.append("        ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1");
        SQLiteDatabase sqlDb = null;
        try {
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            // The two placeholders take the CBO id first, then the account type id, such as
            // bank_acc_type_Id or cash_acc_type_Id. Any exception is caught and logged, and the
            // method then returns null.
            cursor = sqlDb.rawQuery(sql.toString(), new String[]{parentCBOID, acctypeID});
        } catch (Exception err) {
            printLog(err.getMessage());
        }

        return cursor;
    }

    /**
     * Returns the child CBOs of the given parent, with names in both languages and the short name
     * of each CBO type. A child is listed only when both the parent mapping and the CBO itself
     * have record_status 1.
     */
    public Cursor getCBOName(String parenCBOID) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        sql.append(" SELECT mpc.cbo_id,         mc.cbo_name,         mc.cbo_name_hindi,         mct.type_short_name,         mct.type_short_name_hindi   FROM   mp_parent_cbo mpc         JOIN m_cbo mc           ON mpc.cbo_id = mc.cbo_id         JOIN m_cbo_type mct           ON mct.cbo_type_id = mc.cbo_type_id   WHERE  mpc.parent_cbo_id = ?         AND mpc.record_status = 1         AND mc.record_status = 1 ");
        SQLiteDatabase sqlDb = null;
        try {
            // An IOException from createDatabase lands in the generic handler below, so the method
            // logs it and returns null.
            brlpsDatabaseHelper.createDatabase();
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqlDb.rawQuery(sql.toString(), new String[]{parenCBOID});
        } catch (Exception err) {
            printLog(err.getMessage());
        }

        return cursor;
    }


    /**
     * Lists the loan types that have an interest rate for the CBO type and also a ledger mapping
     * for the given loan operation type. The same CBO type id is bound to both the interest filter
     * and the ledger filter. distinct removes the duplicates that occur when one loan type has
     * several ledger rows for that operation.
     */
    public Cursor getLoanType(String parentCBOTypeID, String loanOperationType) {

        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append(" SELECT distinct  a.LOAN_TYPE_ID,b.loan_interest_rate , loan_type,  loan_type_hindi " +
                " FROM   m_loan_interest b  left JOIN m_loan_type a " +
                " ON   b.loan_type_id = a.loan_type_id  join mp_loan_ledger c on c.loan_type_id = b.loan_type_id " +
                "WHERE  b.cbo_type_id = ? and c.cbo_type_id = ? and c.loan_opration_type = ? ");
        // For disbursal, loan type 2 is left out. The operation type arrives as text and is
        // compared with the integer constant converted to a string, so "01" or " 1" would not
        // match. A null operation type throws here, outside the try.
        if (loanOperationType.equalsIgnoreCase(Integer.toString(StandardVariables.LOANOPERATIONTYPEDISBURSAL))) {
            builder.append(" and b.loan_type_id != 2");
        }
        SQLiteDatabase sqlDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqlDb.rawQuery(builder.toString(), new String[]{parentCBOTypeID, parentCBOTypeID, loanOperationType});

        } catch (Exception err) {
            printLog(err.getMessage());
        }

        return cursor;
    }

    /**
     * Returns the rate and its m_loan_interest row id for one loan type under one CBO type. The
     * cursor has one row per matching rate row and may be empty.
     */
    public Cursor getInterest_rate(String loanTypeId, String cboTypeId) {

        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append("select loan_interest_rate,loan_interest_id from m_loan_interest where loan_type_id = ? AND cbo_type_id = ?");
        SQLiteDatabase sqlDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqlDb.rawQuery(builder.toString(), new String[]{loanTypeId, cboTypeId});

        } catch (Exception err) {
            printLog(err.getMessage());
        }

        return cursor;
    }

    /**
     * A null or empty date falls back to JalvevanUtils.getCurrentDateForBalance(), so the balance is
     * taken up to that date.
     */
    public Cursor getBalance(String acc, String cboId, String date) {
        if (date == null || date.isEmpty() || date.equalsIgnoreCase("")) {
            date = JalvevanUtils.getCurrentDateForBalance();
        }

        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        // The balance is the sum of amounts where acc is the debit side of a type 2 or 3 voucher,
        // minus the sum where it is the credit side of a type 1 or 3 voucher. For example, a type
        // 2 voucher of 500 that debits acc and a type 1 voucher of 200 that credits it give 300.
        // When no voucher matches, SUM yields null rather than 0.
        sql.append("select distinct sum((case when TAV.VOUCHER_TYPE_ID in (2,3) and tav.debit_account=? then (TVL.AMOUNT) else 0 end)-");
        sql.append(" (case when TAV.VOUCHER_TYPE_ID in (1,3) and tav.credit_account=? then (TVL.AMOUNT) else 0 end)) balance ");
        sql.append(" from T_ACC_VOUCHER TAV join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_type_id in (");
        // Dates are compared as Unix seconds through strftime('%s'). A voucher_date or cutoff that
        // SQLite cannot parse gives null and drops the row, so both must be SQLite time values
        // such as YYYY-MM-DD.
        sql.append("1,2,3) and tav.cbo_id = ? and strftime('%s',tav.voucher_date) <= strftime('%s',?) and (tav.debit_account = ? or tav.credit_account = ?)");
        SQLiteDatabase sqlDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            // The six placeholders are bound in this order: acc for the debit test, acc for the
            // credit test, cboId, the cutoff date, then acc twice for the filter that keeps only
            // vouchers touching the account.
            cursor = sqlDb.rawQuery(sql.toString(), new String[]{acc, acc, cboId, date, acc, acc});

        } catch (Exception err) {
            printLog(err.getMessage());
        }

        return cursor;
    }

    /**
     * Returns one row per m_loan_type row, because the query starts from that table and groups by
     * its id. The voucher subquery filters only on CBO, so the ledger index alone decides which of
     * the three sums an amount falls into.
     */
    public Cursor getAvailableFund(String loantypeId, String cboId, String date, String cboTypeID) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        // Per loan type, the available fund is the amounts for operation types 7 and 2, minus type
        // 1, minus type 8. For example, 1000 + 300 - 800 - 100 gives 400. The left joins keep loan
        // types that have no vouchers of this CBO.
        sql.append("select distinct mlt.loan_type_id,sum(case when mll.loan_opration_type = 7 or mll.loan_opration_type = 2 then tvl.amount else 0 end ) - sum(case when mll.loan_opration_type =  1  then tvl.amount else 0 end ) - sum(case when mll.loan_opration_type = 8 then tvl.amount else 0 end )balance from m_loan_type mlt left join mp_loan_ledger mll on mll.loan_type_id = mlt.loan_type_id and mll.cbo_type_id = ? left join (select tvl.ledger_index_id, tvl.amount from t_voucher_ledger tvl join t_acc_voucher tav on tvl.voucher_id = tav.voucher_id where tav.cbo_id = ?) tvl on tvl.ledger_index_id = mll.ledger_index_id group by mlt.loan_type_id");

        SQLiteDatabase sqlDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            // The first placeholder, inside the join, takes the CBO type. The second, in the voucher
            // subquery, takes the CBO id.
            cursor = sqlDb.rawQuery(sql.toString(), new String[]{cboTypeID, cboId});

        } catch (Exception err) {
            printLog(err.getMessage());
        }
        return cursor;
    }


    /**
     * Writes one disbursed loan for each entry in the bean's list that has an amount. For each
     * such entry it inserts a voucher, reads back the voucher id, finds the disbursal ledger
     * index, inserts the voucher ledger amount, inserts the loan register row, reads back the
     * register id, and then links the register row to the voucher. The result is set per entry, so
     * it reflects the last entry processed. It is false for an empty list or when no entry has an
     * amount.
     */
    public boolean saveLoan(BRLPSLoanDistributionBean bean) {
        List<LoanRecycleViewBean> loanrecycleList = bean.getLoanRecycleBeanList();
        boolean isLoanSave = false;
        for (int i = 0; i < loanrecycleList.size(); i++) {
            LoanRecycleViewBean loanRecycleViewBean = loanrecycleList.get(i);
            // A null or empty amount skips the entry, so no voucher or register row is written for
            // it.
            if (loanRecycleViewBean.getLoanAmt() != null && !loanRecycleViewBean.getLoanAmt().isEmpty()) {
                String voucherId = "";
                String ledgerId = "";
                String loanRegisterId = "";
                // save to t_acc_voucher
                StringBuilder insert_acc_voucher = new StringBuilder();
                // Values are bound in this order: the bean date, the lending CBO id, the entry's
                // CBO id as debit account, the bean's credit account, the remark, the debit and
                // credit stakeholder ids, the voucher type, the creator for both created-by and
                // updated-by, and the lending CBO id again as parent CBO.
                insert_acc_voucher.append("insert into t_acc_voucher (VOUCHER_DATE,CBO_ID,DEBIT_ACCOUNT,CREDIT_ACCOUNT,REMARKS, debit_STAKEHOLDER_ID,credit_stakeholder_id,VOUCHER_TYPE_ID,CREATED_BY,CREATED_ON, UPDATED_BY, UPDATED_ON,PARENT_CBO_ID) VALUES(?,?,?,?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'),?);");
                Log.e(TAG, bean.toString());
                SQLiteDatabase sqlDb = null;
                try {
                    brlpsDatabaseHelper.createDatabase();
                    sqlDb = brlpsDatabaseHelper.getWritableDatabase();
                    sqlDb.beginTransaction();
                    sqlDb.execSQL(insert_acc_voucher.toString(), new String[]{bean.getDate(), bean.getLoanFromCBO_ID()
                            , loanRecycleViewBean.getCboId(), bean.getCreditAcc(), bean.getRemark(),
                            bean.getDebitStackHolderID(), bean.getCreditStackHolderID(), bean.getVoucherTypeID()
                            , bean.getCreatedBy(), bean.getCreatedBy(), bean.getLoanFromCBO_ID()});
                    // The transaction ends here, so the voucher stays committed even if a later
                    // step fails or the method returns early.
                    sqlDb.setTransactionSuccessful();
                    sqlDb.endTransaction();
                    StringBuilder sql = new StringBuilder();
                    // The new voucher's id is read back as the highest VOUCHER_ID, which is the
                    // row just inserted only if no other insert lands in between. If this read
                    // throws, voucherId stays an empty string and that empty string is bound in
                    // the ledger insert below.
                    sql.append("SELECT VOUCHER_ID     FROM    t_acc_voucher     WHERE   VOUCHER_ID = (SELECT MAX(VOUCHER_ID)  FROM t_acc_voucher)");
                    try {
                        brlpsDatabaseHelper.createDatabase();
                        sqlDb = brlpsDatabaseHelper.getReadableDatabase();
                        Cursor cursor = sqlDb.rawQuery(sql.toString(), new String[]{});
                        cursor.moveToFirst();
                        while (!cursor.isAfterLast()) {
                            voucherId = String.valueOf(cursor.getInt(0));
                            cursor.moveToNext();
                        }
                        cursor.close();
                    } catch (Exception err) {
                        printLog(err.getMessage());
                    }

                    StringBuilder loanLedger_sql = new StringBuilder();
                    // Finds the ledger index used for disbursal (operation type 1) for the bean's
                    // CBO type and loan type.
                    loanLedger_sql.append("SELECT mll.loan_type_id,  mll.ledger_index_id FROM   mp_loan_ledger mll WHERE  mll.loan_opration_type = 1  AND mll.cbo_type_id = ?  AND mll.loan_type_id = ? ");
                    try {
                        brlpsDatabaseHelper.createDatabase();
                        sqlDb = brlpsDatabaseHelper.getReadableDatabase();
                        Cursor loan_ledgercursor = sqlDb.rawQuery(loanLedger_sql.toString(), new String[]{bean.getCboTypeId(), bean.getLoanTypeId()});
                        HashMap<Integer, Long> map = new HashMap<Integer, Long>();
                        // A non-numeric loan type id makes Integer.valueOf throw
                        // NumberFormatException. The generic handler below catches it, and the
                        // method returns false.
                        final int loanType = Integer.valueOf(bean.getLoanTypeId());
                        // When there is no ledger mapping, the whole save returns false at once.
                        // The voucher already inserted for this entry, and every entry saved in
                        // earlier iterations, remain in the database.
                        if (loan_ledgercursor.getCount() == 0) {
                            loan_ledgercursor.close();
                            isLoanSave = false;
                            return isLoanSave;
                        }
                        loan_ledgercursor.moveToFirst();
                        while (!loan_ledgercursor.isAfterLast()) {
                            int loanTypeId = loan_ledgercursor.getInt(0);
                            long ledger_index_id = loan_ledgercursor.getLong(1);
                            map.put(loanTypeId, ledger_index_id);
                            // The query already filters by the bean's loan type, so this lookup
                            // finds the entry just put, and with several rows the last one read
                            // wins. For example, an index of 42 is stored as the text "42".
                            ledgerId = String.valueOf(map.get(loanType));
                            loan_ledgercursor.moveToNext();
                        }
                        loan_ledgercursor.close();
                    } catch (Exception err) {
                        // Any failure in the lookup, including a bad loan type id, also ends the
                        // save with false.
                        isLoanSave = false;
                        printLog(err.getMessage());
                        return isLoanSave;
                    }

                    // Save to t_voucher_ledger
                    StringBuilder insert_voucher_Ledger = new StringBuilder();
                    insert_voucher_Ledger.append("insert into t_voucher_ledger (VOUCHER_ID,LEDGER_INDEX_ID,AMOUNT, CREATED_ON,PARENT_CBO_ID ) VALUES(?,?,?, datetime('now','localtime'),?)");
                    // Books the entry's amount against the disbursal ledger under the voucher id
                    // read back above, with the lending CBO id stored as parent CBO.
                    sqlDb.execSQL(insert_voucher_Ledger.toString(), new String[]{voucherId, ledgerId, loanRecycleViewBean.getLoanAmt(), bean.getLoanFromCBO_ID()});
                    // Save to T_CBO_loan_register
                    StringBuilder insert_cbo_loan_register = new StringBuilder();
                    // TILL_DATE is the bean's till date moved forward by the entry's installment
                    // count in months: a till date of 2024-01-15 with 6 installments gives
                    // 2024-07-15. An empty installment string makes the date modifier invalid, and
                    // TILL_DATE is then null. LOAN_FROM_CBO_ID and PARENT_CBO_ID both take the
                    // lending CBO id.
                    insert_cbo_loan_register.append("insert into t_cbo_loan_register " +
                            "(CBO_ID, LOAN_TYPE_ID, LOAN_AMOUNT, LOAN_INSTALLMENTS, LOAN_DATE, LOAN_REASON ," +
                            "RECORD_CREATED_BY, RECORD_UPDATED_BY," +
                            "RECORD_CREATED_ON ,RECORD_UPDATED_ON, INTEREST_AMOUNT, TILL_DATE, LOAN_FROM_CBO_ID,PARENT_CBO_ID)" +
                            " VALUES(?,?,?,?,?,?,?,?,datetime('now','localtime'), datetime('now','localtime'),?, date(?,'+' || ? || ' month'), ?,?)");
                    sqlDb.beginTransaction();
                    printLog("loan_date: " + bean.getDate());
                    sqlDb.execSQL(insert_cbo_loan_register.toString(), new String[]{
                            loanRecycleViewBean.getCboId(), bean.getLoanTypeId(), loanRecycleViewBean.getLoanAmt(),
                            loanRecycleViewBean.getInstallment(), bean.getDate(), bean.getLoanReason(),
                            bean.getRecordCreatedBy(), bean.getRecordCreatedBy(), loanRecycleViewBean.getTotalInterest()
                            , bean.getTillDate(), loanRecycleViewBean.getInstallment(), bean.getLoanFromCBO_ID(), bean.getLoanFromCBO_ID()});
                    sqlDb.setTransactionSuccessful();
                    sqlDb.endTransaction();
                    StringBuilder cbo_Loan_sql = new StringBuilder();
                    // The register id is read back as the highest LOAN_REGISTER_ID, on the same
                    // condition as the voucher id above. If the read fails, loanRegisterId stays
                    // empty.
                    cbo_Loan_sql.append("SELECT LOAN_REGISTER_ID     FROM    T_CBO_LOAN_REGISTER     WHERE   LOAN_REGISTER_ID = (SELECT MAX(LOAN_REGISTER_ID)  FROM T_CBO_LOAN_REGISTER)");
                    try {
                        brlpsDatabaseHelper.createDatabase();
                        sqlDb = brlpsDatabaseHelper.getReadableDatabase();
                        Cursor cbo_loan_register_cursor = sqlDb.rawQuery(cbo_Loan_sql.toString(), new String[]{});
                        cbo_loan_register_cursor.moveToFirst();
                        while (!cbo_loan_register_cursor.isAfterLast()) {
                            loanRegisterId = String.valueOf(cbo_loan_register_cursor.getInt(0));
                            Log.d("LoanRegisterId ", loanRegisterId);
                            cbo_loan_register_cursor.moveToNext();
                        }
                        cbo_loan_register_cursor.close();
                    } catch (Exception err) {
                        printLog(err.getMessage());
                    }
                    StringBuilder insert_mp_loan_accvoucher = new StringBuilder();
                    // Links the new loan register row to its voucher using the two ids read back
                    // above, so repayment and report queries can reach the voucher from the loan.
                    insert_mp_loan_accvoucher.append("insert into mp_loan_accvoucher (LOAN_REGISTER_ID, VOUCHER_ID, RECORD_CREATED_ON,\n" +
                            "RECORD_CREATED_BY, RECORD_UPDATED_ON, RECORD_UPDATED_BY,PARENT_CBO_ID)Values (?,?,datetime('now','localtime'),?,datetime('now','localtime'),?,?)");


                    sqlDb.beginTransaction();
                    sqlDb.execSQL(insert_mp_loan_accvoucher.toString(), new String[]{loanRegisterId, voucherId,
                            bean.getCreatedBy(), bean.getCreatedBy(), bean.getLoanFromCBO_ID()});
                    sqlDb.setTransactionSuccessful();
                    sqlDb.endTransaction();
                    // Set only after all four inserts for this entry have run. An IOException in a
                    // later entry still turns it back to false.
                    isLoanSave = true;

                } catch (IOException e) {
                    e.printStackTrace();
                    Log.d("inset error ::", e.getMessage());
                    isLoanSave = false;
                }


            } // if loan
        }// for
        return isLoanSave;
    }

    /**
     * Lists loans lent by loanFromCBOId with their repayment state as of toDate, one row per loan
     * register id. With an empty selectedLoanID the first filter is on the borrowing CBO;
     * otherwise selectedLoanID is compared with tlr.loan_type_id.
     */
    public Cursor getLoanRepaymentList(String toDate, String fromDate, String cbo, String loanFromCBOId, String selectedLoanID) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        // The database is opened before either try block, so a failure here reaches the caller
        // instead of producing null. A null selectedLoanID throws at the isEmpty check.
        SQLiteDatabase sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
        if (selectedLoanID.isEmpty()) {
            try {
                brlpsDatabaseHelper.createDatabase();
                // late_day is the number of months from the till date to toDate, years included.
                // For example, 2025-02 against 2024-12 gives 2, and any result of 0 or less
                // becomes 0. total_principal_demand is the loan amount minus the repayments booked
                // under operation type 2; for example, 10000 - 2000 - 1500 gives 6500. status is
                // the PAID flag set by loanRepaymentComplete.
                sql.append("SELECT mc.cbo_id,        mc.cbo_name,        mc.cbo_name_hindi," + "        tlr.loan_register_id,        mlt.loan_type," + "       mlt.loan_type_hindi,        tlr.loan_type_id,       tlr.loan_date as loan_date ,       tlr.till_date as till_date," + "       tvl.created_on as created_date,       tvl.amount,       round(       CASE    WHEN   (strftime('%Y',?) - strftime('%Y',tlr.till_date)) * 12 + strftime('%m',?) - strftime('%m',tlr.till_date) > 0   THEN   (strftime('%Y',?) - strftime('%Y',tlr.till_date)) * 12 + strftime('%m',?) - strftime('%m',tlr.till_date) " + "             ELSE 0        END) AS late_day,        (tlr.loan_amount - sum(        CASE               WHEN mll.loan_opration_type = 2  then (tvl.amount) else 0 end))  total_principal_demand," + "  tlr.PAID status, tlr.LOAN_AMOUNT from   t_cbo_loan_register tlr   join m_loan_type mlt on mlt.loan_type_id = tlr.loan_type_id" + "    join CBO_received_from mc on mc.cbo_id = tlr.cbo_id" + "   left join mp_loan_repayment mlr on mlr.loan_register_id = tlr.loan_register_id " + "   left join t_acc_voucher tav on tav.voucher_id = mlr.voucher_id " + "   left join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " + "   left join mp_loan_ledger mll on mll.loan_type_id = tlr.loan_type_id" + "    and mll.ledger_index_id = tvl.ledger_index_id " + "   where tlr.cbo_id = ? and tlr.loan_from_cbo_id = ? " + "  and  strftime('%s',tlr.LOAN_DATE) <= strftime('%s',?) group by tlr.loan_register_id,  " + "  mlt.loan_type,mc.cbo_Id, mc.cbo_name, mc.cbo_name_hindi," + "  mlt.loan_type_hindi,   tlr.loan_type_id,tlr.LOAN_AMOUNT,tlr.INTEREST_AMOUNT,tlr.LOAN_DATE, " + " tlr.TILL_DATE,tlr.LOAN_INSTALLMENTS");


                // Bind order: toDate four times for the two month differences in late_day, then
                // cbo and loanFromCBOId, then toDate as the latest loan date included. amount and
                // created_date are not aggregated, so SQLite takes them from one ledger row of the
                // group.
                cursor = sqliteDb.rawQuery(sql.toString(), new String[]{toDate, toDate, toDate, toDate, cbo, loanFromCBOId, toDate});
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            try {
                // Same query as the first branch except for the first filter, which matches
                // tlr.loan_type_id against selectedLoanID instead of the borrowing CBO.
                sql.append("SELECT mc.cbo_id,        mc.cbo_name,        mc.cbo_name_hindi," + "        tlr.loan_register_id,        mlt.loan_type," + "       mlt.loan_type_hindi,        tlr.loan_type_id,       tlr.loan_date as loan_date ,       tlr.till_date as till_date," + "       tvl.created_on as created_date,       tvl.amount,       round(       CASE    WHEN   (strftime('%Y',?) - strftime('%Y',tlr.till_date)) * 12 + strftime('%m',?) - strftime('%m',tlr.till_date) > 0   THEN   (strftime('%Y',?) - strftime('%Y',tlr.till_date)) * 12 + strftime('%m',?) - strftime('%m',tlr.till_date) " + "             ELSE 0        END) AS late_day,        (tlr.loan_amount - sum(        CASE               WHEN mll.loan_opration_type = 2  then (tvl.amount) else 0 end))  total_principal_demand," + "  tlr.PAID status, tlr.LOAN_AMOUNT from   t_cbo_loan_register tlr   join m_loan_type mlt on mlt.loan_type_id = tlr.loan_type_id " + "    join CBO_received_from mc on mc.cbo_id = tlr.cbo_id   left join mp_loan_repayment mlr on mlr.loan_register_id = tlr.loan_register_id " + "   left join t_acc_voucher tav on tav.voucher_id = mlr.voucher_id " + "   left join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " + "   left join mp_loan_ledger mll on  mll.loan_type_id = tlr.loan_type_id " + " and mll.ledger_index_id = tvl.ledger_index_id " + "   where tlr.loan_type_id = ? and tlr.loan_from_cbo_id = ? " + "  and  strftime('%s',tlr.LOAN_DATE) <= strftime('%s',?) group by tlr.loan_register_id,  " + "  mlt.loan_type,mc.cbo_Id, mc.cbo_name, mc.cbo_name_hindi," + "  mlt.loan_type_hindi,   tlr.loan_type_id,tlr.LOAN_AMOUNT,tlr.INTEREST_AMOUNT,tlr.LOAN_DATE, " + " tlr.TILL_DATE,tlr.LOAN_INSTALLMENTS");


                brlpsDatabaseHelper.createDatabase();
                // Same bind order as the first branch, with selectedLoanID in place of cbo.
                cursor = sqliteDb.rawQuery(sql.toString(), new String[]{toDate, toDate, toDate, toDate, selectedLoanID, loanFromCBOId, toDate});
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        return cursor;
    }


    /**
     * Report rows for the loans one lender gave one borrower, with loan dates from fromDate to
     * toDate inclusive. Here late_day is a difference in seconds, not months: a till date of
     * 2024-01-01 and a toDate of 2024-01-03 give 172800, and a toDate on or before the till date
     * gives 0. repayment_count is the number of mp_loan_repayment rows for the loan.
     */
    public Cursor getLoanRepaymentReportList(String toDate, String fromDate, String cbo, String loanFromCBOId) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT mc.cbo_id,        mc.cbo_name,        mc.cbo_name_hindi," + "        tlr.loan_register_id,        mlt.loan_type," + "       mlt.loan_type_hindi,        tlr.loan_type_id,       tlr.loan_date as loan_date ,       tlr.till_date as till_date," + "       tvl.created_on as created_date,       tvl.amount,       round(       CASE    WHEN   strftime('%s',?) - strftime('%s',tlr.till_date) > 0   THEN   strftime('%s',?) - strftime('%s',tlr.till_date) " + "             ELSE 0        END) AS late_day,        (tlr.loan_amount - sum(" + "        CASE               WHEN mll.loan_opration_type = 2  then (tvl.amount) else 0 end))" + "  total_principal_demand, tlr.INTEREST_AMOUNT, tlr.LOAN_INSTALLMENTS, tlr.loan_amount" + ", (select count(loan_register_id) from mp_loan_repayment where" + " loan_register_id = tlr.loan_register_id) repayment_count " + " from   t_cbo_loan_register tlr   join m_loan_type mlt on mlt.loan_type_id = tlr.loan_type_id " + "   join m_cbo  mc on mc.cbo_id = tlr.cbo_id " + "  left join mp_loan_repayment mlr on mlr.loan_register_id = tlr.loan_register_id " + "   left join t_acc_voucher tav on tav.voucher_id = mlr.voucher_id " + "   left join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " + "   left join mp_loan_ledger mll on mll.loan_type_id = tlr.loan_type_id " + "   and mll.ledger_index_id = tvl.ledger_index_id where     tlr.cbo_id = ? and tlr.loan_from_cbo_id = ? " + "  and strftime('%s',tlr.LOAN_DATE) <= strftime('%s',?) " + "  and strftime('%s',tlr.LOAN_DATE) >= strftime('%s',?)  group by tlr.loan_register_id, " + "   mlt.loan_type,mc.cbo_Id, mc.cbo_name, mc.cbo_name_hindi," + " mlt.loan_type_hindi,   tlr.loan_type_id,tlr.LOAN_AMOUNT,tlr.INTEREST_AMOUNT,tlr.LOAN_DATE, " + " tlr.TILL_DATE,tlr.LOAN_INSTALLMENTS");

        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
            // Bind order: toDate twice for late_day, the borrowing CBO, the lender id, toDate as
            // the upper bound, and fromDate as the lower bound.
            cursor = sqliteDb.rawQuery(sql.toString(), new String[]{toDate, toDate, cbo, loanFromCBOId, toDate, fromDate});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;

    }


    /**
     * Built like the repayment report, with the PAID status added, but m_cbo is joined on the
     * lending CBO, so the first name columns describe the lender. The final column, a second
     * cbo_name taken from cbo_received_from, names the borrower and is null when the borrower has
     * no entry there. Because two result columns share the name cbo_name, they are distinguished
     * by position.
     */
    public Cursor getLoanDisbursementReportList(String toDate, String fromDate, String cbo, String loanFromCBOId) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        sql.append("SELECT mc.cbo_id,        mc.cbo_name,        mc.cbo_name_hindi," + "        tlr.loan_register_id,        mlt.loan_type," + "       mlt.loan_type_hindi,        tlr.loan_type_id,       tlr.loan_date as loan_date ,       tlr.till_date as till_date," + "       tvl.created_on as created_date,       tvl.amount,       round(       CASE    WHEN   strftime('%s',?) - strftime('%s',tlr.till_date) > 0   THEN   strftime('%s',?) - strftime('%s',tlr.till_date) " + "             ELSE 0        END) AS late_day,        (tlr.loan_amount - sum(" + "        CASE               WHEN mll.loan_opration_type = 2  then (tvl.amount) else 0 end))" + "  total_principal_demand, tlr.INTEREST_AMOUNT, tlr.LOAN_INSTALLMENTS, tlr.loan_amount," + " (select count(loan_register_id) from mp_loan_repayment where" + " loan_register_id = tlr.loan_register_id) repayment_count,  tlr.PAID status, ");
        sql.append(" mcbo.cbo_name ");
        sql.append("  from   t_cbo_loan_register tlr   join m_loan_type mlt on mlt.loan_type_id = tlr.loan_type_id " + "   join m_cbo mc on mc.cbo_id = tlr.loan_from_cbo_id ");
        sql.append("  left join mp_loan_repayment mlr on mlr.loan_register_id = tlr.loan_register_id " + "   left join t_acc_voucher tav on tav.voucher_id = mlr.voucher_id " + "   left join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id  ");
        sql.append("  left join cbo_received_from mcbo on mcbo.cbo_id = tlr.cbo_id ");
        sql.append("  left join mp_loan_ledger mll on mll.loan_type_id = tlr.loan_type_id " + "   and mll.ledger_index_id = tvl.ledger_index_id ");
        sql.append("  where    tlr.cbo_id = ? and tlr.loan_from_cbo_id = ? " + "  and strftime('%s',tlr.LOAN_DATE) <= strftime('%s',?)  and strftime('%s',tlr.LOAN_DATE) >= strftime('%s',?)  group by tlr.loan_register_id, " + "   mlt.loan_type,mc.cbo_Id, mc.cbo_name, mc.cbo_name_hindi," + "  mlt.loan_type_hindi,   tlr.loan_type_id,tlr.LOAN_AMOUNT,tlr.INTEREST_AMOUNT,tlr.LOAN_DATE, " + " tlr.TILL_DATE,tlr.LOAN_INSTALLMENTS");


        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
            // Same bind order as the repayment report: toDate twice, borrower, lender, toDate,
            // fromDate.
            cursor = sqliteDb.rawQuery(sql.toString(), new String[]{toDate, toDate, cbo, loanFromCBOId, toDate, fromDate});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;

    }

    /**
     * Returns one row per repayment voucher date of a loan, summing the amounts booked on that
     * date as principal (operation type 2), interest (type 3) and fine (type 5), next to the
     * per-installment principal and interest. The inner joins that follow the left join drop loans
     * with no repayment voucher, so such a loan yields an empty cursor.
     */
    public Cursor getLoanInstallment(String loanRegisterID) {
        Cursor cursor = null;
        StringBuilder sql = new StringBuilder();
        // If amounts and counts are stored as integers, SQLite divides them as integers: 10000
        // over 3 installments gives 3333. installment_date is the loan date plus the whole months
        // between it and the voucher date, with a minimum of 1. A loan dated 2024-01-10 repaid on
        // 2024-04-05 gives 2024-04-10, and a repayment in the same month gives 2024-02-10.
        sql.append("SELECT tlr.loan_register_id," +
                "       ( tlr.loan_amount / tlr.loan_installments )    principal_Installment," +
                "    date(loan_date,  '+'||( CASE" +
                "                                  WHEN round(" +
                "                                  ((strftime('%Y',tav.voucher_date) - strftime('%Y',loan_date)) * 12 + strftime('%m',tav.voucher_date) - strftime('%m',loan_date)))" +
                "                                      > 0 THEN round((strftime('%Y',tav.voucher_date) - strftime('%Y',loan_date)) * 12 + strftime('%m',tav.voucher_date) - strftime('%m',loan_date))" +
                "                                                                 ELSE 1" +
                "                                END )||' month')" +
                "                 installment_date," +
                "        ( tlr.interest_amount / tlr.loan_installments )interest_installment," +
                "        tav.voucher_date," +
                "        ( Sum(CASE" +
                "                WHEN mll.loan_opration_type = 2 THEN ( tvl.amount )" +
                "                ELSE 0" +
                "              END) )                                   principal_paid," +
                "        ( Sum(CASE" +
                "                WHEN mll.loan_opration_type = 3 THEN ( tvl.amount )" +
                "                ELSE 0" +
                "              END) )                                   interest_paid," +
                "        ( Sum(CASE" +
                "                WHEN mll.loan_opration_type = 5 THEN ( tvl.amount )" +
                "                ELSE 0" +
                "              END) )                                   fine" +
                " FROM   t_cbo_loan_register tlr" +
                "        LEFT JOIN mp_loan_repayment mlr" +
                "               ON mlr.loan_register_id = tlr.loan_register_id" +
                "        JOIN t_acc_voucher tav" +
                "          ON tav.voucher_id = mlr.voucher_id" +
                "        JOIN t_voucher_ledger tvl" +
                "          ON tvl.voucher_id = tav.voucher_id" +
                "        JOIN mp_loan_ledger mll" +
                "          ON mll.ledger_index_id = tvl.ledger_index_id" +
                "             AND mll.loan_type_id = tlr.loan_type_id" +
                " WHERE  tlr.loan_register_id = ?GROUP  BY tlr.loan_register_id," +
                "           tlr.cbo_id," +
                "           tlr.loan_type_id," +
                "           tlr.loan_amount," +
                "           tlr.loan_installments," +
                "           tlr.loan_date," +
                "           tlr.interest_amount," +
                "           tlr.till_date," +
                "           tav.voucher_date; ");

        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqliteDb.rawQuery(sql.toString(), new String[]{loanRegisterID});
        } catch (IOException e) {
            e.printStackTrace();
        }


        return cursor;
    }

    /**
     * Returns what is needed to work out a loan's interest installments: the installment count,
     * the principal per installment, the loan date, the loan amount, and the rate that
     * m_loan_interest holds for the loan type under the lending CBO's type. When no rate row
     * matches that pair, the cursor is empty.
     */
    public Cursor getLoanInterestInstallment(String loanRegisterID) {
        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT tclr.loan_installments,( tclr.loan_amount / tclr.loan_installments )p_installment,  tclr.loan_date,  mli.loan_interest_rate,tclr.Loan_Amount FROM t_cbo_loan_register tclr  JOIN m_cbo mc  ON mc.cbo_id = tclr.loan_from_cbo_id  JOIN m_loan_interest mli  ON mli.loan_type_id = tclr.loan_type_id  AND mli.cbo_type_id = mc.cbo_type_id WHERE  loan_register_id = ? ");
        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqliteDb.rawQuery(builder.toString(), new String[]{loanRegisterID});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    public Cursor saveLoanRepayment(SubmitBean bean) {
        bean.getLoanOperationType();
        bean.getCboTypeId();
        return null;
    }

    /**
     * Lists each loan type's ledger index for one operation type and CBO type. The int is bound as
     * text, so 2 becomes "2". The ledger_index_id values belong to the same column that
     * saveVoucherLedger writes.
     */
    public Cursor getLoanLedgerDatawhileSubmit(int loanOperationType, String cboTypeId) {

        Cursor cursor = null;
        StringBuilder builder = new StringBuilder();
        builder.append("select mll.loan_type_id,mll.ledger_index_id from mp_loan_ledger mll where mll.loan_opration_type = ? and cbo_Type_Id = ?");
        try {
            brlpsDatabaseHelper.createDatabase();
            SQLiteDatabase sqlDb = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqlDb.rawQuery(builder.toString(), new String[]{String.valueOf(loanOperationType), cboTypeId});
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Inserts one voucher, using memberId as both creator and updater and the voucher's CBO id
     * also as parent CBO. Nothing is returned; the new id can be fetched next with
     * getLastVoucherId, provided no other voucher insert comes in between.
     */
    public void saveVoucher(AccountVoucher accountVoucher, String memberId) {
        StringBuilder sql = new StringBuilder("insert into t_acc_voucher (VOUCHER_DATE, CBO_ID, DEBIT_ACCOUNT, CREDIT_ACCOUNT, ");
        sql.append("REMARKS, debit_STAKEHOLDER_ID, credit_stakeholder_id,VOUCHER_TYPE_ID, CREATED_BY, CREATED_ON, UPDATED_BY, UPDATED_ON,PARENT_CBO_ID) values (?,?,?,?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'),?)");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sql.toString(), new String[]{accountVoucher.getVoucherDate(), String.valueOf(accountVoucher.getCboId())
                    , String.valueOf(accountVoucher.getCreditAccount()), String.valueOf(accountVoucher.getDebitAccount()), accountVoucher.getRemark()
                    , String.valueOf(accountVoucher.getDebitStakeholder()), String.valueOf(accountVoucher.getCreditStakeholder()), String.valueOf(accountVoucher.getVoucherType())
                    , memberId, memberId, String.valueOf(accountVoucher.getCboId())
            });
            // The insert commits only after this call. If execSQL throws, the finally block ends
            // the transaction without it, and the insert is rolled back.
            sqLiteDatabase.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The handle is still null when createDatabase failed, and then there is no
            // transaction to end.
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Returns the highest VOUCHER_ID as text. On an empty table MAX is null, the WHERE matches
     * nothing and the loop never runs, so the result is an empty string, which is also what a
     * failed query gives.
     */
    public String getLastVoucherId() {
        String voucherId = "";
        StringBuilder T_ACC_VOUCHERSQL = new StringBuilder();
        T_ACC_VOUCHERSQL.append("SELECT VOUCHER_ID     FROM    T_ACC_VOUCHER     WHERE   VOUCHER_ID = (SELECT MAX(VOUCHER_ID)  FROM T_ACC_VOUCHER)");
        SQLiteDatabase sqliteDb = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqliteDb = brlpsDatabaseHelper.getReadableDatabase();
            Cursor acc_voucher_cursor = sqliteDb.rawQuery(T_ACC_VOUCHERSQL.toString(), new String[]{});
            acc_voucher_cursor.moveToFirst();
            while (!acc_voucher_cursor.isAfterLast()) {
                voucherId = String.valueOf(acc_voucher_cursor.getInt(0));
                acc_voucher_cursor.moveToNext();
            }
            acc_voucher_cursor.close();
        } catch (Exception err) {
            printLog(err.getMessage());
        }
        return voucherId;
    }

    /**
     * Stores one ledger amount for a voucher, with cboId as parent CBO. The write commits on
     * success and is rolled back by the finally block if execSQL throws.
     */
    public void saveVoucherLedger(String voucherId, String ledgerId, String amt, String cboId) {
        StringBuilder sql = new StringBuilder();
        sql.append("insert into t_voucher_ledger (VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON ,PARENT_CBO_ID) values (?, ?, ?, datetime('now','localtime'),?)");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sql.toString(), new String[]{voucherId, ledgerId, amt, cboId});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }


    /**
     * Records that a voucher repays a loan register row. getLoanRepaymentList, both reports and
     * getLoanInstallment find repayments through these rows, and repayment_count counts them.
     */
    public void addLoanRepaymentInfo(String loanRegisterId, String voucherId, String cboId) {
        StringBuilder sql = new StringBuilder();
        sql.append("insert into MP_LOAN_REPAYMENT (LOAN_REGISTER_ID, VOUCHER_ID, CREATED_ON,PARENT_CBO_ID) values(?, ?, datetime('now','localtime'),?)");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sql.toString(), new String[]{loanRegisterId, voucherId, cboId});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }

    /**
     * Marks a loan as paid by setting PAID to 1, the value that getLoanRepaymentList and the
     * disbursement report return as status, and records the updater and parent CBO. An unknown
     * register id updates nothing and raises no error. The throws clause names an unchecked type,
     * so callers are not forced to catch it.
     */
    public void loanRepaymentComplete(String loanRegisterId, String memberId, String cboiId) throws RuntimeException {
        StringBuilder sql = new StringBuilder();
        sql.append("update t_cbo_loan_register set PAID = ?, RECORD_UPDATED_BY = ?, RECORD_UPDATED_ON = datetime('now','localtime'),PARENT_CBO_ID = ? where  LOAN_REGISTER_ID = ? ");
        SQLiteDatabase sqLiteDatabase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
            sqLiteDatabase.beginTransaction();
            sqLiteDatabase.execSQL(sql.toString(), new String[]{"1", memberId, cboiId, loanRegisterId});
            sqLiteDatabase.setTransactionSuccessful();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
                sqLiteDatabase.endTransaction();
            }
        }
    }


    /**
     * Always logged at JalvevanLogs.errorLogType, whatever the cause. The message may be null, since
     * getMessage() can return null.
     */
    private void printLog(String aMessage) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, aMessage);
    }

}
