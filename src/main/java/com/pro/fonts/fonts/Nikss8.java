/*
 * Provides a character set for the keyboard view as two tables indexed by letter position.
 * Orientation, sizing and letter lookup are forwarded to Font.DefaultImpls with this instance.
 */
package com.pro.fonts.fonts;

public final class Nikss8 implements Font {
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
        // Letters a to z sit at 0–25 and digits 0 to 9 at 26–35. Every call builds a new array.
        return new CharSequence[]{"ᴬ", "ᴮ", "ᶜ", "ᴰ", "ᴱ", "ᶠ", "ᴳ", "ᴴ", "ᴵ", "ᴶ", "ᴷ", "ᴸ", "ᴹ", "ᴺ", "ᴼ", "ᴾ", "ᵠ", "ᴿ", "ˢ", "ᵀ", "ᵁ", "ⱽ", "ᵂ", "ˣ", "ʸ", "ᶻ", "⁰", "¹", "²", "³", "⁴", "⁵", "⁶", "⁷", "⁸", "⁹"};
    }

    public CharSequence[] getLowercase() {
        // Entries 2, 5, 18, 23, 24 and 25 match the uppercase ones, so shift does not change what
        // those keys produce.
        return new CharSequence[]{"ᵃ", "ᵇ", "ᶜ", "ᵈ", "ᵉ", "ᶠ", "ᵍ", "ʰ", "ⁱ", "ʲ", "ᵏ", "ˡ", "ᵐ", "ⁿ", "ᵒ", "ᵖ", "ᑫ", "ʳ", "ˢ", "ᵗ", "ᵘ", "ᵛ", "ʷ", "ˣ", "ʸ", "ᶻ"};
    }

    public String getName() {
        // Spelled with uppercase entry 13, lowercase 8, 10, 18 and 18, then uppercase 34.
        return "ᴺⁱᵏˢˢ ⁸";
    }

    public String getTest() {
        return "";
    }
}
