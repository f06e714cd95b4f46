/*
 * Robolectric tests of the app's screens: timed splash routing and ad-channel capture, the
 * two-step guide that enables the keyboard and takes a yearly subscription, its retention and
 * free-trial pages, and the home list of font previews with copy, favourites and the warning link.
 * Tests share Settings.Secure helpers, a purchase flag read from TinyDB, and a proxy that counts
 * input-method picker calls. reset() puts back the static and stored state they change.
 */
package com.pro.fonts;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.pro.fonts.db.PreferenceManager;
import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fonts.*;
import com.pro.fonts.fragments.StartFreeTrialDialog;
import com.pro.fonts.keyboard.StylishFontService;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * IME and OTHER are flattened component names, one in this package and one outside it. ENABLED
     * and DEFAULT are the Settings.Secure keys that hold them, and INVOKER is the hidden class
     * whose cached service watchPicker replaces.
     */
    static final String SKU = "com.pro.fonts.yearly", IME = "com.pro.fonts/.service.StylishFontKeyboardInputService",
            OTHER = "com.pro.fonts.lite/.Ime", ENABLED = "enabled_input_methods", DEFAULT = "default_input_method",
            INVOKER = "android.view.inputmethod.IInputMethodManagerGlobalInvoker", PRO = "Pro Fonts";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Counts the showInputMethodPickerFromClient calls seen by the proxy from watchPicker,
     * starting at zero for each test instance.
     */
    int pickers;

    @After
    public void reset() throws Exception {
        // Clears state that outlives a test: the store price, both PreferenceManager flags, and a
        // StartFreeTrialDialog rebuilt with no host or callback. The proxy cache is also cleared,
        // so the real input-method service is fetched again.
        BillingClient.setPrice(SKU, null);
        PreferenceManager.getInstance().putBoolean("isKeyboardChanged", false);
        PreferenceManager.getInstance().putBoolean("isFocused", false);
        StartFreeTrialDialog.newInstance(null, null);
        ReflectionHelpers.setStaticField(Class.forName(INVOKER), "sServiceCache", null);
    }

    static void idle() { shadowOf(Looper.getMainLooper()).idle(); }
    static void click(View v) { v.performClick(); idle(); }
    static <T extends Activity> T start(Class<T> c) { return Robolectric.buildActivity(c).setup().get(); }
    /**
     * Writes through the application's content resolver; null is written as given.
     */
    void secure(String k, String v) { Settings.Secure.putString(app.getContentResolver(), k, v); }
    boolean purchased() { return new TinyDB(app).getBoolean("purchased"); }
    static String text(View v) { return ((TextView) v).getText().toString(); }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks a new start. If
     * nothing was started, this throws instead of failing an assertion.
     */
    static void opened(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    /**
     * With two true, the second step, policy and close button show and the first step hides;
     * subscribing is enabled and enabling the keyboard is not. With two false, each of these is
     * reversed.
     */
    static void step(Activity g, boolean two) {
        int on = two ? VISIBLE : GONE;
        for (int id : new int[]{R.id.second_step, R.id.policy, R.id.close_button}) assertEquals(on, g.findViewById(id).getVisibility());
        assertEquals(two ? GONE : VISIBLE, g.findViewById(R.id.first_step).getVisibility());
        assertEquals(two, g.findViewById(R.id.start_subscribe).isEnabled());
        assertEquals(!two, g.findViewById(R.id.enable_keyboard).isEnabled());
    }

    // records IInputMethodManager.showInputMethodPickerFromClient, passing every call on to the real service
    void watchPicker() throws Exception {
        // getService runs before the cache is replaced so that real is the actual service. Taken
        // afterwards it would be the proxy, and every forwarded call would loop back into itself.
        Class<?> inv = Class.forName(INVOKER), imm = Class.forName("com.android.internal.view.IInputMethodManager");
        Method get = inv.getDeclaredMethod("getService");
        get.setAccessible(true);
        Object real = get.invoke(null);
        // Every method goes unchanged to the real service; only the picker call is counted.
        ReflectionHelpers.setStaticField(inv, "sServiceCache", Proxy.newProxyInstance(imm.getClassLoader(), new Class<?>[]{imm}, (p, m, a) -> {
            if (m.getName().equals("showInputMethodPickerFromClient")) pickers++;
            return m.invoke(real, a);
        }));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this throws
     * unless row i is on screen.
     */
    static View row(RecyclerView list, int i) { return list.findViewHolderForAdapterPosition(i).itemView; }
    static String rowText(RecyclerView list, int i) { return text(row(list, i).findViewById(R.id.font_text)); }

    /**
     * Uppercase holds A to Z at 0 to 25 and digits at 26 to 35, lowercase holds a to z, and other
     * characters pass unchanged. For example, in "Room 101" R reads uppercase[17], o reads
     * lowercase[14], 1 reads uppercase[27] and 0 reads uppercase[26].
     */
    static String styled(Font f, String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray())
            b.append(c >= 'A' && c <= 'Z' ? f.getUppercase()[c - 'A'] : c >= '0' && c <= '9' ? f.getUppercase()[c - '0' + 26]
                    : c >= 'a' && c <= 'z' ? f.getLowercase()[c - 'a'] : String.valueOf(c));
        return b.toString();
    }

    /**
     * Row i must equal font i of getFontOrder applied to s, with the font's class name as the
     * failure message.
     */
    static void rows(RecyclerView list, String s) {
        Font[] fonts = StylishFontService.getFontOrder();
        assertEquals(33, list.getAdapter().getItemCount());
        for (int i = 0; i < fonts.length; i++) assertEquals(fonts[i].getClass().getSimpleName(), styled(fonts[i], s), rowText(list, i));
    }

    @Test
    public void splashRoutesAfterThreeSeconds() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage("com.pro.fonts");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // t0 is read before setup, so the first idle brings the total to 2999 ms, when nothing may
        // have started yet. One more millisecond reaches three seconds, by which point the splash
        // must have finished and opened the guide.
        long t0 = SystemClock.uptimeMillis();
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t0 + 2999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(s).getNextStartedActivity());
        assertFalse(s.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        opened(s, GuidePermissionActivity.class);
        // With this keyboard as default and an approved purchase made, a second splash must go to
        // HomeActivity instead.
        secure(DEFAULT, IME);
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        BillingClient.approveNextPurchase(SKU);
        click(g.findViewById(R.id.start_subscribe));
        s = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        opened(s, HomeActivity.class);
    }

    /**
     * Only the query matters here; a ~channel parameter names the channel.
     */
    static Intent link(String query) { return new Intent(Intent.ACTION_VIEW, Uri.parse("https://x.test/a?" + query)); }

    @Test
    public void adChannelFromLaunchingLink() {
        SharedPreferences p = android.preference.PreferenceManager.getDefaultSharedPreferences(app);
        // The launching link's channel is stored under adChannel. A link without ~channel keeps
        // the stored value, and a new intent sent to a running splash overwrites it.
        ActivityController<SplashActivity> c = Robolectric.buildActivity(SplashActivity.class, link("~channel=ads")).setup();
        assertEquals("ads", p.getString("adChannel", null));
        Robolectric.buildActivity(SplashActivity.class, link("x=1")).setup();
        assertEquals("ads", p.getString("adChannel", null));
        c.newIntent(link("~channel=mail"));
        assertEquals("mail", p.getString("adChannel", null));
    }

    @Test
    public void keyboardEnabledOnlyForThisPackage() {
        // The activities are only constructed, not set up, since only their keyboard checks are
        // called.
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).get();
        GuidePermissionActivity g = Robolectric.buildActivity(GuidePermissionActivity.class).get();
        // Only index 3 lists IME, placed after a malformed entry and another package's component,
        // all separated by colons. Null, empty and the other package alone must give false from
        // both activities.
        String[] values = {null, "", OTHER, "bad:" + OTHER + ":" + IME};
        for (int i = 0; i < values.length; i++) {
            secure(ENABLED, values[i]);
            assertEquals(values[i], i == 3, s.isKeyboardEnabled(app));
            assertEquals(values[i], i == 3, g.isThisKeyboardEnabled(app));
        }
    }

    @Test
    public void enableKeyboardLeadsToStepTwo() {
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        // While the keyboard is not enabled, the click opens the input-method settings for a
        // result with request code 0x66.
        click(g.findViewById(R.id.enable_keyboard));
        ShadowActivity.IntentForResult r = shadowOf(g).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, r.intent.getAction());
        assertEquals(0x66, r.requestCode);
        shadowOf(g).receiveResult(r.intent, Activity.RESULT_OK, null); // back without enabling it
        assertEquals(GONE, g.findViewById(R.id.second_step).getVisibility());
        assertEquals(VISIBLE, g.findViewById(R.id.first_step).getVisibility());
        // The result is checked against ENABLED again, so the same result moves the guide to step
        // two once IME is listed.
        secure(ENABLED, IME);
        shadowOf(g).receiveResult(r.intent, Activity.RESULT_OK, null);
        step(g, true);
        // A new guide with the keyboard already enabled starts nothing on the click and stays on
        // step two.
        g = start(GuidePermissionActivity.class);
        click(g.findViewById(R.id.enable_keyboard));
        assertNull(shadowOf(g).getNextStartedActivityForResult());
        step(g, true);
    }

    @Test
    public void approvedPurchaseThenKeyboardChooser() throws Exception {
        watchPicker();
        // Because another package's keyboard is default, the approved purchase must open the
        // picker once and keep the guide open.
        secure(DEFAULT, OTHER);
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        Purchase p = BillingClient.approveNextPurchase(SKU);
        click(g.findViewById(R.id.start_subscribe));
        assertTrue(purchased());
        assertTrue(p.isAcknowledged());
        assertEquals("You are successfully Subscribed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, pickers);
        // A change broadcast while OTHER is still default leaves the guide open; once DEFAULT is
        // IME, the next broadcast sends it home.
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        idle();
        assertNull(shadowOf(g).getNextStartedActivity());
        secure(DEFAULT, IME);
        app.sendBroadcast(new Intent(Intent.ACTION_INPUT_METHOD_CHANGED));
        idle();
        opened(g, HomeActivity.class);
        // A new guide after both are done reads "2. Start" and goes straight home without another
        // picker call.
        g = start(GuidePermissionActivity.class);
        assertEquals("2. Start", text(g.findViewById(R.id.start_subscribe_text)));
        click(g.findViewById(R.id.start_subscribe));
        opened(g, HomeActivity.class);
        assertEquals(1, pickers);
    }

    @Test
    public void priceFromStoreElseLayoutText() {
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        assertEquals("Yearly subscription", text(g.findViewById(R.id.price_text)));
        BillingClient.setPrice(SKU, "$4.99");
        g = start(GuidePermissionActivity.class);
        assertEquals("$4.99", text(g.findViewById(R.id.price_text)));
        // Without approval, nothing is bought and the guide shows a dialog quoting the same store
        // price.
        click(g.findViewById(R.id.start_subscribe));
        assertFalse(purchased());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("$4.99", text(d.findViewById(R.id.price_text)));
    }

    @Test
    public void retentionDialog() {
        secure(ENABLED, IME);
        secure(DEFAULT, IME);
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        click(g.findViewById(R.id.enable_keyboard));
        // Going back shows a dialog; closing it returns the guide to step one.
        g.onBackPressed();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        click(d.findViewById(R.id.close_button));
        assertFalse(d.isShowing());
        step(g, false);
        // Each return and tap on close makes a new dialog instead of reusing the last one.
        click(g.findViewById(R.id.enable_keyboard));
        click(g.findViewById(R.id.close_button));
        Dialog d2 = ShadowDialog.getLatestDialog();
        assertNotSame(d, d2);
        // Subscribing from the dialog without approval dismisses it, opens no other dialog, buys
        // nothing and returns to step one.
        click(d2.findViewById(R.id.start_subscribe));
        assertFalse(d2.isShowing());
        assertSame(d2, ShadowDialog.getLatestDialog());
        assertFalse(purchased());
        step(g, false);
        click(g.findViewById(R.id.enable_keyboard));
        click(g.findViewById(R.id.close_button));
        Dialog d3 = ShadowDialog.getLatestDialog();
        assertTrue(d3 != d2 && d3.isShowing());
        // With approval, the third dialog completes the purchase and the guide opens HomeActivity.
        BillingClient.approveNextPurchase(SKU);
        click(d3.findViewById(R.id.start_subscribe));
        assertTrue(purchased());
        opened(g, HomeActivity.class);
    }

    @Test
    public void freeTrialPage() {
        GuidePermissionActivity g = start(GuidePermissionActivity.class);
        StringBuilder calls = new StringBuilder();
        Fragment f = StartFreeTrialDialog.newInstance(g, new StartFreeTrialDialog.Callback() {
            public void OnResult() { calls.append('R'); }
            public void OnSubscribed() { calls.append('S'); }
            public void OnTwoTime() { calls.append('T'); }
        });
        // The trial page is placed as a fragment in the guide's container and is driven through
        // the guide's counter field.
        g.getSupportFragmentManager().beginTransaction().replace(R.id.container, f, StartFreeTrialDialog.TAG).commitAllowingStateLoss();
        idle();
        View subscribe = f.requireView().findViewById(R.id.start_subscribe);
        // With counter at 2 and then 3 and no approval, nothing is bought. Across the three
        // clicks, OnResult, OnTwoTime and OnSubscribed must be called in that order.
        g.counter = 2;
        click(subscribe);
        g.counter = 3;
        click(subscribe);
        assertFalse(purchased());
        BillingClient.approveNextPurchase(SKU);
        click(subscribe);
        assertEquals("RTS", calls.toString());
        assertTrue(purchased());
        click(f.requireView().findViewById(R.id.close_button));
        opened(g, HomeActivity.class);
    }

    @Test
    public void previewsFollowTheTypedText() {
        HomeActivity h = start(HomeActivity.class);
        RecyclerView list = h.findViewById(R.id.recyclerView);
        // Row 0 previews PRO unchanged, and row 3 must match the fixed styled string.
        assertEquals(PRO, rowText(list, 0));
        assertEquals("\ud835\udcab\ud835\udcc7ℴ ℱℴ\ud835\udcc3\ud835\udcc9\ud835\udcc8", rowText(list, 3));
        rows(list, PRO);
        EditText q = h.findViewById(R.id.edit_query);
        // Typed text replaces PRO in all 33 previews once the looper runs; emptying the field
        // brings PRO back.
        q.setText("Room 101");
        idle();
        rows(list, "Room 101");
        q.setText("");
        idle();
        rows(list, PRO);
    }

    @Test
    public void copyPutsRowTextOnClipboard() {
        // Script is starred before Home starts, so it begins in favourites and row 1 of the main
        // list is Outline.
        new TinyDB(app).putBoolean("font_" + Script.class.getCanonicalName(), true);
        HomeActivity h = start(HomeActivity.class);
        ClipboardManager cb = app.getSystemService(ClipboardManager.class);
        click(row(h.findViewById(R.id.recyclerView), 1).findViewById(R.id.button_copy));
        assertEquals(styled(new Outline(), PRO), cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast());
        click(row(h.findViewById(R.id.favorite_recycler_View), 0).findViewById(R.id.button_copy));
        assertEquals(styled(new Script(), PRO), cb.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void starMovesFontToFavouritesAndBack() {
        HomeActivity h = start(HomeActivity.class);
        PreferenceManager pm = PreferenceManager.getInstance();
        RecyclerView all = h.findViewById(R.id.recyclerView), fav = h.findViewById(R.id.favorite_recycler_View);
        assertEquals(GONE, h.findViewById(R.id.favorite_font_layout).getVisibility());
        assertFalse(pm.getBoolean("isKeyboardChanged"));
        // Starring row 3, Script, fills and shows favourites and moves ScriptBold up into row 3.
        // It also stores the TinyDB key and sets isKeyboardChanged.
        click(row(all, 3).findViewById(R.id.button_favorite));
        assertEquals(VISIBLE, h.findViewById(R.id.favorite_font_layout).getVisibility());
        assertEquals(1, fav.getAdapter().getItemCount());
        assertEquals(styled(new Script(), PRO), rowText(fav, 0));
        assertEquals(32, all.getAdapter().getItemCount());
        assertEquals(styled(new ScriptBold(), PRO), rowText(all, 3));
        assertTrue(new TinyDB(app).getBoolean("font_" + Script.class.getCanonicalName()));
        assertTrue(pm.getBoolean("isKeyboardChanged"));
        // The flag is cleared here so that the unstar below must set it again by itself.
        pm.putBoolean("isKeyboardChanged", false);
        click(row(fav, 0).findViewById(R.id.button_favorite));
        assertEquals(GONE, h.findViewById(R.id.favorite_font_layout).getVisibility());
        assertEquals(0, fav.getAdapter().getItemCount());
        rows(all, PRO);
        assertTrue(pm.getBoolean("isKeyboardChanged"));
    }

    @Test
    public void warningOpensGuide() {
        HomeActivity h = start(HomeActivity.class);
        click(h.findViewById(R.id.warning));
        opened(h, GuidePermissionActivity.class);
    }

    @Test
    public void eventsReachBranch() {
        start(HomeActivity.class);
        // Starting Home must log, under tag BranchEvent, a message that begins with this exact
        // prefix.
        assertTrue(ShadowLog.getLogsForTag("BranchEvent").stream().anyMatch(l -> l.msg.startsWith("Home pag ")));
    }
}
