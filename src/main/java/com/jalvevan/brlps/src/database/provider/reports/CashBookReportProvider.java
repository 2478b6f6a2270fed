/*
 * Builds cash book report data from the voucher tables in SQLite. It gives an opening and a
 * closing balance for a stakeholder, per-day totals of cash and bank receipts and payments, and
 * the contra vouchers that move money into or out of the CBO's cash account. getCashAccountId
 * resolves the cash account id, and the detail and contra methods call it before building their
 * queries. Every query goes through the shared database helper. The scalar methods read and close
 * their cursor, while the detail methods return the open cursor. Failures are logged through
 * printLog and show up as null cursors, empty strings or zero.
 */
package com.jalvevan.brlps.src.database.provider.reports;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanConstants;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class CashBookReportProvider {
	
	public static final String TAG = CashBookReportProvider.class.getSimpleName();
	private Context mContext;
	/**
	 * Shared instance created by the first getInstance call; the context passed on later calls is
	 * ignored.
	 */
	private static CashBookReportProvider cashBookReportProvider = null;
	private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	
	public CashBookReportProvider(Context context) {
		mContext = context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
	}
	
	public static CashBookReportProvider getInstance(Context context) {		
		if(cashBookReportProvider == null) {
			cashBookReportProvider = new CashBookReportProvider(context);
		}
		return cashBookReportProvider;
	}
	
	/**
	 * Looks up active accounts (record_status 1) of the given account type for a CBO. The outer
	 * joins bring in branch and bank names, but only column 0, ACCOUNT_ID, is read. Returns an
	 * empty string when no row matches or the query throws.
	 */
	public String getCashAccountId(String cboId, String accTypeId) {
		String cashAccountId = "";
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select MA.ACCOUNT_ID,ma.account_number,mat.acc_type_name, ma.ACC_TYPE_ID, ma.cbo_id, mat.acc_type_name_hindi,MBB.BRANCH_NAME,MBB.BRANCH_NAME_HINDI\n"
				+ ",MB.BANK_SHORT_NAME,MB.BANK_SHORT_NAME_HINDI from m_account ma join m_account_type mat on mat.acc_type_id = ma.acc_type_id\n" +
				"LEFT OUTER JOIN t_cbo_appl_mapping tcam on tcam.acc_number = ma.account_number LEFT OUTER JOIN t_bulk_bank_acc tbba on \n" +
				"tbba.application_id = tcam.application_id LEFT JOIN M_BANK_BRANCH MBB ON MBB.BRANCH_ID = TBBA.BRANCH_ID LEFT JOIN M_BANK MB \n" +
				"ON MB.BANK_ID = MBB.BANK_ID where ma.cbo_id = ? and ma.ACC_TYPE_ID = ? and ma.record_status = 1 ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cboId, accTypeId});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		// the last matching row wins
		if (cursor != null && cursor.moveToFirst()) {  
			do {
				cashAccountId = cursor.getString(0);
			} while (cursor.moveToNext());
		}
		// The cursor is fully consumed inside this method, so it is closed here rather than handed
		// on.
		if (cursor != null) {
			cursor.close();
		}
		return cashAccountId; 
	}
	
	/**
	 * Sums the ledger amounts of vouchers of types 1, 2 and 3 dated strictly before dateFrom.
	 * Amounts where the stakeholder is debited (types 2 and 3) count as DR, and amounts where it
	 * is credited (types 1 and 3) count as CR. The result is DR minus CR. The inner query groups
	 * by voucher type and both stakeholders, so each CASE judges one group. The outer CASE turns
	 * the NULL from an empty set into 0. Example: a type 2 voucher debiting the stakeholder for
	 * 500 and a type 1 voucher crediting it for 200 give 500 minus 200, which is 300.
	 */
	public double getOpeningCashBankBalance(String loginStkIdStr, String cboId, String dateFrom) { 
		double cashBankOpeningBalance = 0;
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" SELECT (   CASE     WHEN SUM(DR)-SUM(CR) IS NOT NULL     THEN SUM(DR)-SUM(CR)     ELSE 0   END) OP_BAL FROM   (SELECT (     CASE       WHEN TAV.VOUCHER_TYPE_ID    IN (2,3)       AND tav.debit_stakeholder_id = ?       THEN SUM(TVL.AMOUNT)       ELSE 0     END) DR ,     (     CASE       WHEN TAV.VOUCHER_TYPE_ID     IN (1,3)       AND tav.credit_stakeholder_id = ?       THEN SUM(TVL.AMOUNT)       ELSE 0     END) CR   FROM T_ACC_VOUCHER TAV   JOIN t_voucher_ledger tvl   ON tvl.voucher_id          = tav.voucher_id   WHERE tav.voucher_type_id IN (1,2,3)   AND tav.cbo_id             = ?   AND tav.voucher_date       < ?   GROUP BY TAV.VOUCHER_TYPE_ID,     tav.debit_stakeholder_id,     tav.credit_stakeholder_id   ) ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			// loginStkIdStr fills both stakeholder placeholders, then cboId and dateFrom fill the
			// last two.
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {loginStkIdStr, loginStkIdStr, cboId, dateFrom});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {  
			if (sqLiteDatabase != null) {
				sqLiteDatabase.close();
			}
		}
		// The outer aggregate yields a single row, so the loop reads one value; the initial 0
		// remains if the query failed.
		if (cursor != null && cursor.moveToFirst()) {  
			do {
				cashBankOpeningBalance = cursor.getDouble(0);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return cashBankOpeningBalance; 
	}
	
	/**
	 * Same calculation as getOpeningCashBankBalance, but with voucher_date <= dateTo, so vouchers
	 * dated on the end day count. For one range, closing minus opening equals the net of the
	 * vouchers dated from dateFrom through dateTo inclusive. Dates are compared the way SQLite
	 * orders the stored values, so arguments must use the same format as voucher_date.
	 */
	public double getClosingCashBankBalance(String loginStkIdStr, String cboId, String dateTo) { 
		double cashBankClosingBalance = 0;
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" SELECT (   CASE     WHEN SUM(DR)-SUM(CR) IS NOT NULL     THEN SUM(DR)-SUM(CR)     ELSE 0   END) OP_BAL FROM   (SELECT (     CASE       WHEN TAV.VOUCHER_TYPE_ID    IN (2,3)       AND tav.debit_stakeholder_id = ?       THEN SUM(TVL.AMOUNT)       ELSE 0     END) DR ,     (     CASE       WHEN TAV.VOUCHER_TYPE_ID     IN (1,3)       AND tav.credit_stakeholder_id = ?       THEN SUM(TVL.AMOUNT)       ELSE 0     END) CR   FROM T_ACC_VOUCHER TAV   JOIN t_voucher_ledger tvl   ON tvl.voucher_id          = tav.voucher_id   WHERE tav.voucher_type_id IN (1,2,3)   AND tav.cbo_id             = ?   AND tav.voucher_date       <= ?   GROUP BY TAV.VOUCHER_TYPE_ID,     tav.debit_stakeholder_id,     tav.credit_stakeholder_id   ) ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {loginStkIdStr, loginStkIdStr, cboId, dateTo});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		} finally {  
			if (sqLiteDatabase != null) {
				sqLiteDatabase.close();
			}
		}
		if (cursor != null && cursor.moveToFirst()) {  
			do {
				cashBankClosingBalance = cursor.getDouble(0);
			} while (cursor.moveToNext());
		}
		if (cursor != null) {
			cursor.close();
		}
		return cashBankClosingBalance; 
	}
	
	/**
	 * Totals ledger amounts per voucher date and ledger description. It covers vouchers that debit
	 * the cash stakeholder constant and whose type is the receipt or contra constant, inside an
	 * inclusive date range. Example: two ledger lines dated the same day under one description,
	 * for 100 and 50, come back as a single row with 150.
	 */
	public Cursor getCashWithdrawalReceiptDetails(String cbo_id, String loginAccountId, String date_from, String date_to) { 
		String debitAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("debitAccountId: " + debitAccountId);
		String contraVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);
		// cash stakeholder
		String debit_stakeholder_id = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_CASH);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select voucher_date, mli.description, SUM(amount) from T_ACC_VOUCHER tav " +
				" join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " +
				" join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id " +
				" where cbo_id = ? " +
				" and debit_stakeholder_id = ? " +
				" and voucher_type_id in (?, ?) " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" group by voucher_date, mli.description ;  ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			// Bind order follows the placeholders: CBO id, stakeholder, the two voucher types for
			// IN (?, ?), then the start and end dates.
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, debit_stakeholder_id, 
					Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), contraVoucherTypeId, date_from, date_to});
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
	 * Credit-side mirror of getCashWithdrawalReceiptDetails. It covers vouchers crediting the cash
	 * stakeholder whose type is the payment or contra constant, summed per date and description.
	 */
	public Cursor getCashDepositPaymentDetails(String cbo_id, String loginAccountId, String date_from, String date_to) { 
		String creditAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("creditAccountId: " + creditAccountId);
		String contraVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);
		// cash stakeholder
		String credit_stakeholder_id = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_CASH);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select voucher_date, mli.description, SUM(amount) from T_ACC_VOUCHER tav " +
				" join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " +
				" join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id " +
				" where cbo_id = ? " +
				" and credit_stakeholder_id = ? " +
				" and voucher_type_id in (?, ?) " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" group by voucher_date, mli.description ;  ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, credit_stakeholder_id,
					Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), contraVoucherTypeId, date_from, date_to});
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
	 * Same grouped query as getCashWithdrawalReceiptDetails, with the bank stakeholder constant as
	 * debit stakeholder. Contra vouchers therefore appear here when they debit the bank side.
	 */
	public Cursor getBankReceiptDetails(String cbo_id, String loginAccountId, String date_from, String date_to) { 
		String debitAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("debitAccountId: " + debitAccountId);
		String contraVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);
		// bank stakeholder
		String debit_stakeholder_id = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_BANK);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select voucher_date, mli.description, SUM(amount) from T_ACC_VOUCHER tav " +
				" join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " +
				" join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id " +
				" where cbo_id = ? " +
				" and debit_stakeholder_id = ? " +
				" and voucher_type_id in (?, ?) " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" group by voucher_date, mli.description ;  ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, debit_stakeholder_id, 
					Integer.toString(JalvevanConstants.RECEIPT_VOUCHER_TYPE_ID), contraVoucherTypeId, date_from, date_to});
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
	 * Same grouped query as getCashDepositPaymentDetails, with the bank stakeholder constant as
	 * credit stakeholder, for payment and contra vouchers.
	 */
	public Cursor getBankPaymentDetails(String cbo_id, String loginAccountId, String date_from, String date_to) { 
		String creditAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("creditAccountId: " + creditAccountId);
		String contraVoucherTypeId = Integer.toString(JalvevanConstants.CONTRA_VOUCHER_TYPE_ID);
		// bank stakeholder
		String credit_stakeholder_id = Integer.toString(JalvevanConstants.ACC_STAKEHOLDER_ID_BANK);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select voucher_date, mli.description, SUM(amount) from T_ACC_VOUCHER tav " +
				" join t_voucher_ledger tvl on tvl.voucher_id = tav.voucher_id " +
				" join m_ledger_index mli on mli.ledger_index_id = tvl.ledger_index_id " +
				" where cbo_id = ? " +
				" and credit_stakeholder_id = ? " +
				" and voucher_type_id in (?, ?) " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" group by voucher_date, mli.description ;  ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, credit_stakeholder_id,
					Integer.toString(JalvevanConstants.PAYMENT_VOUCHER_TYPE_ID), contraVoucherTypeId, date_from, date_to});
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
	 * Lists each ledger line of type 3 vouchers whose debit_account equals the CBO's cash account,
	 * within the inclusive date range, ordered by voucher id. Unlike the summary queries this one
	 * is not grouped, so a voucher with several ledger lines yields several rows sharing one
	 * voucher_id.
	 */
	public Cursor getContraCashVoucherDetails(String cbo_id, String date_from, String date_to) { 
		// The resolved id is bound as the debit_account value, so this lookup has to run before
		// the query.
		String debitAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("debitAccountId: " + debitAccountId);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select tav.voucher_id, tav.voucher_date, mli.description, tvl.amount, " +
				" tav.cbo_id, debit_account, credit_account, debit_stakeholder_id, credit_stakeholder_id, " +
				" tav.voucher_type_id from t_acc_voucher tav " +
				" join t_voucher_ledger tvl ON tvl.voucher_id = tav.voucher_id " +
				" JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id " +
				" where tav.cbo_id = ? and tav.voucher_id = tvl.voucher_id  " +
				" and voucher_type_id = 3 " +
				" and debit_account = ? " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" and tvl.ledger_index_id = mli.ledger_index_id order by tav.voucher_id ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, debitAccountId, 
					date_from, date_to});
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
	 * Same listing as getContraCashVoucherDetails, but it matches the cash account on
	 * credit_account, so it returns type 3 vouchers in which cash is credited.
	 */
	public Cursor getContraBankVoucherDetails(String cbo_id, String date_from, String date_to) { 
		String creditAccountId = getCashAccountId(cbo_id, Integer.toString(JalvevanConstants.ACC_TYPE_CASH));
		printLog("creditAccountId: " + creditAccountId);
		
		Cursor cursor = null;
		StringBuilder queryString = new StringBuilder();
		queryString.append(" select tav.voucher_id, tav.voucher_date, mli.description, tvl.amount, " +
				" tav.cbo_id, debit_account, credit_account, debit_stakeholder_id, credit_stakeholder_id, " +
				"  tav.voucher_type_id from t_acc_voucher tav " +
				" join t_voucher_ledger tvl ON tvl.voucher_id = tav.voucher_id " +
				" JOIN m_ledger_index mli ON mli.ledger_index_id = tvl.ledger_index_id " +
				" where tav.cbo_id = ? and tav.voucher_id = tvl.voucher_id  " +
				" and voucher_type_id = 3 " +
				" and credit_account = ? " +
				" and tav.voucher_date >= ? and tav.voucher_date <= ? " +
				" and tvl.ledger_index_id = mli.ledger_index_id order by tav.voucher_id ");
		
		SQLiteDatabase sqLiteDatabase = null; 
		try {  
			sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
			cursor =  sqLiteDatabase.rawQuery(String.valueOf(queryString), new String[] {cbo_id, creditAccountId, 
					date_from, date_to});
			// The cursor is returned open and placed on its first row, so closing it is left to
			// the caller.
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
	 * Every message, including the account id traces, is written with the error log type under
	 * this class's tag.
	 */
	private void printLog(String msg) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, CashBookReportProvider.TAG, msg);
	}
}
