/*
 * Wraps the application's default SharedPreferences behind a lazily created single instance. Reads
 * go straight to the preferences, and each put writes through one shared editor and applies at
 * once. remove and clear commit synchronously instead.
 */
package com.ry.main.ui.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.ry.main.RootApplication;

public class PreferencesHelper {

    private final SharedPreferences prefs;

    /**
     * One editor is created up front and reused by every write, so all puts and removals from any
     * caller go through the same pending edit.
     */
    private final SharedPreferences.Editor editor;

    public PreferencesHelper() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RootApplication.getInstance());
        editor = prefs.edit();
    }

    public static PreferencesHelper getInstance() {
        return HolderClass.INSTANCE;
    }

    /**
     * The holder class defers creating INSTANCE until the first getInstance call, and class
     * initialisation makes that creation happen once; RootApplication.getInstance must already
     * return a context by then.
     */
    private static final class HolderClass{
        private static final  PreferencesHelper INSTANCE = new PreferencesHelper();
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // apply updates the in-memory values immediately and writes to disk in the background,
        // without reporting failure.
        editor.apply();
    }

    public void putBoolean(final String key, final Boolean value) {
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * The Boolean default is unboxed for the underlying call, so passing null throws
     * NullPointerException.
     */
    public Boolean getBoolean(final String key, final Boolean value) {
        return prefs.getBoolean(key, value);
    }

    public void putInt(final String key, final int value) {
        editor.putInt(key, value);
        editor.apply();
    }

    public int getInt(final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putLong(String key, long value) {
        editor.putLong(key, value);
        editor.apply();
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void remove(final String key) {
        editor.remove(key);
        // commit writes synchronously on the calling thread, and its success result is discarded.
        editor.commit();
    }

    public void clear() {
        editor.clear();
        editor.commit();
    }

}
