/*
 * Supplies an alphabet whose letter entries are surrogate-pair escapes and whose digits are the
 * dingbat digits ⓿ to ❾. Its other properties are the Font.DefaultImpls defaults: not upside down,
 * no extra padding, and size factors of 1.
 */
package com.pro.fonts.fonts;

public final class CirclesFilled implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Indexes the uppercase table when upper is true and the lowercase table otherwise. Both
        // tables hold the same 26 letters, so letter(3, true) and letter(3, false) return equal
        // strings. Indices 26 to 35 work only when upper is true.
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
        // A new array is built on each call. Each letter entry is one code point stored as two
        // Java chars, while each of the ten digit entries is a single char.
        return new CharSequence[]{"\ud83c\udd50", "\ud83c\udd51", "\ud83c\udd52", "\ud83c\udd53", "\ud83c\udd54", "\ud83c\udd55", "\ud83c\udd56", "\ud83c\udd57", "\ud83c\udd58", "\ud83c\udd59", "\ud83c\udd5a", "\ud83c\udd5b", "\ud83c\udd5c", "\ud83c\udd5d", "\ud83c\udd5e", "\ud83c\udd5f", "\ud83c\udd60", "\ud83c\udd61", "\ud83c\udd62", "\ud83c\udd63", "\ud83c\udd64", "\ud83c\udd65", "\ud83c\udd66", "\ud83c\udd67", "\ud83c\udd68", "\ud83c\udd69", "⓿", "❶", "❷", "❸", "❹", "❺", "❻", "❼", "❽", "❾"};
    }

    public CharSequence[] getLowercase() {
        // This table repeats the first 26 uppercase escapes entry for entry, so editing one table
        // without the other makes case change the output.
        return new CharSequence[]{"\ud83c\udd50", "\ud83c\udd51", "\ud83c\udd52", "\ud83c\udd53", "\ud83c\udd54", "\ud83c\udd55", "\ud83c\udd56", "\ud83c\udd57", "\ud83c\udd58", "\ud83c\udd59", "\ud83c\udd5a", "\ud83c\udd5b", "\ud83c\udd5c", "\ud83c\udd5d", "\ud83c\udd5e", "\ud83c\udd5f", "\ud83c\udd60", "\ud83c\udd61", "\ud83c\udd62", "\ud83c\udd63", "\ud83c\udd64", "\ud83c\udd65", "\ud83c\udd66", "\ud83c\udd67", "\ud83c\udd68", "\ud83c\udd69"};
    }

    public String getName() {
        return "\ud83c\udd52\ud83c\udd58\ud83c\udd61\ud83c\udd52\ud83c\udd5b\ud83c\udd54\ud83c\udd62 \ud83c\udd55\ud83c\udd58\ud83c\udd5b\ud83c\udd5b\ud83c\udd54\ud83c\udd53";
    }

    public String getTest() {
        return "";
    }
}
