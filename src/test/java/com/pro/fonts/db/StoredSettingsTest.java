/*
 * Checks that only a default input method from this package counts. Null and empty values stop
 * early, "garbage" cannot be parsed, and another package is rejected, so only index 4 gives true.
 */
package com.pro.fonts.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import com.pro.fonts.support.KeyboardSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredSettingsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void defaultImeMustBeOfThisPackage() {
        String[] values = {null, "", "garbage", "com.pro.fonts.lite/.Ime", "com.pro.fonts/.service.StylishFontKeyboardInputService"};
        for (int i = 0; i < values.length; i++) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, values[i]);
            assertEquals(values[i], i == 4, KeyboardSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(app));
        }
    }
}
