/*
 * Tests the keyboard service bound to an EditText in a host activity, pressing keys with touch
 * events so that input passes through the real connection. The tests cover font tabs, typing in a
 * font, shift and symbol pages, the font list's paid lock and favourites, the switch-key overlay,
 * and the use count with its rate prompt. The current font and isKeyboardChanged persist between
 * tests, so reset() restores them.
 */
package com.pro.fonts.service;

import static android.text.InputType.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.BillingClient;
import com.pro.fonts.GuidePermissionActivity;
import com.pro.fonts.R;
import com.pro.fonts.db.PreferenceManager;
import com.pro.fonts.db.SharedPreferenceProvider;
import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fonts.*;
import com.pro.fonts.keyboard.StylishFontService;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewRootImpl;

@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    /**
     * Three days is 259,200,000 ms. The long literal keeps products such as 100 * DAYS3, about
     * 2.6e10, from overflowing int.
     */
    static final long DAYS3 = 3 * 24 * 3600 * 1000L;
    Activity host;
    EditText field;
    StylishFontKeyboardInputService ime;
    View view;

    @After
    public void reset() {
        StylishFontService.setCurrentFont(StylishFontService.getFontOrder()[0]);
        PreferenceManager.getInstance().putBoolean("isKeyboardChanged", false);
    }

    void open(int type, Class<?>... favourites) {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        // Favourites are stored before the service is created, so it starts with them.
        for (Class<?> c : favourites) new TinyDB(host).putBoolean("font_" + c.getCanonicalName(), true);
        LinearLayout root = new LinearLayout(host);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field = new EditText(host));
        host.setContentView(root);
        ((ShadowViewRootImpl) Shadow.extract(root.getRootView().getParent())).callWindowFocusChanged(true);
        // The window is given focus first so that the field can take focus.
        field.requestFocus();
        ime = Robolectric.buildService(StylishFontKeyboardInputService.class).create().get();
        // The view is added under the field in the same window, so its keys are laid out and can
        // be touched.
        EditorInfo info = start(type);
        root.addView(view = ime.onCreateInputView());
        ime.onStartInputView(info, false);
        idle();
    }

    EditorInfo start(int type) {
        // onCreateInputConnection copies the field's input type into info, which then describes
        // the session.
        field.setInputType(type);
        EditorInfo info = new EditorInfo();
        ime.onCreateInputMethodInterface().startInput(field.onCreateInputConnection(info), info);
        return info;
    }

    void restart(int type) {
        // Starts a new session of the given type on the same service and view.
        ime.onStartInputView(start(type), false);
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void press(int... codes) {
        for (int code : codes) press(code);
    }

    /**
     * Unlike StartKeyboard.press, this fails the test when no key matches. Codes -1, -2 and -5 are
     * Keyboard's shift, mode-change and delete codes.
     */
    void press(int code) {
        for (Keyboard.Key key : ime.keyboardView.getKeyboard().getKeys())
            if (key.codes[0] == code) {
                long t = SystemClock.uptimeMillis();
                float x = key.x + key.width / 2f, y = key.y + key.height / 2f;
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
                ime.keyboardView.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
                idle();
                return;
            }
        fail("no key " + code);
    }

    void type(String s) {
        for (char c : s.toCharArray()) press(c);
    }

    /**
     * The first key identifies the layout: 'q' for letters, '1' for numbers and symbols, '~' for
     * the shifted symbol page.
     */
    int firstKey() {
        return ime.keyboardView.getKeyboard().getKeys().get(0).codes[0];
    }

    TextView tab(View root, int i) {
        return ((ViewGroup) root.findViewById(R.id.fonts_tabs_linear_layout)).getChildAt(i).findViewById(R.id.btn_font);
    }

    /**
     * An explicit intent gives its class name, an implicit one gives its action and data; this
     * throws if nothing was started.
     */
    String startedActivity() {
        Intent i = shadowOf(ime).getNextStartedActivity();
        return i.getComponent() != null ? i.getComponent().getClassName() : i.getAction() + " " + i.getData();
    }

    int vis(int id) {
        return view.findViewById(id).getVisibility();
    }

    @Test
    public void tabsPickTheFontAndKeepIt() {
        // The tabs come out as Script then UpsideDown, although they were starred in the other
        // order.
        open(TYPE_CLASS_TEXT, UpsideDown.class, Script.class);
        assertEquals(2, ((ViewGroup) view.findViewById(R.id.fonts_tabs_linear_layout)).getChildCount());
        assertEquals(new Script().getName(), tab(view, 0).getText().toString());
        assertEquals(new UpsideDown().getName(), tab(view, 1).getText().toString());
        tab(view, 1).performClick();
        assertTrue(StylishFontService.getCurrentFont() instanceof UpsideDown);
        assertNull(shadowOf(ime).getNextStartedActivity());
        view.findViewById(R.id.default_font).performClick();
        assertTrue(StylishFontService.getCurrentFont() instanceof Normal);
        tab(view, 0).performClick();
        // After nextFont changes the font, a new service building its input view must bring back
        // Script, the font last picked from a tab.
        StylishFontService.INSTANCE.nextFont();
        Robolectric.buildService(StylishFontKeyboardInputService.class).create().get().onCreateInputView();
        assertTrue(StylishFontService.getCurrentFont() instanceof Script);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // legacy text layout cannot move the cursor over these letters
    public void lettersTypeInTheCurrentFont() {
        open(TYPE_CLASS_TEXT | TYPE_TEXT_FLAG_MULTI_LINE, Script.class, UpsideDown.class);
        // Delete drops the c, and the multi-line field takes enter as a newline.
        type("abc");
        press(-5, '\n');
        assertEquals("ab\n", field.getText().toString());
        // Shift applies to one letter only, so "aa" gives an uppercase a and then a lowercase one.
        tab(view, 0).performClick();
        type("b");
        press(-1);
        type("aa");
        Font s = new Script();
        assertEquals("ab\n" + s.letter(1, false) + s.letter(0, true) + s.letter(0, false), field.getText().toString());
        field.setText("");
        // Each upside-down letter lands before the earlier ones, so "abc" reads in reverse. Delete
        // removes the latest, leftmost letter, which "d" then replaces.
        tab(view, 1).performClick();
        type("abc");
        assertEquals("ɔqɐ", field.getText().toString());
        press(-5);
        type("d");
        assertEquals("pqɐ", field.getText().toString());
    }

    @Test
    public void shiftCapsLockSymbolsAndFieldTypes() {
        open(TYPE_CLASS_NUMBER);
        assertEquals('1', firstKey());
        restart(TYPE_CLASS_TEXT);
        assertEquals('q', firstKey());
        // Two shifts lock caps for "ABC", a third releases it for "d", and one more shifts only
        // "E".
        press(-1, -1);
        type("abc");
        press(-1);
        type("d");
        press(-1);
        type("ef");
        assertEquals("ABCdEf", field.getText().toString());
        // Mode change opens symbols, shift toggles between the '1' and '~' pages, and mode change
        // leads back to 'q' even after a shift on the symbol page.
        press(-2);
        assertEquals('1', firstKey());
        press(-1);
        assertEquals('~', firstKey());
        press(-1);
        assertEquals('1', firstKey());
        press(-2);
        assertEquals('q', firstKey());
        press(-2, -1, -2);
        assertEquals('q', firstKey());
        for (int t : new int[] {TYPE_CLASS_PHONE, TYPE_CLASS_DATETIME, TYPE_CLASS_NUMBER}) {
            restart(t);
            assertEquals('1', firstKey());
        }
        restart(TYPE_CLASS_TEXT);
        assertEquals('q', firstKey());
    }

    @Test
    public void fontListLocksUntilPaidThenStarsMoveFonts() {
        open(TYPE_CLASS_TEXT);
        // Opening the list hides the tabs and favourites, and before a purchase the star on each
        // row shows a lock.
        view.findViewById(R.id.font_button).performClick();
        idle();
        assertEquals(VISIBLE, vis(R.id.nested_scroll_view));
        assertEquals(GONE, vis(R.id.fonts_tabs_linear_layout));
        assertEquals(GONE, vis(R.id.favorite_font_layout));
        RecyclerView all = view.findViewById(R.id.recyclerView), favs = view.findViewById(R.id.favorite_recycler_View);
        ImageView star = star(all, 3);
        assertEquals(R.drawable.ic_lock, shadowOf(star.getDrawable()).getCreatedFromResId());
        // Tapping a locked star or a row opens GuidePermissionActivity, and the star also closes
        // the list.
        star.performClick();
        assertEquals(GuidePermissionActivity.class.getName(), startedActivity());
        assertEquals(GONE, vis(R.id.nested_scroll_view));
        assertEquals(VISIBLE, vis(R.id.fonts_tabs_linear_layout));
        all.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals(GuidePermissionActivity.class.getName(), startedActivity());

        // A subscription made through a guide in the same process unlocks the list when it is
        // opened again.
        GuidePermissionActivity guide = Robolectric.buildActivity(GuidePermissionActivity.class).setup().get();
        BillingClient.approveNextPurchase("com.pro.fonts.yearly");
        guide.findViewById(R.id.start_subscribe).performClick();
        idle();
        view.findViewById(R.id.font_button).performClick();
        idle();
        // Starring two fonts leaves 31 in the main list and shows filled stars in favourites.
        star(all, 3).performClick(); // Script
        star(all, 1).performClick(); // Outline
        idle();
        assertEquals(VISIBLE, vis(R.id.favorite_font_layout));
        assertEquals(2, favs.getAdapter().getItemCount());
        assertEquals(31, all.getAdapter().getItemCount());
        assertEquals(R.drawable.ic_star_fill, shadowOf(star(favs, 0).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_star_normal, shadowOf(star(all, 0).getDrawable()).getCreatedFromResId());
        star(favs, 1).performClick(); // Script back
        idle();
        assertEquals(1, favs.getAdapter().getItemCount());
        assertEquals(32, all.getAdapter().getItemCount());
        // Back restores the tabs and font button. performClick returns true only when the arrow
        // button has a click listener.
        view.findViewById(R.id.back_button).performClick();
        assertEquals(GONE, vis(R.id.nested_scroll_view));
        assertEquals(VISIBLE, vis(R.id.fonts_tabs_linear_layout));
        assertEquals(VISIBLE, vis(R.id.font_button));
        assertTrue(view.findViewById(R.id.arrow_button).performClick());
        // A new session's first tab is Outline, the only favourite left.
        restart(TYPE_CLASS_TEXT);
        assertEquals(new Outline().getName(), tab(ime.keyboardView.getRootView(), 0).getText().toString());
    }

    ImageView star(RecyclerView list, int pos) {
        // Idles first so that changes from earlier clicks are laid out before the holder is looked
        // up.
        idle();
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.button_favorite);
    }

    @Test
    public void switchKeyWithoutOtherInputMethodShowsTheOverlay() {
        open(TYPE_CLASS_TEXT);
        // With no other input method available, the key with code -101 shows the overlay, and its
        // button hides it.
        assertFalse(ime.hasNavigationKeyboardSwitchButton());
        press(-101);
        assertEquals(VISIBLE, vis(R.id.keyboard_switch_notification_overlay));
        view.findViewById(R.id.keyboard_switch_notification_button).performClick();
        assertNotEquals(VISIBLE, vis(R.id.keyboard_switch_notification_overlay));
    }

    @Test
    public void useCountAndRatePrompt() {
        open(TYPE_CLASS_TEXT);
        SharedPreferenceProvider sp = new SharedPreferenceProvider(ime);
        // Setup in open leaves the count at 0; the first restart counts and sets the last-used and
        // review-prompt dates.
        assertEquals(0, sp.getUsedKeyboardCount());
        long t0 = System.currentTimeMillis();
        restart(TYPE_CLASS_TEXT);
        assertEquals(1, sp.getUsedKeyboardCount());
        assertTrue(sp.getLastUsedDate().getTime() >= t0 && sp.getReviewPromptDate().getTime() >= t0);
        restart(TYPE_CLASS_TEXT);
        assertEquals(1, sp.getUsedKeyboardCount());
        view = ime.onCreateInputView(); // re-created by the system, e.g. on a configuration change
        // A review date three days and a second in the past shows the rate overlay on the
        // re-created view.
        ime.setInputView(view);
        due(sp, System.currentTimeMillis() - DAYS3 - 1000);
        assertEquals(2, sp.getUsedKeyboardCount());
        assertEquals(VISIBLE, vis(R.id.keyboard_rate_overlay));
        // Rate now opens the store page, hides the overlay and pushes the review date more than
        // 300 days ahead.
        view.findViewById(R.id.rate_now_button).performClick();
        assertEquals(Intent.ACTION_VIEW + " market://details?id=com.pro.fonts", startedActivity());
        assertEquals(GONE, vis(R.id.keyboard_rate_overlay));
        assertTrue(sp.getReviewPromptDate().getTime() > System.currentTimeMillis() + 100 * DAYS3);
        due(sp, null);
        assertEquals(GONE, vis(R.id.keyboard_rate_overlay));
        t0 = System.currentTimeMillis();
        due(sp, t0 - DAYS3 - 1000);
        assertEquals(VISIBLE, vis(R.id.keyboard_rate_overlay));
        // Remind me later moves the review date to t0 or later, so the next start shows nothing.
        view.findViewById(R.id.remind_me_later_button).performClick();
        assertEquals(GONE, vis(R.id.keyboard_rate_overlay));
        assertTrue(sp.getReviewPromptDate().getTime() >= t0);
        due(sp, null);
        assertEquals(GONE, vis(R.id.keyboard_rate_overlay));
        // The five counted starts are the first restart and the four spaced by due; the restart
        // straight after a counted one does not count.
        assertEquals(5, sp.getUsedKeyboardCount());
    }

    // the next start comes 8 s after the last counted one (review date set first when given)
    void due(SharedPreferenceProvider sp, Long reviewAt) {
        // Moving the last use back 8 seconds, instead of waiting, is what lets this restart count.
        sp.setLastUsedDate(new Date(sp.getLastUsedDate().getTime() - 8000));
        if (reviewAt != null) sp.setReviewPromptDate(new Date(reviewAt));
        restart(TYPE_CLASS_TEXT);
    }
}
