/*
 * Holds the keyboard's font selection as static state: two fixed Font orders, one chosen by the
 * Android version, plus an index into the chosen order that is saved through
 * SharedPreferenceProvider. setContext must run before getInitialFont or setCurrentFont, since
 * both call requireNonNull on the preference provider and throw without it. getInitialFont loads
 * and clamps the saved index, getCurrentFont reads it, setCurrentFont stores a font's position,
 * and nextFont cycles through the order without saving.
 */
package com.pro.fonts.keyboard;

import android.content.Context;
import android.os.Build;

import com.pro.fonts.db.SharedPreferenceProvider;
import com.pro.fonts.fonts.CirclesFilled;
import com.pro.fonts.fonts.CirclesOutline;
import com.pro.fonts.fonts.Comic;
import com.pro.fonts.fonts.Font;
import com.pro.fonts.fonts.Gothic;
import com.pro.fonts.fonts.GothicBold;
import com.pro.fonts.fonts.Ladybug;
import com.pro.fonts.fonts.Manga;
import com.pro.fonts.fonts.Nikss1;
import com.pro.fonts.fonts.Nikss2;
import com.pro.fonts.fonts.Nikss3bold;
import com.pro.fonts.fonts.Nikss4;
import com.pro.fonts.fonts.Nikss5Italic;
import com.pro.fonts.fonts.Nikss5Italicbold;
import com.pro.fonts.fonts.Nikss6;
import com.pro.fonts.fonts.Nikss7;
import com.pro.fonts.fonts.Nikss8;
import com.pro.fonts.fonts.Nikss9;
import com.pro.fonts.fonts.Normal;
import com.pro.fonts.fonts.Outline;
import com.pro.fonts.fonts.Sans;
import com.pro.fonts.fonts.SansBold;
import com.pro.fonts.fonts.SansBoldItalic;
import com.pro.fonts.fonts.SansItalic;
import com.pro.fonts.fonts.Script;
import com.pro.fonts.fonts.ScriptBold;
import com.pro.fonts.fonts.SerifBold;
import com.pro.fonts.fonts.SerifBoldItalic;
import com.pro.fonts.fonts.SerifItalic;
import com.pro.fonts.fonts.SquaresFilled;
import com.pro.fonts.fonts.SquaresOutline;
import com.pro.fonts.fonts.TinyCaps;
import com.pro.fonts.fonts.Typewriter;
import com.pro.fonts.fonts.UpsideDown;

import java.util.Arrays;
import java.util.Objects;

public final class StylishFontService {
    public static final StylishFontService INSTANCE = new StylishFontService();
    private static Context context;
    /**
     * Holds 33 fonts and is used on API 26 and later. The saved value is a position, so reordering
     * this array changes which font a stored index selects.
     */
    private static final Font[] fontOrderOverOrO = {new Normal(), new Outline(), new Typewriter(), new Script(), new ScriptBold(), new UpsideDown(), new TinyCaps(), new Comic(), new SerifBold(), new SerifItalic(), new SerifBoldItalic(), new CirclesOutline(), new CirclesFilled(), new SquaresOutline(), new SquaresFilled(), new Sans(), new SansBold(), new SansItalic(), new SansBoldItalic(), new Gothic(), new GothicBold(), new Ladybug(), new Manga(), new Nikss1(), new Nikss2(), new Nikss3bold(), new Nikss4(), new Nikss5Italic(), new Nikss5Italicbold(), new Nikss6(), new Nikss7(), new Nikss8(), new Nikss9()};
    private static final Font[] fontOrderUnderO;
    private static SharedPreferenceProvider sharedPreference;
    private static int currentFontIndex;

    private StylishFontService() {
    }

    public final Context getContext() {
        return context;
    }

    /**
     * A null context is ignored, and any earlier context and provider are kept.
     */
    public static void setContext(final Context newContext) {
        if (newContext != null) {
            context = newContext;
            sharedPreference = new SharedPreferenceProvider(newContext);
        }
    }

    public static Font getInitialFont() {
        Objects.requireNonNull(sharedPreference, "sharedPreference");
        // Clamps the stored value into range: e.g. a saved 40 on API 26+ becomes 32, and a
        // negative value becomes 0.
        currentFontIndex = Math.max(Math.min(sharedPreference.getCurrentFontIndex(), getFontOrder().length - 1), 0);
        return getFontOrder()[currentFontIndex];
    }

    public static Font getCurrentFont() {
        // Clamped again because setCurrentFont can store -1.
        return getFontOrder()[Math.max(Math.min(currentFontIndex, getFontOrder().length - 1), 0)];
    }

    public static void setCurrentFont(final Font font) {
        // indexOf uses equals, which the fonts shown here do not override, so only the exact
        // instances held by getFontOrder are found; any other instance gives -1, which is stored
        // and later clamped to 0.
        final int index = indexOf(getFontOrder(), font);
        StylishFontService.currentFontIndex = index;
        Objects.requireNonNull(sharedPreference, "sharedPreference");
        sharedPreference.setCurrentFontIndex(index);
    }

    public final Font[] getFontOrderUnderO() {
        return StylishFontService.fontOrderUnderO;
    }

    public final Font[] getFontOrderOverOrO() {
        return StylishFontService.fontOrderOverOrO;
    }

    public static Font[] getFontOrder() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return StylishFontService.fontOrderOverOrO;
        }
        return StylishFontService.fontOrderUnderO;
    }

    public final void nextFont() {
        // Wraps to the start, e.g. index 32 of 33 becomes 0; the new index is not written to
        // preferences.
        StylishFontService.currentFontIndex = (StylishFontService.currentFontIndex + 1) % getFontOrder().length;
    }

    public static final <T> int indexOf(final T[] array, final T element) {
        return Arrays.asList(array).indexOf(element);
    }

    static {
        // Holds 16 fonts for versions below API 26. Because the saved value is an index, the same
        // number can select a different font once an OS upgrade switches to the other order.
        fontOrderUnderO = new Font[]{new Normal(), new TinyCaps(), new UpsideDown(), new Comic(), new CirclesOutline(), new CirclesFilled(), new SquaresOutline(), new SquaresFilled(), new Ladybug(), new Manga(), new Nikss1(), new Nikss2(), new Nikss4(), new Nikss7(), new Nikss8(), new Nikss9()};
    }
}
