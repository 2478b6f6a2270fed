/*
 * Sets up process-wide state when the app starts. onCreate stores the instance and the application
 * context in static fields, registers for foreground and background events, and forces the English
 * locale. Each later return to the foreground applies English again. The static accessors and the
 * static setLocale depend on onCreate having run first.
 */
package com.jalvevan.brlps.src.baseclasses;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.Log;

import com.jalvevan.brlps.src.networks.NetworkConnectivityReceiver;
import com.jalvevan.brlps.src.utilities.Foreground;
import com.jalvevan.brlps.src.utilities.JalvevanLogs;
import com.jalvevan.brlps.src.utilities.JalvevanSharedPrefUtil;

import java.util.Locale;

public class JalvevanBRLPSApplication extends Application implements Foreground.Listener {
    private static final String TAG = JalvevanBRLPSApplication.class.getSimpleName();
    /**
     * Filled only in onCreate, so getInstance returns null before the application object is
     * created.
     */
    private static JalvevanBRLPSApplication mInstance;
    private static Context mContext;
    private Configuration config;
    /**
     * Static and not final: the private setLocale() overwrites it with the stored preference, so
     * the default used by later calls changes.
     */
    private static String DEFAULT_APP_LANGUAGE = "en-US";


    private SharedPreferences mUserPrefs = null;

    public static synchronized JalvevanBRLPSApplication getInstance() {
        return mInstance;
    }

    // Whenever the connectivity state changes the host activity will be notified

    public void setConnectivityListener(NetworkConnectivityReceiver.ConnectivityReceiverListener listener) {
        // The listener lives in a static field of the receiver, so there is only one at a time and
        // each call replaces the previous one.
        NetworkConnectivityReceiver.connectivityReceiverListener = listener;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The static fields are set before Foreground and setLocale run, because setLocale("en")
        // reads mContext and fails with a null pointer if it is still unset.
        mInstance = this;
        mContext = getApplicationContext();
        Foreground.init(this).addListener(this);

        setLocale("en");
    }

    public static Context getContext() {
        return mContext;
    }

    void printLog(String msg) {
        JalvevanLogs.printLog(JalvevanLogs.errorLogType, TAG, msg);
    }

    /**
     * Reads the "selected_language" preference, falling back to the current default, and applies
     * it to a copy of the current configuration. The log lines are written before and after the
     * update.
     */
    private void setLocale() {

        SharedPreferences preferences = JalvevanSharedPrefUtil.getSharedPreferences(getApplicationContext());

        DEFAULT_APP_LANGUAGE = preferences.getString("selected_language", DEFAULT_APP_LANGUAGE);

        config = new Configuration(getResources().getConfiguration());
        printLog("config==>" + config);
        config.locale = new Locale(DEFAULT_APP_LANGUAGE);
        printLog("config locale==>" + config.locale);
        getResources().updateConfiguration(config, getResources()
                .getDisplayMetrics());
        printLog("set to hindi successful...");
    }

    /**
     * Changes the Configuration object returned by getResources() in place and pushes it back with
     * the display metrics. It needs mContext set in onCreate.
     */
    public static void setLocale(String lang) {
        Locale myLocale = new Locale(lang);
        Resources res = mContext.getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
    }

    @Override
    public void onBecameForeground() {
        Log.i(Foreground.TAG, this.getClass().getName() + " became foreground");
        // The locale is set back to English each time the app comes to the foreground, so any
        // other locale applied earlier does not last past a trip to the background.
        setLocale("en");
    }

    @Override
    public void onBecameBackground() {
        Log.i(Foreground.TAG, this.getClass().getName() + " went background");
    }
}
