/*
 * Supplies a Font with distinct uppercase and lowercase sets in which every table entry, digits
 * included, is a surrogate-pair escape holding one code point in two Java chars. The name mixes
 * such escapes with plain spaces, and the other properties are the Font.DefaultImpls defaults.
 */
package com.pro.fonts.fonts;

public final class Nikss5Italicbold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(26, true) returns the 27th uppercase entry, with length() 2, and
        // letter(25, false) returns the last lowercase entry. letter(26, false) throws
        // ArrayIndexOutOfBoundsException.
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
        // The escapes are not in index order, so no entry can be worked out arithmetically from
        // another. Each of the 36 must stay in its own slot.
        return new CharSequence[]{"\ud835\udf26", "\ud835\udc69", "\ud835\udc6a", "\ud835\udc6b", "\ud835\udf2e", "\ud835\udc6d", "\ud835\udc6e", "\ud835\udc6f", "\ud835\udc70", "\ud835\udc71", "\ud835\udc72", "\ud835\udc73", "\ud835\udc74", "\ud835\udc75", "\ud835\udf23", "\ud835\udc77", "\ud835\udc78", "\ud835\udc79", "\ud835\udc7a", "\ud835\udf2f", "\ud835\udc7c", "\ud835\udc7d", "\ud835\udc7e", "\ud835\udf32", "\ud835\udf33", "\ud835\udc81", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        // A new array is returned on each call, so a caller that changes it does not affect later
        // lookups.
        return new CharSequence[]{"\ud835\udf36", "\ud835\udf37", "\ud835\udc84", "\ud835\udf39", "\ud835\udf3a", "\ud835\udc87", "\ud835\udc88", "\ud835\udc89", "\ud835\udf3e", "\ud835\udc8b", "\ud835\udf3f", "\ud835\udc8d", "\ud835\udc8e", "\ud835\udf3c", "\ud835\udf48", "\ud835\udf46", "\ud835\udc92", "\ud835\udc93", "\ud835\udc94", "\ud835\udf49", "\ud835\udf4a", "\ud835\udf42", "\ud835\udf4e", "\ud835\udf4c", "\ud835\udf38", "\ud835\udc9b"};
    }

    public String getName() {
        return "\ud835\udc75\ud835\udf3e\ud835\udf3f\ud835\udc94\ud835\udc94 \ud835\udfd3 \ud835\udc70\ud835\udf49\ud835\udf36\ud835\udc8d\ud835\udf3e\ud835\udc84 \ud835\udc69\ud835\udf48\ud835\udc8d\ud835\udf39";
    }

    public String getTest() {
        return "";
    }
}
