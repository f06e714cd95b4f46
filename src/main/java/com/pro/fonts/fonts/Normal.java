/*
 * Plain ASCII character set, with orientation, sizing and letter lookup forwarded to
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Normal implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * In the keyboard view, the result becomes the key's label but not its text. The view checks
     * for Normal with instanceof and lets letter keys send their raw codes instead.
     */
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
        // All 36 entries are single chars. Letters are at 0–25 and digits at 26–35.
        return new CharSequence[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        // Index i holds the letter 'a' + i, so 'c' is at 2.
        return new CharSequence[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
    }

    public String getName() {
        return "Normal";
    }

    public String getTest() {
        return "";
    }
}
