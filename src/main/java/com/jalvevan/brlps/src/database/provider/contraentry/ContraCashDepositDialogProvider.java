/*
 * Saves a contra cash entry as one voucher and one ledger row. saveContraCashDepositDialogData
 * first resolves the credit account: it replaces the value "2" with the CBO's cash-type account
 * id, looked up through getBankPaymentModeDetails. It then inserts a T_ACC_VOUCHER row, reads back
 * the maximum Voucher_id with getVoucherId, picks a ledger index with getLedgerIndexId according
 * to the deposit flag, and hands these to saveDataIntoVoucherLedger. Each insert runs in its own
 * transaction, so the two rows are committed separately. Writes report success as booleans, and
 * reads fall back to empty strings or a null cursor.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.jalvevan.brlps.src.beans.contraentry.ContraCashDepositDialogBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.ArrayList;
import java.util.List;

public class ContraCashDepositDialogProvider {

	public static final String TAG = ContraCashDepositDialogProvider.class
			.getSimpleName();

	/**
	 * Lazily created shared instance; getInstance keeps only the Context from its first call.
	 */
	private static ContraCashDepositDialogProvider contraCashDepositDialogProvider = null;

	private Context mContext = null;
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

	public ContraCashDepositDialogProvider(Context mContext) {
		this.mContext = mContext;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);

	}

	/**
	 * Later calls return the cached instance and ignore the Context they pass.
	 */
	public static ContraCashDepositDialogProvider getInstance(Context mContext) {
		if (contraCashDepositDialogProvider == null) {
			contraCashDepositDialogProvider = new ContraCashDepositDialogProvider(
					mContext);
		}

		return contraCashDepositDialogProvider;
	}

	/**
	 * Returns the largest Voucher_id as text. The aggregate yields exactly one row, so the
	 * ordering has no effect and the loop reads one value. A failed query leaves the cursor null
	 * and returns the empty string.
	 */
	public String getVoucherId() {
		Cursor detailCursor = null;
		String VOUCHER_ID = "";

		StringBuilder sb = new StringBuilder();

		sb.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER ");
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
	 * Finds the ledger index whose upper-cased description has CASH before BANK when
	 * cashDepositIfTrue is true, or BANK before CASH otherwise, for the given CBO type with
	 * record_status 1. For example, "Cash to bank" becomes "CASH TO BANK" and matches only the
	 * first pattern. If several rows match, the loop keeps the last one read; no match or an error
	 * gives the empty string.
	 */
	public String getLedgerIndexId(boolean cashDepositIfTrue, String sCBOTypeId) {
		Cursor detailCursor = null;
		String ledgerIndexId = "";

		StringBuilder sb = new StringBuilder();

		if (cashDepositIfTrue) {
			sb
					.append(" select ledger_index_id from m_ledger_index where upper(description) like '%CASH%BANK%' and cbo_Type_id = ? and record_status = 1 ");

		} else {
			sb
					.append(" select ledger_index_id from m_ledger_index where upper(description) like '%BANK%CASH%' and cbo_Type_id = ? and record_status = 1 ");

		}

		String query = sb.toString();
		SQLiteDatabase db = null;

		try {
			// createDatabase is called before opening the database here, and again before each
			// write below.
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getReadableDatabase();
			detailCursor = db.rawQuery(query, new String[] { sCBOTypeId });

			detailCursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
			db = null;
		}

		if (detailCursor != null) {
			if (detailCursor.moveToFirst()) {
				do {
					ledgerIndexId = detailCursor.getString(0);
				} while (detailCursor.moveToNext());
			}
			detailCursor.close();
		}

		return ledgerIndexId;
	}

	/**
	 * Returns a cursor over the CBO's accounts of the given type, with type names and the branch
	 * and bank names from the left joins, which are null when no mapping row exists. The inner
	 * join drops accounts that have no matching account type row. The cursor starts on its first
	 * row and the caller must close it; it is null if the query threw.
	 */
	public Cursor getBankPaymentModeDetails(String cboId, String accTypeId) {
		Cursor cursor = null;
		SQLiteDatabase db = null;
		StringBuilder sb = new StringBuilder();

		sb.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, "
				+ "ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI ,MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI "
				+ "from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id LEFT OUTER "
				+ "JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN "
				+ "t_bulk_bank_acc tbba on  tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH"
				+ " MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB  ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? "
				+ "and ma.record_status = 1 ");

		String query = sb.toString();

		try {
			db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(query, new String[] { cboId, accTypeId });

			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
			// Only the local reference is cleared; the returned cursor stays open.
			db = null;
		}

		return cursor;
	}

	/**
	 * Returns false when the credit account is "2" but no cash account is found, or when the
	 * voucher insert fails. Otherwise it returns the result of the ledger insert.
	 */
	public boolean saveContraCashDepositDialogData(boolean cashDepositIfTrue,
			String sCBOTypeId,
			ContraCashDepositDialogBean contraCashDepositDialogBean) {
		Cursor cashPaymentModeDetailCursor = null;
		List<BRLPSBankPaymentModeBean> cashBeanList = new ArrayList<BRLPSBankPaymentModeBean>();
		BRLPSBankPaymentModeBean brlpsCashPaymentModeBean;
		String creditAccountId = "";
		if (contraCashDepositDialogBean.getCreditAccount().equalsIgnoreCase(
				"2")) { // if credit account is cash in hand
			cashPaymentModeDetailCursor = getBankPaymentModeDetails(
					contraCashDepositDialogBean.getCBOId(), Integer
							.toString(JalvevanConstants.ACC_TYPE_CASH));

			// Each row is copied into a bean in SELECT column order, from index 0, the account id,
			// to index 9, the Hindi bank short name.
			if (cashPaymentModeDetailCursor != null) {
				if (cashPaymentModeDetailCursor.moveToFirst()) {
					do {
						brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();
						brlpsCashPaymentModeBean
								.setAccountId(cashPaymentModeDetailCursor
										.getInt(0));
						brlpsCashPaymentModeBean
								.setAccountNumber(cashPaymentModeDetailCursor
										.getInt(1));
						brlpsCashPaymentModeBean
								.setAccTypeName(cashPaymentModeDetailCursor
										.getString(2));
						brlpsCashPaymentModeBean
								.setAccTypeId(cashPaymentModeDetailCursor
										.getInt(3));
						brlpsCashPaymentModeBean
								.setCboId(cashPaymentModeDetailCursor.getInt(4));
						brlpsCashPaymentModeBean
								.setAccTypeNameHindi(cashPaymentModeDetailCursor
										.getString(5));
						brlpsCashPaymentModeBean
								.setBranchName(cashPaymentModeDetailCursor
										.getString(6));
						brlpsCashPaymentModeBean
								.setBranchNameHindi(cashPaymentModeDetailCursor
										.getString(7));
						brlpsCashPaymentModeBean
								.setBankShortName(cashPaymentModeDetailCursor
										.getString(8));
						brlpsCashPaymentModeBean
								.setBankShortNameHindi(cashPaymentModeDetailCursor
										.getString(9));

						cashBeanList.add(brlpsCashPaymentModeBean);
					} while (cashPaymentModeDetailCursor.moveToNext());
				}
				cashPaymentModeDetailCursor.close();
			}

			// Takes the first matching account. The query has no ORDER BY, so with several type-2
			// accounts the choice is not fixed. An empty result writes nothing and returns false.
			if (cashBeanList.isEmpty()) {
				return false;
			}
			// The looked-up ACCOUNT_ID replaces the literal "2" as the voucher's credit account.
			creditAccountId = Integer
					.toString(cashBeanList.get(0).getAccountId());
		} else {
			// Any other value is stored unchanged as the credit account id.
			creditAccountId = contraCashDepositDialogBean.getCreditAccount();
		}

		StringBuilder accountVoucherSb = new StringBuilder();
		accountVoucherSb.append(" Insert into T_ACC_VOUCHER ");
		accountVoucherSb.append("(CBO_ID,");
		accountVoucherSb.append("CREATED_BY,");
		accountVoucherSb.append("CREDIT_ACCOUNT,");
		accountVoucherSb.append("CREDIT_STAKEHOLDER_ID,");
		accountVoucherSb.append("DEBIT_ACCOUNT,");
		accountVoucherSb.append("DEBIT_STAKEHOLDER_ID, ");
		accountVoucherSb.append("REMARKS,");
		accountVoucherSb.append("VOUCHER_DATE,");
		accountVoucherSb.append("VOUCHER_TYPE_ID,");
		accountVoucherSb.append("CREATED_ON, ");
		accountVoucherSb.append("PARENT_CBO_ID) ");
		// Nine placeholders come before CREATED_ON, which SQLite fills with local time, and the
		// last one is PARENT_CBO_ID.
		accountVoucherSb
				.append(" values (?,?,?,?,?,?,?,?,?, datetime('now','localtime'), ?); ");
		String accountVourcherQuery = accountVoucherSb.toString();

		String voucherDateStr = contraCashDepositDialogBean.getVoucherDate();

		String cboId = contraCashDepositDialogBean.getCBOId();

		// The CBO id itself is written as CREATED_BY, and again as PARENT_CBO_ID.
		String createdBy = cboId;

		String debitAccount = contraCashDepositDialogBean.getDebitAccount();

		String creditAccount = creditAccountId;

		String remarks = contraCashDepositDialogBean.getRemarks();

		String debitStakeHolderId = contraCashDepositDialogBean
				.getDebitStakeHolderId();

		String creditstakeHolderId = contraCashDepositDialogBean
				.getCreditStakeHolderId();

		String voucherTypeId = contraCashDepositDialogBean.getVoucherTypeId();

		SQLiteDatabase db = null;

		Log.e(TAG, "debitAccount: " + debitAccount + " creditAccount: "
				+ creditAccount);

		try {
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getWritableDatabase();
			db.beginTransaction();
			// The inner finally always ends the transaction. If execSQL throws,
			// setTransactionSuccessful is skipped, so the insert is rolled back before the outer
			// catch returns false.
			try {
				db.execSQL(accountVourcherQuery, new String[] { cboId, createdBy,
						creditAccount, creditstakeHolderId, debitAccount,
						debitStakeHolderId, remarks, voucherDateStr,
						voucherTypeId, cboId });

				db.setTransactionSuccessful();
			} finally {
				db.endTransaction();
			}
		} catch (Exception e) {
			printLog(e.getMessage());
			return false;
		} finally {
			db = null;
		}

		// Must run after the voucher insert, because the new voucher is taken to be the current
		// max Voucher_id. If that insert failed, false is returned and no ledger row is saved.
		String voucherId = getVoucherId();

		// If no ledger index matches, the empty string is still bound as LEDGER_INDEX_ID.
		String ledgerId = getLedgerIndexId(cashDepositIfTrue, sCBOTypeId);

		String amount = contraCashDepositDialogBean.getAmount();

		// The voucher is already committed here, so a false result from this call leaves a voucher
		// without its ledger row.
		return saveDataIntoVoucherLedger(voucherId, ledgerId, amount, cboId);
	}

	/**
	 * Inserts one ledger row in its own transaction, with the amount bound exactly as given.
	 * Returns false if the insert failed.
	 */
	public boolean saveDataIntoVoucherLedger(String voucherId, String ledgerId,
			String amount, String cboId) {
		StringBuilder ledgerSb = new StringBuilder();
		ledgerSb.append(" Insert into T_VOUCHER_LEDGER ");
		ledgerSb.append("(  VOUCHER_ID,");
		ledgerSb.append("LEDGER_INDEX_ID,");
		ledgerSb.append("AMOUNT,");
		ledgerSb.append("CREATED_ON, ");
		ledgerSb.append("PARENT_CBO_ID) ");
		ledgerSb.append(" values (?, ?, ?,datetime('now','localtime'), ?); ");
		String ledgerVoucherQuery = ledgerSb.toString();

		SQLiteDatabase db = null;

		try {
			// As in the voucher insert, createDatabase runs before the writable database is
			// opened.
			brlpsDatabaseHelper.createDatabase();
			db = brlpsDatabaseHelper.getWritableDatabase();
			db.beginTransaction();
			try {
				db.execSQL(ledgerVoucherQuery, new String[] { voucherId, ledgerId,
						amount, cboId });

				db.setTransactionSuccessful();
			} finally {
				// Ending after setTransactionSuccessful commits; ending after an exception rolls
				// back.
				db.endTransaction();
			}
			// Reached only when the insert and its commit both completed without an exception.
			return true;
		} catch (Exception e) {
			printLog(e.getMessage());
			return false;
		} finally {
			db = null;
		}
	}

	/**
	 * Logs through JalvevanLogs at its error type; e.getMessage() can be null.
	 */
	private void printLog(String errorMsg) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, errorMsg);
	}

}
