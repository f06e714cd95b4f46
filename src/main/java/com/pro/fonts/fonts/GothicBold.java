/*
 * Supplies a Font in which every table entry, digits included, is a surrogate-pair escape, so each
 * letter or digit is one code point held in two Java chars. Every char of the name is also an
 * escape except the space. The other properties come from Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class GothicBold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(27, true) returns the 28th uppercase entry, the slot for digit 1, with
        // length() 2. letter(27, false) throws, because the lowercase table ends at index 25.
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
        // The ten digit entries at indices 26 to 35 are surrogate pairs as well, unlike the plain
        // digits used by several other fonts.
        return new CharSequence[]{"\ud835\udd6c", "\ud835\udd6d", "\ud835\udd6e", "\ud835\udd6f", "\ud835\udd70", "\ud835\udd71", "\ud835\udd72", "\ud835\udd73", "\ud835\udd74", "\ud835\udd75", "\ud835\udd76", "\ud835\udd77", "\ud835\udd78", "\ud835\udd79", "\ud835\udd7a", "\ud835\udd7b", "\ud835\udd7c", "\ud835\udd7d", "\ud835\udd7e", "\ud835\udd7f", "\ud835\udd80", "\ud835\udd81", "\ud835\udd82", "\ud835\udd83", "\ud835\udd84", "\ud835\udd85", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        // A new array is returned on each call, so a caller that changes it does not affect later
        // lookups.
        return new CharSequence[]{"\ud835\udd86", "\ud835\udd87", "\ud835\udd88", "\ud835\udd89", "\ud835\udd8a", "\ud835\udd8b", "\ud835\udd8c", "\ud835\udd8d", "\ud835\udd8e", "\ud835\udd8f", "\ud835\udd90", "\ud835\udd91", "\ud835\udd92", "\ud835\udd93", "\ud835\udd94", "\ud835\udd95", "\ud835\udd96", "\ud835\udd97", "\ud835\udd98", "\ud835\udd99", "\ud835\udd9a", "\ud835\udd9b", "\ud835\udd9c", "\ud835\udd9d", "\ud835\udd9e", "\ud835\udd9f"};
    }

    public String getName() {
        return "\ud835\udd72\ud835\udd94\ud835\udd99\ud835\udd8d\ud835\udd8e\ud835\udd88 \ud835\udd6d\ud835\udd94\ud835\udd91\ud835\udd89";
    }

    public String getTest() {
        return "";
    }
}
