/*
 * Maps letters to a mix of look-alike capitals and separate small forms, with plain digits at
 * uppercase indices 26 to 35. The other Font properties come from Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Nikss4 implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(3, true) gives "Ꭰ", letter(3, false) gives "ɗ" and letter(26, true)
        // gives "0". Any lowercase index of 26 or more throws.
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
        return new CharSequence[]{"Ꭺ", "Ᏼ", "Ꮯ", "Ꭰ", "Ꭼ", "Ƒ", "Ꮐ", "Ꮋ", "Ɨ", "Ꭻ", "Ꮶ", "Ꮮ", "Ꮇ", "Ɲ", "Ꮎ", "Ꮲ", "Ǫ", "Ꭱ", "Ꮪ", "Ꭲ", "Ʊ", "Ꮩ", "Ꮃ", "Ӿ", "Ꭹ", "Ꮓ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"ą", "ɓ", "ç", "ɗ", "ɛ", "ʄ", "ɠ", "ɦ", "ı", "ʝ", "ƙ", "ɭ", "ɱ", "ŋ", "ơ", "ρ", "զ", "ɾ", "ʂ", "ɬ", "ų", "ʋ", "ա", "ҳ", "ყ", "ʑ"};
    }

    public String getName() {
        return "Ɲıƙʂʂ 4";
    }

    public String getTest() {
        return "";
    }
}
