/*
 * Supplies a character set of surrogate-pair strings in two tables indexed by letter position.
 * Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with this instance as
 * receiver.
 */
package com.pro.fonts.fonts;

public final class SerifBold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * The keyboard view supplies index as the key code minus 'a', so key 'b' (code 98) gives 1.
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
        return new CharSequence[]{"\ud835\udc00", "\ud835\udc01", "\ud835\udc02", "\ud835\udc03", "\ud835\udc04", "\ud835\udc05", "\ud835\udc06", "\ud835\udc07", "\ud835\udc08", "\ud835\udc09", "\ud835\udc0a", "\ud835\udc0b", "\ud835\udc0c", "\ud835\udc0d", "\ud835\udc0e", "\ud835\udc0f", "\ud835\udc10", "\ud835\udc11", "\ud835\udc12", "\ud835\udc13", "\ud835\udc14", "\ud835\udc15", "\ud835\udc16", "\ud835\udc17", "\ud835\udc18", "\ud835\udc19", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udc1a", "\ud835\udc1b", "\ud835\udc1c", "\ud835\udc1d", "\ud835\udc1e", "\ud835\udc1f", "\ud835\udc20", "\ud835\udc21", "\ud835\udc22", "\ud835\udc23", "\ud835\udc24", "\ud835\udc25", "\ud835\udc26", "\ud835\udc27", "\ud835\udc28", "\ud835\udc29", "\ud835\udc2a", "\ud835\udc2b", "\ud835\udc2c", "\ud835\udc2d", "\ud835\udc2e", "\ud835\udc2f", "\ud835\udc30", "\ud835\udc31", "\ud835\udc32", "\ud835\udc33"};
    }

    public String getName() {
        // Uppercase 18 with lowercase 4, 17, 8 and 5, then a space, then uppercase 1 with
        // lowercase 14, 11 and 3.
        return "\ud835\udc12\ud835\udc1e\ud835\udc2b\ud835\udc22\ud835\udc1f \ud835\udc01\ud835\udc28\ud835\udc25\ud835\udc1d";
    }

    public String getTest() {
        return "";
    }
}
