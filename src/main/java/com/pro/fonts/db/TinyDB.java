package com.pro.fonts.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the app's default SharedPreferences: "purchased" and one "font_" + class name per
 * favourite font, shared by the screens and the keyboard.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    public TinyDB(Context context) {
        preferences = android.preference.PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
