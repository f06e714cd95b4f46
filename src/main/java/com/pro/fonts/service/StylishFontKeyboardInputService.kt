/*
 * An Android input method whose view holds a key grid, a row of tabs for fonts marked favorite,
 * and a scrollable panel listing the favorite fonts and the rest. onCreate and
 * onInitializeInterface set up shared objects and the symbol keyboards. onCreateInputView builds
 * the two alphabet keyboards and calls initializeKeyboard, which inflates the container, wires the
 * panel and builds the tabs; onStartInput and onStartInputView then pick the keyboard for each
 * field. Key presses arrive in onKey and onText, which commit text and, for fonts flagged upside
 * down, move the cursor so that text grows leftward. Favorites live in TinyDB under "font_" plus
 * the font class's canonical name, and a preference flag makes the next onStartInput rebuild the
 * whole view so the tabs match.
 */
package com.pro.fonts.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.inputmethodservice.InputMethodService
import android.inputmethodservice.Keyboard
import android.inputmethodservice.KeyboardView
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.text.InputType
import android.text.format.DateUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.util.Pair
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pro.fonts.GuidePermissionActivity
import com.pro.fonts.R
import com.pro.fonts.adapter.KeyFavStylishFontsAdapter
import com.pro.fonts.adapter.KeyStylishFontsAdapter
import com.pro.fonts.billing.NBranch
import com.pro.fonts.db.PreferenceManager
import com.pro.fonts.db.SharedPreferenceProvider
import com.pro.fonts.db.TinyDB
import com.pro.fonts.fonts.Font
import com.pro.fonts.fonts.Normal
import com.pro.fonts.keyboard.StylishFontService
import com.pro.fonts.keyboard.StylishFontsKeyboard
import com.pro.fonts.keyboard.StylishFontsKeyboardView

import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Locale

class StylishFontKeyboardInputService : InputMethodService(), KeyboardView.OnKeyboardActionListener {
    /**
     * Characters that end a word, read from resources in onCreate. isWordSeparator assumes it has
     * been set and uses it to decide when to refresh the shift state after a character.
     */
    private var mWordSeparators: String? = null

    /**
     * Main keyboardView view
     */
    lateinit var keyboardView: StylishFontsKeyboardView
    private var container: ConstraintLayout? = null
    /**
     * Alphabet keyboard used for the Normal font, and for every font when the language setting is
     * "eng". onCreateInputView creates it only for "eng"; otherwise it keeps its earlier value,
     * which is null at first.
     */
    private var fontsKeyboard: StylishFontsKeyboard? = null
    lateinit var changeKeyboardOverlay: ConstraintLayout
    lateinit var sharedPreferenceProvider: SharedPreferenceProvider
    /**
     * Second alphabet keyboard, chosen for non-Normal fonts when the language is not "eng". It is
     * built from the same layout as fontsKeyboard, and handleShift and updateShiftKeyState do
     * nothing while it is null.
     */
    private var normalfontsKeyboardStylish: StylishFontsKeyboard? = null
    private var symbolsKeyboard: Keyboard? = null
    private var symbolsShiftedKeyboard: Keyboard? = null
    /**
     * Keyboard chosen for the current field. onStartInput sets it without touching the view, and
     * onStartInputView or setCurrentKeyboard hand it to keyboardView.
     */
    private var currentKeyboard: Keyboard? = null
    private lateinit var inputMethodManager: InputMethodManager
    private lateinit var changeKeyboardNotificationButton: Button
    /**
     * Caps lock is toggled by two shift presses within 400 ms (see checkToggleCapsLock).
     * lastShiftTime holds the time of the first press, or 0 after a toggle.
     */
    private var isCapsLockOn = false
    private var lastShiftTime: Long = 0
    private lateinit var fontsTabsLinearLayout: LinearLayout
    private lateinit var horizontalScrollView: HorizontalScrollView
    private lateinit var arrowButton: ImageView
    private lateinit var backButton: ImageView
    private lateinit var fontButton: ImageView
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var personalizedFontLayout: RelativeLayout
    private lateinit var personalizedFont: TextView
    private lateinit var defaultFont: TextView
    var rateOverlay: ConstraintLayout? = null
    var rateNowButton: Button? = null
    var remindMeLaterButton: Button? = null
    /**
     * One pair per font tab built in initializeKeyboard, linking the font to its button so that
     * selectFont can restyle the buttons. Pairs are appended on every initializeKeyboard call.
     */
    var fontButtons: ArrayList<Pair<Font, Button>> = ArrayList()
    private lateinit var recyclerView: RecyclerView
    private lateinit var stylishFontsAdapter: KeyStylishFontsAdapter
    private lateinit var favStylishFontsAdapter: KeyFavStylishFontsAdapter
    private lateinit var favoriteFontLayout: RelativeLayout
    private lateinit var favoriteTitle: TextView
    private lateinit var favoriteRecyclerView: RecyclerView
    private lateinit var tinyDB: TinyDB
    /**
     * StylishFontService receives this service as its context first, before any view built later
     * calls into it. The separator string and the manager fetched here are used later by
     * isWordSeparator and handleLanguageSwitch.
     */
    override fun onCreate() {
        Log.e("test", "onCreate")
        StylishFontService.setContext(this)
        mWordSeparators = resources.getString(R.string.word_separators)
        sharedPreferenceProvider = SharedPreferenceProvider(this)
        inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        super.onCreate()
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
    }

