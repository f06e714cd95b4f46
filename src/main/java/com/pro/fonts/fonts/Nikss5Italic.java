/*
 * Supplies a Font whose letter entries are surrogate-pair escapes, except the single-char
 * lowercase ℎ, with plain digits 0 to 9 at the end of the uppercase table. The name likewise mixes
 * escapes with a plain "5" and spaces. Other properties come from Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Nikss5Italic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(7, false) returns "ℎ", which is one char long, while letter(6, false)
        // returns a two-char surrogate pair. letter(26, true) returns the plain "0".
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
        // The letter escapes jump between ranges instead of rising with the index, so each entry
        // has to be kept by hand in the table order that Font requires.
        return new CharSequence[]{"\ud835\udeec", "\ud835\udc35", "\ud835\udc36", "\ud835\udc37", "\ud835\udef4", "\ud835\udc39", "\ud835\udc3a", "\ud835\udc3b", "\ud835\udc3c", "\ud835\udc3d", "\ud835\udc3e", "\ud835\udc3f", "\ud835\udc40", "\ud835\udc41", "\ud835\udee9", "\ud835\udc43", "\ud835\udc44", "\ud835\udc45", "\ud835\udc46", "\ud835\udef5", "\ud835\udc48", "\ud835\udc49", "\ud835\udc4a", "\ud835\udef8", "\ud835\udef9", "\ud835\udc4d", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udefc", "\ud835\udefd", "\ud835\udc50", "\ud835\udeff", "\ud835\udf00", "\ud835\udc53", "\ud835\udc54", "ℎ", "\ud835\udf04", "\ud835\udc57", "\ud835\udf05", "\ud835\udc59", "\ud835\udc5a", "\ud835\udf02", "\ud835\udf0e", "\ud835\udf0c", "\ud835\udc5e", "\ud835\udc5f", "\ud835\udc60", "\ud835\udf0f", "\ud835\udf10", "\ud835\udf08", "\ud835\udf14", "\ud835\udf12", "\ud835\udefe", "\ud835\udc67"};
    }

    public String getName() {
        return "\ud835\udc41\ud835\udf04\ud835\udf05\ud835\udc60\ud835\udc60 5 \ud835\udc3c\ud835\udf0f\ud835\udefc\ud835\udc59\ud835\udf04\ud835\udc50";
    }

    public String getTest() {
        return "";
    }
}
