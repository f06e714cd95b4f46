/*
 * Supplies a character set of surrogate-pair strings in two letter-indexed tables, plus a name
 * spelled from them. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with
 * this instance.
 */
package com.pro.fonts.fonts;

public final class ScriptBold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * The keyboard view calls this with index set to the key code minus 'a', so key 'z' (code 122)
     * gives 25, the last valid lowercase index. Upper comes from the shift state.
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
        // The digit strings at 26–35 are the same ones SerifBold and SerifBoldItalic use. Every
        // entry is a two-char surrogate pair.
        return new CharSequence[]{"\ud835\udcd0", "\ud835\udcd1", "\ud835\udcd2", "\ud835\udcd3", "\ud835\udcd4", "\ud835\udcd5", "\ud835\udcd6", "\ud835\udcd7", "\ud835\udcd8", "\ud835\udcd9", "\ud835\udcda", "\ud835\udcdb", "\ud835\udcdc", "\ud835\udcdd", "\ud835\udcde", "\ud835\udcdf", "\ud835\udce0", "\ud835\udce1", "\ud835\udce2", "\ud835\udce3", "\ud835\udce4", "\ud835\udce5", "\ud835\udce6", "\ud835\udce7", "\ud835\udce8", "\ud835\udce9", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udcea", "\ud835\udceb", "\ud835\udcec", "\ud835\udced", "\ud835\udcee", "\ud835\udcef", "\ud835\udcf0", "\ud835\udcf1", "\ud835\udcf2", "\ud835\udcf3", "\ud835\udcf4", "\ud835\udcf5", "\ud835\udcf6", "\ud835\udcf7", "\ud835\udcf8", "\ud835\udcf9", "\ud835\udcfa", "\ud835\udcfb", "\ud835\udcfc", "\ud835\udcfd", "\ud835\udcfe", "\ud835\udcff", "\ud835\udd00", "\ud835\udd01", "\ud835\udd02", "\ud835\udd03"};
    }

    public String getName() {
        // Uppercase 18 with lowercase 2, 17, 8, 15 and 19, then a space, then uppercase 1 with
        // lowercase 14, 11 and 3.
        return "\ud835\udce2\ud835\udcec\ud835\udcfb\ud835\udcf2\ud835\udcf9\ud835\udcfd \ud835\udcd1\ud835\udcf8\ud835\udcf5\ud835\udced";
    }

    public String getTest() {
        return "";
    }
}