    /**
     * Shows the keyboard-switch overlay in the inflated container and hides it again on tap. It
     * does nothing until onCreateInputView has set container, and it points changeKeyboardOverlay
     * at this view, replacing any notification overlay stored earlier.
     */
    fun showChangeKeyboardOverlayView() {
        container?.let {
            changeKeyboardOverlay = it.findViewById(R.id.keyboard_switch_overlay)
            changeKeyboardOverlay.visibility = View.VISIBLE
            changeKeyboardOverlay.setOnClickListener { v -> v.visibility = View.INVISIBLE }
        }
    }

    /**
     * Variant used when no navigation switch button is detected. Its button opens the notification
     * drawer through setExpandNotificationDrawer(true), then hides the overlay.
     */
    fun showChangeKeyboardNotificationOverlayView() {
        container?.let {
            changeKeyboardOverlay = it.findViewById(R.id.keyboard_switch_notification_overlay)
            changeKeyboardOverlay.visibility = View.VISIBLE
            changeKeyboardOverlay.setOnClickListener { v -> v.visibility = View.INVISIBLE }
            changeKeyboardNotificationButton =
                changeKeyboardOverlay.findViewById(R.id.keyboard_switch_notification_button)
            changeKeyboardNotificationButton.setOnClickListener {
                setExpandNotificationDrawer(true)
                changeKeyboardOverlay.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Opens or closes the notification drawer by reflection on android.app.StatusBarManager. It
     * calls the no-argument method named for the SDK level on the "statusbar" system service. Any
     * exception, such as a missing method or refused access, is printed and ignored, so the call
     * can silently do nothing.
     */
    fun setExpandNotificationDrawer(expand: Boolean) {
        try {
            val statusBarService = getSystemService("statusbar")
            //Android 4.2 and later use the newer method names
            val methodName: String = if (expand) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) "expandNotificationsPanel" else "expand"
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) "collapsePanels" else "collapse"
            }
            val statusBarManager = Class.forName("android.app.StatusBarManager");
            val statusBarMethod: Method =
                statusBarManager.getMethod(methodName)
            statusBarMethod.invoke(statusBarService)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Review prompt timing. A stored time of -1 means no date has been recorded yet: the first
     * call only stores now and returns. Afterwards it returns until 3 days have passed.
     */
    private fun setupRateOverlayView() {
        container?.let { container ->
            rateOverlay = container.findViewById<ConstraintLayout>(R.id.keyboard_rate_overlay)
            rateOverlay?.isClickable = true
            val currentDate = Date(System.currentTimeMillis())
            Log.e(
                "test",
                "setupRateOverlayView " + currentDate.time + " " + sharedPreferenceProvider.getReviewPromptDate().time + " " + (System.currentTimeMillis() - sharedPreferenceProvider.getReviewPromptDate().time)
            )

            if (sharedPreferenceProvider.getReviewPromptDate().time == -1L) {
                sharedPreferenceProvider.setReviewPromptDate(currentDate)
                return
            }
            // Example: with a stored time two days ago, now minus stored is about 172,800,000 ms.
            // That is below DAY_IN_MILLIS * 3 = 259,200,000, so the overlay stays hidden.
            if (System.currentTimeMillis() - sharedPreferenceProvider.getReviewPromptDate().time < DateUtils.DAY_IN_MILLIS * 3) {
                Log.e(
                    "test",
                    "less than time " + (System.currentTimeMillis() - sharedPreferenceProvider.getReviewPromptDate().time)
                )
                return
            }
            // Past three days the overlay is shown and both buttons get listeners. The stored date
            // is not changed here, so every later call past the window shows the overlay again
            // until a button is pressed.
            rateOverlay?.visibility = View.VISIBLE
            rateNowButton = container.findViewById<Button>(R.id.rate_now_button)
            rateNowButton?.setOnClickListener {
                // Stores a date far in the future, so later calls compute a negative elapsed time.
                // That is always under three days, so the overlay is never shown again.
                val oldDate = Date(3000, 0, 0)
                sharedPreferenceProvider.setReviewPromptDate(oldDate)
                rateApp()
                rateOverlay?.visibility = View.GONE
            }
            remindMeLaterButton = container.findViewById<Button>(R.id.remind_me_later_button)
            remindMeLaterButton?.setOnClickListener {
                // Remind-me-later restarts the three-day window from the time this setup ran, not
                // from the time of the click.
                sharedPreferenceProvider.setReviewPromptDate(currentDate)
                rateOverlay!!.visibility = View.GONE
            }
        }

    }

    /**
     * Opens the store listing for this package with a market: URI, and falls back to the web
     * listing when no activity handles that scheme. FLAG_ACTIVITY_NEW_TASK is needed because the
     * activity is started from a service context rather than from an activity.
     */
    fun rateApp() {
        val applicationId = packageName
        val rateIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$applicationId")
        )
        rateIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        rateIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            startActivity(rateIntent)
        } catch (ignored: ActivityNotFoundException) {
            startActivity(Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            ).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Inflates a fresh container and rebinds every view field, so it must run before any method
     * that touches them. onCreateInputView calls it each time the view is rebuilt.
     */
    private fun initializeKeyboard() {
        tinyDB = TinyDB(this)
        container = layoutInflater.inflate(R.layout.key_container, null) as ConstraintLayout
        keyboardView = container!!.findViewById(R.id.keyboard_view)

        nestedScrollView = container!!.findViewById(R.id.nested_scroll_view)
        backButton=container!!.findViewById(R.id.back_button)
        fontButton=container!!.findViewById(R.id.font_button)

        recyclerView=container!!.findViewById(R.id.recyclerView)

        favoriteFontLayout=container!!.findViewById(R.id.favorite_font_layout)
        favoriteTitle=container!!.findViewById(R.id.favorite_title)
        favoriteRecyclerView=container!!.findViewById(R.id.favorite_recycler_View)

        personalizedFontLayout=container!!.findViewById(R.id.personalized_font_layout)
        personalizedFont=container!!.findViewById(R.id.personalized_font)
        defaultFont=container!!.findViewById(R.id.default_font)

        // Runs once after the first layout pass. The listener removes itself, then sets the font
        // panel to the key grid's measured width and height so that the panel matches the grid's
        // size.
        keyboardView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    keyboardView.viewTreeObserver
                        .removeOnGlobalLayoutListener(this)
                } else {
                    keyboardView.viewTreeObserver
                        .removeGlobalOnLayoutListener(this)
                }
                val width = keyboardView.measuredWidth
                val height = keyboardView.measuredHeight
                nestedScrollView.setLayoutParams(
                    FrameLayout.LayoutParams(width, height))
            }
        })

        // Order matters here: updateLists calls updateList on both adapters, which are lateinit
        // and are only set by these two calls.
        setFontAdapter()

        updateFavoriteRecyclerView()

        updateLists()

        keyboardView.setOnKeyboardActionListener(this)
        keyboardView.isPreviewEnabled = false
        fontsTabsLinearLayout = container!!.findViewById(R.id.fonts_tabs_linear_layout)
        horizontalScrollView = container!!.findViewById(R.id.horizontal_scroll_view)
        arrowButton = container!!.findViewById(R.id.arrow_button)
        // The arrow hides the whole input method window.
        arrowButton.setOnClickListener{
            requestHideSelf(0)
        }

        // Opens the font panel: it shows the list, the default-font entry and the back button, and
        // hides the tabs, the arrow and the font button. Back, default font, any tab and either
        // adapter's unlock callback undo exactly this set of changes.
        fontButton.setOnClickListener{
            NBranch.Event(this,"Keypad list","View")
         if(nestedScrollView.visibility==GONE)
             nestedScrollView.visibility= VISIBLE;
         if(fontsTabsLinearLayout.visibility== VISIBLE)
             fontsTabsLinearLayout.visibility= GONE;
         if(arrowButton.visibility== VISIBLE)
             arrowButton.visibility= GONE;
            if(fontButton.visibility== VISIBLE)
                fontButton.visibility= GONE;
            if(backButton.visibility== GONE)
                backButton.visibility= VISIBLE;
            if(defaultFont.visibility== GONE)
                defaultFont.visibility= VISIBLE;
        }

        backButton.setOnClickListener{
            if(nestedScrollView.visibility== VISIBLE)
                nestedScrollView.visibility= GONE;
            if(defaultFont.visibility== VISIBLE)
                defaultFont.visibility= GONE;
            if(backButton.visibility== VISIBLE)
                backButton.visibility= GONE;
            if(fontsTabsLinearLayout.visibility== GONE)
                fontsTabsLinearLayout.visibility= VISIBLE;
            if(fontButton.visibility== GONE)
                fontButton.visibility= VISIBLE;
            if(arrowButton.visibility== GONE)
                arrowButton.visibility= VISIBLE;
        }

        defaultFont.setOnClickListener{
            // Choosing the default font switches StylishFontService to Normal without calling
            // selectFont, so the tab highlighting is left as it was. All keys are then redrawn.
            StylishFontService.setCurrentFont(Normal());
            keyboardView.invalidateAllKeys();

            if(nestedScrollView.visibility== VISIBLE)
                nestedScrollView.visibility= GONE;
            if(defaultFont.visibility== VISIBLE)
                defaultFont.visibility= GONE;
            if(backButton.visibility== VISIBLE)
                backButton.visibility= GONE;
            if(fontsTabsLinearLayout.visibility== GONE)
                fontsTabsLinearLayout.visibility= VISIBLE;
            if(fontButton.visibility== GONE)
                fontButton.visibility= VISIBLE;
            if(arrowButton.visibility== GONE)
                arrowButton.visibility= VISIBLE;
        }
        // Builds one tab for each font that is marked favorite in TinyDB, in StylishFontService
        // order. Fonts that are not marked get no tab.
        for (font in StylishFontService.getFontOrder()) {
            if (tinyDB.getBoolean("font_" + font.javaClass.canonicalName)) {
                val buttonView = LayoutInflater.from(this).inflate(R.layout.lay_button, null)
                val btn = buttonView.findViewById<Button>(R.id.btn_font)
                btn.setAllCaps(false)

                // Horizontal padding is 10 dp converted to pixels, and the bottom padding scales
                // that by the font's factor. At density 2.0, px is 20, and a factor of 0.5 gives
                // 10 px below the text. Text size is 16 sp times the font's button size factor.
                val px = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    resources.displayMetrics
                ).toInt()

                val extraDown =
                    (px * font.getExtraPaddingDownFactor()).toInt();

                btn.setPadding(px, 0, px, extraDown)
                btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16 * font.getSizeFactorButton())
                btn.setText(font.getName())

                btn.setOnClickListener {

                    if(nestedScrollView.visibility== VISIBLE)
                        nestedScrollView.visibility= GONE;
                    if(defaultFont.visibility== VISIBLE)
                        defaultFont.visibility= GONE;
                    if(backButton.visibility== VISIBLE)
                        backButton.visibility= GONE;
                    if(fontsTabsLinearLayout.visibility== GONE)
                        fontsTabsLinearLayout.visibility= VISIBLE;
                    if(fontButton.visibility== GONE)
                        fontButton.visibility= VISIBLE;
                    if(arrowButton.visibility== GONE)
                        arrowButton.visibility= VISIBLE;
                    // Normal, or any font under the "eng" language, uses fontsKeyboard; other
                    // fonts use normalfontsKeyboardStylish. selectFont then restyles every tab and
                    // sets the current font, and the keys are redrawn.
                    it.isSelected = true
                    if ((font is Normal))
                        setCurrentKeyboard(fontsKeyboard)
                    else if (sharedPreferenceProvider.getLanguage().equals("eng"))
                        setCurrentKeyboard(fontsKeyboard)
                    else {
                        setCurrentKeyboard(normalfontsKeyboardStylish)
                    }
                    selectFont(font, true)
                    keyboardView.invalidateAllKeys();
                }
                fontButtons.add(Pair(font, btn))
                fontsTabsLinearLayout.addView(buttonView)
            }
        }
        // The initial font from StylishFontService picks the keyboard by the same rule as a tab
        // click, and is highlighted without scrolling.
        if ((StylishFontService.getInitialFont() is Normal))
            setCurrentKeyboard(fontsKeyboard)
        else if (sharedPreferenceProvider.getLanguage().equals("eng"))
            setCurrentKeyboard(fontsKeyboard)
        else {
            setCurrentKeyboard(normalfontsKeyboardStylish)
        }
        selectFont(StylishFontService.getInitialFont(), false)
    }


    /**
     * Returns the fonts, in StylishFontService order, whose TinyDB boolean under "font_" plus the
     * canonical class name reads false. getFavorite returns the complement, so each font appears
     * in exactly one of the two lists, and both methods read TinyDB afresh on each call.
     */
    fun getPersonalized(): List<Font> {
        val personalized: MutableList<Font> = java.util.ArrayList<Font>();
        val fontList: MutableList<Font> = LinkedList(
            java.util.Arrays.asList<Font>(
                *StylishFontService.getFontOrder()
            )
        );

        for (i in 0 until fontList.size) {
            if (!(tinyDB.getBoolean("font_" + fontList[i].javaClass.canonicalName)))
                personalized.add(fontList[i])
        }

        return personalized;
    }

    /**
     * Fonts whose flag reads true, in the same order. These back both the tabs and the favorite
     * list.
     */
    fun getFavorite(): List<Font> {
        val favorites: MutableList<Font> = java.util.ArrayList<Font>();
        val fontList: MutableList<Font> = LinkedList(
            java.util.Arrays.asList<Font>(
                *StylishFontService.getFontOrder()
            )
        );
        for (i in 0 until fontList.size) {
            if (tinyDB.getBoolean("font_" + fontList[i].javaClass.canonicalName))
                favorites.add(fontList[i])
        }
        return favorites;
    }


    /**
     * Fills the main list with the non-favorite fonts. Its favorite callback sets the TinyDB flag
     * for "font_" plus the given class name, which only lines up with getFavorite when that name
     * is the canonical class name. It also raises isKeyboardChanged so the next onStartInput
     * rebuilds the view and its tabs, and refreshes both lists.
     */
    private fun setFontAdapter() {
        //Set the main rv
        recyclerView.layoutManager = LinearLayoutManager(this)
        stylishFontsAdapter = KeyStylishFontsAdapter(
            this,
            getPersonalized(),
            object : KeyStylishFontsAdapter.Callback {
                override fun OnUnlock(className: String?) {
                    if(nestedScrollView.visibility== VISIBLE)
                        nestedScrollView.visibility= GONE;
                    if(defaultFont.visibility== VISIBLE)
                        defaultFont.visibility= GONE;
                    if(backButton.visibility== VISIBLE)
                        backButton.visibility= GONE;
                    if(fontsTabsLinearLayout.visibility== GONE)
                        fontsTabsLinearLayout.visibility= VISIBLE;
                    if(fontButton.visibility== GONE)
                        fontButton.visibility= VISIBLE;
                    if(arrowButton.visibility== GONE)
                        arrowButton.visibility= VISIBLE;

                    // Closes the panel the same way the back button does, then starts
                    // GuidePermissionActivity. The new-task flag is needed because it is started
                    // from this service.
                    startActivity(Intent(this@StylishFontKeyboardInputService,GuidePermissionActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }

                override fun OnFavorite(className: String?) {
                    tinyDB.putBoolean("font_" + className, true)
                    PreferenceManager.getInstance().putBoolean("isKeyboardChanged", true)
                    stylishFontsAdapter.notifyItemRangeChanged(0,stylishFontsAdapter.itemCount)
                    updateLists()
                    NBranch.Event(this@StylishFontKeyboardInputService,"Keypad list","Click")
                }
            })
        recyclerView.adapter = stylishFontsAdapter
    }

    /**
     * Same wiring for the favorite list, except that its favorite callback clears the flag, moving
     * the font back to the main list. Both callbacks notify stylishFontsAdapter directly, and
     * updateLists then replaces the data of both adapters.
     */
    fun updateFavoriteRecyclerView() {
        //Set the favorite rv
        favoriteRecyclerView.layoutManager = LinearLayoutManager(this)
        favStylishFontsAdapter = KeyFavStylishFontsAdapter(
            this,
            getFavorite(),
            object : KeyFavStylishFontsAdapter.Callback {
                override fun OnUnlock(className: String?) {
                    if(nestedScrollView.visibility== VISIBLE)
                        nestedScrollView.visibility= GONE;
                    if(defaultFont.visibility== VISIBLE)
                        defaultFont.visibility= GONE;
                    if(backButton.visibility== VISIBLE)
                        backButton.visibility= GONE;
                    if(fontsTabsLinearLayout.visibility== GONE)
                        fontsTabsLinearLayout.visibility= VISIBLE;
                    if(fontButton.visibility== GONE)
                        fontButton.visibility= VISIBLE;
                    if(arrowButton.visibility== GONE)
                        arrowButton.visibility= VISIBLE;

                    startActivity(Intent(this@StylishFontKeyboardInputService,GuidePermissionActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
                }

                override fun OnFavorite(className: String?) {
                    tinyDB.putBoolean("font_" + className, false)
                    PreferenceManager.getInstance().putBoolean("isKeyboardChanged", true)
                    stylishFontsAdapter.notifyItemRangeChanged(0,stylishFontsAdapter.itemCount)
                    updateLists()
                    NBranch.Event(this@StylishFontKeyboardInputService,"Keypad list","Click")
                }
            })
        favoriteRecyclerView.adapter = favStylishFontsAdapter
    }

    /**
     * Re-reads TinyDB and shows the favorite section only when at least one font is flagged, then
     * hands fresh lists to both adapters.
     */
    private fun updateLists() {
        if (getFavorite().size > 0) favoriteFontLayout.visibility = View.VISIBLE
        else favoriteFontLayout.visibility = View.GONE

        stylishFontsAdapter.updateList(getPersonalized())
        favStylishFontsAdapter.updateList(getFavorite())
    }

    /**
     * The symbol keyboards are built here rather than in onCreateInputView, so they are not
     * recreated on view rebuilds. onStartInput and onKey switch to them.
     */
    override fun onInitializeInterface() {
        super.onInitializeInterface()
        symbolsKeyboard = Keyboard(this, R.layout.symbols)
        symbolsShiftedKeyboard = Keyboard(this, R.layout.symbols_shift)
    }

    /**
     * Called by the framework when your view for creating input needs to
     * be generated.  This will be called the first time your input method
     * is displayed, and every time it needs to be re-created such as due to
     * a configuration change.
     *
     * Only the "eng" setting creates the two alphabet keyboards; both use the same layout. The
     * keyboards are rebuilt on every call.
     */
    override fun onCreateInputView(): View {
        // Any value other than "eng" leaves both alphabet keyboards as they were, which is null on
        // first creation.
        val language = sharedPreferenceProvider.getLanguage()
        when (language) {

            "eng" -> {
                fontsKeyboard = StylishFontsKeyboard(this, R.layout.keyboard_layout)
                normalfontsKeyboardStylish =
                    StylishFontsKeyboard(
                        this,
                        R.layout.keyboard_layout
                    )
            }
        }
        // initializeKeyboard always assigns container, so the non-null assertion holds here.
        initializeKeyboard()
        return container!!
    }

    /**
     * Matches tabs to the font with equals, giving the match the selected background and every
     * other tab the plain one. The font becomes current in StylishFontService whether or not a tab
     * matched, so a non-favorite font leaves no tab highlighted.
     */
    fun selectFont(selectedFont: Font, scroll: Boolean) {
        for (f in fontButtons) {
            if (f.first.equals(selectedFont)) {
                f.second.background = resources.getDrawable(R.drawable.selected)
                f.second.setTextColor(resources.getColor(R.color.colorKeyText))
                if (horizontalScrollView.scrollX <= f.second.left && horizontalScrollView.scrollX + horizontalScrollView.width < f.second.right) {
                    if (scroll) f.second.right else f.second.right
                }
            } else {
                f.second.background = resources.getDrawable(R.drawable.btn_white)
                f.second.setTextColor(resources.getColor(R.color.colorKeyText))
            }
        }
        StylishFontService.setCurrentFont(selectedFont)
    }


    /**
     * Runs for each new field. A PreferenceManager flag raised by the favorite callbacks rebuilds
     * the whole view and is then cleared. After a gap of more than 7 seconds since the stored
     * last-use date, and only once a view exists, it updates the date, counts a use and runs the
     * rate-overlay check. A second flag in SharedPreferenceProvider resets the font index and
     * unlock state with another rebuild. The field's input class then picks currentKeyboard.
     */
    override fun onStartInput(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        Log.e("test","onStartInput");
        val currentTime = System.currentTimeMillis()
        if (PreferenceManager.getInstance().getBoolean("isKeyboardChanged")) {
            setInputView(onCreateInputView())
            PreferenceManager.getInstance().putBoolean("isKeyboardChanged", false)
        }
        // Example: a last use stored at 10,000 ms and now at 18,000 ms gives 8,000 > 7,000, so the
        // count rises. At 15,000 ms the gap is 5,000 and nothing changes.
        if (currentTime - sharedPreferenceProvider.getLastUsedDate().time > DateUtils.SECOND_IN_MILLIS * 7 && container!=null) {
            sharedPreferenceProvider.setLastUsedDate(Date(System.currentTimeMillis()))
            sharedPreferenceProvider.setUsedKeyboardCount(sharedPreferenceProvider.getUsedKeyboardCount() + 1)
            setupRateOverlayView()
        }
        if (sharedPreferenceProvider.isKeyboardChanged()){
            sharedPreferenceProvider.setCurrentFontIndex(0);
            setInputView(onCreateInputView())
            sharedPreferenceProvider.setKeyboardUnlocked(false)
            sharedPreferenceProvider.setKeyboardChanged(false)

        }
        if (attribute != null) {
            // Masking with TYPE_MASK_CLASS keeps only the class bits, so variations and flags such
            // as password or multi-line do not affect the choice.
            when (attribute.inputType and InputType.TYPE_MASK_CLASS) {
                InputType.TYPE_CLASS_NUMBER, InputType.TYPE_CLASS_DATETIME -> {
                    // Numbers and dates default to the symbols keyboard, with
                    // no extra features.
                    currentKeyboard=symbolsKeyboard
                }
                InputType.TYPE_CLASS_PHONE ->
                    // Phones will also default to the symbols keyboard, though
                    // often you will want to have a dedicated phone keyboard.
                    currentKeyboard=symbolsKeyboard
                InputType.TYPE_CLASS_TEXT ->
                    // This is general text editing.  We will default to the
                    // normal alphabetic keyboard.
                    {
                        currentKeyboard=fontsKeyboard
                        updateShiftKeyState(attribute)
                    }
                else ->
                    // Unknown input types update the shift state of the
                    // alphabetic keyboard, then end up on the symbols keyboard.
                    {
                        currentKeyboard=fontsKeyboard
                        updateShiftKeyState(attribute)
                        currentKeyboard=symbolsKeyboard
                    }
            }
            // The shift state is refreshed again after the choice. updateShiftKeyState only looks
            // at the keyboard currently shown in keyboardView, which may still be the previous
            // field's keyboard.
            updateShiftKeyState(attribute)
        }
    }

    // Hands the keyboard that onStartInput chose for the field to the view. A view created since
    // (on first show) has put the letters there, so fields other than text get the symbols again.
    override fun onStartInputView(attribute: EditorInfo?, restarting: Boolean) {
        super.onStartInputView(attribute, restarting)
        if (attribute != null && (attribute.inputType and InputType.TYPE_MASK_CLASS) != InputType.TYPE_CLASS_TEXT) currentKeyboard = symbolsKeyboard
        currentKeyboard?.let { setCurrentKeyboard(it) }
    }

    /**
     * Does nothing without an input connection. Special codes go to their handlers, and mode
     * change flips between fontsKeyboard and the unshifted symbols keyboard. Any other code is
     * committed as a single character, uppercased when caps lock is on or the shown keyboard is
     * shifted.
     */
    override fun onKey(primaryCode: Int, keyCodes: IntArray?) {

        val inputConnection = currentInputConnection
        if (inputConnection == null) return

        Log.e("test", "onKey " + primaryCode)
        if (primaryCode == Keyboard.KEYCODE_DELETE) {
            handleBackspace()
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShift()
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            // Cancel sends an Enter key-down event to the editor.
            inputConnection.sendKeyEvent(
                KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
            )
        } else if (primaryCode == StylishFontsKeyboard.KEYCODE_LANGUAGE_SWITCH) {
            handleLanguageSwitch()
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            val current = keyboardView.keyboard
            if (current != null && (current == symbolsKeyboard || current == symbolsShiftedKeyboard) && fontsKeyboard != null) {
                setCurrentKeyboard(fontsKeyboard)
            } else if (symbolsKeyboard != null) {
                symbolsKeyboard?.isShifted = false
                setCurrentKeyboard(symbolsKeyboard)
            }
        } else if (primaryCode == '\n'.code) {
                keyDownUp(KeyEvent.KEYCODE_ENTER)
        } else {
            // Example: code 97 commits "a", or "A" while shifted. After a letter on fontsKeyboard
            // the shift state is re-read from the editor's caps mode, so shift drops once the
            // editor no longer asks for capitals.
            var code = primaryCode.toChar().toString()
            if (isCapsLockOn || keyboardView.keyboard.isShifted) {
                code = code.uppercase(Locale.getDefault())
            }
            inputConnection.commitText(code, 1)
            if (keyboardView.getKeyboard() === fontsKeyboard) {
                updateShiftKeyState(currentInputEditorInfo)
                keyboardView.invalidateAllKeys()
            }
            // For upside-down fonts the cursor moves one step left after each commit. The next
            // character therefore lands before the previous one, and the text reads right to left.
            if (StylishFontService.getCurrentFont()
                    .isUpsideDown()
            )  //right to left
            {
                getCurrentInputConnection()
                    .sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
                getCurrentInputConnection()
                    .sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
            }
            // After a separator such as a space the editor may now ask for capitals, so the shift
            // state is re-read.
            if (isWordSeparator(primaryCode)) {
                updateShiftKeyState(currentInputEditorInfo)
            }
        }
    }

    /**
     * Commits multi-character key output in one piece, with the same leftward cursor step for
     * upside-down fonts, then refreshes the shift state.
     */
    override fun onText(text: CharSequence?) {
        val ic = currentInputConnection ?: return
        ic.commitText(text, 1)
        if (StylishFontService.getCurrentFont()
                .isUpsideDown()
        )  //right to left
        {
            currentInputConnection
                .sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
            currentInputConnection
                .sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_LEFT))
        }
        updateShiftKeyState(currentInputEditorInfo)
    }

    /**
     * Keeps the field and the view in step. handleShift compares the field when on the symbol
     * keyboards, so any other keyboard switch should also go through here.
     */
    private fun setCurrentKeyboard(nextKeyboard: Keyboard?) {
        currentKeyboard = nextKeyboard

        keyboardView.keyboard = currentKeyboard
    }

    /**
     * On Android P and later the service's own switch API is tried first. Otherwise, or when it
     * offers no switch, the InputMethodManager is asked using the window token. If that offers
     * none either, an overlay shows how to switch: the plain one when
     * hasNavigationKeyboardSwitchButton is true, the notification one when it is false.
     */
    private fun handleLanguageSwitch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && this.shouldOfferSwitchingToNextInputMethod()) {
            this.switchToNextInputMethod(false)
            return
        }

        if (inputMethodManager.shouldOfferSwitchingToNextInputMethod(getToken())) inputMethodManager.switchToNextInputMethod(
            getToken(),
            false /* onlyCurrentIme */
        ) else if (hasNavigationKeyboardSwitchButton()) {
            showChangeKeyboardOverlayView()
        } else {
            showChangeKeyboardNotificationOverlayView()
        }
    }

    /**
     * Token of the input method's window. It is null before the window exists, and it is passed to
     * the manager calls as is.
     */
    private fun getToken(): IBinder? {
        return this.window?.window?.attributes?.token
    }

    /**
     * For upside-down fonts the cursor first steps right. The delete then removes the last typed
     * character, which sits to the right of the cursor after each leftward step.
     */
    private fun handleBackspace() {
        if (StylishFontService.getCurrentFont()
                .isUpsideDown()
        )  //right to left
        {
            currentInputConnection
                .sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
            currentInputConnection
                .sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_RIGHT))
        }

        keyDownUp(KeyEvent.KEYCODE_DEL);
        updateShiftKeyState(currentInputEditorInfo)
    }

    /**
     * Sends a full key press, as a down event followed by an up event, on the current connection.
     */
    private fun keyDownUp(keyEventCode: Int) {
        currentInputConnection
            .sendKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode))
        currentInputConnection
            .sendKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyEventCode))
    }

    override fun onPress(primaryCode: Int) {}
    override fun onRelease(primaryCode: Int) {}

    /**
     * Converts the code to a character and checks it against the separator string. It needs
     * onCreate to have set mWordSeparators.
     */
    fun isWordSeparator(code: Int): Boolean {
        return mWordSeparators!!.contains(code.toChar().toString())
    }

    override fun swipeLeft() {}
    override fun swipeRight() {}
    override fun swipeDown() {}
    override fun swipeUp() {}
    /**
     * Compares the full display size with the size reported to apps, and returns true if either
     * dimension differs by more than 125 px. Example: a real 1080 by 2340 against a reported 1080
     * by 2200 gives a height gap of 140, so true; 1080 by 2340 both times gives false. A missing
     * WindowManager also counts as true.
     */
    fun hasNavigationKeyboardSwitchButton(): Boolean {
        val service = getSystemService(Context.WINDOW_SERVICE)
        if (service !is WindowManager) {
            return true
        }
        val display = service.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        return !((realWidth - displayWidth <= 125) && (realHeight - displayHeight <= 125))
    }

    private fun hasSoftBottomButtons(): Boolean {
        return false
    }

    /**
     * Sets the shown alphabet keyboard's shift to caps lock or the editor's caps mode at the
     * cursor. getCursorCapsMode returns nonzero when capitals are expected, for example at the
     * start of a sentence under sentence caps. Symbol keyboards are left alone, and nothing
     * happens at all, even for fontsKeyboard, while normalfontsKeyboardStylish is null.
     */
    private fun updateShiftKeyState(attr: EditorInfo?) {
        if (attr != null && normalfontsKeyboardStylish != null && keyboardView != null) {
            if (normalfontsKeyboardStylish === keyboardView.keyboard) {
                var caps = 0
                if (currentInputEditorInfo != null && currentInputEditorInfo.inputType != InputType.TYPE_NULL) {
                    caps = currentInputConnection.getCursorCapsMode(attr.inputType)
                }
                normalfontsKeyboardStylish!!.isShifted = (isCapsLockOn || caps != 0)
            } else {
                if (keyboardView.keyboard === fontsKeyboard) {
                    var caps = 0
                    if (currentInputEditorInfo != null &&
                        currentInputEditorInfo.inputType != InputType.TYPE_NULL
                    ) {
                        caps = currentInputConnection.getCursorCapsMode(attr.inputType)
                    }
                    if (fontsKeyboard != null) {
                        fontsKeyboard!!.isShifted = (isCapsLockOn || caps != 0)
                    }
                }
            }
        }
    }

    /**
     * On either alphabet keyboard a press may toggle caps lock; the view's shift then becomes true
     * under caps lock and otherwise flips. On the symbol keyboards it swaps to the shifted layout
     * and back. The local currentKeyboard shadows the field, so the symbol branches test
     * this.currentKeyboard, the field, while the alphabet branches test the view's keyboard.
     */
    private fun handleShift() {
        if (normalfontsKeyboardStylish == null || symbolsKeyboard == null || symbolsShiftedKeyboard == null) {
            return
        }
        var currentKeyboard = keyboardView.keyboard
        if (normalfontsKeyboardStylish === currentKeyboard) { // Alphabet keyboard
            checkToggleCapsLock()
            keyboardView.isShifted = isCapsLockOn || !keyboardView.isShifted
        } else if (keyboardView.getKeyboard() === fontsKeyboard) {
            checkToggleCapsLock()
            keyboardView.isShifted = isCapsLockOn || !keyboardView.isShifted
        } else if (this.currentKeyboard === symbolsKeyboard) {
            symbolsKeyboard!!.isShifted = true
            setCurrentKeyboard(symbolsShiftedKeyboard)
            symbolsShiftedKeyboard!!.isShifted = true
        } else if (this.currentKeyboard === symbolsShiftedKeyboard) {
            symbolsKeyboard!!.isShifted = false
            setCurrentKeyboard(symbolsKeyboard)
            symbolsShiftedKeyboard!!.isShifted = false
        }
    }

    /**
     * Example with caps lock off: a press at 1,000 ms stores 1,000 and returns. A second press at
     * 1,300 ms is within 400 ms, so caps lock turns on and the stored time resets to 0. With caps
     * lock on, any later press fails both early-return tests and turns it off.
     */
    private fun checkToggleCapsLock() {
        val now = System.currentTimeMillis()
        if (lastShiftTime + 400L <= now) {
            if (!isCapsLockOn) {
                lastShiftTime = now
                return
            }
        }
        isCapsLockOn = !isCapsLockOn
        lastShiftTime = 0
    }


    companion object {
        private const val TAG = "StylishFontKeyboardInpu"
    }
}
