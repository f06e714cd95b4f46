package com.pro.fonts.db;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags shared in memory by the screens and the keyboard, which run in the app's one process:
 * "isFocused" and "isKeyboardChanged", set on Home and read by the keyboard's next input start.
 */
public final class PreferenceManager {
    private static final PreferenceManager INSTANCE = new PreferenceManager();
    private final Map<String, Boolean> flags = new HashMap<>();

    private PreferenceManager() {
    }

    public static PreferenceManager getInstance() {
        return INSTANCE;
    }

    public synchronized boolean getBoolean(String key) {
        Boolean value = flags.get(key);
        return value != null && value;
    }

    public synchronized void putBoolean(String key, boolean value) {
        flags.put(key, value);
    }
}
