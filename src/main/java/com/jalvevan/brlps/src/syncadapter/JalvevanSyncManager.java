package com.jalvevan.brlps.src.syncadapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.syncadapter.syncmanager.JalvevanBRLPSContentProvider;
import com.jalvevan.brlps.src.syncadapter.syncmanager.JalvevanSelectionBuilder;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.io.IOException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * JalvevanSyncManager is the custom content provider that implements all the functions
 * of a generic Android content provider. It is used for data storage and retrieval
 * of data from a data storage. In the code below the data storage is SQLite database.
 */
public class JalvevanSyncManager extends JalvevanBRLPSContentProvider {
	/**
	 * These values are the SQLite table names. getTableName matches the last URI segment against
	 * them ignoring case, so mixed-case names like these resolve the same way as lower-case ones.
	 */
	public static final String BRLPS_CBO_STOCK_PAID_TO = "CBO_STOCK_PAID_TO";
	public static final String BRLPS_MEMBER_STOCK_PAID_TO = "MEMBER_STOCK_PAID_TO";
	private static final String BRLPS_MP_CBO_MEMBER = "mp_cbo_member";
	public static final String BRLPS_MP_CBO_MEMBER_COMMITTEE = "mp_cbo_member_committee";
	private static final String BRLPS_MP_CBO_MEMBER_GROUP = "mp_cbo_member_group";
	private static final String BRLPS_MP_CBO_PARTNER = "mp_cbo_partner";
	public static final String BRLPS_MP_LOAN_ACC_VOUCHER = "MP_LOAN_ACCVOUCHER";
	public static final String BRLPS_MP_LOAN_REPAYMENT = "MP_LOAN_REPAYMENT";
	public static final String BRLPS_MP_MATERIAL_STORE_TYPE = "mp_material_store_type";
	public static final String BRLPS_MP_MATERIAL_VOUCHER_CBO = "MP_MATERIAL_VOUCHER_CBO";
	public static final String BRLPS_MP_MATERIAL_VOUCHER_MEMBER = "MP_MATERIAL_VOUCHER_MEMBER";
	public static final String BRLPS_MP_MATERIAL_VOUCHER_OTHER = "MP_MATERIAL_VOUCHER_OTHER";
	public static final String BRLPS_MP_MATERIAL_VOUCHER_PARTNER = "MP_MATERIAL_VOUCHER_PARTNER";
	private static final String BRLPS_MP_PARENT_CBO = "mp_parent_cbo";
	private static final String BRLPS_M_ACCOUNT = "m_account";
	private static final String BRLPS_M_BANK = "m_bank";
	private static final String BRLPS_M_BANK_BRANCH = "m_bank_branch";
	private static final String BRLPS_M_CBO = "m_cbo";
	private static final String BRLPS_M_CBO_MEMBER = "m_cbo_member";
	private static final String BRLPS_M_CBO_PAID_TO = "CBO_paid_to";
	private static final String BRLPS_M_CBO_RECEIVED_FROM = "CBO_received_from";
	public static final String BRLPS_M_CBO_SHG_MEMBER = "M_CBO_SHG_MEMBER";
	public static final String BRLPS_M_COMMITTEE = "M_COMMITTEE";
	private static final String BRLPS_M_DEVICES = "m_devices";
	private static final String BRLPS_M_LEDGER_INDEX = "m_ledger_index";
	public static final String BRLPS_M_LOAN_INTEREST = "m_loan_interest";
	public static final String BRLPS_M_MEMBER_GROUP = "M_MEMBER_GROUP";
	private static final String BRLPS_M_MEMBER_LOGIN = "m_login_member";
	private static final String BRLPS_M_PARTNER = "m_partner";
	private static final String BRLPS_M_PARTNER_TYPE = "m_partner_type";
	private static final String BRLPS_T_ACC_VOUCHER = "t_acc_voucher";
	public static final String BRLPS_T_ADJUSTMENT_VOUCHER = "t_adjustment_voucher";
	private static final String BRLPS_T_BULK_BANK_ACC = "t_bulk_bank_acc";
	private static final String BRLPS_T_CBO_APPL_MAPPING = "t_cbo_appl_mapping";
	public static final String BRLPS_T_CBO_LOAN_REGISTER = "t_cbo_loan_register";
	private static final String BRLPS_T_LAST_SYNC = "t_last_sync";
	public static final String BRLPS_T_MATERIAL_ITEMS = "T_MATERIAL_ITEMS";
	public static final String BRLPS_T_MATERIAL_VOUCHER = "T_MATERIAL_VOUCHER";
	private static final String BRLPS_T_VOUCHER_LEDGER = "t_voucher_ledger";
	private static final String TAG = JalvevanSyncManager.class.getSimpleName();

