/*
 * Supplies a character set of surrogate-pair strings indexed by letter position, with a three-word
 * name spelled from the same tables. Orientation, sizing and letter lookup are forwarded to
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class SerifBoldItalic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * Called by the keyboard view with index set to the key code minus 'a', so key 'p' (code 112)
     * gives 15. Upper is the keyboard's shift state.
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
        return new CharSequence[]{"\ud835\udc68", "\ud835\udc69", "\ud835\udc6a", "\ud835\udc6b", "\ud835\udc6c", "\ud835\udc6d", "\ud835\udc6e", "\ud835\udc6f", "\ud835\udc70", "\ud835\udc71", "\ud835\udc72", "\ud835\udc73", "\ud835\udc74", "\ud835\udc75", "\ud835\udc76", "\ud835\udc77", "\ud835\udc78", "\ud835\udc79", "\ud835\udc7a", "\ud835\udc7b", "\ud835\udc7c", "\ud835\udc7d", "\ud835\udc7e", "\ud835\udc7f", "\ud835\udc80", "\ud835\udc81", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udc82", "\ud835\udc83", "\ud835\udc84", "\ud835\udc85", "\ud835\udc86", "\ud835\udc87", "\ud835\udc88", "\ud835\udc89", "\ud835\udc8a", "\ud835\udc8b", "\ud835\udc8c", "\ud835\udc8d", "\ud835\udc8e", "\ud835\udc8f", "\ud835\udc90", "\ud835\udc91", "\ud835\udc92", "\ud835\udc93", "\ud835\udc94", "\ud835\udc95", "\ud835\udc96", "\ud835\udc97", "\ud835\udc98", "\ud835\udc99", "\ud835\udc9a", "\ud835\udc9b"};
    }

    public String getName() {
        // Uppercase 18 with lowercase 4, 17, 8, 5; uppercase 1 with lowercase 14, 11, 3; and
        // uppercase 8 with lowercase 19, 0, 11, 8, 2.
        return "\ud835\udc7a\ud835\udc86\ud835\udc93\ud835\udc8a\ud835\udc87 \ud835\udc69\ud835\udc90\ud835\udc8d\ud835\udc85 \ud835\udc70\ud835\udc95\ud835\udc82\ud835\udc8d\ud835\udc8a\ud835\udc84";
    }

    public String getTest() {
        return "";
    }
}
