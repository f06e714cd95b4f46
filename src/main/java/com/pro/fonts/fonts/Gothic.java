/*
 * Supplies a Font whose uppercase slots hold surrogate-pair letters, five single-char letters and
 * plain digits. Every lowercase slot holds a surrogate pair. isUpsideDown, padding and the size
 * factors come from Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Gothic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Delegates to Font.DefaultImpls.letter, which builds a new table on each call and then
        // indexes it. Uppercase indices run from 0 to 35 and lowercase indices from 0 to 25.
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
        // Entries differ in char length: ℭ, ℌ, ℑ, ℜ and ℨ are one char each and the other letters
        // are two. A caller adding up char lengths therefore cannot assume a fixed width per
        // letter.
        return new CharSequence[]{"\ud835\udd04", "\ud835\udd05", "ℭ", "\ud835\udd07", "\ud835\udd08", "\ud835\udd09", "\ud835\udd0a", "ℌ", "ℑ", "\ud835\udd0d", "\ud835\udd0e", "\ud835\udd0f", "\ud835\udd10", "\ud835\udd11", "\ud835\udd12", "\ud835\udd13", "\ud835\udd14", "ℜ", "\ud835\udd16", "\ud835\udd17", "\ud835\udd18", "\ud835\udd19", "\ud835\udd1a", "\ud835\udd1b", "\ud835\udd1c", "ℨ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        // All 26 lowercase entries are surrogate pairs, so each has length() 2, unlike the mixed
        // uppercase table.
        return new CharSequence[]{"\ud835\udd1e", "\ud835\udd1f", "\ud835\udd20", "\ud835\udd21", "\ud835\udd22", "\ud835\udd23", "\ud835\udd24", "\ud835\udd25", "\ud835\udd26", "\ud835\udd27", "\ud835\udd28", "\ud835\udd29", "\ud835\udd2a", "\ud835\udd2b", "\ud835\udd2c", "\ud835\udd2d", "\ud835\udd2e", "\ud835\udd2f", "\ud835\udd30", "\ud835\udd31", "\ud835\udd32", "\ud835\udd33", "\ud835\udd34", "\ud835\udd35", "\ud835\udd36", "\ud835\udd37"};
    }

    public String getName() {
        return "\ud835\udd0a\ud835\udd2c\ud835\udd31\ud835\udd25\ud835\udd26\ud835\udd20";
    }

    public String getTest() {
        return "";
    }
}
