/*
 * Fetches loan disbursement rows for one CBO within a date range from the local SQLite database,
 * giving one row per material item linked to each loan through its account voucher. A single
 * lazily created instance holds the shared database helper. getStockRegisterDetails builds the
 * query, binds its arguments, moves the cursor to the first row and returns it, logging any
 * exception through printLog.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class FSFLoanDisbursemntReportProvider {

    private static FSFLoanDisbursemntReportProvider fsfLoanDisbursemntReportProvider = null;
    public static final String TAG = FSFLoanDisbursemntReportProvider.class.getSimpleName();
    private Context mContext = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public FSFLoanDisbursemntReportProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * The first call builds the instance with the context it is given; later calls return that
     * same object and ignore their argument.
     */
    public static FSFLoanDisbursemntReportProvider getInstance(Context context) {
        if (fsfLoanDisbursemntReportProvider == null) {
            fsfLoanDisbursemntReportProvider = new FSFLoanDisbursemntReportProvider(context);
        }
        return fsfLoanDisbursemntReportProvider;
    }


    /**
     * Parameters arrive as to-date, from-date, CBO, but they are bound as CBO, to-date, from-date
     * to match the placeholder order. Each loan joins through mp_loan_accvoucher to its voucher
     * and through mp_material_voucher_cbo to material items, so a loan with three items yields
     * three rows that repeat its loan_amount. Column 4 is the CBO named by loan_from_cbo_id and
     * column 5 is the CBO_STOCK_PAID_TO name, and both carry the label cbo_name, so read them by
     * index.
     */
    public Cursor getStockRegisterDetails(String toDate, String fromDate, String selectedCBO) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();

        // The left join keeps vouchers whose credit account has no CBO_STOCK_PAID_TO row, and
        // column 5 is null for them.
        sb.append(" SELECT tcbolr.loan_amount,"
                + "         tcbolr.loan_date,"
                + "         tcbolr.loan_register_id,"
                + "         mm.material_name,"
                + "         mcbo.cbo_name,"
                + "      mcbopaidto.cbo_name,"
                + "      tav.credit_account,"
                + "      tav.debit_account"
                + "    FROM   t_cbo_loan_register tcbolr,"
                + "         t_material_items tmati,"
                + "         mp_loan_accvoucher mplacc,"
                + "         mp_material_voucher_cbo mpmatvo,"
                + "         m_material mm,"
                + "         m_cbo mcbo,"
				+ "      t_acc_voucher tav"
				+ "      left join CBO_STOCK_PAID_TO mcbopaidto on mcbopaidto.cbo_id = tav.credit_account");
				
		// Strftime('%s') turns both sides into epoch seconds so dates compare as numbers; a date
		// string SQLite cannot parse gives NULL, and those rows drop out.
		sb.append("    WHERE  mplacc.material_voucher_id = mpmatvo.voucher_id"
				+ "         AND tmati.voucher_id = mpmatvo.voucher_id "
				+ "      AND tav.voucher_id = mplacc.voucher_id"
                + "         AND tcbolr.loan_register_id = mplacc.loan_register_id"
                + "         AND tmati.material_id = mm.material_id"
                + "         AND mcbo.cbo_id = tcbolr.loan_from_cbo_id"
                + "         AND tcbolr.cbo_id = ?"
                + "        AND Strftime('%s', tcbolr.loan_date) <= Strftime('%s', ?)"
                + "         AND Strftime('%s', tcbolr.loan_date) >= Strftime('%s', ?) " + "  ");

       

        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(sb.toString(), new String[]{selectedCBO, toDate, fromDate });
            // Its false result on an empty set is ignored, so a query with no matches still
            // returns a cursor, just with no rows.
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (db != null) {
                db.close();
            }
        }

        return cursor;
    }
    
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
