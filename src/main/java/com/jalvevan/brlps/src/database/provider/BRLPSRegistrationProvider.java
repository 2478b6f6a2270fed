/*
 * Performs the same active-account login lookup as the login provider. Before querying, it calls
 * createDatabase on its helper, so the lookup can run as the first database access. One provider
 * is cached in a static field and handed out by getInstance.
 */
package com.jalvevan.brlps.src.database.provider;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalvevan.brlps.src.database.BRLPSDatabaseHelper;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;

public class BRLPSRegistrationProvider {

    public static final String TAG = BRLPSRegistrationProvider.class.getSimpleName();

    /** static instance provider object **/
    private static BRLPSRegistrationProvider brlpsRegistrationProvider = null;

    /** database helper instance **/
    BRLPSDatabaseHelper brlpsDatabaseHelper = null;

    /** context object **/
    private Context mContext = null;

    public BRLPSRegistrationProvider(Context mContext){
        this.mContext = mContext;

            // A new BRLPSDatabaseHelper is built here for this provider, instead of taking the
            // shared one from getInstance as the login provider does.
            brlpsDatabaseHelper = new BRLPSDatabaseHelper(mContext);
    }

    /** get single ton instance
     *
     * @param mContext to instantiate the database object
     */
    public static BRLPSRegistrationProvider getInstance(Context mContext){
        // The first caller's context is kept; later calls return the cached provider and their
        // context argument is unused.
        if(brlpsRegistrationProvider == null){
            brlpsRegistrationProvider = new BRLPSRegistrationProvider(mContext);
        }
        return brlpsRegistrationProvider;
    }

    public Cursor doLogin(String userName, String password){
        Cursor cursor = null;
        SQLiteDatabase sqLiteDatabase = null;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" select member_id from m_login_member where username = ? and password = ? and record_status = 1 ");
        try {
            /**create database if it is not created*/
            brlpsDatabaseHelper.createDatabase();
            sqLiteDatabase = brlpsDatabaseHelper.getReadableDatabase();
            cursor = sqLiteDatabase.rawQuery(stringBuilder.toString(),new String[]{userName,password});
            // The result of moveToFirst is not checked, so an empty cursor is how the caller
            // learns that no active account matched.
            cursor.moveToFirst();
        }catch (Exception e){
            // Unlike the login provider, this path does not close the database on failure. It only
            // logs the message and returns the cursor, possibly null.
            printLog(e.getMessage());
        }
        return cursor;
    }

    private void printLog(String msg){
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }
}
