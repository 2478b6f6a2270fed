/*
 * Records an adjustment of an existing accounting voucher in SQLite through the shared database
 * helper. saveAdjustmentDetailsData inserts a reversing voucher with debit and credit swapped. It
 * then calls saveLedgerIndexData to post the amount against the old ledger index, and
 * saveAdjustmentEntryData to link the original voucher to the new one. When an updated entry is
 * requested, it also inserts a fresh voucher with the original sides and posts it against the new
 * ledger index. Each step finds its voucher by reading the highest voucher id, so the inserts must
 * run in this order with no other voucher written in between.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.AdjustmentTransactionVoucherBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class AdjustmentDetailsProvider {
	public static final String TAG = AdjustmentDetailsProvider.class.getSimpleName();
	private Context mContext;	
	private static AdjustmentDetailsProvider adjustmentDetailsProvider = null;	
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	
	public AdjustmentDetailsProvider(Context context) {
		this.mContext = context;		
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);		
	}
	
	public static AdjustmentDetailsProvider getInstance(Context context) {
		if(adjustmentDetailsProvider==null) {
			adjustmentDetailsProvider = new AdjustmentDetailsProvider(context);
		}
		return adjustmentDetailsProvider;
	}
	
	/**
	 * Returns the highest voucher id as a string, and callers read it right after inserting a
	 * voucher to get that voucher's generated id. The ORDER BY changes nothing on a single
	 * aggregate row. If the query throws, the error is logged and the initial value is returned.
	 */
	public String getVoucherId(){
		String VOUCHER_ID = "";
		SQLiteDatabase sqliteDb = null;
		Cursor cursor = null;
		
		StringBuilder query = new StringBuilder();
		query.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER ORDER BY Voucher_id DESC");

		try {
			sqliteDb = brlpsDatabaseHelper.getReadableDatabase();			
			cursor = sqliteDb.rawQuery(query.toString(), new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		
		if(cursor != null) {
			if (cursor.moveToFirst()) {
				// An aggregate without GROUP BY yields exactly one row, so this loop runs once; on
				// an empty table that row holds NULL.
				do {
					VOUCHER_ID = cursor.getString(0);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		
		return VOUCHER_ID;
	}
	
	public void saveAdjustmentDetailsData(boolean isVoucherUpdateEntryIfTrue, AdjustmentTransactionVoucherBean adjustmentTransactionVoucherBean) {
		String voucherId = Integer.toString(adjustmentTransactionVoucherBean.getAdjustedVoucherId());
		String voucherDate = adjustmentTransactionVoucherBean.getVoucherDate();
		String cboId = Integer.toString(adjustmentTransactionVoucherBean.getCboId());
		// The bean's sides are read crosswise, so the credit account and stakeholder become this
		// voucher's debit side and vice versa, and the new voucher reverses the original. For
		// example, an original debit 5 and credit 9 gives a reversal that debits 9 and credits 5,
		// typed with reverseVoucherTypeId.
		String debitAccount = Integer.toString(adjustmentTransactionVoucherBean.getCreditAccountId());
		String creditAccount =Integer.toString(adjustmentTransactionVoucherBean.getDebitAccountId());		
		String remarks = adjustmentTransactionVoucherBean.getRemark();
		String debitStakeHolderId = Integer.toString(adjustmentTransactionVoucherBean.getCreditStakeHolderId());
		String creditStakeHolderId = Integer.toString(adjustmentTransactionVoucherBean.getDebitStakeHolderId());
		String reverseVoucherTypeId = Integer.toString(adjustmentTransactionVoucherBean.getReverseVoucherTypeId());
		String createdBy = adjustmentTransactionVoucherBean.getCreatedBy();
		// Stays false for the first ledger call, so saveLedgerIndexData posts against the old
		// ledger index; it becomes true only for the optional second pass.
		boolean bAddVoucherEntryForLedgerUpdateIfTrue = false;
		
		Log.e(TAG, "voucherDate: "+voucherDate + " cboId: "+cboId + " debitAccount: "+debitAccount + " creditAccount: "+creditAccount +
				" remarks: "+remarks + " debitStakeHolderId: "+debitStakeHolderId + " creditStakeHolderId: "+creditStakeHolderId +
				" reverseVoucherTypeId: "+reverseVoucherTypeId + " createdBy: "+createdBy);
		
		StringBuilder voucher = new StringBuilder();		
		voucher.append(" Insert into T_ACC_VOUCHER (CBO_ID, CREATED_BY,  CREDIT_ACCOUNT, CREDIT_STAKEHOLDER_ID, DEBIT_ACCOUNT, DEBIT_STAKEHOLDER_ID,  REMARKS, UPDATED_BY, VOUCHER_DATE, VOUCHER_TYPE_ID, CREATED_ON, UPDATED_ON, PARENT_CBO_ID) "
				+ " values (?,?,?,?,?,?,?,?,?,?,datetime('now','localtime'), datetime('now','localtime'), ?); ");
		
		SQLiteDatabase sqLiteDatabase = null;		
		// Each insert runs in its own transaction, and exceptions are only logged. A failed voucher
		// insert stops the later inserts, which would link to another voucher; none is rolled back.
		try {
			sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
			sqLiteDatabase.beginTransaction();
			// Bind order follows the column list: createdBy fills both CREATED_BY and UPDATED_BY,
			// cboId fills both CBO_ID and PARENT_CBO_ID, and both timestamps come from SQLite's
			// local time.
			sqLiteDatabase.execSQL(voucher.toString(), new String[] {cboId, createdBy, creditAccount, creditStakeHolderId, debitAccount, debitStakeHolderId, remarks, createdBy, voucherDate, reverseVoucherTypeId, cboId});
			sqLiteDatabase.setTransactionSuccessful();
			sqLiteDatabase.endTransaction();			
		} catch(Exception e) {
			printLog(e.getMessage());
			if(sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
				sqLiteDatabase.endTransaction();
			}
			return;
		}
		
		// Must run straight after the voucher insert, because it takes its voucher id from the
		// current maximum.
		saveLedgerIndexData(isVoucherUpdateEntryIfTrue,adjustmentTransactionVoucherBean, bAddVoucherEntryForLedgerUpdateIfTrue);
		
		// getVoucherId still returns the reversal voucher's id here because nothing has been
		// written to T_ACC_VOUCHER since. createdBy must be a decimal number, or Long.parseLong
		// throws out of this method after the earlier rows are already committed.
		saveAdjustmentEntryData(adjustmentTransactionVoucherBean.getAdjustedVoucherId(), Long.parseLong(getVoucherId()), Long.parseLong(adjustmentTransactionVoucherBean.getCreatedBy()), cboId);
		
		// The flag becomes true exactly when an update entry was requested, so the next condition
		// reduces to isVoucherUpdateEntryIfTrue alone.
		if(isVoucherUpdateEntryIfTrue) {
			bAddVoucherEntryForLedgerUpdateIfTrue = true;
		}
		if(isVoucherUpdateEntryIfTrue && bAddVoucherEntryForLedgerUpdateIfTrue) {
			// The second voucher uses the original, unswapped sides and the bean's voucher type
			// id, which is kept in voucherId and bound as VOUCHER_TYPE_ID.
			voucherId = Integer.toString(adjustmentTransactionVoucherBean.getVoucherTypeId());
			debitAccount = Integer.toString(adjustmentTransactionVoucherBean.getDebitAccountId());
			creditAccount =Integer.toString(adjustmentTransactionVoucherBean.getCreditAccountId());
			debitStakeHolderId = Integer.toString(adjustmentTransactionVoucherBean.getDebitStakeHolderId());
			creditStakeHolderId = Integer.toString(adjustmentTransactionVoucherBean.getCreditStakeHolderId());
			
			StringBuilder voucherLedgerUpdate = new StringBuilder();		
			voucherLedgerUpdate.append(" Insert into T_ACC_VOUCHER (CBO_ID, CREATED_BY,  CREDIT_ACCOUNT, CREDIT_STAKEHOLDER_ID, DEBIT_ACCOUNT, DEBIT_STAKEHOLDER_ID,  REMARKS, UPDATED_BY, VOUCHER_DATE, VOUCHER_TYPE_ID, CREATED_ON, UPDATED_ON, PARENT_CBO_ID)  "
					+ " values (?,?,?,?,?,?,?,?,?,?,datetime('now','localtime'), datetime('now','localtime'), ?); ");
			
			SQLiteDatabase sqLiteDatabaseLedgerUpdate = null;		
			try {
				sqLiteDatabaseLedgerUpdate = brlpsDatabaseHelper.getWritableDatabase();
				sqLiteDatabaseLedgerUpdate.beginTransaction();
				sqLiteDatabaseLedgerUpdate.execSQL(voucherLedgerUpdate.toString(), new String[] {cboId, createdBy, creditAccount, creditStakeHolderId, debitAccount, debitStakeHolderId, remarks, createdBy, voucherDate, voucherId, cboId});
				sqLiteDatabaseLedgerUpdate.setTransactionSuccessful();
				sqLiteDatabaseLedgerUpdate.endTransaction();			
			} catch(Exception e) {
				printLog(e.getMessage());
				if(sqLiteDatabaseLedgerUpdate != null && sqLiteDatabaseLedgerUpdate.inTransaction()) {
					sqLiteDatabaseLedgerUpdate.endTransaction();
				}
				return;
			}
			// Called with the flag now true, so only the new-ledger-index branch runs, and it
			// posts against this second voucher.
			saveLedgerIndexData(isVoucherUpdateEntryIfTrue,adjustmentTransactionVoucherBean, bAddVoucherEntryForLedgerUpdateIfTrue);
		}
	}
	
	/**
	 * Posts the bean's amount into T_VOUCHER_LEDGER against whichever voucher currently has the
	 * highest id. With the flag false it uses the old ledger index id; with both flags true it
	 * uses the new one. If isVoucherUpdateEntryIfTrue is false while the flag is true, nothing is
	 * inserted.
	 */
	public void saveLedgerIndexData(boolean isVoucherUpdateEntryIfTrue, AdjustmentTransactionVoucherBean adjustmentTransactionVoucherBean, boolean bAddVoucherEntryForLedgerUpdateIfTrue) {
		String voucherId = getVoucherId();
		// Double.toString gives forms such as 250.0, and that text is bound as AMOUNT.
		String amount = Double.toString(adjustmentTransactionVoucherBean.getAmount());
		String cboId = Integer.toString(adjustmentTransactionVoucherBean.getCboId());
		String ledgerIndexId = Integer.toString(adjustmentTransactionVoucherBean.getOldLedgerIndexId());
		
		Log.e(TAG,"voucherId: "+voucherId + " ledgerIndexId: "+ledgerIndexId + " amount: "+amount);
		
		if(!bAddVoucherEntryForLedgerUpdateIfTrue) {
			StringBuilder voucher_ledger = new StringBuilder();		
			voucher_ledger.append(" Insert into T_VOUCHER_LEDGER " 
					+ "(  VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID) " 
					+ " values (?, ?, ?, datetime('now','localtime'), ?); ");		
			
			SQLiteDatabase sqLiteDatabase = null;		
			try {
				sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
				sqLiteDatabase.beginTransaction();
				sqLiteDatabase.execSQL(voucher_ledger.toString(), new String[] {voucherId, ledgerIndexId, amount, cboId});
				sqLiteDatabase.setTransactionSuccessful();
				sqLiteDatabase.endTransaction();			
			} catch(Exception e) {
				printLog(e.getMessage());
				if(sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
					sqLiteDatabase.endTransaction();
				}
			}
		}
		if(isVoucherUpdateEntryIfTrue && bAddVoucherEntryForLedgerUpdateIfTrue) {
			// Switches to the bean's current ledger index so the replacement voucher is posted
			// against it rather than the old one.
			ledgerIndexId = Integer.toString(adjustmentTransactionVoucherBean.getLedgerIndexId());
			
			StringBuilder query = new StringBuilder();		
			query.append(" Insert into T_VOUCHER_LEDGER " 
					+ "(  VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID) "  
					+ " values (?, ?, ?, datetime('now','localtime'), ?); ");		
			
			SQLiteDatabase sqLiteDatabaseLedgerUpdate = null;		
			try {
				sqLiteDatabaseLedgerUpdate = brlpsDatabaseHelper.getWritableDatabase();
				sqLiteDatabaseLedgerUpdate.beginTransaction();
				sqLiteDatabaseLedgerUpdate.execSQL(query.toString(), new String[] {voucherId, ledgerIndexId, amount, cboId});
				sqLiteDatabaseLedgerUpdate.setTransactionSuccessful();
				sqLiteDatabaseLedgerUpdate.endTransaction();			
			} catch(Exception e) {
				printLog(e.getMessage());
				if(sqLiteDatabaseLedgerUpdate != null && sqLiteDatabaseLedgerUpdate.inTransaction()) {
					sqLiteDatabaseLedgerUpdate.endTransaction();
				}
			}
		}		
	}
	
	/**
	 * Writes one T_ADJUSTMENT_VOUCHER row that pairs the voucher being adjusted with the reversal
	 * voucher that adjusts it. A failed insert is only logged, so the caller is not told.
	 */
	public void saveAdjustmentEntryData(long adjustedVoucherId, long adjustmentVoucherId, long createdBy, String cboID) {
		String adjustedVoucherIdStr = Long.toString(adjustedVoucherId); 
		String adjustmentVoucherIdStr = Long.toString(adjustmentVoucherId);
		String createdByStr = Long.toString(createdBy);
		
		Log.e(TAG, "adjustedVoucherIdStr: "+adjustedVoucherIdStr + " adjustmentVoucherIdStr: "+adjustmentVoucherIdStr + " createdByStr: "+createdByStr);
		
		StringBuilder query = new StringBuilder();		
		query.append(" insert into T_ADJUSTMENT_VOUCHER" 
		+ "("
		+"  ADJUSTED_VOUCHER_ID, ADJUSTMENT_VOUCHER_ID, CREATED_BY, CREATED_ON, PARENT_CBO_ID)" 
		+" "
		+ " values (?, ?, ?, datetime('now','localtime'), ?); ");		
		
		SQLiteDatabase sqLiteDatabase = null;		
		try {
			sqLiteDatabase = brlpsDatabaseHelper.getWritableDatabase();
			sqLiteDatabase.beginTransaction();
			sqLiteDatabase.execSQL(query.toString(), new String[] {adjustedVoucherIdStr, adjustmentVoucherIdStr, createdByStr, cboID});
			sqLiteDatabase.setTransactionSuccessful();
			sqLiteDatabase.endTransaction();			
		} catch(Exception e) {
			printLog(e.getMessage());
			if(sqLiteDatabase != null && sqLiteDatabase.inTransaction()) {
				sqLiteDatabase.endTransaction();
			}
		}
	}
	
	/**
	 * Every caught exception in this class ends up here and is written at error level under this
	 * class's tag.
	 */
	private void printLog(String msg) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
	}	
}
