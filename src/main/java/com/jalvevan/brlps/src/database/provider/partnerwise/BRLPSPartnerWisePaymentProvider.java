/*
 * Reads back the voucher most recently added to T_ACC_VOUCHER. getVoucherId finds the highest
 * voucher_id, and getT_ACC_VOUCHERDetails fetches that whole row. The class uses the same lazy
 * shared instance and BRLPSDatabaseHelper access as the dialog provider, and it logs query
 * failures instead of throwing them.
 */
package com.jalvevan.brlps.src.database.provider.partnerwise;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSPartnerWisePaymentProvider {
    public static final String TAG = BRLPSPartnerWisePaymentProvider.class.getSimpleName();

    /**
     * Kept after the first getInstance call, so any Context passed in later is ignored.
     */
    private static BRLPSPartnerWisePaymentProvider brlpsPartnerWisePaymentProvider = null;

    private Context mContext = null;

    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    public BRLPSPartnerWisePaymentProvider(Context mContext) {
        this.mContext = mContext;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    public static BRLPSPartnerWisePaymentProvider getInstance(Context mContext) {

        if (brlpsPartnerWisePaymentProvider == null) {
            brlpsPartnerWisePaymentProvider = new BRLPSPartnerWisePaymentProvider(
                    mContext);
        }

        return brlpsPartnerWisePaymentProvider;
    }

    /**
     * max() yields a single row whose value is read as a string; if the query throws, the empty
     * default is returned.
     */
    public String getVoucherId()
    {
        String VOUCHER_ID = "";

        Cursor cursor = null;
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER\n" +
                                        "ORDER BY Voucher_id DESC");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(), new String[]{});

            cursor.moveToFirst();

        } catch (Exception exception) {
            printLog(exception.getMessage());
        }

        if (cursor != null) {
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
     * Returns a cursor on the full T_ACC_VOUCHER row whose id is the current maximum, already
     * moved to its first row. It returns null if the query throws, and the caller must close the
     * cursor.
     */
    public Cursor getT_ACC_VOUCHERDetails(){

        String voucherId = getVoucherId();

        Cursor cursor = null;

        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append(" SELECT * FROM T_ACC_VOUCHER WHERE VOUCHER_ID = ? ");

        SQLiteDatabase sqLiteDatabase = null;

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();

            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),
                    new String[]{voucherId});
            // Positions the cursor on the matching row, so the caller can read columns without
            // moving the cursor first.
            cursor.moveToFirst();

        } catch (Exception exception) {
            printLog(exception.getMessage());
        }
        return cursor;
    }

    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }
}
