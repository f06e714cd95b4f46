/*
 * Reports, through the shared INSTANCE, whether the system's default input method belongs to this
 * app. The setting holds a flattened component name, which is parsed so that its package can be
 * compared with the caller's.
 */
package com.pro.fonts.support;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public final class KeyboardSupport {
    public static final KeyboardSupport INSTANCE = new KeyboardSupport();

    private KeyboardSupport() {
    }

    /**
     * True when the system's default input method is a component of this app's package.
     */
    public final boolean isThisKeyboardSetAsDefaultIME(Context context) {
        String defaultIme = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        if (TextUtils.isEmpty(defaultIme)) {
            return false;
        }
        // A value with no component form, such as "garbage", parses to null and so gives false.
        ComponentName componentName = ComponentName.unflattenFromString(defaultIme);
        return componentName != null && componentName.getPackageName().equals(context.getPackageName());
    }
}
