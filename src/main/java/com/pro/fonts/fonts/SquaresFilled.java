/*
 * Supplies a character set that uses the same letter strings for both cases, so shift has no
 * visible effect. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class SquaresFilled implements Font {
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
        return new CharSequence[]{"\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74", "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79", "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e", "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83", "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88", "\ud83c\udd89", "\ud83c\udd0c", "➊", "➋", "➌", "➍", "➎", "➏", "➐", "➑", "➒"};
    }

    public CharSequence[] getLowercase() {
        // Identical to uppercase 0–25, so a letter key produces the same string whether or not the
        // keyboard is shifted.
        return new CharSequence[]{"\ud83c\udd70", "\ud83c\udd71", "\ud83c\udd72", "\ud83c\udd73", "\ud83c\udd74", "\ud83c\udd75", "\ud83c\udd76", "\ud83c\udd77", "\ud83c\udd78", "\ud83c\udd79", "\ud83c\udd7a", "\ud83c\udd7b", "\ud83c\udd7c", "\ud83c\udd7d", "\ud83c\udd7e", "\ud83c\udd7f", "\ud83c\udd80", "\ud83c\udd81", "\ud83c\udd82", "\ud83c\udd83", "\ud83c\udd84", "\ud83c\udd85", "\ud83c\udd86", "\ud83c\udd87", "\ud83c\udd88", "\ud83c\udd89"};
    }

    public String getName() {
        // Built from the shared letter entries 18, 16, 20, 0, 17, 4 and 18, then a space, then 5,
        // 8, 11, 11, 4 and 3.
        return "\ud83c\udd82\ud83c\udd80\ud83c\udd84\ud83c\udd70\ud83c\udd81\ud83c\udd74\ud83c\udd82 \ud83c\udd75\ud83c\udd78\ud83c\udd7b\ud83c\udd7b\ud83c\udd74\ud83c\udd73";
    }

    public String getTest() {
        return "";
    }
}
