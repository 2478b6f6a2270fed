/*
 * Totals material stock movements per material for one CBO over a date range from the local SQLite
 * database. The singleton holds the shared database helper. getStockRegisterDetails runs one
 * grouped query and returns its cursor moved to the first row, logging any exception.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class LoanRepaymentReportProvider {

    private static LoanRepaymentReportProvider loanRepaymentReportProvider = null;
    public static final String TAG = LoanRepaymentReportProvider.class.getSimpleName();
    private Context mContext = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public LoanRepaymentReportProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * The first call fixes the context used; later calls reuse that instance whatever context they
     * pass.
     */
    public static LoanRepaymentReportProvider getInstance(Context context) {
        if (loanRepaymentReportProvider == null) {
            loanRepaymentReportProvider = new LoanRepaymentReportProvider(context);
        }
        return loanRepaymentReportProvider;
    }


    /**
     * received sums the quantities of type_of_entry 1 items and withdrawal sums those of type 2.
     * closing_balance is received minus withdrawal over the same range, with nothing carried in
     * from before fromDate. For example, type 1 entries of 10 and 5 and a type 2 entry of 3 give
     * 15, 3 and 12.
     */
    public Cursor getStockRegisterDetails(String cbo_id, String fromDate, String toDate) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();

        sb.append(" select tmi.material_id, mat.MATERIAL_NAME, \n" + "sum(case when tmv.type_of_entry = 1 and v_date >= ? and v_date <= ? THEN tmi.quantity else 0 end)received,\n"
                + "sum(case when tmv.type_of_entry = 2 and v_date >= ? and v_date <= ? THEN tmi.quantity else 0 end)withdrawal ,\n"
                + "sum(case when tmv.type_of_entry = 1 and v_date >= ? and v_date <= ? THEN tmi.quantity else 0 end)\n"
                + "-sum(case when tmv.type_of_entry = 2 and v_date >= ? and v_date <= ? THEN tmi.quantity else 0 end)closing_balance \n"
                + "from t_material_voucher tmv join t_material_items tmi on tmi.voucher_id = tmv.voucher_id \n"
                + "join m_material mat on mat.material_id = tmi.material_id\n"
                + "where v_date >= ? and v_date <= ? and tmv.cbo_id = ? group by tmi.material_id "
                + " ");

        try {
            db = brlpsDatabaseHelper.getReadableDatabase();
            // Ten date values fill five from/to pairs, four inside the CASE sums and one in the
            // WHERE clause, and cbo_id fills the final placeholder; this order must follow the
            // query text.
            cursor = db.rawQuery(sb.toString(), new String[]{fromDate, toDate,fromDate, toDate,fromDate, toDate,fromDate, toDate,fromDate, toDate, cbo_id});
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
