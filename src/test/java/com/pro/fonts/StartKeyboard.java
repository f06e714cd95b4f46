/*
 * Runs the keyboard service as an input session would, bound to an EditText in a bare activity. It
 * types "hi " in the starting font, taps the first font tab, types "hi" again and prints the
 * field. Script is starred first, so the tab strip has a favourite to offer.
 */
package com.pro.fonts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fonts.Script;
import com.pro.fonts.service.StylishFontKeyboardInputService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the keyboard as the system does (README): mvn -q test -Dtest=StartKeyboard
 */
@RunWith(RobolectricTestRunner.class)
public class StartKeyboard {
    @Test
    public void type() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        EditorInfo info = new EditorInfo();
        info.inputType = InputType.TYPE_CLASS_TEXT;
        new TinyDB(host).putBoolean("font_" + Script.class.getCanonicalName(), true); // Home's star on Script
        StylishFontKeyboardInputService ime = Robolectric.buildService(StylishFontKeyboardInputService.class).create().get();
        // Input is started on the field's connection before the input view is made and shown, so
        // typed keys reach the field.
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        View inputView = ime.onCreateInputView();
        host.setContentView(inputView);
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (char c : "hi ".toCharArray()) press(ime, c);
        ViewGroup tabs = inputView.findViewById(R.id.fonts_tabs_linear_layout);
        tabs.getChildAt(0).findViewById(R.id.btn_font).performClick();
        for (char c : "hi".toCharArray()) press(ime, c);
        System.out.println("The field holds: " + field.getText());
    }

    static void press(StylishFontKeyboardInputService ime, int code) {
        // Presses the first key whose primary code matches, with a down and an up at its centre 50
        // ms apart, then runs the looper. If no key matches, nothing happens.
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys()) {
            if (key.codes[0] == code) {
                long t = SystemClock.uptimeMillis();
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
    }
}
