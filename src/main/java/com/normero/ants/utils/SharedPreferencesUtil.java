/*
 * Gives one shared wrapper over a private preferences file for reading and writing strings and
 * booleans.
 */
package com.normero.ants.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value settings, kept in one private preferences file.
 */
public class SharedPreferencesUtil {
    private static final String PREFS_NAME = "ants_prefs";
    private static SharedPreferencesUtil mInstance;

    private final SharedPreferences mPrefs;

    private SharedPreferencesUtil(Context context) {
        // The application context is used so the static instance does not keep the caller's
        // activity alive.
        mPrefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance; the context passed on
     * later calls is ignored.
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new SharedPreferencesUtil(context);
        }
        return mInstance;
    }

    /**
     * Returns "" when nothing is stored under the key.
     */
    public String getString(String key) {
        return mPrefs.getString(key, "");
    }

    public void putString(String key, String value) {
        // apply saves in the background, but the new value can be read at once.
        mPrefs.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }
}
