/*
 * Reads and writes the keyboard settings in the private preferences file "keyboard_settings", one
 * key per value. Each getter supplies its own default when its key is absent. Each setter writes
 * through apply(), which updates the in-memory values at once and saves to disk in the background.
 * Dates are stored as epoch milliseconds.
 */
package com.pro.fonts.db;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The keyboard's stored settings: the current font, the use count and dates of the rate prompt,
 * and the keyboard language.
 */
public class SharedPreferenceProvider {
    private static final String CURRENT_FONT_INDEX = "current_font_index";
    private static final String REVIEW_PROMPT_DATE = "review_prompt_date";
    private static final String LAST_USED_DATE = "last_used_date";
    private static final String USED_KEYBOARD_COUNT = "used_keyboard_count";
    private static final String KEYBOARD_CHANGED = "is_keyboard_changed";
    private static final String KEYBOARD_UNLOCKED = "is_keyboard_unlocked";
    private static final String LANGUAGE = "language";

    private final SharedPreferences preferences;

    public SharedPreferenceProvider(Context context) {
        // Every instance opens the same named file, so a value written through one instance is
        // visible to the others in the process.
        preferences = context.getSharedPreferences("keyboard_settings", Context.MODE_PRIVATE);
    }

    public int getCurrentFontIndex() {
        // Returns index 0 until a font index has been stored.
        return preferences.getInt(CURRENT_FONT_INDEX, 0);
    }

    public void setCurrentFontIndex(int index) {
        preferences.edit().putInt(CURRENT_FONT_INDEX, index).apply();
    }

    /**
     * Date(-1) until a date is stored.
     */
    public Date getReviewPromptDate() {
        // The -1 default sorts before any date later stored from a real clock, so an unset prompt
        // date always compares as earlier.
        return new Date(preferences.getLong(REVIEW_PROMPT_DATE, -1L));
    }

    public void setReviewPromptDate(Date date) {
        preferences.edit().putLong(REVIEW_PROMPT_DATE, date.getTime()).apply();
    }

    public Date getLastUsedDate() {
        // An unset last-used date defaults to 0, the epoch itself, unlike the review date, which
        // defaults to -1.
        return new Date(preferences.getLong(LAST_USED_DATE, 0L));
    }

    public void setLastUsedDate(Date date) {
        preferences.edit().putLong(LAST_USED_DATE, date.getTime()).apply();
    }

    public int getUsedKeyboardCount() {
        // The count starts at 0 and changes only when a caller stores a new value; nothing in this
        // class increments it.
        return preferences.getInt(USED_KEYBOARD_COUNT, 0);
    }

    public void setUsedKeyboardCount(int count) {
        preferences.edit().putInt(USED_KEYBOARD_COUNT, count).apply();
    }

    public boolean isKeyboardChanged() {
        return preferences.getBoolean(KEYBOARD_CHANGED, false);
    }

    public void setKeyboardChanged(boolean changed) {
        preferences.edit().putBoolean(KEYBOARD_CHANGED, changed).apply();
    }

    public void setKeyboardUnlocked(boolean unlocked) {
        preferences.edit().putBoolean(KEYBOARD_UNLOCKED, unlocked).apply();
    }

    /**
     * "eng" until another language is stored.
     */
    public String getLanguage() {
        return preferences.getString(LANGUAGE, "eng");
    }
}
