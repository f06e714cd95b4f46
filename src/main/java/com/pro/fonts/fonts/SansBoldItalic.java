/*
 * Supplies a character set of surrogate-pair strings, with its name spelled from the same tables.
 * Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with this instance as
 * receiver.
 */
package com.pro.fonts.fonts;

public final class SansBoldItalic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    /**
     * The keyboard view passes index as the key code minus 'a', so key 'k' (code 107) gives 10.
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
        // The digits at 26–35 match SansBold's strings exactly. Every entry here is a two-char
        // surrogate pair.
        return new CharSequence[]{"\ud835\ude3c", "\ud835\ude3d", "\ud835\ude3e", "\ud835\ude3f", "\ud835\ude40", "\ud835\ude41", "\ud835\ude42", "\ud835\ude43", "\ud835\ude44", "\ud835\ude45", "\ud835\ude46", "\ud835\ude47", "\ud835\ude48", "\ud835\ude49", "\ud835\ude4a", "\ud835\ude4b", "\ud835\ude4c", "\ud835\ude4d", "\ud835\ude4e", "\ud835\ude4f", "\ud835\ude50", "\ud835\ude51", "\ud835\ude52", "\ud835\ude53", "\ud835\ude54", "\ud835\ude55", "\ud835\udfec", "\ud835\udfed", "\ud835\udfee", "\ud835\udfef", "\ud835\udff0", "\ud835\udff1", "\ud835\udff2", "\ud835\udff3", "\ud835\udff4", "\ud835\udff5"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\ude56", "\ud835\ude57", "\ud835\ude58", "\ud835\ude59", "\ud835\ude5a", "\ud835\ude5b", "\ud835\ude5c", "\ud835\ude5d", "\ud835\ude5e", "\ud835\ude5f", "\ud835\ude60", "\ud835\ude61", "\ud835\ude62", "\ud835\ude63", "\ud835\ude64", "\ud835\ude65", "\ud835\ude66", "\ud835\ude67", "\ud835\ude68", "\ud835\ude69", "\ud835\ude6a", "\ud835\ude6b", "\ud835\ude6c", "\ud835\ude6d", "\ud835\ude6e", "\ud835\ude6f"};
    }

    public String getName() {
        // Three words from this class's tables: uppercase 18 with lowercase 0, 13, 18; uppercase 1
        // with lowercase 14, 11, 3; and uppercase 8 with lowercase 19, 0, 11, 8, 2.
        return "\ud835\ude4e\ud835\ude56\ud835\ude63\ud835\ude68 \ud835\ude3d\ud835\ude64\ud835\ude61\ud835\ude59 \ud835\ude44\ud835\ude69\ud835\ude56\ud835\ude61\ud835\ude5e\ud835\ude58";
    }

    public String getTest() {
        return "";
    }
}
