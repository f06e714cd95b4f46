/*
 * Maps the 36 uppercase slots to circled capitals plus the circled digits ⓪ to ⑨, and the 26
 * lowercase slots to circled small letters. The remaining Font properties come from
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class CirclesOutline implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(0, true) gives "Ⓐ", letter(0, false) gives "ⓐ" and letter(30, true)
        // gives "④". letter(30, false) reads past the end of the 26-entry lowercase table.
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
        return new CharSequence[]{"Ⓐ", "Ⓑ", "Ⓒ", "Ⓓ", "Ⓔ", "Ⓕ", "Ⓖ", "Ⓗ", "Ⓘ", "Ⓙ", "Ⓚ", "Ⓛ", "Ⓜ", "Ⓝ", "Ⓞ", "Ⓟ", "Ⓠ", "Ⓡ", "Ⓢ", "Ⓣ", "Ⓤ", "Ⓥ", "Ⓦ", "Ⓧ", "Ⓨ", "Ⓩ", "⓪", "①", "②", "③", "④", "⑤", "⑥", "⑦", "⑧", "⑨"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"ⓐ", "ⓑ", "ⓒ", "ⓓ", "ⓔ", "ⓕ", "ⓖ", "ⓗ", "ⓘ", "ⓙ", "ⓚ", "ⓛ", "ⓜ", "ⓝ", "ⓞ", "ⓟ", "ⓠ", "ⓡ", "ⓢ", "ⓣ", "ⓤ", "ⓥ", "ⓦ", "ⓧ", "ⓨ", "ⓩ"};
    }

    public String getName() {
        return "Ⓒⓘⓡⓒⓛⓔⓢ Ⓞⓤⓣⓛⓘⓝⓔ";
    }

    public String getTest() {
        return "";
    }
}
