/*
 * Runs one read-only SQLite query that lists the ledger lines of adjustment vouchers for a CBO,
 * voucher type and date range, and hands the open cursor back to the caller. A lazily created
 * shared instance holds the database helper, and errors are logged through printLog rather than
 * thrown.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class AdjustmentReportProvider {
	
	public static final String TAG = AdjustmentReportProvider.class.getSimpleName();
	private Context mContext;
	/**
	 * Shared instance built on the first getInstance call; later calls return it whatever context
	 * they pass.
	 */
	private static AdjustmentReportProvider adjustmentReportProvider = null;
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	
	public AdjustmentReportProvider(Context context) {
		mContext = context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
	}
	
	public static AdjustmentReportProvider getInstance(Context context) {		
		if(adjustmentReportProvider == null) {
			adjustmentReportProvider = new AdjustmentReportProvider(context);
		}
		return adjustmentReportProvider;
	}
	
	/**
	 * Returns one row per ledger line of a voucher, with its ledger description. The WHERE test on
	 * tadv keeps only vouchers that have a t_adjustment_voucher row, and only ledger indexes with
	 * record_status 1 join. Arguments bind to the four ? marks in order: CBO id, voucher type,
	 * then the start and end dates, both inclusive. If the query throws, the error is logged and
	 * null is returned.
	 */
	public Cursor getAdjustmentDetails(String cbo_id, String voucher_type_id, String date_from, String date_to) {  
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select tadv.adjusted_voucher_id, tadv.adjustment_voucher_id, tav.voucher_id, tav.cbo_id, \n" +
				"tav.voucher_type_id, tav.voucher_date, tvl.ledger_index_id, mli.description, tav.credit_account, \n" +
				"tav.debit_account, tav.credit_stakeholder_id, tav.debit_stakeholder_id, tvl.amount \n" +
				"from t_acc_voucher tav join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id \n" +
				"left join t_adjustment_voucher tadv on tadv.adjustment_voucher_id = tav.voucher_id \n" +
				"join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id and mli.record_status = 1 \n" +
				"where tadv.adjustment_voucher_id = tav.voucher_id and tav.cbo_Id = ? and tav.voucher_type_id = ? \n" +
				"and tav.voucher_date >= ? and tav.voucher_date <= ? \n  ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, voucher_type_id, date_from, date_to});
			// Leaves the cursor on its first row so the caller can start reading without moving
			// it.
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
	
	private void printLog(String msg) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, AdjustmentReportProvider.TAG, msg);
	}
}
