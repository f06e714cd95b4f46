/*
 * Supplies a character set of surrogate-pair letters with plain ASCII digits, plus a name spelled
 * from its tables. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class SerifItalic implements Font {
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
        return new CharSequence[]{"\ud835\udc34", "\ud835\udc35", "\ud835\udc36", "\ud835\udc37", "\ud835\udc38", "\ud835\udc39", "\ud835\udc3a", "\ud835\udc3b", "\ud835\udc3c", "\ud835\udc3d", "\ud835\udc3e", "\ud835\udc3f", "\ud835\udc40", "\ud835\udc41", "\ud835\udc42", "\ud835\udc43", "\ud835\udc44", "\ud835\udc45", "\ud835\udc46", "\ud835\udc47", "\ud835\udc48", "\ud835\udc49", "\ud835\udc4a", "\ud835\udc4b", "\ud835\udc4c", "\ud835\udc4d", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udc4e", "\ud835\udc4f", "\ud835\udc50", "\ud835\udc51", "\ud835\udc52", "\ud835\udc53", "\ud835\udc54", "ℎ", "\ud835\udc56", "\ud835\udc57", "\ud835\udc58", "\ud835\udc59", "\ud835\udc5a", "\ud835\udc5b", "\ud835\udc5c", "\ud835\udc5d", "\ud835\udc5e", "\ud835\udc5f", "\ud835\udc60", "\ud835\udc61", "\ud835\udc62", "\ud835\udc63", "\ud835\udc64", "\ud835\udc65", "\ud835\udc66", "\ud835\udc67"};
    }

    public String getName() {
        // Uppercase 18 with lowercase 4, 17, 8 and 5, then a space, then uppercase 8 with
        // lowercase 19, 0, 11, 8 and 2.
        return "\ud835\udc46\ud835\udc52\ud835\udc5f\ud835\udc56\ud835\udc53 \ud835\udc3c\ud835\udc61\ud835\udc4e\ud835\udc59\ud835\udc56\ud835\udc50";
    }

    public String getTest() {
        return "";
    }
}
