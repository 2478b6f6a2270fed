/*
 * Reads the data a loan disbursement screen needs from the local SQLite database: child CBO names
 * under a parent, a CBO's bank accounts of one type, the loan type with its current interest rate,
 * an account balance up to a date, and per-loan-type fund balances. Each query method builds a SQL
 * string, runs rawQuery with values bound to the ? markers in order, moves the cursor to its first
 * row and returns it. If the query throws before a cursor exists, the method logs the message and
 * returns null. One shared instance comes from getInstance and uses the database helper's own
 * shared instance.
 */
package com.jalvevan.brlps.src.database.provider.fsf_loandisbursment;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanUtils;

public class FSFLoanDisbursemntProvider {

    private Context mContext;
    private final BRLPSDatabaseHelper brlpsDatabaseHelper;

    /**
     * Created by the first getInstance call and reused after that, so a context passed to later
     * calls is ignored.
     */
    private static FSFLoanDisbursemntProvider fsfLoanDisbursemntProvider = null;
    private String  TAG = FSFLoanDisbursemntProvider.class.getName();

    public FSFLoanDisbursemntProvider(Context context) {
        mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    public static FSFLoanDisbursemntProvider getInstance(Context context) {
        if (fsfLoanDisbursemntProvider == null) {
            fsfLoanDisbursemntProvider = new FSFLoanDisbursemntProvider(context);
        }
        return fsfLoanDisbursemntProvider;
    }


    /**
     * Joins the parent mapping to the CBO and CBO type tables and returns one row per child CBO,
     * keeping only rows whose mapping and CBO records both have record_status 1.
     */
    public Cursor getCBOName(String parenCBOID){

        Cursor cursor = null;
        StringBuilder query = new StringBuilder();


        query.append(" SELECT mpc.cbo_id, " + "        mc.cbo_name, " + "        mc.cbo_name_hindi, " + "        mct.type_short_name, " +
                "        mct.type_short_name_hindi, " + "        mct.cbo_type_id " + " FROM   mp_parent_cbo mpc " + "        JOIN m_cbo mc " +
                "          ON mpc.cbo_id = mc.cbo_id " + "        JOIN m_cbo_type mct " + "          ON mct.cbo_type_id = mc.cbo_type_id " +
                "  WHERE  mpc.parent_cbo_id = ? " + "        AND mpc.record_status = 1 " + "        AND mc.record_status = 1 ");



        SQLiteDatabase database_read = null;

        try {

            database_read = brlpsDatabaseHelper.getReadableDatabase();
            cursor = database_read.rawQuery(query.toString(), new String[]{parenCBOID});
            // moveToFirst returns false on an empty result, so callers should check getCount
            // before reading columns.
            cursor.moveToFirst();

        } catch (Exception e) {
            Log.d("", e.getMessage());
        }


        return cursor;

    }

    /**
     * The inner join drops accounts that have no matching account type. The left joins leave the
     * branch and bank columns null when no bulk bank application is linked to the account number.
     * The CBO id binds first and the account type id second.
     */
    public Cursor getBankAccount(String ParentCBOID, String AccTypeID){

        Cursor cursor = null;

        StringBuilder query = new StringBuilder();

        query.append("select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, " +
                "mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n" +
                "        ,MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "        LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "        tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "        ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1");

        SQLiteDatabase database_read = null;
        try {
            database_read = brlpsDatabaseHelper.getReadableDatabase();
            cursor = database_read.rawQuery(query.toString(), new String[]{ParentCBOID, AccTypeID});
            cursor.moveToFirst();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (database_read != null) {
                database_read.close();
            }
        }

        return cursor;

    }

    /**
     * Keeps only interest rows with no end_date, which are the current rates, and restricts the
     * result to loan type id 2. DISTINCT removes identical rows.
     */
    public Cursor getLoanType(String CBOTypeID){

        Cursor cursor = null;

        StringBuilder query = new StringBuilder();
        query.append("SELECT  distinct a.LOAN_TYPE_ID,b.loan_interest_rate , loan_type,  " +
                "  loan_type_hindi FROM   m_loan_interest b " + "LEFT OUTER JOIN m_loan_type a ON   b.loan_type_id = a.loan_type_id WHERE   cbo_type_id = ?" +
                "and b.end_date IS null and a.LOAN_TYPE_ID = 2");

        SQLiteDatabase database_read = null;
        try {
            database_read = brlpsDatabaseHelper.getReadableDatabase();
            cursor = database_read.rawQuery(query.toString(), new String[]{CBOTypeID});
            cursor.moveToFirst();
        } catch (Exception ex) {
            Log.e(TAG, ex.getMessage());
        } finally {
            if (database_read != null) {
                database_read.close();
            }
        }

        return cursor;

    }

    /**
     * Each ledger line adds its amount when the voucher type is 2 or 3 and the account is the
     * debit side. It subtracts its amount when the voucher type is 1 or 3 and the account is the
     * credit side. Example: a type 2 line of 500 debiting the account and a type 1 line of 200
     * crediting it give a balance of 300.
     */
    public Cursor getBalance(String AccountNumber, String CBOID,String EntryDateTime){


        // Without a date, the current date from the utility becomes the cutoff.
        if(EntryDateTime == null || EntryDateTime.isEmpty() || EntryDateTime.equalsIgnoreCase("")){
             EntryDateTime = JalvevanUtils.getCurrentDateForBalance();
        }

        Cursor cursor = null;

        StringBuilder query = new StringBuilder();

        query.append("select distinct sum((case when TAV.VOUCHER_TYPE_ID in (2,3) and tav.debit_account=? then (TVL.AMOUNT) else 0 end)-");
        query.append(" (case when TAV.VOUCHER_TYPE_ID in (1,3) and tav.credit_account=? then (TVL.AMOUNT) else 0 end)) balance " );
        query.append(" from T_ACC_VOUCHER TAV join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_type_id in (");
        // strftime('%s') turns both dates into Unix seconds, so they are compared as times rather
        // than as text. Vouchers dated exactly at the cutoff are included. If SQLite cannot parse
        // a date, strftime gives NULL and that row is filtered out.
        query.append("1,2,3) and tav.cbo_id = ? and strftime('%s',tav.voucher_date) <= strftime('%s',?) and (tav.debit_account = ? or tav.credit_account = ?)");


        SQLiteDatabase database_read = null;
        try {
            database_read = brlpsDatabaseHelper.getReadableDatabase();
            // The six values follow the markers in order: the account twice for the CASE
            // expressions, then the CBO, the cutoff date, and the account twice more for the
            // debit-or-credit filter.
            cursor = database_read.rawQuery(query.toString(), new String[]{AccountNumber, AccountNumber, CBOID, EntryDateTime, AccountNumber, AccountNumber});
            cursor.moveToFirst();
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        } finally {
            if (database_read != null) {
                database_read.close();
            }
        }

        return cursor;

    }
    /**
     * Per loan type, operation types 7 and 2 add and types 1 and 8 subtract. For example, 1000 and
     * 200 in, then 700 and 100 out, gives 400. The left joins keep every loan type, and one with
     * no ledger rows gets 0 because each CASE falls to its else branch. The subquery limits
     * amounts to vouchers of the given CBO.
     */
    public Cursor getAvailableFund(String loantypeID, String CBOID, String entryDateTime, String CBOTypeID){

        Cursor cursor = null;
        StringBuilder query = new StringBuilder();

        query.append("select distinct mlt.loan_type_id,sum(case when mll.loan_opration_type = 7 or mll.loan_opration_type = 2 " +
                            "then tvl.amount else 0 end ) - sum(case when mll.loan_opration_type =  1  " +
                            "then tvl.amount else 0 end ) - sum" +
                            "(case when mll.loan_opration_type = 8" +
                            " then tvl.amount else 0 end )balance from m_loan_type mlt left join mp_loan_ledger mll on " +
                            "mll.loan_type_id = mlt.loan_type_id and mll.cbo_type_id = ? left join (select tvl.ledger_index_id, tvl.amount from " +
                            "t_voucher_ledger tvl join t_acc_voucher tav on tvl.voucher_id = tav.voucher_id where tav.cbo_id = ?) tvl on " +
                            "tvl.ledger_index_id = mll.ledger_index_id group by mlt.loan_type_id");

        SQLiteDatabase database_read = null;
        try {
            database_read = brlpsDatabaseHelper.getReadableDatabase();
            // The CBO type binds in the join condition and the CBO id in the voucher subquery.
            cursor = database_read.rawQuery(query.toString(), new String[]{CBOTypeID, CBOID});
            cursor.moveToFirst();
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        } finally {
            if (database_read != null) {
                database_read.close();
            }
        }

        return cursor;

    }




}
