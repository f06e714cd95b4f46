/*
 * Supplies a character set of surrogate-pair strings in two tables that the keyboard view indexes
 * by letter position. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls
 * with this instance.
 */
package com.pro.fonts.fonts;

public final class SansBold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        return Font.DefaultImpls.letter(this, index, upper);
    }

    public float getExtraPaddingDownFactor() {
        return Font.DefaultImpls.getExtraPaddingDownFactor(this);
    }

    public float getSizeFactorButton() {
        return Font.DefaultImpls.getSizeFactorButton(this);
    }

    public float getSizeFactorKeys() {
        return Font.DefaultImpls.getSizeFactorKeys(this);
    }

    public CharSequence[] getUppercase() {
        // The digit strings at 26–35 are identical to SansBoldItalic's, and letters fill 0–25. A
        // new array is returned on each call.
        return new CharSequence[]{"\ud835\uddd4", "\ud835\uddd5", "\ud835\uddd6", "\ud835\uddd7", "\ud835\uddd8", "\ud835\uddd9", "\ud835\uddda", "\ud835\udddb", "\ud835\udddc", "\ud835\udddd", "\ud835\uddde", "\ud835\udddf", "\ud835\udde0", "\ud835\udde1", "\ud835\udde2", "\ud835\udde3", "\ud835\udde4", "\ud835\udde5", "\ud835\udde6", "\ud835\udde7", "\ud835\udde8", "\ud835\udde9", "\ud835\uddea", "\ud835\uddeb", "\ud835\uddec", "\ud835\udded", "\ud835\udfec", "\ud835\udfed", "\ud835\udfee", "\ud835\udfef", "\ud835\udff0", "\ud835\udff1", "\ud835\udff2", "\ud835\udff3", "\ud835\udff4", "\ud835\udff5"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\uddee", "\ud835\uddef", "\ud835\uddf0", "\ud835\uddf1", "\ud835\uddf2", "\ud835\uddf3", "\ud835\uddf4", "\ud835\uddf5", "\ud835\uddf6", "\ud835\uddf7", "\ud835\uddf8", "\ud835\uddf9", "\ud835\uddfa", "\ud835\uddfb", "\ud835\uddfc", "\ud835\uddfd", "\ud835\uddfe", "\ud835\uddff", "\ud835\ude00", "\ud835\ude01", "\ud835\ude02", "\ud835\ude03", "\ud835\ude04", "\ud835\ude05", "\ud835\ude06", "\ud835\ude07"};
    }

    public String getName() {
        // Uppercase 18 and lowercase 0, 13, 18, then a space, then uppercase 1 and lowercase 14,
        // 11, 3.
        return "\ud835\udde6\ud835\uddee\ud835\uddfb\ud835\ude00 \ud835\uddd5\ud835\uddfc\ud835\uddf9\ud835\uddf1";
    }

    public String getTest() {
        return "";
    }
}
