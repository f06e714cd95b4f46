package com.pro.fonts.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.pro.fonts.fonts.Font;
import com.pro.fonts.fonts.Normal;

/**
 * Shows the letter keys in the current font and sends them as that font's text. With Normal a
 * letter key sends its plain key code.
 */
public class StylishFontsKeyboardView extends KeyboardView {

    public StylishFontsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StylishFontsKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Also called by setKeyboard and setShifted, so a new keyboard, shift state or font restyles
     * the keys.
     */
    @Override
    public void invalidateAllKeys() {
        applyFont();
        super.invalidateAllKeys();
    }

    /**
     * The service may change the keyboard's shift state without redrawing, so the keys are checked
     * again when a touch starts.
     */
    @Override
    public boolean onTouchEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN && applyFont()) {
            super.invalidateAllKeys();
        }
        return super.onTouchEvent(me);
    }

    // Letter keys (codes a-z) get entry (code - 'a') of the font's upper or lower table.
    private boolean applyFont() {
        final Keyboard keyboard = getKeyboard();
        if (keyboard == null) {
            return false;
        }
        final Font font = StylishFontService.getCurrentFont();
        boolean changed = false;
        for (Keyboard.Key key : keyboard.getKeys()) {
            if (key.codes == null || key.codes.length == 0 || key.codes[0] < 'a' || key.codes[0] > 'z') {
                continue;
            }
            final CharSequence letter = font.letter(key.codes[0] - 'a', keyboard.isShifted());
            final CharSequence text = font instanceof Normal ? null : letter;
            if (!TextUtils.equals(key.label, letter) || !TextUtils.equals(key.text, text)) {
                key.label = letter;
                key.text = text;
                changed = true;
            }
        }
        return changed;
    }
}
