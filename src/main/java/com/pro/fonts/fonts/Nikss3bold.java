/*
 * Supplies a Font with separate uppercase and lowercase sets in which every table entry, digits
 * included, is a surrogate-pair escape holding one code point in two Java chars. The name mixes
 * the same kind of escapes with plain spaces, and the other properties come from
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Nikss3bold implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Each call builds the requested table anew before indexing it, so every lookup allocates
        // a 36- or 26-entry array. Indices 26 to 35 are valid only with upper true.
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
        // The escapes do not rise in one run with the index, so no entry can be worked out from
        // the first by adding its index. Each slot has to be edited on its own.
        return new CharSequence[]{"\ud835\udeb2", "\ud835\udc01", "\ud835\udc02", "\ud835\udc03", "\ud835\udeba", "\ud835\udc05", "\ud835\udc06", "\ud835\udc07", "\ud835\udc08", "\ud835\udc09", "\ud835\udc0a", "\ud835\udc0b", "\ud835\udc0c", "\ud835\udc0d", "\ud835\udeaf", "\ud835\udc0f", "\ud835\udc10", "\ud835\udc11", "\ud835\udc12", "\ud835\udebb", "\ud835\udc14", "\ud835\udc15", "\ud835\udc16", "\ud835\udebe", "\ud835\udebf", "\ud835\udc19", "\ud835\udfce", "\ud835\udfcf", "\ud835\udfd0", "\ud835\udfd1", "\ud835\udfd2", "\ud835\udfd3", "\ud835\udfd4", "\ud835\udfd5", "\ud835\udfd6", "\ud835\udfd7"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"\ud835\udec2", "\ud835\udec3", "\ud835\udc1c", "\ud835\udec5", "\ud835\udec6", "\ud835\udc1f", "\ud835\udc20", "\ud835\udc21", "\ud835\udeca", "\ud835\udc23", "\ud835\udecb", "\ud835\udc25", "\ud835\udc26", "\ud835\udec8", "\ud835\uded4", "\ud835\uded2", "\ud835\udc2a", "\ud835\udc2b", "\ud835\udc2c", "\ud835\uded5", "\ud835\uded6", "\ud835\udece", "\ud835\udeda", "\ud835\uded8", "\ud835\udec4", "\ud835\udc33"};
    }

    public String getName() {
        return "\ud835\udc0d\ud835\udeca\ud835\udecb\ud835\udc2c\ud835\udc2c \ud835\udfd1 \ud835\udc01\ud835\uded4\ud835\udc25\ud835\udec5";
    }

    public String getTest() {
        return "";
    }
}
