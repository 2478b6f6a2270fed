/*
 * Sums received and withdrawn material quantities per material for one CBO within a date range,
 * read from the local SQLite database. A lazily created singleton keeps the database helper, and
 * getStockRegisterDetails returns the grouped result as a cursor already moved to its first row,
 * logging any query exception.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class StockRegisterReportProvider {

    private static StockRegisterReportProvider stockRegisterReportProvider = null;
    public static final String TAG = StockRegisterReportProvider.class.getSimpleName();
    private Context mContext = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public StockRegisterReportProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * Only the first call's context is used; every later call returns the stored instance.
     */
    public static StockRegisterReportProvider getInstance(Context context) {
        if (stockRegisterReportProvider == null) {
            stockRegisterReportProvider = new StockRegisterReportProvider(context);
        }
        return stockRegisterReportProvider;
    }


    /**
     * Rows are grouped by material_id, so each material appears once. received counts
     * type_of_entry 1 quantities and withdrawal counts type 2 quantities, and closing_balance is
     * their difference over the range only. For example, receipts of 8 and 4 with a withdrawal of
     * 5 give received 12, withdrawal 5 and closing_balance 7.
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
            // The argument array repeats fromDate and toDate five times for the four CASE
            // expressions and the WHERE range, then ends with cbo_id, matching the placeholder
            // order in the query.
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
