/*
 * Defines a glyph set of flipped-looking letters and digits, and overrides isUpsideDown to return
 * true instead of deferring to Font.DefaultImpls like its other members.
 */
package com.pro.fonts.fonts;

public final class UpsideDown implements Font {
    public boolean isUpsideDown() {
        return true;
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
     * Letters map to the same 26 strings in both cases; entries 26–35 stand in for the digits,
     * e.g. index 26 gives "0" and index 27 gives "Ɩ".
     */
    public CharSequence[] getUppercase() {
        return new CharSequence[]{"ɐ", "q", "ɔ", "p", "ǝ", "ɟ", "ƃ", "ɥ", "ᴉ", "ɾ", "ʞ", "l", "ɯ", "u", "o", "d", "b", "ɹ", "s", "ʇ", "n", "ʌ", "ʍ", "x", "ʎ", "z", "0", "Ɩ", "ᄅ", "Ɛ", "ㄣ", "ϛ", "9", "ㄥ", "8", "6"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"ɐ", "q", "ɔ", "p", "ǝ", "ɟ", "ƃ", "ɥ", "ᴉ", "ɾ", "ʞ", "l", "ɯ", "u", "o", "d", "b", "ɹ", "s", "ʇ", "n", "ʌ", "ʍ", "x", "ʎ", "z"};
    }

    public String getName() {
        return "uʍop ǝpᴉsdn";
    }

    public String getTest() {
        return "";
    }
}
