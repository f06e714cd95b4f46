/*
 * Maps each letter to a Cyrillic-looking capital or small form chosen by case, with plain digits
 * after the 26 capitals. The remaining Font properties are the Font.DefaultImpls defaults.
 */
package com.pro.fonts.fonts;

public final class Nikss2 implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(17, true) gives "Я" and letter(17, false) gives "я". The lowercase table
        // has only 26 entries, so index 26 with upper false throws.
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
        return new CharSequence[]{"Д", "Б", "Ҁ", "Ԁ", "Є", "Ғ", "Ԍ", "Н", "І", "Ј", "Ќ", "Ӆ", "М", "И", "Ф", "Р", "Ԛ", "Я", "Ѕ", "Г", "Ц", "Ѵ", "Щ", "Ж", "Ч", "Ӡ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"д", "б", "ҁ", "ԁ", "є", "ғ", "ԍ", "н", "і", "ј", "ќ", "ӏ", "м", "и", "ф", "р", "ԛ", "я", "ѕ", "г", "ц", "ѵ", "щ", "ж", "ч", "ӡ"};
    }

    public String getName() {
        return "Иіќѕѕ 2";
    }

    public String getTest() {
        return "";
    }
}
