/*
 * Supplies one glyph set for the keyboard: fixed arrays of replacement strings for letters and
 * digits, with every other Font member handed to Font.DefaultImpls. Each array getter builds a new
 * array on every call, so two calls never return the same array object.
 */
package com.pro.fonts.fonts;

public final class SquaresOutline implements Font {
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

    /**
     * Holds 36 entries: indices 0–25 are the same escaped surrogate-pair strings that getLowercase
     * returns, and indices 26–35 hold ten digit characters.
     */
    public CharSequence[] getUppercase() {
        return new CharSequence[]{"\ud83c\udd30", "\ud83c\udd31", "\ud83c\udd32", "\ud83c\udd33", "\ud83c\udd34", "\ud83c\udd35", "\ud83c\udd36", "\ud83c\udd37", "\ud83c\udd38", "\ud83c\udd39", "\ud83c\udd3a", "\ud83c\udd3b", "\ud83c\udd3c", "\ud83c\udd3d", "\ud83c\udd3e", "\ud83c\udd3f", "\ud83c\udd40", "\ud83c\udd41", "\ud83c\udd42", "\ud83c\udd43", "\ud83c\udd44", "\ud83c\udd45", "\ud83c\udd46", "\ud83c\udd47", "\ud83c\udd48", "\ud83c\udd49", "０", "１", "２", "３", "４", "５", "６", "７", "８", "９"};
    }

    /**
     * Holds only 26 entries, each equal to the string at the same index in getUppercase, so for
     * letters the upper flag does not change the output, and this array has no digit positions.
     */
    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud83c\udd30", "\ud83c\udd31", "\ud83c\udd32", "\ud83c\udd33", "\ud83c\udd34", "\ud83c\udd35", "\ud83c\udd36", "\ud83c\udd37", "\ud83c\udd38", "\ud83c\udd39", "\ud83c\udd3a", "\ud83c\udd3b", "\ud83c\udd3c", "\ud83c\udd3d", "\ud83c\udd3e", "\ud83c\udd3f", "\ud83c\udd40", "\ud83c\udd41", "\ud83c\udd42", "\ud83c\udd43", "\ud83c\udd44", "\ud83c\udd45", "\ud83c\udd46", "\ud83c\udd47", "\ud83c\udd48", "\ud83c\udd49"};
    }

    public String getName() {
        return "\ud83c\udd42\ud83c\udd40\ud83c\udd44\ud83c\udd30\ud83c\udd41\ud83c\udd34\ud83c\udd42";
    }

    public String getTest() {
        return "";
    }
}
