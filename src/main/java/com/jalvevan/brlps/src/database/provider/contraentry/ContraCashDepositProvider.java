/*
 * Reads the newest voucher without writing anything. getVoucherId takes the maximum Voucher_id
 * from T_ACC_VOUCHER, and getT_ACC_VOUCHERDetails uses that id to fetch the full row.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class ContraCashDepositProvider {

	public static final String TAG = ContraCashDepositProvider.class
			.getSimpleName();

	/**
	 * Lazily created shared instance; only the first Context passed to getInstance is used.
	 */
	private static ContraCashDepositProvider contraCashDepositProvider = null;

	private Context mContext = null;
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

	public ContraCashDepositProvider(Context mContext) {
		this.mContext = mContext;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);

	}

	public static ContraCashDepositProvider getInstance(Context mContext) {
		if (contraCashDepositProvider == null) {
			contraCashDepositProvider = new ContraCashDepositProvider(mContext);
		}

		return contraCashDepositProvider;
	}

	/**
	 * Method to return VoucherId
	 */
	public String getVoucherId() {
		// The aggregate returns exactly one row, so the ORDER BY has no effect and the loop reads
		// one value. If the query throws, the empty string is returned.
		Cursor detailCursor = null;
		String VOUCHER_ID = "";

		StringBuilder sb = new StringBuilder();

		sb.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER\n");
		sb.append("ORDER BY Voucher_id DESC");

		String query = sb.toString();
		SQLiteDatabase db = null;

		try {
			db = brlpsDatabaseHelper.getReadableDatabase();
			detailCursor = db.rawQuery(query, new String[] {});

			detailCursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
			// Only the local reference is cleared; the database is not closed.
			db = null;
		}

		if (detailCursor != null) {
			if (detailCursor.moveToFirst()) {
				do {
					VOUCHER_ID = detailCursor.getString(0);
				} while (detailCursor.moveToNext());
			}
			detailCursor.close();
		}

		return VOUCHER_ID;
	}

	/**
	 * Method to return the T_ACC_VOUCHER row of the latest voucher
	 */
	public Cursor getT_ACC_VOUCHERDetails() {

		// The id is read first, so the row returned is the one with the highest id at that moment.
		String voucherId = getVoucherId();

		Cursor detailCursor = null;

		StringBuilder sb = new StringBuilder();

		sb.append(" SELECT * FROM T_ACC_VOUCHER WHERE VOUCHER_ID = ? ");

		String query = sb.toString();

		SQLiteDatabase db = null;

		try {
			db = brlpsDatabaseHelper.getReadableDatabase();

			detailCursor = db.rawQuery(query, new String[] { voucherId });
			detailCursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
			db = null;
		}

		// The cursor starts on its first row and is empty if nothing matches; it is null if the
		// query threw, and the caller must close it.
		return detailCursor;
	}

	/**
	 * Logs through JalvevanLogs at its error type; e.getMessage() can be null.
	 */
	private void printLog(String errorMsg) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, errorMsg);
	}

}
