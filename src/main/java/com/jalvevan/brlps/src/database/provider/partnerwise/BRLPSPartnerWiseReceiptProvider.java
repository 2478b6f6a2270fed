/*
 * Reads back the most recent voucher from T_ACC_VOUCHER. getT_ACC_VOUCHERDetails first calls
 * getVoucherId to find the largest Voucher_id. It then returns a cursor over the full row with
 * that id. Both queries use the readable database of the shared helper held by a lazily created
 * single instance.
 */
package com.jalvevan.brlps.src.database.provider.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSPartnerWiseReceiptProvider {

    private Context mContext;
    public static final String TAG = BRLPSPartnerWiseReceiptProvider.class.getSimpleName();
    private static BRLPSPartnerWiseReceiptProvider brlpsPartnerWiseReceiptProvider = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public BRLPSPartnerWiseReceiptProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /**
     * Creates the instance on the first call only; later calls ignore their context argument.
     */
    public static BRLPSPartnerWiseReceiptProvider getInstance(Context mContext) {
        if (brlpsPartnerWiseReceiptProvider == null) {
            brlpsPartnerWiseReceiptProvider = new BRLPSPartnerWiseReceiptProvider(mContext);
        }
        return brlpsPartnerWiseReceiptProvider;
    }

    /**
     * Returns the largest Voucher_id as a string, or "" if the query throws; the single aggregate
     * row makes the ORDER BY and loop trivial.
     */
    public String getVoucherId() {
        String VOUCHER_ID = "";
        Cursor mCursor = null;
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER\n" +
                "ORDER BY Voucher_id DESC");
        SQLiteDatabase mSQLiteDatabase = null;
        try {
            mSQLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            mCursor = mSQLiteDatabase.rawQuery(mStringBuilder.toString(), new String[]{});
            mCursor.moveToFirst();
        } catch (Exception mException) {
            printLog(mException.getMessage());
        }
        if (mCursor != null) {
            if (mCursor.moveToFirst()) {
                do {
                    VOUCHER_ID = mCursor.getString(0);
                } while (mCursor.moveToNext());
            }
            mCursor.close();
        }
        return VOUCHER_ID;
    }

    /**
     * Returns an open cursor on the first row of the newest voucher, or null if the query throws;
     * the caller must close it. Vouchers with a smaller id are never returned.
     */
    public Cursor getT_ACC_VOUCHERDetails() {
        String VOUCHER_ID = getVoucherId();
        Cursor mCursor = null;
        StringBuilder mStringBuilder = new StringBuilder();
        mStringBuilder.append(" SELECT * FROM T_ACC_VOUCHER WHERE VOUCHER_ID = ? ");
        SQLiteDatabase mSQLiteDatabase = null;
        try {
            mSQLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            mCursor = mSQLiteDatabase.rawQuery(mStringBuilder.toString(), new String[]{VOUCHER_ID});
            mCursor.moveToFirst();
        } catch (Exception mException) {
            printLog(mException.getMessage());
        }
        return mCursor;
    }

    /**
     * Routes caught exception messages to JalvevanLogs at error level under this class's tag.
     */
    private void printLog(String mString) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, mString);
    }

}
