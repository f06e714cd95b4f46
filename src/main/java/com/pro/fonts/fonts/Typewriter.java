/*
 * Supplies a character set of surrogate-pair strings for letters and digits, plus a name spelled
 * from them. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with this
 * instance.
 */
package com.pro.fonts.fonts;

public final class Typewriter implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * The keyboard view passes index as the key code minus 'a', so key 'w' (code 119) gives 22.
     * Upper comes from the keyboard's shift state.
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
        return new CharSequence[]{"\ud835\ude70", "\ud835\ude71", "\ud835\ude72", "\ud835\ude73", "\ud835\ude74", "\ud835\ude75", "\ud835\ude76", "\ud835\ude77", "\ud835\ude78", "\ud835\ude79", "\ud835\ude7a", "\ud835\ude7b", "\ud835\ude7c", "\ud835\ude7d", "\ud835\ude7e", "\ud835\ude7f", "\ud835\ude80", "\ud835\ude81", "\ud835\ude82", "\ud835\ude83", "\ud835\ude84", "\ud835\ude85", "\ud835\ude86", "\ud835\ude87", "\ud835\ude88", "\ud835\ude89", "\ud835\udff6", "\ud835\udff7", "\ud835\udff8", "\ud835\udff9", "\ud835\udffa", "\ud835\udffb", "\ud835\udffc", "\ud835\udffd", "\ud835\udffe", "\ud835\udfff"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\ude8a", "\ud835\ude8b", "\ud835\ude8c", "\ud835\ude8d", "\ud835\ude8e", "\ud835\ude8f", "\ud835\ude90", "\ud835\ude91", "\ud835\ude92", "\ud835\ude93", "\ud835\ude94", "\ud835\ude95", "\ud835\ude96", "\ud835\ude97", "\ud835\ude98", "\ud835\ude99", "\ud835\ude9a", "\ud835\ude9b", "\ud835\ude9c", "\ud835\ude9d", "\ud835\ude9e", "\ud835\ude9f", "\ud835\udea0", "\ud835\udea1", "\ud835\udea2", "\ud835\udea3"};
    }

    public String getName() {
        // Uppercase 19 followed by lowercase 24, 15, 4, 22, 17, 8, 19, 4 and 17.
        return "\ud835\ude83\ud835\udea2\ud835\ude99\ud835\ude8e\ud835\udea0\ud835\ude9b\ud835\ude92\ud835\ude9d\ud835\ude8e\ud835\ude9b";
    }

    public String getTest() {
        return "";
    }
}
