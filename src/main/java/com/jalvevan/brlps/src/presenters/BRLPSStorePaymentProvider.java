/*
 * Reads and writes store payment data in the app's local SQLite database through
 * BRLPSDatabaseHelper. Each read method calls createDatabase, opens a readable handle and runs one
 * parameterised rawQuery. It closes the handle in finally and returns the cursor, or null when an
 * exception was logged and swallowed. Saving runs savePaymentStockData, then saveMaterialData,
 * then getVoucherId. The voucher header is inserted first, then the largest voucher id is read
 * into the shared VOUCHER_ID field and each item row is written against it. getMaterialDetails
 * likewise leaves a material id in the material_id field, so these fields depend on the order of
 * calls on one instance.
 */
package com.jalvevan.brlps.src.presenters;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.beans.BRLPSStorePaymentDetailBean;
import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;
import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;

import java.util.List;

public class BRLPSStorePaymentProvider {

    public static final String TAG = BRLPSStorePaymentProvider.class.getSimpleName();
    /**
     * Helper built from the constructor's context; every query and insert in this class opens its
     * database handle through it.
     */
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    // Context variable to be used across.
    private android.content.Context mContext;
    /**
     * Holder for getInstance; stays null until the first getInstance call.
     */
    private static BRLPSStorePaymentProvider brlpsStorePaymenttProvider = null;
    /**
     * Shared state written as a side effect: material_id by getMaterialDetails and VOUCHER_ID by
     * getVoucherId, which saveMaterialData then reads.
     */
    String material_id, theme_id, cbo_type_id, VOUCHER_ID;

