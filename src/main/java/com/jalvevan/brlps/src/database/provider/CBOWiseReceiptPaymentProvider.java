/*
 * Reads and writes a CBO's accounting data in the local SQLite database. Lookups return either an
 * open Cursor or a single string. saveReceiptData and savePaymentData first resolve the cash
 * account through getBankDetails when the account code is "2". They then insert one t_acc_voucher
 * row per non-zero entry, each in its own transaction, and call the matching ledger method. That
 * method takes getVoucherId's result as the new voucher and adds a t_voucher_ledger row. Methods
 * that return a Cursor leave closing it to the caller, and both save methods reach getBankDetails
 * through the static instance that getInstance sets.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.beans.BRLPSCBOWisePaymentPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSCBOWiseReceiptPaidToBean;
import com.jalvevan.brlps.src.beans.BRLPSPaymentDetailBean;
import com.jalvevan.brlps.src.beans.BRLPSRecieptDetailBean;
import com.jalvevan.brlps.src.beans.partnerwise.BRLPSBankPaymentModeBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class CBOWiseReceiptPaymentProvider {

	/**
	 * Tag used for every log line this class writes through printLog.
	 */
	public static final String TAG = CBOWiseReceiptPaymentProvider.class
			.getSimpleName();
	/**
	 * Shared instance created lazily by getInstance; savePaymentData and saveReceiptData call
	 * getBankDetails through this field rather than through this.
	 */
	private static CBOWiseReceiptPaymentProvider cboWiseReceiptPaymentProvider = null;
	/**
	 * The one database helper all queries and writes go through, obtained from the helper's own
	 * getInstance.
	 */
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	/**
	 * Kept so the save methods can read the "member_id" shared preference for CREATED_BY and
	 * UPDATED_BY.
	 */
	private Context mContext = null;

	/**
	 * Public, so a caller can still build a separate instance, but that does not set the static
	 * field that the save methods use.
	 */
	public CBOWiseReceiptPaymentProvider(Context context) {
		mContext = context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(context);
	}

	/**
	 * The first caller's context is the one kept; later calls return the same object whatever
	 * context they pass.
	 */
	public static CBOWiseReceiptPaymentProvider getInstance(Context context) {
		if (cboWiseReceiptPaymentProvider == null)
			cboWiseReceiptPaymentProvider = new CBOWiseReceiptPaymentProvider(
					context);
		return cboWiseReceiptPaymentProvider;
	}

	/**
	 * Lists the active accounts of one CBO with a given account type, along with the type names
	 * and any bank branch and bank short names. The left joins keep an account even when no mapped
	 * bank record exists, leaving those name columns null. The returned cursor is already on its
	 * first row, or is null if the query threw, and the caller must close it.
	 */
	public Cursor getBankDetails(String selectedCboId, String accTypeId) {
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n"
						+ ",MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n"
						+ "LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n"
						+ "tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n"
						+ "ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1\n");
		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { selectedCboId, accTypeId });

			// Positions the cursor on the first row; callers such as the save methods still call
			// moveToFirst again before reading.
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		return cursor;
	}

	/**
	 * Computes one account's balance within a CBO up to and including the given date. For each
	 * ledger row it adds the amount when the account is the debit side of a type 2 or 3 voucher
	 * and subtracts it when the account is the credit side of a type 1 or 3 voucher. For example,
	 * a type 2 voucher debiting the account by 500 and a type 1 voucher crediting it by 200 give
	 * 500 - 200 = 300.
	 */
	public Cursor getBalance(String bankId, String selectedCboId, String date) {

		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select sum\n"
						+ "((case when TAV.VOUCHER_TYPE_ID in (2,3) and tav.debit_account=?\n"
						+ "then (TVL.AMOUNT) else 0 end)-\n"
						+ "(case when TAV.VOUCHER_TYPE_ID in (1,3) and tav.credit_account=?\n"
						+ "then (TVL.AMOUNT) else 0 end)) balance\n"
						+ "from T_ACC_VOUCHER TAV \n"
						+ "join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id\n"
						+ "where tav.voucher_type_id in (\n"
						+ "1,2,3) and tav.cbo_id = ? and strftime('%s',tav.voucher_date) <= strftime('%s',?) \n"
						+ "and (tav.debit_account = ? or tav.credit_account = ?)");
		try {
			final SQLiteDatabase database = brlpsDatabaseHelper
					.getReadableDatabase();
			// bankId is bound four times: twice for the two CASE tests and twice for the final
			// filter on either side of the voucher.
			cursor = database.rawQuery(stringBuilder.toString(), new String[] {
					bankId, bankId, selectedCboId, date, bankId, bankId });
			cursor.moveToFirst();
		} catch (final Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		// With no matching vouchers the aggregate still returns one row, and its sum is null.
		return cursor;
	}

	/**
	 * Returns theme_id for the CBO, or the initial empty string when no row matches or the query
	 * failed; getLedgerDetails uses it as a filter.
	 */
	public String getThemeID(String cboId) {
		String theme_id = "";
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(" select theme_id from m_cbo where cbo_id = ? ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { cboId });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}

		// If more than one row matched, the loop keeps the last value read.
		if (cursor != null && cursor.moveToFirst()) {
			do {

				theme_id = cursor.getString(0);

			} while (cursor.moveToNext());
		}

		if (cursor != null)
			cursor.close();
		return theme_id;
	}

	/**
	 * Same pattern as getThemeID, reading cbo_type_id instead; also feeds getLedgerDetails.
	 */
	public String getCBOTypeId(String cboId) {
		String cbo_type_id = "";
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select cbo_type_id from m_cbo where cbo_id = ? ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { cboId });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}

		if (cursor != null && cursor.moveToFirst()) {
			do {

				cbo_type_id = cursor.getString(0);

			} while (cursor.moveToNext());
		}

		if (cursor != null)
			cursor.close();
		return cbo_type_id;
	}

	/**
	 * Returns the highest voucher_id across all CBOs. The ledger save methods treat it as the
	 * voucher just inserted, so each ledger insert must follow its voucher insert with no other
	 * voucher written in between.
	 */
	public String getVoucherId() {
		String VOUCHER_ID = "";
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		// An aggregate returns exactly one row, so the ORDER BY does not change the result; on an
		// empty table that row holds null and getString returns null.
		stringBuilder
				.append("SELECT max(voucher_id) FROM T_ACC_VOUCHER\n"
						+ "ORDER BY voucher_id DESC");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}

		if (cursor != null && cursor.moveToFirst()) {
			do {

				VOUCHER_ID = cursor.getString(0);

			} while (cursor.moveToNext());
		}

		if (cursor != null)
			cursor.close();
		return VOUCHER_ID;
	}

	/**
	 * Returns the latest voucher date for the CBO as stored text, after the join filters described
	 * below.
	 */
	public String getLastTransactionDate(String cboId) {
		String lastTransactionDate = "";
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		// A voucher counts only if no t_adjustment_voucher row names it, as adjusted (tadv) or as
		// adjustment (adv). The result is the latest voucher_date as stored text, or null when
		// there is none.
		stringBuilder
				.append(" select max(tav.voucher_date)tran_date from t_acc_voucher tav left join t_adjustment_voucher tadv on tadv.adjusted_voucher_id = tav.voucher_id left join t_adjustment_voucher adv on adv.adjustment_voucher_id = tav.voucher_id where tav.cbo_id = ? and tadv.adjusted_voucher_id is null and adv.adjustment_voucher_id is null ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { cboId });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}

		if (cursor != null && cursor.moveToFirst()) {
			do {

				// max() always yields one row, so this loop runs once.
				lastTransactionDate = cursor.getString(0);

			} while (cursor.moveToNext());
		}

		if (cursor != null)
			cursor.close();
		return lastTransactionDate;
	}

	/**
	 * Lists the active child CBOs of the given parent CBO, with their names and type short names
	 * in both languages, by joining the parent mapping to m_cbo and m_cbo_type. The second
	 * parameter is not bound into the query. The returned cursor is on its first row, or is null
	 * on error, and the caller must close it.
	 */
	public Cursor getReceivedFromDetails(String selectedCboId,
			String selectedCBOTypeId) {
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" SELECT mpc.cbo_id,"
						+ "         mc.cbo_name,"
						+ "         mc.cbo_name_hindi,"
						+ "         mct.type_short_name,"
						+ "         mct.type_short_name_hindi"
						+ "   FROM   mp_parent_cbo mpc"
						+ "         JOIN m_cbo mc"
						+ "           ON mpc.cbo_id = mc.cbo_id"
						+ "         JOIN m_cbo_type mct"
						+ "           ON mct.cbo_type_id = mc.cbo_type_id"
						+ "   WHERE  mpc.parent_cbo_id = ?"
						+ "         AND mpc.record_status = 1"
						+ "         AND mc.record_status = 1 ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { selectedCboId });

			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		return cursor;
	}
	/**
	 * Runs the same child-CBO query as getReceivedFromDetails, with the same binding and the same
	 * cursor ownership.
	 */
	public Cursor getPaidToDetails(String selectedCboId,
			String selectedCBOTypeId) {
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" SELECT mpc.cbo_id,"
						+ "         mc.cbo_name,"
						+ "         mc.cbo_name_hindi,"
						+ "         mct.type_short_name,"
						+ "         mct.type_short_name_hindi"
						+ "   FROM   mp_parent_cbo mpc"
						+ "         JOIN m_cbo mc"
						+ "           ON mpc.cbo_id = mc.cbo_id"
						+ "         JOIN m_cbo_type mct"
						+ "           ON mct.cbo_type_id = mc.cbo_type_id"
						+ "   WHERE  mpc.parent_cbo_id = ?"
						+ "         AND mpc.record_status = 1"
						+ "         AND mc.record_status = 1 ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { selectedCboId });

			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		return cursor;
	}

	/**
	 * Lists active ledger heads in group 1 for the CBO's type, the given voucher type and the
	 * CBO's theme, sorted by DESCRIPTION. It makes two extra queries first to look up the type and
	 * the theme, so each call costs three reads. The caller must close the returned cursor.
	 */
	public Cursor getLedgerDetails(String cboId, String voucherTypeId) {
		String cboTypeId = getCBOTypeId(cboId);
		String themeId = getThemeID(cboId);

		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select LEDGER_INDEX_ID, DESCRIPTION, DESCRIPTION_HINDI from m_ledger_index where record_Status = 1 and CBO_TYPE_ID = ? and  voucher_type = ? and theme_id = ? and ledger_group in (1) order by DESCRIPTION ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(), new String[] {
					cboTypeId, voucherTypeId, themeId });

			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		return cursor;
	}

	/**
	 * Lists the active CBOs in which the member holds an active membership, ordered by cbo_id,
	 * with only the id and name columns.
	 */
	public Cursor getSiblingCBOList(String memberId) {
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select cbo_id, cbo_name from m_cbo where cbo_id in (Select cbo_id from mp_cbo_member where member_id= ? and record_status =1 ) and record_status =1 order by cbo_id ");

		SQLiteDatabase database = null;
		try {
			database = brlpsDatabaseHelper.getReadableDatabase();
			cursor = database.rawQuery(stringBuilder.toString(),
					new String[] { memberId });

			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {
		}
		return cursor;
	}

	/**
	 * Writes one voucher for each paid-to entry with a non-zero amount, then its ledger row. An
	 * all-zero list writes nothing. Returns false when a write failed or a cash voucher's CBO has
	 * no cash account.
	 */
	public boolean savePaymentData(
			BRLPSPaymentDetailBean brlpsPaymentDetailBean,
			List<BRLPSCBOWisePaymentPaidToBean> cboWisePaymentPaidToBeanArrayList) {

		// Collects every cash account found for the CBO; only the first one's id is used later.
		List<BRLPSBankPaymentModeBean> cashBeanList = new ArrayList<BRLPSBankPaymentModeBean>();
		String creditAccount = "";

		// "2" selects the cash path, where the credit side becomes the CBO's own cash account
		// instead of the value the caller passed in.
		if (brlpsPaymentDetailBean.getCreditAccount().equalsIgnoreCase("2")) {
			
			// This call depends on getInstance having run, because it goes through the static
			// field.
			Cursor cashPaymentModeDetailCursor = cboWiseReceiptPaymentProvider.getBankDetails(
					brlpsPaymentDetailBean.getCboId(),
					Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
			if (cashPaymentModeDetailCursor != null
					&& cashPaymentModeDetailCursor.moveToFirst()) {
				do {
					BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();
					// Column indexes follow the select list of getBankDetails, so changing that
					// query's column order breaks this mapping.
					brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor
							.getInt(0));
					brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor
							.getInt(1));
					brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor
							.getString(2));
					brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor
							.getInt(3));
				    brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor
								.getInt(4));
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
			if (cashPaymentModeDetailCursor != null)
				cashPaymentModeDetailCursor.close();
			// If the CBO has no type-2 account, cashBeanList is empty and nothing is written.
			if (cashBeanList.isEmpty())
				return false;
			// With several cash accounts the first row returned wins, and the query sets no order.
			creditAccount = Integer.toString(cashBeanList.get(0)
					.getAccountId());
		}
		else
		{
			// Any other value is used as the credit account id as it stands.
			creditAccount = brlpsPaymentDetailBean.getCreditAccount();
		}
		
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("insert into t_acc_voucher (VOUCHER_DATE,CBO_ID,DEBIT_ACCOUNT,CREDIT_ACCOUNT,REMARKS, debit_STAKEHOLDER_ID,credit_stakeholder_id,VOUCHER_TYPE_ID,CREATED_BY,CREATED_ON, UPDATED_BY, UPDATED_ON, PARENT_CBO_ID) values (?,?,?,?,?,?,?,?,?,datetime('now','localtime'), ?, datetime('now','localtime'), ?);");
		SQLiteDatabase database = null;
		// Starts true and is ANDed with each ledger result, so one failed ledger insert makes the
		// whole call return false while the other entries still get written.
		boolean saved = true;
		try {
			for (BRLPSCBOWisePaymentPaidToBean cboPaymentPaidToBean : cboWisePaymentPaidToBeanArrayList) {
				// Exact comparison, so only an amount of exactly zero is skipped; -0.0 compares
				// equal to 0.0 and is skipped too.
				if (cboPaymentPaidToBean.getAmount() != 0.0) {
					database = brlpsDatabaseHelper.getWritableDatabase();
					// Each voucher gets its own transaction, so vouchers written before a failure
					// stay committed.
					database.beginTransaction();
					// The debit side is the paid-to entry's CBO id, and the credit side is the
					// resolved account; PARENT_CBO_ID repeats the detail bean's CBO id.
					database.execSQL(
							stringBuilder.toString(),
							new String[] {
									brlpsPaymentDetailBean.getVoucher_date(),
									brlpsPaymentDetailBean.getCboId(),
									cboPaymentPaidToBean.getCboId(),// debit
																	// account
									creditAccount,
									brlpsPaymentDetailBean.getRemark(),
									brlpsPaymentDetailBean
											.getDebitStackHolderId(),
									brlpsPaymentDetailBean
											.getCreditStackHolderId(),
									brlpsPaymentDetailBean.getVoucherTypeId(),
									JalvevanSharedPrefUtil.getString(mContext,
											"member_id"),
									JalvevanSharedPrefUtil.getString(mContext,
											"member_id"),
									brlpsPaymentDetailBean.getCboId() });
					database.setTransactionSuccessful();
					// The voucher is committed before the ledger insert, because
					// saveLedgerPaymentData finds it through getVoucherId in a separate
					// transaction.
					database.endTransaction();
					saved &= saveLedgerPaymentData(brlpsPaymentDetailBean.getLedger(),
							cboPaymentPaidToBean.getAmount(),
							brlpsPaymentDetailBean.getCboId());
				}
			}

		} catch (Exception e) {
			// An exception stops the loop, so later entries are not written, while vouchers and
			// ledger rows already committed stay in place.
			printLog(e.getMessage());
			saved = false;
		} finally {
			// Ends a transaction left open by a failed execSQL; since it was never marked
			// successful, ending it rolls that voucher back.
			if (database != null && database.inTransaction())
				database.endTransaction();
		}
		return saved;
	}

	/**
	 * Inserts one ledger row for the newest voucher and returns true once it commits; it returns
	 * false if the insert throws. Double.toString switches to exponent form at ten million and
	 * above, so 12500000.0 is stored as the text "1.25E7" while 150.0 becomes "150.0".
	 */
	public boolean saveLedgerReceiptData(String ledgerHeadIndexId,
			double voucherAmount, String parentCBOId) {

		String voucherId = getVoucherId();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("insert into t_voucher_ledger (VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID ) values (?, ?, ?, datetime('now','localtime'), ?)");
		SQLiteDatabase database = null;
		try {
				database = brlpsDatabaseHelper.getWritableDatabase();
				database.beginTransaction();
				String ledgerIndexId = ledgerHeadIndexId;
				String amount = Double.toString(voucherAmount);
				// Logs the ledger id and amount at error level on every call, not only on
				// failures.
				JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG,
						"ledgerIndexId: " + ledgerIndexId + " amount: "
								+ amount);
				database.execSQL(stringBuilder.toString(), new String[] {
						voucherId, ledgerIndexId, amount, parentCBOId });
				database.setTransactionSuccessful();
				database.endTransaction();
				return true;
			}
		catch (Exception e) {
			printLog(e.getMessage());
			return false;
		} finally {
			if (database != null && database.inTransaction())
				database.endTransaction();
		}
	}

	/**
	 * Same as saveLedgerReceiptData apart from the log line; savePaymentData calls it for each
	 * voucher it writes.
	 */
	public boolean saveLedgerPaymentData(String ledgerHeadIndexId,
			double voucherAmount, String parentCBOId) {

		String voucherId = getVoucherId();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("insert into t_voucher_ledger (VOUCHER_ID, LEDGER_INDEX_ID, AMOUNT, CREATED_ON, PARENT_CBO_ID ) values (?, ?, ?, datetime('now','localtime'), ?)");
		SQLiteDatabase database = null;
		try {
				database = brlpsDatabaseHelper.getWritableDatabase();
				database.beginTransaction();
				String ledgerIndexId = ledgerHeadIndexId;
				String amount = Double.toString(voucherAmount);
				database.execSQL(stringBuilder.toString(), new String[] {
						voucherId, ledgerIndexId, amount, parentCBOId });
				database.setTransactionSuccessful();
				database.endTransaction();
				return true;
			}
		catch (Exception e) {
			printLog(e.getMessage());
			return false;
		} finally {
			// Runs after both the return and the catch; it only matters when execSQL threw while
			// the transaction was still open.
			if (database != null && database.inTransaction())
				database.endTransaction();
		}
	}

	/**
	 * Mirror of savePaymentData for receipts: the resolved account is the debit side and each
	 * entry's CBO id is the credit side. Returns false when the cash path finds no cash account,
	 * when any ledger insert fails, or when a write throws.
	 */
	public boolean saveReceiptData(BRLPSRecieptDetailBean brlpsRecieptDetailBean,
			List<BRLPSCBOWiseReceiptPaidToBean> cboWiseReceiptPaidToBeanArrayList) {

		List<BRLPSBankPaymentModeBean> cashBeanList = new ArrayList<BRLPSBankPaymentModeBean>();
		String debitAccount = "";
	// When the bean or its debit account is null, debitAccount keeps its initial empty value and
	// is bound as that.
	if (brlpsRecieptDetailBean != null && brlpsRecieptDetailBean.getDebitAccount() != null)
	{
		if (brlpsRecieptDetailBean.getDebitAccount().equalsIgnoreCase(
				"2")) {
			// Like the payment path, this call goes through the static instance, so getInstance
			// must have run first.
			Cursor cashPaymentModeDetailCursor = cboWiseReceiptPaymentProvider.getBankDetails(
					brlpsRecieptDetailBean.getCboId(),
					Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
			if (cashPaymentModeDetailCursor != null
					&& cashPaymentModeDetailCursor.moveToFirst()) {
				do {
					BRLPSBankPaymentModeBean brlpsCashPaymentModeBean = new BRLPSBankPaymentModeBean();
					brlpsCashPaymentModeBean.setAccountId(cashPaymentModeDetailCursor
							.getInt(0));
					brlpsCashPaymentModeBean.setAccountNumber(cashPaymentModeDetailCursor
							.getInt(1));
					brlpsCashPaymentModeBean.setAccTypeName(cashPaymentModeDetailCursor
							.getString(2));
					brlpsCashPaymentModeBean.setAccTypeId(cashPaymentModeDetailCursor
							.getInt(3));
				    brlpsCashPaymentModeBean.setCboId(cashPaymentModeDetailCursor
								.getInt(4));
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
			if (cashPaymentModeDetailCursor != null)
				cashPaymentModeDetailCursor.close();
			// An empty cashBeanList means the CBO has no cash account, and nothing is written.
			if (cashBeanList.isEmpty())
				return false;
			// The first cash row returned gives the debit account; the query sets no order.
			debitAccount = Integer.toString(cashBeanList.get(0).getAccountId());
		} else {
			debitAccount = brlpsRecieptDetailBean.getDebitAccount();
		}
	}

		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("insert into t_acc_voucher (VOUCHER_DATE,CBO_ID,DEBIT_ACCOUNT,CREDIT_ACCOUNT,REMARKS, debit_STAKEHOLDER_ID,credit_stakeholder_id,VOUCHER_TYPE_ID,CREATED_BY,CREATED_ON,"
						+ " UPDATED_BY, UPDATED_ON, PARENT_CBO_ID) values (?,?,?,?,?,?,?,?,?,datetime('now','localtime'),"
						+ "?,datetime('now','localtime'), ?); ");
		SQLiteDatabase database = null;
		boolean saved = true;
		try {
			for (BRLPSCBOWiseReceiptPaidToBean cboReceiptPaidToBean : cboWiseReceiptPaidToBeanArrayList) {
				// The amount is read once, and the same value is used both for the zero test and
				// for the ledger row.
				double amount = cboReceiptPaidToBean.getAmount();
				if (amount != 0.0) {
					database = brlpsDatabaseHelper.getWritableDatabase();
					database.beginTransaction();
					// Binding order must match the column list: date, CBO, debit, credit, remark,
					// the two stakeholder ids, voucher type, CREATED_BY, UPDATED_BY and
					// PARENT_CBO_ID.
					database.execSQL(
							stringBuilder.toString(),
							new String[] {
									brlpsRecieptDetailBean.getVoucher_date(),
									brlpsRecieptDetailBean.getCboId(),
									debitAccount,
									cboReceiptPaidToBean.getCboId(),
									brlpsRecieptDetailBean.getRemark(),
									brlpsRecieptDetailBean
											.getDebitStackHolderId(),
									brlpsRecieptDetailBean
											.getCreditStackHolderId(),
									brlpsRecieptDetailBean.getVoucherTypeId(),
									JalvevanSharedPrefUtil.getString(mContext,
											"member_id"),
									JalvevanSharedPrefUtil.getString(mContext,
											"member_id"),
									brlpsRecieptDetailBean.getCboId() });
					database.setTransactionSuccessful();
					// The voucher is committed first so that getVoucherId, called inside
					// saveLedgerReceiptData, can see it.
					database.endTransaction();
					saved &= saveLedgerReceiptData(brlpsRecieptDetailBean.getLedger(),
							amount, brlpsRecieptDetailBean.getCboId());
				}
			}
		} catch (Exception e) {
			// Entries after the one that threw are skipped, and earlier committed vouchers and
			// ledger rows are not undone.
			printLog(e.getMessage());
			saved = false;
		} finally {
			if (database != null && database.inTransaction())
				database.endTransaction();
		}
		return saved;
	}

	/**
	 * Writes the message at error level under TAG; callers pass exception messages, which may be
	 * null.
	 */
	private void printLog(String log) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, log);
	}
}
