package com.pro.fonts.fonts;

/**
 * A stylish Unicode alphabet. The uppercase table holds A-Z then 0-9 (36 entries), the lowercase
 * table a-z (26 entries), each in the order of Normal's tables, which the adapters look up.
 */
public interface Font {
    boolean isUpsideDown();

    CharSequence letter(int index, boolean upper);

    float getExtraPaddingDownFactor();

    float getSizeFactorButton();

    float getSizeFactorKeys();

    CharSequence[] getUppercase();

    CharSequence[] getLowercase();

    String getName();

    String getTest();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static boolean isUpsideDown(Font font) {
            return false;
        }

        public static CharSequence letter(Font font, int index, boolean upper) {
            return upper ? font.getUppercase()[index] : font.getLowercase()[index];
        }

        public static float getExtraPaddingDownFactor(Font font) {
            return 0f;
        }

        public static float getSizeFactorButton(Font font) {
            return 1f;
        }

        public static float getSizeFactorKeys(Font font) {
            return 1f;
        }
    }
}
