/*
 * Supplies a character set built entirely from surrogate-pair strings, indexed by letter position,
 * and spells its name from the same tables. Orientation, sizing and letter lookup are forwarded to
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Sans implements Font {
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
        // Letters are at 0–25 and digits at 26–35; the ten digit strings are the same ones
        // SansItalic uses. Each entry has length() 2 but counts as one code point.
        return new CharSequence[]{"\ud835\udda0", "\ud835\udda1", "\ud835\udda2", "\ud835\udda3", "\ud835\udda4", "\ud835\udda5", "\ud835\udda6", "\ud835\udda7", "\ud835\udda8", "\ud835\udda9", "\ud835\uddaa", "\ud835\uddab", "\ud835\uddac", "\ud835\uddad", "\ud835\uddae", "\ud835\uddaf", "\ud835\uddb0", "\ud835\uddb1", "\ud835\uddb2", "\ud835\uddb3", "\ud835\uddb4", "\ud835\uddb5", "\ud835\uddb6", "\ud835\uddb7", "\ud835\uddb8", "\ud835\uddb9", "\ud835\udfe2", "\ud835\udfe3", "\ud835\udfe4", "\ud835\udfe5", "\ud835\udfe6", "\ud835\udfe7", "\ud835\udfe8", "\ud835\udfe9", "\ud835\udfea", "\ud835\udfeb"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\uddba", "\ud835\uddbb", "\ud835\uddbc", "\ud835\uddbd", "\ud835\uddbe", "\ud835\uddbf", "\ud835\uddc0", "\ud835\uddc1", "\ud835\uddc2", "\ud835\uddc3", "\ud835\uddc4", "\ud835\uddc5", "\ud835\uddc6", "\ud835\uddc7", "\ud835\uddc8", "\ud835\uddc9", "\ud835\uddca", "\ud835\uddcb", "\ud835\uddcc", "\ud835\uddcd", "\ud835\uddce", "\ud835\uddcf", "\ud835\uddd0", "\ud835\uddd1", "\ud835\uddd2", "\ud835\uddd3"};
    }

    public String getName() {
        // Uppercase entry 18, followed by lowercase 0, 13 and 18.
        return "\ud835\uddb2\ud835\uddba\ud835\uddc7\ud835\uddcc";
    }

    public String getTest() {
        return "";
    }
}
