/*
 * Supplies a character set that mixes single-char strings with surrogate pairs, and keeps plain
 * ASCII digits. Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Script implements Font {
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
        // Single-char entries sit at 1, 4, 5, 7, 8, 11, 12 and 17 among two-char surrogate pairs,
        // and the digits at 26–35 are plain ASCII, so lengths range from 1 to 2.
        return new CharSequence[]{"\ud835\udc9c", "ℬ", "\ud835\udc9e", "\ud835\udc9f", "ℰ", "ℱ", "\ud835\udca2", "ℋ", "ℐ", "\ud835\udca5", "\ud835\udca6", "ℒ", "ℳ", "\ud835\udca9", "\ud835\udcaa", "\ud835\udcab", "\ud835\udcac", "ℛ", "\ud835\udcae", "\ud835\udcaf", "\ud835\udcb0", "\ud835\udcb1", "\ud835\udcb2", "\ud835\udcb3", "\ud835\udcb4", "\ud835\udcb5", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        // Entries 4, 6 and 14 are single chars; the rest are surrogate pairs.
        return new CharSequence[]{"\ud835\udcb6", "\ud835\udcb7", "\ud835\udcb8", "\ud835\udcb9", "ℯ", "\ud835\udcbb", "ℊ", "\ud835\udcbd", "\ud835\udcbe", "\ud835\udcbf", "\ud835\udcc0", "\ud835\udcc1", "\ud835\udcc2", "\ud835\udcc3", "ℴ", "\ud835\udcc5", "\ud835\udcc6", "\ud835\udcc7", "\ud835\udcc8", "\ud835\udcc9", "\ud835\udcca", "\ud835\udccb", "\ud835\udccc", "\ud835\udccd", "\ud835\udcce", "\ud835\udccf"};
    }

    public String getName() {
        // Uppercase entry 18, then lowercase 2, 17, 8, 15 and 19.
        return "\ud835\udcae\ud835\udcb8\ud835\udcc7\ud835\udcbe\ud835\udcc5\ud835\udcc9";
    }

    public String getTest() {
        return "";
    }
}
