/*
 * Runs read-only login lookups on the app's local SQLite database. doLogin finds the member id for
 * a username and password among rows with record_status 1, and getBlockAndDistrictId uses a member
 * id to fetch that member's district and block ids. Both go through the helper obtained once in
 * the constructor. Each returns a Cursor already moved to its first row, which the caller must
 * read and close.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSLoginProvider{

    public static final String TAG = BRLPSLoginProvider.class.getSimpleName();

    /** static instance provider object **/
    private static BRLPSLoginProvider brlpsLoginProvider = null;

    /** database helper instance **/
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /** context object **/
    private Context mContext = null;

    public BRLPSLoginProvider(Context mContext){
        this.mContext = mContext;
        // The helper comes from BRLPSDatabaseHelper.getInstance, so this provider shares that
        // helper object rather than building its own.
        brlpsDatabaseHelper = BRLPSDatabaseHelper.getInstance(mContext);
    }

    /** get single ton instance
     *
     * @param mContext to instantiate the database object
     */
    public static BRLPSLoginProvider getInstance(Context mContext){
        // The first call builds the provider with its context and caches it; later calls return
        // the same object and ignore the context they pass.
        if(brlpsLoginProvider == null){
            brlpsLoginProvider = new BRLPSLoginProvider(mContext);
        }
        return brlpsLoginProvider;
    }

    public Cursor doLogin(String userName, String password){
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" select member_id from m_login_member where username = ? and password = ? and record_status = 1 ");
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            // Username and password are bound through the ? placeholders rather than spliced into
            // the SQL text.
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),new String[]{userName,password});
            // The boolean from moveToFirst is ignored, so the caller must check the cursor's count
            // or position to tell a failed login from a match.
            cursor.moveToFirst();
        }catch (Exception e){
            // On an exception the database is closed and the message logged, and the cursor is
            // returned as it stands, which is null if rawQuery itself failed.
            if(sqLiteDatabase!= null)
                sqLiteDatabase.close();
            printLog(e.getMessage());
        }
        return cursor;
    }

    public Cursor getBlockAndDistrictId(String member_id){
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" select district_id , block_id from m_cbo_member where member_id = ?  ");
        try {
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),new String[]{member_id});
            // An unknown member_id leaves an empty cursor rather than null; only an exception can
            // yield null here.
            cursor.moveToFirst();
        }catch (Exception e){
            if(sqLiteDatabase!= null)
                sqLiteDatabase.close();
            printLog(e.getMessage());
        }
        return cursor;
    }

    private void printLog(String msg){
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }

}
