/*
 * Reads and writes store receipt data in the app's SQLite database through the shared
 * BRLPSDatabaseHelper. Each lookup method runs one parameterized query, moves the cursor to its
 * first row and hands the open cursor to the caller, or returns null if the query threw. Saving a
 * receipt starts with saveReceiptStockData, which inserts the voucher header and then calls
 * saveMaterialData on the same db handle. saveMaterialData reads the new voucher id back through
 * getVoucherId, then writes the item rows and one stakeholder link row under that id. The string
 * fields keep the last value a lookup or save wrote and are shared across calls on the single
 * instance.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.beans.BRLPSStoreRecieptDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

import java.util.ArrayList;

public class BRLPSStoreRecieptProvider {

	public  static final String TAG = BRLPSStoreRecieptProvider.class.getSimpleName();
	private Context mContext;
	/**
	 * Holds the one instance that getInstance hands out.
	 */
	private static BRLPSStoreRecieptProvider brlpsStoreRecieptProvider = null;
	BRLPSDatabaseHelper brlpsDatabaseHelper = null;
	/**
	 * getMaterialDetails sets material_id to the id from the last row it reads, and getVoucherId
	 * sets VOUCHER_ID, which saveMaterialData then binds into every insert.
	 */
	String cbo_type_id, STORE_TYPE_ID, material_id, VOUCHER_ID, theme_id;

	public BRLPSStoreRecieptProvider(Context context) {
		super();
		this.mContext = context;
		this.brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
	}

	/**
	 * Only the context passed on the first call is kept; later calls ignore their argument and get
	 * the same instance.
	 */
	public static BRLPSStoreRecieptProvider getInstance(Context mContext) {
		if (brlpsStoreRecieptProvider == null) {
			brlpsStoreRecieptProvider = new BRLPSStoreRecieptProvider(mContext);
		}
		return brlpsStoreRecieptProvider;
	}

	/**
	 * Lists the child CBOs under the given parent with their names and type short names. The
	 * parent link and the CBO row must both have record_status 1. The caller owns the returned
	 * cursor and must close it.
	 */
	public Cursor getReceivedFromDetailscbo(String selectedCboId) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				" SELECT mpc.cbo_id, " +
						"        mc.cbo_name, " +
						"        mc.cbo_name_hindi, " +
						"        mct.type_short_name, " +
						"        mct.type_short_name_hindi " +
						"  FROM   mp_parent_cbo mpc " +
						"        JOIN m_cbo mc " +
						"          ON mpc.cbo_id = mc.cbo_id " +
						"        JOIN m_cbo_type mct " +
						"          ON mct.cbo_type_id = mc.cbo_type_id " +
						"  WHERE  mpc.parent_cbo_id = ? " +
						"        AND mpc.record_status = 1 " +
						"        AND mc.record_status = 1 ");
		try {
			SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(sb.toString(), new String[]{selectedCboId});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}

		return cursor;
	}

	/**
	 * Lists the partners mapped to the CBO with their partner type names. The cbo and
	 * record_status filters sit in the inner join's ON clause, so they drop rows just as a WHERE
	 * would.
	 */
	public Cursor getReceivedFromDetailsPartner(String selectedCboId) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				"select m_partner.PARTNER_ID, partner_name, partner_name_hindi, " +
						" m_partner_type.partner_type, m_partner_type.partner_type_hindi from m_partner " +
						" join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id " +
						" join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id " +
						" and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1;");
		try {
			SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(sb.toString(), new String[]{selectedCboId});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}

		return cursor;
	}

	/**
	 * Returns every column of MEMBER_STOCK_PAID_TO for rows whose PARENT_CBO_ID matches.
	 */
	public Cursor getReceivedFromDetailsmember(String selectedCboId) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				"select * from MEMBER_STOCK_PAID_TO where PARENT_CBO_ID = ?");
		try {
			SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(sb.toString(), new String[]{selectedCboId});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}

		return cursor;
	}

	/**
	 * Finds the active store types for the CBO's type by joining the CBO to its type, and sorts
	 * them by name.
	 */
	public Cursor getRegisterDetails(String selectedCboId) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				" select STORE_TYPE_ID, NAME,NAME_HINDI from m_store_type " +
						" join m_cbo_type mct on mct.cbo_type_id = m_store_type.cbo_type_id " +
						" join m_cbo mc on mc.cbo_type_id = mct.cbo_type_id " +
						" where m_store_type.RECORD_STATUS = 1 and mc.cbo_id = ?" +
						" order by name;");
		try {
			SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(sb.toString(), new String[]{selectedCboId});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}
		return cursor;
	}

	/**
	 * Only register_type is bound, and it is used as the store_type_id filter. A null value is
	 * replaced with "0", so the query still runs.
	 */
	public Cursor getMaterialDetails(String selectedCboId, String register_type) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				" select distinct m_material.MATERIAL_ID,m_material.MATERIAL_NAME,  " +
						" m_material.material_name_hindi  " +
						"  from m_material join mp_material_store_type on  " +
						" m_material.material_id = mp_material_store_type.material_id  " +
						"  where store_type_id = ? and m_material.record_status = 1 order by m_material.MATERIAL_NAME;");
		try {
			if (register_type == null) {
				register_type = "0";
			}
			SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
			cursor = db.rawQuery(sb.toString(), new String[]{register_type});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}
		// This loop walks every row and leaves material_id holding the last row's id. It also
		// leaves the returned cursor past its last row, so callers must move it back before
		// reading.
		if(cursor != null){
			if (cursor.moveToFirst()) {
				do {
					material_id = cursor.getString(0);
				} while (cursor.moveToNext());
			}
		}
		return cursor;
	}

    /**
     * Joins materials to their measurement units and returns the unit id and descriptions. The
     * bound value is the material_id parameter, not the field of the same name.
     */
    public Cursor getmuDetails(String MaterialType, String selectedCboId, String material_id) {
        Cursor cursor = null;
        StringBuilder sb = new StringBuilder();
        sb.append(
                "select unit.measurement_unit_id, unit.description, unit.description_hindi" +
                        "   from m_measurement_unit unit join m_material on " +
                        " unit.measurement_unit_id = m_material.measurement_unit_id " +
                        " and (m_material.MATERIAL_ID = ? or m_material.MATERIAL_ID = ?); ");
        try {
            SQLiteDatabase db = brlpsDatabaseHelper.getReadableDatabase();
            cursor = db.rawQuery(sb.toString(), new String[]{material_id});
            cursor.moveToFirst();
        } catch (Exception ex) {
            printLog(ex.getMessage());
        }
        return cursor;
    }

    /**
     * The caller supplies the db handle, so this read sees rows inserted earlier in that handle's
     * open transaction.
     */
    public String getVoucherId(SQLiteDatabase db) {
		Cursor cursor = null;
		StringBuilder sb = new StringBuilder();
		sb.append(
				"SELECT max(Voucher_id) FROM t_material_voucher ORDER BY Voucher_id DESC");
		try {
			cursor = db.rawQuery(sb.toString(), new String[]{});
			cursor.moveToFirst();
		} catch (Exception ex) {
			printLog(ex.getMessage());
		}
		// If the query threw, cursor stays null and the method returns whatever VOUCHER_ID held
		// from an earlier call.
		if(cursor != null){
			if (cursor.moveToFirst()) {
				do {
					VOUCHER_ID = cursor.getString(0);
				} while (cursor.moveToNext());
			}
			cursor.close();
		}
		return VOUCHER_ID;
    }

	/**
	 * Writes the voucher header. The cbo id fills both CBO_ID and PARENT_CBO_ID, and the created
	 * and updated times use device local time. Returns false if the voucher was not saved.
	 */
	public boolean saveReceiptStockData(BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean, ArrayList<StockWiseMaterialrBean> brlpMaterialTypeBeanList) {
		StringBuilder sb = new StringBuilder();
		sb.append(
				" insert into t_material_voucher(CBO_ID, STAKEHOLDER_ID, TYPE_OF_ENTRY, REMARK, " +
						" V_DATE, STORE_TYPE_ID, Created_By, Created_On, updated_By, updated_On, PARENT_CBO_ID ) " +
						" values (?, ?, ?, ?, ?, ?, ?, " +
						" datetime('now','localtime'), ?, datetime('now','localtime'), ?);");
		SQLiteDatabase db = null;
		boolean saved;
		try {
			db = brlpsDatabaseHelper.getWritableDatabase();
			db.beginTransaction();
			// The bind order follows the column list with Created_On skipped, because that column
			// and updated_On get datetime() literals. As a result updated_By is the eighth bound
			// value and the cbo id fills the ninth.
			db.execSQL(sb.toString(), new String[]{brlpsStoreRecieptDetailBean.getCboId(), brlpsStoreRecieptDetailBean.getStackHolderId(), brlpsStoreRecieptDetailBean.getTypeOfEntry(), brlpsStoreRecieptDetailBean.getRemark(), brlpsStoreRecieptDetailBean.getDate(), brlpsStoreRecieptDetailBean.getRegister_type(), brlpsStoreRecieptDetailBean.getCreatedBy(), brlpsStoreRecieptDetailBean.getUpdatedBy(), brlpsStoreRecieptDetailBean.getCboId()});
			// The items are written inside the header's transaction, so a failed item or link
			// insert rolls the header back too. saveMaterialData finds the new voucher by querying
			// max(Voucher_id) on this same db handle.
			saved = saveMaterialData(brlpsStoreRecieptDetailBean, brlpMaterialTypeBeanList, db);

			db.setTransactionSuccessful();
			db.endTransaction();
		} catch (Exception ex) {
			printLog(ex.getMessage());
			// On an exception the transaction is ended without being marked successful, so the
			// header insert is not committed and false is returned.
			if (db != null && db.inTransaction()) {
				db.endTransaction();
			}
			return false;
		}
		return saved;
	}


	public boolean saveMaterialData(BRLPSStoreRecieptDetailBean brlpsStoreRecieptDetailBean, ArrayList<StockWiseMaterialrBean> brlpMaterialTypeBeanList, SQLiteDatabase db) {

		// The material, quantity and rate values are passed to SQLite as strings, exactly as the
		// bean holds them.
		String material, quntity, rate;
		// The voucher id is read back as the largest Voucher_id, so this must run after the header
		// row from saveReceiptStockData has been inserted on the same database. Every item row
		// and the stakeholder row are then linked to that id.
		VOUCHER_ID = getVoucherId(db);
		StringBuilder sb = new StringBuilder();
		sb.append("insert into T_MATERIAL_ITEMS (VOUCHER_ID, MATERIAL_ID, QUANTITY, " +
				" RATE, CREATED_ON, PARENT_CBO_ID ) " +
				" values (?, ?, ?, ?, datetime('now','localtime'), ?);");
		try {
			// This transaction nests inside the caller's open one on the same handle.
			db.beginTransaction();
			// Each bean in the list becomes one T_MATERIAL_ITEMS row under the same voucher id.
			// For example, three beans produce three rows sharing that id.
			for (StockWiseMaterialrBean brlpMaterialTypeBean : brlpMaterialTypeBeanList) {
				material = brlpMaterialTypeBean.getMaterialId();
				quntity = brlpMaterialTypeBean.getQuantity();
				rate = brlpMaterialTypeBean.getRate();
				db.execSQL(sb.toString(), new String[]{VOUCHER_ID, material, quntity, rate, brlpsStoreRecieptDetailBean.getCboId()});
			}
			StringBuilder sb1 = new StringBuilder();
			// The stakeholder id picks the link table: "1" partner, "2" member, "3" cbo and "4"
			// other. The value from getReceived_from fills that table's second column.
			if (brlpsStoreRecieptDetailBean.getStackHolderId().equalsIgnoreCase("1")) {
				sb1.append(
						" insert into mp_material_voucher_partner( " +
								" voucher_id, partner_id, CREATED_ON, PARENT_CBO_ID) " +
								" values(?, ?, datetime('now','localtime'), ?) ");

			}
			if (brlpsStoreRecieptDetailBean.getStackHolderId().equalsIgnoreCase("2")) {
				sb1.append(
						" insert into mp_material_voucher_member( " +
								" voucher_id, member_id, CREATED_ON, PARENT_CBO_ID) " +
								" values(?, ?, datetime('now','localtime'), ?) ");

			}
			if (brlpsStoreRecieptDetailBean.getStackHolderId().equalsIgnoreCase("3")) {
				sb1.append(
						" insert into mp_material_voucher_cbo(" +
								" voucher_id, cbo_id, CREATED_ON, PARENT_CBO_ID) " +
								" values(?, ?, datetime('now','localtime'), ?)");

			}
			if (brlpsStoreRecieptDetailBean.getStackHolderId().equalsIgnoreCase("4")) {
				sb1.append(
						"insert into mp_material_voucher_other( " +
								" voucher_id, other, CREATED_ON, PARENT_CBO_ID) " +
								" values(?, ?, datetime('now','localtime'), ?)");

			}
			// One link row is written per voucher, and it uses the same three bound values
			// whichever table was chosen.
			db.execSQL(sb1.toString(), new String[]{VOUCHER_ID, brlpsStoreRecieptDetailBean.getReceived_from(), brlpsStoreRecieptDetailBean.getCboId()});
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			printLog(ex.getMessage());
			return false;
		} finally {
			// The finally block ends the nested transaction on both paths. It is marked successful
			// only when every insert ran.
			if (db.inTransaction()) {
				db.endTransaction();
			}
		}
		return true;
	}

	/**
	 * Every query and save method catches its exceptions and sends only the message here, logged
	 * as an error under the class tag.
	 */
	private void printLog(final String message) {
		JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
	}

}
