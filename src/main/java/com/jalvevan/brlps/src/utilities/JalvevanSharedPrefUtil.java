/*
 * Reads and writes the app's private preference file. Every method goes through
 * getSharedPreferences, and each put or remove opens a new editor and commits it at once, so the
 * value is on disk before the call returns.
 */
package com.jalvevan.brlps.src.utilities;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

/**
 * The app's own preferences (login, selected CBO, language, first launch). Sync status lives in
 * the default preferences instead.
 */
public class JalvevanSharedPrefUtil {

    /**
     * Every method shares this one file name, so values stored under another name are not seen
     * here.
     */
    private static final String PREFERENCES_NAME = "brlps_preferences";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        return getSharedPreferences(context).edit();
    }

    /**
     * Returns "" when the key was never stored.
     */
    public static String getString(Context context, String key) {
        return getSharedPreferences(context).getString(key, "");
    }

    public static Set<String> getStringSet(Context context, String key) {
        // Returns null, not an empty set, when the key is absent; by the SharedPreferences
        // contract the returned set must not be modified.
        return getSharedPreferences(context).getStringSet(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit blocks the calling thread until the write finishes and discards its success flag.
        getSharedPreferencesEditor(context).putBoolean(key, value).commit();
    }

    public static void putString(Context context, String key, String value) {
        getSharedPreferencesEditor(context).putString(key, value).commit();
    }

    public static void putStringSet(Context context, String key, Set<String> value) {
        getSharedPreferencesEditor(context).putStringSet(key, value).commit();
    }

    public static void removeFromPreferences(Context context, String key) {
        getSharedPreferencesEditor(context).remove(key).commit();
    }
}
