/*
 * Checks all 33 fonts from getFontOrder. Each needs 36 uppercase entries (letters, then digits)
 * and 26 lowercase ones, none empty, with letter() agreeing with both tables. isUpsideDown must be
 * true only for UpsideDown, and no table may equal one already seen, entry by entry. Normal must
 * map to plain ASCII.
 */
package com.pro.fonts.fonts;

import static org.junit.Assert.*;

import com.pro.fonts.keyboard.StylishFontService;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontsTest {
    @Test
    public void everyFontHasFullTablesOfItsOwn() {
        Set<Object> tables = new HashSet<>();
        Font[] fonts = StylishFontService.getFontOrder();
        assertEquals(33, fonts.length);
        for (Font f : fonts) {
            CharSequence[] up = f.getUppercase(), low = f.getLowercase();
            String n = f.getClass().getSimpleName();
            assertEquals(n, 36, up.length);
            assertEquals(n, 26, low.length);
            for (int i = 0; i < 36; i++) {
                // Indexes above 25 are digits, which have no lowercase entry.
                assertTrue(n + i, up[i].length() > 0 && (i > 25 || low[i].length() > 0));
                assertEquals(n + i, up[i].toString(), f.letter(i, true).toString());
                if (i < 26) assertEquals(n + i, low[i].toString(), f.letter(i, false).toString());
            }
            assertEquals(n, f instanceof UpsideDown, f.isUpsideDown());
            assertTrue(n, tables.add(Arrays.asList(up)) && tables.add(Arrays.asList(low)));
        }
        Font normal = new Normal();
        assertEquals("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789", String.join("", normal.getUppercase()));
        assertEquals("abcdefghijklmnopqrstuvwxyz", String.join("", normal.getLowercase()));
    }
}
