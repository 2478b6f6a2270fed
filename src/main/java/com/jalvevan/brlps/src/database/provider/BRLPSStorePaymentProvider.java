/*
 * Reads and writes a store's material stock registers in the app's SQLite database through the
 * shared database helper. The lookup queries each return an open cursor already moved to its first
 * row: the CBOs, partners and members a payment can come from, the CBO's store types, the
 * materials of a store type, a material's unit and a material's running balance. Saving writes a
 * voucher header, then its item rows and one stakeholder link row, all inside the caller's
 * transaction. The fields VOUCHER_ID and material_id belong to the instance and are overwritten on
 * each save or material lookup.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.List;

/**
 * Callers either use getInstance for one process-wide instance or construct their own, since the
 * constructor is public.
 */
public class BRLPSStorePaymentProvider {

	public static final String TAG = BRLPSStorePaymentProvider.class
			.getSimpleName();

	private Context mContext;
	BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	/**
	 * Plain fields on the instance, so each call that sets them replaces the value left by the
	 * previous call; cbo_type_id and theme_id are never assigned here.
	 */
	String VOUCHER_ID,cbo_type_id,theme_id,material_id;

	private static BRLPSStorePaymentProvider brlpsStorePaymenttProvider = null;

	public BRLPSStorePaymentProvider(Context context) {
		mContext = context;
		brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
	}

	public static BRLPSStorePaymentProvider getInstance(Context context) {
		if (brlpsStorePaymenttProvider == null)
			brlpsStorePaymenttProvider = new BRLPSStorePaymentProvider(context);
		return brlpsStorePaymenttProvider;
	}

	/**
	 * Returns the active child CBOs of the given parent CBO, with their names and type short names
	 * in both languages. Both the mapping row and the CBO itself must have record_status 1. If
	 * rawQuery throws, the error is logged and null is returned, so callers must check for null
	 * and close the cursor they receive.
	 */
	public Cursor getReceivedFromDetailscbo(String cbo_id) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();

		stringBuilder.append(" SELECT mpc.cbo_id, "
				+ "        mc.cbo_name, "
				+ "        mc.cbo_name_hindi, "
				+ "        mct.type_short_name, "
				+ "        mct.type_short_name_hindi "
				+ "  FROM   mp_parent_cbo mpc "
				+ "        JOIN m_cbo mc "
				+ "          ON mpc.cbo_id = mc.cbo_id "
				+ "        JOIN m_cbo_type mct "
				+ "          ON mct.cbo_type_id = mc.cbo_type_id "
				+ "  WHERE  mpc.parent_cbo_id = ? "
				+ "        AND mpc.record_status = 1 "
				+ "        AND mc.record_status = 1 ");