    public BRLPSStorePaymentProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = new BRLPSDatabaseHelper(mContext);
    }

    /*******************************************************************************************************************************
     ** FUNCTION			: getInstance()
     ** PARAMETER			: COntext
     ** RETURN				: Instance of this class
     ** DESCRIPTION			: will provide the singleton instance of this class.
     ********************************************************************************************************************************/
    public static BRLPSStorePaymentProvider getInstance(Context context) {
        // Only the first call's context is used; later calls return that same instance whatever
        // context they pass.
        if (brlpsStorePaymenttProvider == null) {
            brlpsStorePaymenttProvider = new BRLPSStorePaymentProvider(context);
        }
        return brlpsStorePaymenttProvider;
    }

    /**
     * Returns every column of the CBO_STOCK_PAID_TO rows whose PARENT_CBO_ID equals selectedCboId.
     */
    public Cursor getReceivedFromDetailscbo(String selectedCboId) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append(  "select * from CBO_STOCK_PAID_TO where PARENT_CBO_ID=?");


        SQLiteDatabase myDataBase = null;
        try {
            // createDatabase is called before each open, as in every method here, so no method
            // relies on an earlier one having prepared the database.
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {selectedCboId});
            // The boolean result is ignored, so an empty result still comes back as a cursor with
            // no rows rather than null.
            cursor.moveToFirst();

        } catch (Exception e) {
            // The exception is swallowed and printLog discards it, so a failed query shows up only
            // as a null return that callers must check.
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        return cursor;
    }
    /**
     * Lists active partners (record_status 1) linked to the CBO through mp_cbo_partner, with their
     * type names in both languages from m_partner_type.
     */
    public Cursor getReceivedFromDetailsPartner(String selectedCboId) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append(  "select m_partner.PARTNER_ID ,partner_name ,partner_name_hindi ,m_partner_type.partner_type ,m_partner_type.partner_type_hindi from m_partner join m_partner_type on m_partner.partner_type_id = m_partner_type.partner_type_id join mp_cbo_partner on m_partner.partner_id = mp_cbo_partner.partner_id and mp_cbo_partner.cbo_id = ? and m_partner.record_status = 1;");


        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {selectedCboId});

            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        return cursor;
    }
    /**
     * Same pattern as getReceivedFromDetailscbo, over MEMBER_STOCK_PAID_TO.
     */
    public Cursor getReceivedFromDetailsmember(String selectedCboId) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append(  "select * from MEMBER_STOCK_PAID_TO where PARENT_CBO_ID=?");


        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {selectedCboId});

            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        return cursor;
    }

    /**
     * Lists active store types for the CBO's type: the CBO id is matched in m_cbo, its cbo_type_id
     * leads to m_store_type, and rows are ordered by name.
     */
    public Cursor getRegisterDetails(String selectedCboId) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append(  " select STORE_TYPE_ID, NAME,NAME_HINDI from m_store_type join m_cbo_type mct on mct.cbo_type_id = m_store_type.cbo_type_id join m_cbo mc on mc.cbo_type_id = mct.cbo_type_id where m_store_type.RECORD_STATUS = 1 and mc.cbo_id = ? order by name;");


        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {selectedCboId});

            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        return cursor;
    }

    /**
     * Lists the distinct active materials mapped to the store type given by register_type through
     * mp_material_store_type, ordered by material name; selectedCboId is not bound into this
     * query.
     */
    public Cursor getMaterialDetails(String selectedCboId, String register_type) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append( "   select distinct m_material.MATERIAL_ID,m_material.MATERIAL_NAME,  m_material.material_name_hindi  from m_material join mp_material_store_type  on  m_material.material_id = mp_material_store_type.material_id  where store_type_id = ? and m_material.record_status = 1 order by m_material.MATERIAL_NAME; ");


        SQLiteDatabase myDataBase = null;
        try {
            String strID = register_type;
            // A null register_type is replaced by "0", since rawQuery cannot bind a null string;
            // the query then matches only store_type_id '0'.
            if ( register_type == null ) {
                strID = "0";

            }

            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {strID});
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        // Walks every row and keeps the last MATERIAL_ID in the material_id field; for rows with
        // ids 3, 7 and 9 the field ends as "9". The loop leaves the returned cursor past its last
        // row, so callers must move it back before reading.
        if (cursor != null && cursor.moveToFirst()) {
                do {
                    material_id= cursor.getString(0);
                } while (cursor.moveToNext());

        }
        return cursor;
    }
    /**
     * Looks up the measurement unit id and its descriptions in both languages for a material,
     * joining m_material to m_measurement_unit on measurement_unit_id.
     */
    public Cursor getmuDetails(String selectedCboId,String register_type,String material_id) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append( "select unit.measurement_unit_id,unit.description,unit.description_hindi  from m_measurement_unit unit join m_material on unit.measurement_unit_id = m_material.measurement_unit_id and (m_material.MATERIAL_ID = ? or m_material.MATERIAL_ID = ?); ");


        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {material_id});
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }
        return cursor;
    }
    /**
     * Reads the largest Voucher_id in t_material_voucher into VOUCHER_ID instead of returning it.
     */
    public void getVoucherId() {
        Cursor cursor    = null;
        SQLiteDatabase myDataBase = null;
        StringBuilder voucherIdQueryBuilder = new StringBuilder();
        voucherIdQueryBuilder.append("SELECT max(Voucher_id) FROM t_material_voucher ORDER BY Voucher_id DESC");

        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = myDataBase.rawQuery(voucherIdQueryBuilder.toString(), new String[] {});
            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }

        // The aggregate yields a single row, so the loop runs once. If the table is empty, max()
        // is NULL and VOUCHER_ID becomes null. If the query threw, the cursor is null and
        // VOUCHER_ID keeps its previous value.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                VOUCHER_ID= cursor.getString(0);
            } while (cursor.moveToNext());

        }
        // This cursor is not returned, so it is closed here.
        if (cursor != null) {
            cursor.close();
        }
    }

    /**
     * Computes one material's stock position for a CBO and store type as of date. Vouchers with
     * type_of_entry 1 add to received and those with type 2 add to withdrawal, and closing_balance
     * is received minus withdrawal. For example, receipts of 10 and 4 and a withdrawal of 3 on or
     * before date give 14, 3 and 11. No row comes back when no voucher matches.
     */
    public Cursor getBalanceDetails(String register_type,String material_id,String selectedCboId,String date) {
        Cursor cursor = null;
        StringBuilder receiptDetailBuilder = new StringBuilder();
        receiptDetailBuilder.append(" select tmi.material_id,  sum(case when tmv.type_of_entry = 1 AND v_date <= ? THEN tmi.quantity else 0 end)received,   sum(case when tmv.type_of_entry = 2 and v_date <= ? THEN tmi.quantity else 0 end)withdrawal ,   sum(case when tmv.type_of_entry = 1 and v_date <= ? THEN tmi.quantity else 0 end)   -sum(case when tmv.type_of_entry = 2 and v_date <= ? THEN tmi.quantity else 0 end)closing_balance    from t_material_voucher tmv  join t_material_items tmi on tmi.voucher_id = tmv.voucher_id    where tmv.store_type_id = ?  and tmi.material_id = ? AND v_date <= ? and tmv.cbo_id = ?  group by tmi.material_id; ");



        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getReadableDatabase();

            // Bind order follows the placeholders: four dates for the CASE sums, then store type,
            // material, the date for the WHERE filter, and the CBO id.
            cursor = myDataBase.rawQuery(receiptDetailBuilder.toString(), new String[] {date,date,date,date,register_type, material_id,date,selectedCboId});

            cursor.moveToFirst();

        } catch (Exception e) {
            printLog(e.getMessage());
        } finally {
            if (myDataBase != null) {
                myDataBase.close();
            }
        }

        return cursor;
    }

    /**
     * Inserts the voucher header with V_DATE and the audit timestamps set to local now, then saves
     * its items. saveMaterialData is skipped when the header insert threw.
     */
    public void savePaymentStockData( final BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean,
                                        final List<StockWiseMaterialrBean> stockWiseMaterialrBeen) {

        StringBuilder paymentsaveDetailBuilder = new StringBuilder();
        paymentsaveDetailBuilder.append("insert into t_material_voucher(CBO_ID, STAKEHOLDER_ID, TYPE_OF_ENTRY, REMARK, V_DATE, STORE_TYPE_ID,Created_By,Created_On,updated_By,updated_On) values " +
                "(?, ?, ?, ?, datetime('now','localtime'),?,?,datetime('now','localtime'),?,datetime('now','localtime'));");

        SQLiteDatabase myDataBase = null;
        try {
            brlpsDatabaseHelper.createDatabase();
            myDataBase = brlpsDatabaseHelper.getWritableDatabase();
            // The header insert runs in its own transaction; endTransaction in finally commits it
            // only if setTransactionSuccessful was reached, otherwise it rolls back.
            myDataBase.beginTransaction();
            myDataBase.execSQL(paymentsaveDetailBuilder.toString(),
                    new String[]{brlpsStorePaymentDetailBean.getCboId(), brlpsStorePaymentDetailBean.getStackHolderId(),brlpsStorePaymentDetailBean.getTypeOfEntry(), brlpsStorePaymentDetailBean.getRemark(),
                            brlpsStorePaymentDetailBean.getRegister_type(), brlpsStorePaymentDetailBean.getCreatedBy(), brlpsStorePaymentDetailBean.getUpdatedBy()});
            myDataBase.setTransactionSuccessful();

        } catch (Exception e) {
            printLog(e.getMessage());
            // The return still runs the finally block, which ends the transaction and closes the
            // handle before leaving.
            return;
        } finally {
            if (myDataBase != null) {
                if (myDataBase.inTransaction()) {
                    myDataBase.endTransaction();
                }
                myDataBase.close();
            }
        }
        // Runs only after the header is committed and its handle closed, so getVoucherId can see
        // the new row.
        saveMaterialData(brlpsStorePaymentDetailBean,stockWiseMaterialrBeen);


    }
    public void saveMaterialData(BRLPSStorePaymentDetailBean brlpsStorePaymentDetailBean,final List<StockWiseMaterialrBean> stockWiseMaterialrBeen){
        // Takes the largest Voucher_id as the id of the header just inserted, and every item below
        // is written under that id.
        getVoucherId();
        // Each item is inserted in its own transaction with its own open and close. A failing item
        // is logged and skipped while earlier items stay committed. An empty list saves the header
        // with no items.
        for (final StockWiseMaterialrBean stockWiseMaterialrBean : stockWiseMaterialrBeen) {
            String material = stockWiseMaterialrBean.getMaterial();
            String quantity = stockWiseMaterialrBean.getQuantity();
            String rate = stockWiseMaterialrBean.getRate();

            StringBuilder paymentsaveDetailBuilder = new StringBuilder();
            paymentsaveDetailBuilder.append("insert into T_MATERIAL_ITEMS (VOUCHER_ID, MATERIAL_ID, QUANTITY, RATE ) values (?, ?, ?, ?);");

            SQLiteDatabase myDataBase = null;
            try {
                brlpsDatabaseHelper.createDatabase();
                myDataBase = brlpsDatabaseHelper.getWritableDatabase();
                myDataBase.beginTransaction();
                myDataBase.execSQL(paymentsaveDetailBuilder.toString(),
                        new String[]{VOUCHER_ID, material, quantity, rate});
                myDataBase.setTransactionSuccessful();

            } catch (Exception e) {
                printLog(e.getMessage());
            } finally {
                if (myDataBase != null) {
                    if (myDataBase.inTransaction()) {
                        myDataBase.endTransaction();
                    }
                    myDataBase.close();
                }
            }

        }
    }

    // Logging is disabled; messages are discarded.
    private void printLog(String message) {
    }
}
