/*
 * Runs read-only SQLite queries for dashboard figures and returns each result as a Cursor already
 * moved to its first row. Every query method follows one pattern: it builds the SQL text, opens a
 * readable database from the helper obtained at construction, calls rawQuery with bound arguments,
 * and logs any exception through printLog instead of throwing it. Most methods compute one SUM
 * over voucher ledger amounts for a single CBO, filtered by voucher type, by a date or date range,
 * and by whether a given debit or credit account matches. The others list loan types, loan
 * register rows, account details or per-material stock totals. A shared instance can be reached
 * through getInstance.
 */
package com.jalvevan.brlps.src.database.provider.dashboard;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class DashboardProvider {
    //Data Members
    public static final String TAG = DashboardProvider.class.getSimpleName();
    /**
     * Shared instance created by the first getInstance call; it stays null until then.
     */
    private static DashboardProvider dashboardProvider = null;
    private Context mContext;
    /**
     * Helper that every query method uses to open its readable database; it is set in the
     * constructor and shared by all queries of this instance.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /**
     * Keeps the given context and fetches the database helper for it, so a new provider can run
     * queries straight away.
     */
    public DashboardProvider(Context context) {
        mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * Creates the provider on the first call and returns that same object afterwards, so the
     * context passed on later calls is not used.
     */
    public static DashboardProvider getInstance(Context appContext) {
        if (dashboardProvider == null) {
            dashboardProvider = new DashboardProvider(appContext);
        }
        return dashboardProvider;
    }

    /**
     * This is used to get the active loan types ordered by name
     */
    public Cursor getCount() {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();
        // Only rows with RECORD_STATUS 1 are returned, sorted by LOAN_TYPE, with the Hindi name
        // column alongside.
        strQuery.append( " Select LOAN_TYPE, LOAN_TYPE_ID,LOAN_TYPE_HINDI from m_loan_type where RECORD_STATUS = 1 order by LOAN_TYPE");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{});
            // The boolean result of moveToFirst is not checked, so on an empty result callers get
            // a cursor with no current row.
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * This is used to get the loan register rows of a fixed CBO
     */
    public Cursor getTCBOLoanRegisterDetails() {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();
        // The CBO id is written into the SQL text rather than bound, so this query selects the
        // same CBO's rows on every call.
        strQuery.append( " select * from t_cbo_loan_register where cbo_id = 10199");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * Returns the active accounts of one CBO and account type, with branch and bank names where a
     * link exists.
     */
    public Cursor getCashBankPaymentModeDetails(String cboId, String accTypeId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();
        // The inner join on account type drops accounts whose ACC_TYPE_ID has no m_account_type
        // row. The chain of left joins through application mapping, bulk bank account, branch and
        // bank keeps accounts that have no such link and leaves their branch and bank columns
        // null. If an account number maps to several applications, that account appears once per
        // match.
        strQuery.append( " select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n," +
                "MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
                "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
                "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
                "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Arguments bind in order to the two placeholders: cboId first, then accTypeId.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, accTypeId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * This is used to get weekly receipts for CBO
     */
    public Cursor getWeeklyCBOReceiptsSum(String cboId, String fromDate, String toDate) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Sums every ledger line of vouchers of either bound type whose date lies in the range;
        // BETWEEN includes both fromDate and toDate. With no matching rows SQLite still returns
        // one row holding NULL, so the cursor has a first row.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Binds the receipt and contra types. getWeeklyCBOPaymentsSum runs the same SQL with
            // the payment and contra types, so contra amounts count in both totals.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        }
        return cursor;
    }

    /**
     * This is used to get weekly payments for CBO
     */
    public Cursor getWeeklyCBOPaymentsSum(String cboId, String fromDate, String toDate) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get weekly cbo balance
     */
    public Cursor getWeeklyCBOBalance(String cboId, String fromDate, String toDate) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Each ledger line adds its amount when the voucher type is 2 or 3 and subtracts it when
        // the type is 1 or 3, so a type 3 line nets to zero. Example: lines of type 2 for 500,
        // type 1 for 200 and type 3 for 100 give 500 - 200 + (100 - 100) = 300 in the balance
        // column.
        strQuery.append( " select sum((case when TAV.VOUCHER_TYPE_ID in (2,3) then (TVL.AMOUNT) else 0 end)-\n" +
                "(case when TAV.VOUCHER_TYPE_ID in (1,3) then (TVL.AMOUNT) else 0 end)) balance from T_ACC_VOUCHER TAV \n" +
                "join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id where tav.voucher_type_id in (1,2,3) \n" +
                "and tav.cbo_id = ? and tav.voucher_date between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Bound in order: cboId, then fromDate and toDate for the inclusive date range. The
            // voucher types are fixed in the SQL text.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get day cbo cash receipts sum
     */
    public Cursor getCBOCashReceiptsSum(String cboId, String fromDate, String debitAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Matches one VOUCHER_DATE exactly, passed in as fromDate, and keeps only vouchers whose
        // DEBIT_ACCOUNT equals the given account id.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.DEBIT_ACCOUNT = ? and tav.VOUCHER_DATE = ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // The argument order must follow the placeholders: CBO, two voucher types, account,
            // then the date.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), debitAccountId, fromDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get day cbo bank receipts sum
     */
    public Cursor getCBOBankReceiptsSum(String cboId, String fromDate, String debitAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Same as getCBOCashReceiptsSum except for DEBIT_ACCOUNT != ?, so with the same arguments
        // the two sums split that day's receipt and contra lines between the given account and all
        // other accounts. Example: lines debiting the given account for 100 and another account
        // for 50 give 100 from the cash query and 50 here. Rows whose DEBIT_ACCOUNT is NULL pass
        // neither test and appear in neither sum.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.DEBIT_ACCOUNT != ? and tav.VOUCHER_DATE = ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), debitAccountId, fromDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get day cbo cash payments sum
     */
    public Cursor getCBOCashPaymentsSum(String cboId, String fromDate, String creditAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Filters on CREDIT_ACCOUNT rather than DEBIT_ACCOUNT and pairs the payment type with
        // contra.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.CREDIT_ACCOUNT = ? and tav.VOUCHER_DATE = ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), creditAccountId,  fromDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get day cbo bank payments sum
     */
    public Cursor getCBOBankPaymentsSum(String cboId, String fromDate, String creditAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // CREDIT_ACCOUNT != ? makes this the complement of getCBOCashPaymentsSum for the same day
        // and account. Rows with a NULL CREDIT_ACCOUNT are again excluded.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.CREDIT_ACCOUNT != ? and tav.VOUCHER_DATE = ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), creditAccountId,  fromDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get week cbo cash receipts sum
     */
    public Cursor getWeeklyCBOCashReceiptsSum(String cboId, String fromDate, String toDate, String debitAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Uses the same filter as getCBOCashReceiptsSum, but over an inclusive date range instead
        // of a single day.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.DEBIT_ACCOUNT = ? and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Six arguments in placeholder order: CBO, receipt type, contra type, account, range
            // start, range end.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), debitAccountId, fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get week cbo bank receipts sum
     */
    public Cursor getWeeklyCBOBankReceiptsSum(String cboId, String fromDate, String toDate, String debitAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Complement of getWeeklyCBOCashReceiptsSum over the same range: every receipt or contra
        // line that does not debit the given account, with NULL debit accounts excluded.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.DEBIT_ACCOUNT != ? and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), debitAccountId, fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get week cbo cash payments sum
     */
    public Cursor getWeeklyCBOCashPaymentsSum(String cboId, String fromDate, String toDate, String creditAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Weekly form of getCBOCashPaymentsSum: payment and contra lines that credit the given
        // account within the inclusive range.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.CREDIT_ACCOUNT = ? and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), creditAccountId, fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get week cbo bank payments sum
     */
    public Cursor getWeeklyCBOBankPaymentsSum(String cboId, String fromDate, String toDate, String creditAccountId) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Complement of getWeeklyCBOCashPaymentsSum for the same range and account, with NULL
        // credit accounts excluded.
        strQuery.append( " select SUM(tvl.AMOUNT) from T_ACC_VOUCHER tav join T_VOUCHER_LEDGER tvl on tvl.VOUCHER_ID = tav.VOUCHER_ID\n" +
                "where tav.CBO_ID = ? and tav.VOUCHER_TYPE_ID in (?, ?) and tav.CREDIT_ACCOUNT != ? and tav.VOUCHER_DATE between ? and ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{cboId, Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID), creditAccountId, fromDate, toDate});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }

    /**
     * This is used to get stock register details
     */
    public Cursor getStockRegisterDetails(String cboId, String fromDate, String toDate) {

        Cursor cursor = null;
        StringBuilder strQuery = null;
        strQuery = new StringBuilder();

        // Groups item lines by material. Entries of type 1 add to received, entries of type 2 add
        // to withdrawal, and closing_balance is received minus withdrawal. Example: type 1
        // quantities 10 and 5 and a type 2 quantity 4 for one material give received 15,
        // withdrawal 4 and closing_balance 11. Materials with no voucher in the range produce no
        // row.
        strQuery.append( " select tmi.material_id, mat.MATERIAL_NAME, \n" +
                "sum(case when tmv.type_of_entry = 1 AND v_date between ? and ? THEN tmi.quantity else 0 end)received," +
                "\nsum(case when tmv.type_of_entry = 2 and v_date between ? and ? THEN tmi.quantity else 0 end)withdrawal ," +
                "\nsum(case when tmv.type_of_entry = 1 and v_date between ? and ? THEN tmi.quantity else 0 end)" +
                "\n-sum(case when tmv.type_of_entry = 2 and v_date between ? and ? THEN tmi.quantity else 0 end)closing_balance \n" +
                "from t_material_voucher tmv join t_material_items tmi on tmi.voucher_id = tmv.voucher_id \n" +
                "join m_material mat on mat.material_id = tmi.material_id\n" +
                "where v_date between ? and ? and tmv.cbo_id = ? group by tmi.material_id ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Eleven arguments: four fromDate/toDate pairs for the CASE expressions, one pair for
            // the WHERE range, then cboId last. Adding or moving a placeholder in the SQL means
            // reordering this array to match.
            cursor = sqLiteDatabase.rawQuery(strQuery.toString(), new String[]{fromDate, toDate, fromDate, toDate,
            fromDate, toDate, fromDate, toDate, fromDate, toDate, cboId});
            cursor.moveToFirst();
        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (sqLiteDatabase != null) {
                sqLiteDatabase.close();
            }
        }
        return cursor;
    }


    /**
     * Passes the message to JalvevanLogs as an error entry tagged with this class name. It is
     * called from the catch block of every query method.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }


}
