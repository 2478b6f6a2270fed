package com.jalvevan.brlps.src.utilities;

import android.util.Log;

/**
 * Use for printing log messages by log type.
 */
public class JalvevanLogs {

    public static String infoLogType = "INFO";
    public static String debugLogType = "DEBUG";
    public static String errorLogType = "ERROR";
    private static boolean isLogNeeded = JalvevanConstants.LOGS_ENABLED_IF_TRUE;


    /**
     * Use for create log and print messages.
     *
     * @param logType log type
     * @param TAG     tag name of class
     * @param msg     message to print
     */
    public static void printLog(String logType, String TAG, String msg) {

        if (isLogNeeded && msg != null) {
            if (logType.equalsIgnoreCase(debugLogType)) {
                Log.d(TAG, msg);
            } else if (logType.equalsIgnoreCase(errorLogType)) {
                Log.e(TAG, msg);
            } else if (logType.equalsIgnoreCase(infoLogType)) {
                Log.i(TAG, msg);
            }
        }
    }

}