		try {

			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[] { cbo_id });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;
	}

	/**
	 * Returns the partners mapped to the given CBO, with partner type names in both languages.
	 * Only the partner's own record_status is checked, not the mapping's. Follows the same
	 * null-on-error and caller-closes rule as the other lookups.
	 */
	public Cursor getReceivedFromDetailsPartner(String cbo_id) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("select m_partner.PARTNER_ID ,partner_name ,partner_name_hindi ,m_partner_type.partner_type ,m_partner_type.partner_type_hindi from m_partner join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1;");

		try {

			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[] { cbo_id });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;
	}

	/**
	 * Returns every column of MEMBER_STOCK_PAID_TO rows whose PARENT_CBO_ID matches, so the column
	 * order depends on that table's definition.
	 */
	public Cursor getReceivedFromDetailsmember(String cbo_id) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("select * from MEMBER_STOCK_PAID_TO where PARENT_CBO_ID=?");

		try {

			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[] { cbo_id });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;
	}

	/**
	 * Resolves the CBO's type through m_cbo and returns the active store types defined for that
	 * type, sorted by name. These STORE_TYPE_ID values are what the other methods receive as
	 * register_type.
	 */
	public Cursor getRegisterDetails(String cbo_id) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select STORE_TYPE_ID, NAME,NAME_HINDI from m_store_type "
						+ "join m_cbo_type mct "
						+ "on mct.cbo_type_id = m_store_type.cbo_type_id "
						+ "join m_cbo mc "
						+ "on mc.cbo_type_id = mct.cbo_type_id "
						+ "where m_store_type.RECORD_STATUS = 1 "
						+ "and mc.cbo_id = ? order by name;");

		try {

			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[] { cbo_id });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;
	}

	/* Materials of the given store type; remembers the last material id in the field. */
	public Cursor getMaterialDetails(String cbo_id, String register_type) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(" \n"
				+ "select distinct m_material.MATERIAL_ID,m_material.MATERIAL_NAME,\n"
				+ "\t\t\t\t m_material.material_name_hindi \n"
				+ "\t\t\t\t from m_material join mp_material_store_type \n"
				+ "\t\t\t\t on \n"
				+ "\t\t\t\t m_material.material_id = mp_material_store_type.material_id \n"
				+ "\t\t\t\t where store_type_id = ? and m_material.record_status = 1 order by m_material.MATERIAL_NAME;");

		try {

			// A null register_type is bound as "0" rather than as null, so the query runs and
			// finds rows only if a store type with that id exists.
			String add_register_type = "0";
			if (register_type != null)
				add_register_type = register_type;
			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[] { add_register_type });
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		// Walks the whole result just to set the field, then leaves the cursor after its last row;
		// callers must move it back to the first row before reading.
		if (cursor != null && cursor.moveToFirst()) {
			do {
				material_id = cursor.getString(0);

			} while (cursor.moveToNext());
		}

		return cursor;

	}
	
	/* Measurement unit of the given material. */
	public Cursor getmuDetails(String cbo_id, String register_type, String material_id) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;	
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("select unit.measurement_unit_id,unit.description,unit.description_hindi  from m_measurement_unit unit join m_material on unit.measurement_unit_id = m_material.measurement_unit_id and (m_material.MATERIAL_ID = ? or m_material.MATERIAL_ID = ?);\n");
		try {
			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
					new String[]{material_id});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;

	}

	
	/**
	 * Uses the connection it is given rather than opening one, so during a save it sees the header
	 * just inserted in the still-open transaction. The aggregate always returns exactly one row:
	 * the largest voucher id as a string, or null when the table is empty. The cursor is closed
	 * before returning.
	 */
	public String getVoucherId(SQLiteDatabase sqLiteDatabase) {
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append("SELECT max(Voucher_id) FROM t_material_voucher\n"
					       	+"ORDER BY Voucher_id DESC");
		try {

			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),new String[] {});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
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
	
	/* Received, withdrawn and closing quantities of a material up to the given date. */
	public Cursor getBalanceDetails(String register_type, String material_id, String cbo_id, String date) {
		SQLiteDatabase sqLiteDatabase = null;
		Cursor cursor = null;
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder
				.append(" select tmi.material_id, mat.MATERIAL_NAME, "
						+ " sum(case when tmv.type_of_entry = 1 and v_date <= ? THEN tmi.quantity else 0 end)received, "
						+ " sum(case when tmv.type_of_entry = 2 and v_date <= ? THEN tmi.quantity else 0 end)withdrawal, "
						+ " sum(case when tmv.type_of_entry = 1 and v_date <= ? THEN tmi.quantity else 0 end) "
						+ " -sum(case when tmv.type_of_entry = 2 and v_date <= ? THEN tmi.quantity else 0 end)closing_balance "
						+ " from t_material_voucher tmv "
						+ " join t_material_items tmi on tmi.voucher_id = tmv.voucher_id "
						+ " join m_material mat on mat.material_id = tmi.material_id "
						+ " where v_date <= ? and tmv.store_type_id = ?  and tmi.material_id = ? "
						+ " and tmv.cbo_id = ? group by tmi.material_id ");
		try {

			sqLiteDatabase = this.brlpsDatabaseHelper.getReadableDatabase();
			cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
			new String[] {date, date, date, date, date, register_type,
				material_id,cbo_id});
			cursor.moveToFirst();
		} catch (Exception e) {
			printLog(e.getMessage());
		}
		return cursor;

	}
	
	/**
	 * Returns true only when the header insert and saveMaterialData both succeed. Any exception,
	 * including one thrown by the bean's getters, is logged and turns into false.
	 */
	public boolean savePaymentStockData(BRLPSStorePaymentDetailBean detailrBean,
			List<StockWiseMaterialrBean> stockWiseMaterialrBeens) {
		SQLiteDatabase sqLiteDatabase = null;
		StringBuilder strBuilder = new StringBuilder();
		strBuilder
				.append("insert into t_material_voucher(CBO_ID, STAKEHOLDER_ID, TYPE_OF_ENTRY, REMARK, V_DATE," +
						" STORE_TYPE_ID,Created_By,Created_On,updated_By,updated_On, PARENT_CBO_ID ) values (?, ?, ?, ?, ?,"+
						" ?, ?, datetime('now','localtime'),?,datetime('now','localtime'), ?);");
		String CBO_ID = detailrBean.getCboId();
		String STAKEHOLDER_ID = detailrBean.getStackHolderId();
		String TYPE_OF_ENTRY = detailrBean.getTypeOfEntry();
		String REMARK = detailrBean.getRemark();
		String STORE_TYPE_ID = detailrBean.getRegister_type();
		String Created_By = detailrBean.getCreatedBy();
		String updated_By = detailrBean.getUpdatedBy();
		String V_DATE = detailrBean.getDate();
		boolean saved;
		try {
			sqLiteDatabase = this.brlpsDatabaseHelper.getWritableDatabase();
			// The items are written inside the header's transaction, so a failed item or link
			// insert rolls the header back too. saveMaterialData finds the header's id by reading
			// back max(Voucher_id) on this same connection.
			sqLiteDatabase.beginTransaction();
			try {
				// Nine values for nine placeholders: the CBO id fills both CBO_ID and
				// PARENT_CBO_ID, while SQLite itself stamps Created_On and updated_On with local
				// time.
				sqLiteDatabase.execSQL(strBuilder.toString(), new String[] {
						CBO_ID, STAKEHOLDER_ID, TYPE_OF_ENTRY, REMARK, V_DATE,
						STORE_TYPE_ID, Created_By, updated_By,CBO_ID});
				// The outer transaction is marked successful even when this returns false. The
				// nested endTransaction in saveMaterialData has already failed the whole
				// transaction by then, so nothing is committed.
				saved = saveMaterialData(detailrBean, stockWiseMaterialrBeens,sqLiteDatabase);
				sqLiteDatabase.setTransactionSuccessful();
			} finally {
				sqLiteDatabase.endTransaction();
			}
		} catch (Exception e) {
			printLog(e.getMessage());
			return false;
		}
		return saved;
	}
	
	/**
	 * Must run inside the transaction that inserted the header, because it takes the voucher id
	 * from max(Voucher_id) on the same connection. Any failure is logged and returns false.
	 */
	public boolean saveMaterialData(BRLPSStorePaymentDetailBean detailrBean,
			List<StockWiseMaterialrBean> stockWiseMaterialrBeens,SQLiteDatabase sqLiteDatabase) {
		
		VOUCHER_ID = getVoucherId(sqLiteDatabase);
		
		StringBuilder strBuilder = new StringBuilder();
		strBuilder
				.append("insert into T_MATERIAL_ITEMS (VOUCHER_ID, MATERIAL_ID, QUANTITY, RATE, CREATED_ON, PARENT_CBO_ID ) values (?, ?, ?, ?, datetime('now','localtime'), ?);");
		try {
			
			// Item rows and the stakeholder link commit or roll back together, and a rollback here
			// also rolls back the voucher header's enclosing transaction.
			sqLiteDatabase.beginTransaction();
			try {
			
				// Each material becomes one item row under the same voucher, with the CBO id as
				// its parent CBO. An empty list writes no items but still writes the stakeholder
				// link.
				for (StockWiseMaterialrBean bean : stockWiseMaterialrBeens) {
					
					String MATERIAL_ID = bean.getMaterialId();
					String QUANTITY = bean.getQuantity();
					String RATE = bean.getRate();
					sqLiteDatabase.execSQL(strBuilder.toString(), new String[] {
							VOUCHER_ID, MATERIAL_ID, QUANTITY, RATE, detailrBean.getCboId() });
					
				}
				// Holds the link insert chosen by stakeholder type. A null stakeholder id makes
				// equalsIgnoreCase throw, which the catch below turns into false.
				StringBuilder strBuilder1 = new StringBuilder();
				
				// Stakeholder type: 1 partner, 2 member, 3 CBO, 4 other
				if (detailrBean.getStackHolderId().equalsIgnoreCase("1")) {
					strBuilder1.append("insert into mp_material_voucher_partner(voucher_id, partner_id, CREATED_ON, PARENT_CBO_ID) values(?,?, datetime('now','localtime'), ?)");
					}
				
				if (detailrBean.getStackHolderId().equalsIgnoreCase("2")) {
					strBuilder1.append("insert into mp_material_voucher_member(voucher_id, member_id, CREATED_ON, PARENT_CBO_ID) values(?,?, datetime('now','localtime'), ?)");
				}
				
				if (detailrBean.getStackHolderId().equalsIgnoreCase("3")) {
					strBuilder1.append("insert into mp_material_voucher_cbo(voucher_id, cbo_id, CREATED_ON, PARENT_CBO_ID) values(?,?, datetime('now','localtime'), ?)");
					}
				
				if (detailrBean.getStackHolderId().equalsIgnoreCase("4")) {
					strBuilder1.append("insert into mp_material_voucher_other(voucher_id, other, CREATED_ON, PARENT_CBO_ID) values(?,?, datetime('now','localtime'), ?)");
				}
				// Received_from goes into the second column, which is the partner, member, CBO or
				// free-text other value depending on the table chosen.
				sqLiteDatabase.execSQL(strBuilder1.toString(), new String[] {
						VOUCHER_ID, detailrBean.getReceived_from(), detailrBean.getCboId() });
				sqLiteDatabase.setTransactionSuccessful();
			} finally {
				sqLiteDatabase.endTransaction();
			}
			
		} catch (Exception e) {
			printLog(e.getMessage());
			return false;
		}
		return true;
	}

	/**
	 * Every failure in this class is logged through this method at the error log type under the
	 * class name tag.
	 */
	private void printLog(String message) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
	}

}