	BRLPSDatabaseHelper brlpsDatabaseHelper;

	/**
	 * The read lock lets queries run together. The write lock makes insert, update and delete
	 * exclusive against each other and against queries in this provider instance.
	 */
	private final ReentrantReadWriteLock rwl = new ReentrantReadWriteLock();
	private final Lock r = rwl.readLock();
	private final Lock w = rwl.writeLock();

	/**
	 * Called when the provider starts up.
	 * The implementation below first prints a debug log,
	 * then it initializes the database helper into the brlpsDatabaseHelper field.
	 */
	@Override
	public boolean onCreate() {
		printLog("Inside RotlaICDSSyncManager.onCreate()");
		brlpsDatabaseHelper = new BRLPSDatabaseHelper(getContext());
		return true;
	}

	/**
	 * The service should implement the getType function to return unique information for a particular URI that
	 * is passed into the getType() function. return null for this.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * getTableName is the helper function to retrieve the table name from the supplied URI
	 * parameter that's passed into the functions.
	 *
	 * @return String
	 */
	private String getTableName(Uri uri){
		String tableName;
		String[] uriArray = uri.toString().split("/");
		String finalUrl = uriArray[uriArray.length-1];

		printLog("finalUrl: "+finalUrl);

		if(finalUrl.equalsIgnoreCase("t_acc_voucher")){
			tableName = BRLPS_T_ACC_VOUCHER;
		} else if (finalUrl.equalsIgnoreCase("t_voucher_ledger")){
			tableName = BRLPS_T_VOUCHER_LEDGER;
		} else if (finalUrl.equalsIgnoreCase("mp_parent_cbo")){
			tableName = BRLPS_MP_PARENT_CBO;
		} else if (finalUrl.equalsIgnoreCase("m_partner")){
			tableName = BRLPS_M_PARTNER;
		} else if (finalUrl.equalsIgnoreCase("m_partner_type")){
			tableName = BRLPS_M_PARTNER_TYPE;
		} else if (finalUrl.equalsIgnoreCase("mp_cbo_partner")){
			tableName = BRLPS_MP_CBO_PARTNER;
		} else if (finalUrl.equalsIgnoreCase("t_cbo_appl_mapping")){
			tableName = BRLPS_T_CBO_APPL_MAPPING;
		} else if (finalUrl.equalsIgnoreCase("t_bulk_bank_acc")){
			tableName = BRLPS_T_BULK_BANK_ACC;
		} else if (finalUrl.equalsIgnoreCase("MEMBER_STOCK_PAID_TO")){
			tableName = BRLPS_MEMBER_STOCK_PAID_TO;
		} else if (finalUrl.equalsIgnoreCase("mp_material_store_type")){
			tableName = BRLPS_MP_MATERIAL_STORE_TYPE;
		} else if (finalUrl.equalsIgnoreCase("m_ledger_index")){
			tableName = BRLPS_M_LEDGER_INDEX;
		} else if (finalUrl.equalsIgnoreCase("m_bank_branch")){
			tableName = BRLPS_M_BANK_BRANCH;
		} else if (finalUrl.equalsIgnoreCase("m_bank")){
			tableName = BRLPS_M_BANK;
		} else if (finalUrl.equalsIgnoreCase("m_account")){
			tableName = BRLPS_M_ACCOUNT;
		} else if (finalUrl.equalsIgnoreCase("CBO_paid_to")){
			tableName = BRLPS_M_CBO_PAID_TO;
		} else if (finalUrl.equalsIgnoreCase("CBO_received_from")){
			tableName = BRLPS_M_CBO_RECEIVED_FROM;
		} else if (finalUrl.equalsIgnoreCase("mp_cbo_member_committee")){
			tableName = BRLPS_MP_CBO_MEMBER_COMMITTEE;
		} else if (finalUrl.equalsIgnoreCase("mp_cbo_member_group")){
			tableName = BRLPS_MP_CBO_MEMBER_GROUP;
		} else if (finalUrl.equalsIgnoreCase("mp_cbo_member")){
			tableName = BRLPS_MP_CBO_MEMBER;
		} else if (finalUrl.equalsIgnoreCase("m_login_member")){
			tableName = BRLPS_M_MEMBER_LOGIN;
		} else if (finalUrl.equalsIgnoreCase("m_devices")){
			tableName = BRLPS_M_DEVICES;
		}  else if (finalUrl.equalsIgnoreCase("t_last_sync")){
			tableName = BRLPS_T_LAST_SYNC;
		} else if (finalUrl.equalsIgnoreCase("m_cbo_member")){
			tableName = BRLPS_M_CBO_MEMBER;
		} else if (finalUrl.equalsIgnoreCase("m_cbo")){
			tableName = BRLPS_M_CBO;
		} else if (finalUrl.equalsIgnoreCase("m_loan_interest")){
			tableName = BRLPS_M_LOAN_INTEREST;
		}else if (finalUrl.equalsIgnoreCase("CBO_STOCK_PAID_TO")){
			tableName = BRLPS_CBO_STOCK_PAID_TO;
		}else if (finalUrl.equalsIgnoreCase("t_cbo_loan_register")){
			tableName = BRLPS_T_CBO_LOAN_REGISTER;
		} else if (finalUrl.equalsIgnoreCase("t_adjustment_voucher")){
			tableName = BRLPS_T_ADJUSTMENT_VOUCHER;
		} else if (finalUrl.equalsIgnoreCase("T_MATERIAL_VOUCHER")){
			tableName = BRLPS_T_MATERIAL_VOUCHER;
		} else if (finalUrl.equalsIgnoreCase("T_MATERIAL_ITEMS")){
			tableName = BRLPS_T_MATERIAL_ITEMS;
		} else if (finalUrl.equalsIgnoreCase("MP_LOAN_ACCVOUCHER")){
			tableName = BRLPS_MP_LOAN_ACC_VOUCHER;
		} else if (finalUrl.equalsIgnoreCase("MP_LOAN_REPAYMENT")){
			tableName = BRLPS_MP_LOAN_REPAYMENT;
		} else if (finalUrl.equalsIgnoreCase("MP_MATERIAL_VOUCHER_CBO")){
			tableName = BRLPS_MP_MATERIAL_VOUCHER_CBO;
		} else if (finalUrl.equalsIgnoreCase("MP_MATERIAL_VOUCHER_MEMBER")){
			tableName = BRLPS_MP_MATERIAL_VOUCHER_MEMBER;
		} else if (finalUrl.equalsIgnoreCase("MP_MATERIAL_VOUCHER_PARTNER")){
			tableName = BRLPS_MP_MATERIAL_VOUCHER_PARTNER;
		} else if (finalUrl.equalsIgnoreCase("MP_MATERIAL_VOUCHER_OTHER")){
			tableName = BRLPS_MP_MATERIAL_VOUCHER_OTHER;
		} else if (finalUrl.equalsIgnoreCase("M_CBO_SHG_MEMBER")){
			tableName = BRLPS_M_CBO_SHG_MEMBER;
		} else if (finalUrl.equalsIgnoreCase("M_COMMITTEE")){
			tableName = BRLPS_M_COMMITTEE;
		} else if (finalUrl.equalsIgnoreCase("M_MEMBER_GROUP")){
			tableName = BRLPS_M_MEMBER_GROUP;
		} else {
			// An unrecognised segment returns null. Query then skips table and where entirely,
			// while the write methods pass null to builder.table.
			tableName = null;
		}

		return tableName;
	}

