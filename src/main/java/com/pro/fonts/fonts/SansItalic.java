/*
 * Supplies a character set of surrogate-pair strings indexed by letter position, plus a name
 * spelled from them. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with
 * this instance.
 */
package com.pro.fonts.fonts;

public final class SansItalic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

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
        // The digit entries at 26–35 are the same strings Sans uses. Because a fresh array is
        // built per call, changes a caller makes to it do not reach later calls.
        return new CharSequence[]{"\ud835\ude08", "\ud835\ude09", "\ud835\ude0a", "\ud835\ude0b", "\ud835\ude0c", "\ud835\ude0d", "\ud835\ude0e", "\ud835\ude0f", "\ud835\ude10", "\ud835\ude11", "\ud835\ude12", "\ud835\ude13", "\ud835\ude14", "\ud835\ude15", "\ud835\ude16", "\ud835\ude17", "\ud835\ude18", "\ud835\ude19", "\ud835\ude1a", "\ud835\ude1b", "\ud835\ude1c", "\ud835\ude1d", "\ud835\ude1e", "\ud835\ude1f", "\ud835\ude20", "\ud835\ude21", "\ud835\udfe2", "\ud835\udfe3", "\ud835\udfe4", "\ud835\udfe5", "\ud835\udfe6", "\ud835\udfe7", "\ud835\udfe8", "\ud835\udfe9", "\ud835\udfea", "\ud835\udfeb"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\ude22", "\ud835\ude23", "\ud835\ude24", "\ud835\ude25", "\ud835\ude26", "\ud835\ude27", "\ud835\ude28", "\ud835\ude29", "\ud835\ude2a", "\ud835\ude2b", "\ud835\ude2c", "\ud835\ude2d", "\ud835\ude2e", "\ud835\ude2f", "\ud835\ude30", "\ud835\ude31", "\ud835\ude32", "\ud835\ude33", "\ud835\ude34", "\ud835\ude35", "\ud835\ude36", "\ud835\ude37", "\ud835\ude38", "\ud835\ude39", "\ud835\ude3a", "\ud835\ude3b"};
    }

    public String getName() {
        // Uppercase 18 with lowercase 0, 13 and 18, then a space, then uppercase 8 with lowercase
        // 19, 0, 11, 8 and 2.
        return "\ud835\ude1a\ud835\ude22\ud835\ude2f\ud835\ude34 \ud835\ude10\ud835\ude35\ud835\ude22\ud835\ude2d\ud835\ude2a\ud835\ude24";
    }

    public String getTest() {
        return "";
    }
}
