/*
 * Maps both letter tables to one shared mix of symbols and plain Latin letters, so case does not
 * change the output. Digits are plain 0 to 9, and the other Font properties come from
 * Font.DefaultImpls.
 */
package com.pro.fonts.fonts;

public final class Comic implements Font {
    public boolean isUpsideDown() {
        return Font.DefaultImpls.isUpsideDown(this);
    }

    public CharSequence letter(int index, boolean upper) {
        // Example: letter(4, true) and letter(4, false) both give the plain "E". letter(26, true)
        // gives "0", while any lowercase index of 26 or more throws
        // ArrayIndexOutOfBoundsException.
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
        return new CharSequence[]{"ᗩ", "ᗷ", "ᑕ", "ᗪ", "E", "ᖴ", "G", "ᕼ", "I", "ᒍ", "K", "ᒪ", "ᗰ", "ᑎ", "O", "ᑭ", "ᑫ", "ᖇ", "ᔕ", "T", "ᑌ", "ᐯ", "ᗯ", "᙭", "Y", "ᘔ", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
    }

    public CharSequence[] getLowercase() {
        return new CharSequence[]{"ᗩ", "ᗷ", "ᑕ", "ᗪ", "E", "ᖴ", "G", "ᕼ", "I", "ᒍ", "K", "ᒪ", "ᗰ", "ᑎ", "O", "ᑭ", "ᑫ", "ᖇ", "ᔕ", "T", "ᑌ", "ᐯ", "ᗯ", "᙭", "Y", "ᘔ"};
    }

    public String getName() {
        return "ᑕOᗰIᑕ";
    }

    public String getTest() {
        return "";
    }
}
