/*
 * Supplies a character set as two tables of literal strings, plus a name spelled with them.
 * Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with this instance.
 */
package com.pro.fonts.fonts;

public final class Outline implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * The keyboard view calls this with index set to the key code minus 'a', so key 'e' (code 101)
     * gives 4. It passes upper as the keyboard's shift state.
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
        // Most entries are surrogate-pair escapes: each is one code point stored as two chars.
        // Entries 2, 7, 13, 15, 16, 17 and 25 are single chars, so entry length varies between 1
        // and 2.
        return new CharSequence[]{"\ud835\udd38", "\ud835\udd39", "ℂ", "\ud835\udd3b", "\ud835\udd3c", "\ud835\udd3d", "\ud835\udd3e", "ℍ", "\ud835\udd40", "\ud835\udd41", "\ud835\udd42", "\ud835\udd43", "\ud835\udd44", "ℕ", "\ud835\udd46", "ℙ", "ℚ", "ℝ", "\ud835\udd4a", "\ud835\udd4b", "\ud835\udd4c", "\ud835\udd4d", "\ud835\udd4e", "\ud835\udd4f", "\ud835\udd50", "ℤ", "\ud835\udfd8", "\ud835\udfd9", "\ud835\udfda", "\ud835\udfdb", "\ud835\udfdc", "\ud835\udfdd", "\ud835\udfde", "\ud835\udfdf", "\ud835\udfe0", "\ud835\udfe1"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udd52", "\ud835\udd53", "\ud835\udd54", "\ud835\udd55", "\ud835\udd56", "\ud835\udd57", "\ud835\udd58", "\ud835\udd59", "\ud835\udd5a", "\ud835\udd5b", "\ud835\udd5c", "\ud835\udd5d", "\ud835\udd5e", "\ud835\udd5f", "\ud835\udd60", "\ud835\udd61", "\ud835\udd62", "\ud835\udd63", "\ud835\udd64", "\ud835\udd65", "\ud835\udd66", "\ud835\udd67", "\ud835\udd68", "\ud835\udd69", "\ud835\udd6a", "\ud835\udd6b"};
    }

    public String getName() {
        // Spelled with uppercase entry 14, then lowercase 20, 19, 11, 8, 13 and 4.
        return "\ud835\udd46\ud835\udd66\ud835\udd65\ud835\udd5d\ud835\udd5a\ud835\udd5f\ud835\udd56";
    }

    public String getTest() {
        return "";
    }
}