	/**
	 * The service should implement the query function to retrieve data from it's data storage.
	 * Here data storage is SQLite. This is the function that will get triggered from the client
	 * application when it is querying the sync manager for any given URI.
	 *
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		printLog("*** Inside JalvevanIBRLPSSyncManager.query() ***");
		Cursor c = null;
		r.lock();
		try {
			// This can throw IOException, which is caught below. In that case query returns a null
			// cursor, insert returns null and update and delete return 0.
			brlpsDatabaseHelper.createDatabase();
			final SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			final JalvevanSelectionBuilder builder = new JalvevanSelectionBuilder();
			final String tableName = getTableName(uri);
			printLog("query tableName=" + tableName);
			// With no table, the caller's selection and selectionArgs are not applied either.
			if (tableName != null) {
				builder.table(tableName).where(selection, selectionArgs);
			}

			c = builder.query(db, projection, sortOrder);
			printLog("query c=>"+c.toString());

			final Context ctx = getContext();
			assert ctx != null;

			// Following line is set to notify the listener on the contents
			// of the uri.
			c.setNotificationUri(ctx.getContentResolver(), uri);
		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			// The read lock is released even on failure. The database is not closed here, unlike
			// in the write methods, since the returned cursor still reads from it.
			r.unlock();
		}
		return c;
	}

	/**
	 * The service must implement the insert function to insert data into their data storage.
	 * Here data storage is SQLite. This is the function that will get triggered from the client
	 * application when it is inserting data via the particular URI passed as the input in the
	 * function.
	 *
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		printLog("**** Inside JalvevanIBRLPSSyncManager.insert() ****");

		SQLiteDatabase db = null;
		w.lock();
		try {
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getWritableDatabase();
			final JalvevanSelectionBuilder builder = new JalvevanSelectionBuilder();
			final String tableName = getTableName(uri);

			// A single-statement transaction. setTransactionSuccessful must come before
			// endTransaction, or the insert is rolled back.
			db.beginTransaction();
			long count;
			try {
				count = builder.table(tableName).insert(db, null, values);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

			printLog("Inserted "+count+" Number of records in SQLite ["+ tableName+"]");

			final Context ctx = getContext();
			assert ctx != null;

			/**
			 * Following line will send a notification to the ContentResolver
			 * about the contents of the uri being updated.
			 */
			ctx.getContentResolver().notifyChange(uri, null, false);
		} catch (final IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			w.unlock();
			if (db != null) {
				db.close();
			}
		}
		// This is the caller's URI unchanged, not a URI pointing at the new row.
		return uri;
	}

	/**
	 * The service must implement the update function to update the data into their data storage.
	 * Here data storage is SQLite. This is the function that will get triggered from the client
	 * application when it is updating the data via the particular URI passed as the input in the
	 * function.
	 *
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		printLog("**** Inside JalvevanIBRLPSSyncManager.update() ****");

		int count = 0;
		SQLiteDatabase db = null;
		w.lock();
		try {
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getWritableDatabase();
			final JalvevanSelectionBuilder builder = new JalvevanSelectionBuilder();
			final String tableName = getTableName(uri);

			// Same commit rule as insert: without setTransactionSuccessful the update is rolled
			// back at endTransaction.
			db.beginTransaction();
			try {
				count = builder.table(tableName).where(selection, selectionArgs)
						.update(db, values);
				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}

			printLog("Updated "+count+" Number of records in SQLite ["+ tableName+"]");

			final Context ctx = getContext();
			assert ctx != null;

			/**
			 * Following line will send a notification to the ContentResolver
			 * about the contents of the uri being updated.
			 */
			ctx.getContentResolver().notifyChange(uri, null, false);
		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			w.unlock();
			if (db != null) {
				db.close();
			}
		}
		return count;
	}

	/**
	 * The service must implement delete function to delete the data from it's data storage.
	 * Here data storage is SQLite. This is the function that will get triggered from the client
	 * application when it is deleting data via the particular URI passed as the input in the
	 * function.
	 *
	 */
	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		printLog("**** Inside JalvevanIBRLPSSyncManager.delete() ****");

		SQLiteDatabase db = null;
		int count = 0;
		w.lock();
		try {

			final JalvevanSelectionBuilder builder = new JalvevanSelectionBuilder();
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getWritableDatabase();
			final String tableName = getTableName(uri);
			// Unlike insert and update, there is no explicit transaction here. A single SQLite
			// statement is still atomic.
			count = builder.table(tableName).where(selection, selectionArgs)
					.delete(db);
			printLog("Updated "+count+" Number of records in SQLite ["+ tableName+"]");

			final Context ctx = getContext();
			assert ctx != null;

			/**
			 * Following line will send a notification to the ContentResolver
			 * about the contents of the uri being updated.
			 */
			ctx.getContentResolver().notifyChange(uri, null, false);
		} catch (final IOException e) {
			e.printStackTrace();
		} finally {
			w.unlock();
			if (db != null) {
				db.close();
			}
		}
		return count;
	}

	/**
	 * printLog method is a helper function for printing log messages
	 *
	 */
	private void printLog(String message) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
	}
}
