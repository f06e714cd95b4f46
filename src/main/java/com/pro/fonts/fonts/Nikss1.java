/*
 * Maps letters to Greek-like capitals and small letters that differ by case, with plain digits in
 * the uppercase table. isUpsideDown, padding and the size factors are the Font.DefaultImpls
 * defaults.
 */
package com.pro.fonts.fonts;

public final class Nikss1 implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Case matters here, unlike fonts whose two tables match: letter(0, true) gives "Λ" and
        // letter(0, false) gives "α". Digits are reached only with upper true, at indices 26 to
        // 35.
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
        return new CharSequence[]{"Λ", "Ɓ", "Ϲ", "Ɗ", "Σ", "Ϝ", "Ǥ", "Ή", "Ί", "Ϳ", "Κ", "Ŀ", "Μ", "Ν", "Θ", "Ρ", "Ϙ", "Ʀ", "Ϛ", "Τ", "Ʊ", "Ѵ", "Ѡ", "Χ", "Ψ", "Ζ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"α", "β", "ς", "δ", "ε", "ϝ", "ɠ", "ɦ", "ι", "ϳ", "κ", "ℓ", "ϻ", "η", "σ", "ρ", "ϙ", "г", "ѕ", "τ", "υ", "ν", "ω", "χ", "γ", "ζ"};
    }

    public String getName() {
        return "Νικѕѕ 1";
    }

    public String getTest() {
        return "";
    }
}
