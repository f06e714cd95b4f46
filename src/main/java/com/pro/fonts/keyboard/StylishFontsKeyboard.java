/*
 * Thin subclass of the platform Keyboard that builds its keys from an XML layout resource and
 * defines a custom key code for switching language.
 */
package com.pro.fonts.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public final class StylishFontsKeyboard extends Keyboard {
    /**
     * Negative, like the platform's own special key codes, so a key with this code is not confused
     * with a character key.
     */
    public final static int KEYCODE_LANGUAGE_SWITCH = -101;

    /**
     * Calls only the superclass, making the base class's protected method public.
     */
    public Keyboard.Key createKeyFromXml(final Resources res, final Keyboard.Row parent, int x, int y, final XmlResourceParser parser) {
        return super.createKeyFromXml(res, parent, x, y, parser);
    }

    public StylishFontsKeyboard(final Context context, final int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }
}
