/*
 * Supplies a Font whose capitals are surrogate-pair escapes and whose small letters and digits are
 * single-char parenthesized forms. Other properties come from Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Nikss7 implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(0, false) gives "⒜" and letter(27, true) gives "⑴". letter(26, true)
        // gives the plain "0", because index 26 holds an unbracketed zero.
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
        // Capitals are two chars each and digits one char each, so entry lengths differ within
        // this single table.
        return new CharSequence[]{"\ud83c\udd10", "\ud83c\udd11", "\ud83c\udd12", "\ud83c\udd13", "\ud83c\udd14", "\ud83c\udd15", "\ud83c\udd16", "\ud83c\udd17", "\ud83c\udd18", "\ud83c\udd19", "\ud83c\udd1a", "\ud83c\udd1b", "\ud83c\udd1c", "\ud83c\udd1d", "\ud83c\udd1e", "\ud83c\udd1f", "\ud83c\udd20", "\ud83c\udd21", "\ud83c\udd22", "\ud83c\udd23", "\ud83c\udd24", "\ud83c\udd25", "\ud83c\udd26", "\ud83c\udd27", "\ud83c\udd28", "\ud83c\udd29", "0", "⑴", "⑵", "⑶", "⑷", "⑸", "⑹", "⑺", "⑻", "⑼"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"⒜", "⒝", "⒞", "⒟", "⒠", "⒡", "⒢", "⒣", "⒤", "⒥", "⒦", "⒧", "⒨", "⒩", "⒪", "⒫", "⒬", "⒭", "⒮", "⒯", "⒰", "⒱", "⒲", "⒳", "⒴", "⒵"};
    }

    public String getName() {
        return "\ud83c\udd1d⒤⒦⒮⒮ ⑺";
    }

    public String getTest() {
        return "";
    }
}
