/*
 * Reads back the most recently inserted voucher. getT_ACC_VOUCHERDetails first asks getVoucherId
 * for the highest Voucher_id in T_ACC_VOUCHER and then selects that full row, so the two queries
 * always run in that order. Both go through the shared BRLPSDatabaseHelper and log failures
 * instead of throwing.
 */
package com.jalvevan.brlps.src.database.provider.contraentry;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class ContraCashWithdrawalProvider {

    public static final String TAG = ContraCashWithdrawalProvider.class.getSimpleName();

    /**
     * Created on the first getInstance call and reused afterwards; later Context arguments are
     * ignored.
     */
    private static ContraCashWithdrawalProvider contraCashWithdrawalProvider = null;
    private BRLPSDatabaseHelper brlpsDatabaseHelper = null;
    private Context mContext;

    public ContraCashWithdrawalProvider(Context context) {
        this.mContext = context;
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(this.mContext);
    }

    public static ContraCashWithdrawalProvider getInstance(Context context) {
        if (contraCashWithdrawalProvider == null) {
            contraCashWithdrawalProvider = new ContraCashWithdrawalProvider(context);
        }
        return contraCashWithdrawalProvider;
    }


    /**
     * Returns the highest Voucher_id as text. It returns an empty string when the query throws,
     * and null when the table has no rows, since MAX then returns a single null row.
     */
    public String getVoucherId() {

        Cursor loadCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();
        String VOUCHER_ID = "";

        sb.append("SELECT max(Voucher_id) FROM T_ACC_VOUCHER\n" +
                "ORDER BY Voucher_id DESC");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            loadCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{});
            loadCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        }
        if (loadCursor != null && loadCursor.moveToFirst()) {
            do {
                VOUCHER_ID = loadCursor.getString(0);
            } while (loadCursor.moveToNext());
        }
        if (loadCursor != null)
            loadCursor.close();
        return VOUCHER_ID;
    }

    /**
     * Returns every column of the voucher with the highest id, positioned on its first row, or
     * null when the query throws.
     */
    public Cursor getT_ACC_VOUCHERDetails() {

        String voucherId = getVoucherId();

        Cursor accVoucherCursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder sb = new StringBuilder();

        sb.append(" SELECT * FROM T_ACC_VOUCHER WHERE VOUCHER_ID = ? ");

        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            accVoucherCursor = sqLiteDatabase.rawQuery(sb.toString(),
                    new String[]{voucherId});
            accVoucherCursor.moveToFirst();
        } catch (Exception exption) {
            printLog(exption.getMessage());
        } finally {
            if (sqLiteDatabase != null)
                sqLiteDatabase.close();
        }
        return accVoucherCursor;
    }

    /**
     * Sends caught exception messages to JalvevanLogs as error entries tagged with this class
     * name.
     */
    private void printLog(String message) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, message);
    }

}
