package com.pro.fonts.db;

import static org.junit.Assert.*;

import android.content.Context;
import android.provider.Settings;

import com.pro.fonts.support.KeyboardSupport;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoredSettingsTest {
    final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void keyboardSettingsDefaultThenPersist() {
        SharedPreferenceProvider p = new SharedPreferenceProvider(app);
        assertEquals(0, p.getCurrentFontIndex());
        assertEquals(-1, p.getReviewPromptDate().getTime());
        assertEquals("eng", p.getLanguage());
        assertEquals(0, p.getUsedKeyboardCount());
        assertFalse(p.getisKeyboardChanged());
        p.setCurrentFontIndex(4);
        p.setReviewPromptDate(new Date(1000));
        p.setLastUsedDate(new Date(2000));
        p.setUsedKeyboardCount(3);
        p.isKeyboardChanged(true);
        p = new SharedPreferenceProvider(app);
        assertEquals(4, p.getCurrentFontIndex());
        assertEquals(1000, p.getReviewPromptDate().getTime());
        assertEquals(2000, p.getLastUsedDate().getTime());
        assertEquals(3, p.getUsedKeyboardCount());
        assertTrue(p.getisKeyboardChanged());
        assertEquals("eng", p.getLanguage());
    }

    @Test
    public void defaultImeMustBeOfThisPackage() {
        String[] values = {null, "", "garbage", "com.pro.fonts.lite/.Ime", "com.pro.fonts/.service.StylishFontKeyboardInputService"};
        for (int i = 0; i < values.length; i++) {
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, values[i]);
            assertEquals(values[i], i == 4, KeyboardSupport.INSTANCE.isThisKeyboardSetAsDefaultIME(app));
        }
    }
}
