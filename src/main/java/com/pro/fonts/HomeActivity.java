/*
 * Shows every built-in font style in one of two lists, favorites and the rest, split by a TinyDB
 * boolean stored under "font_" plus the font's canonical class name and ordered as
 * StylishFontService lists them. Tapping favorite in either adapter flips that flag, sets
 * "isKeyboardChanged" in PreferenceManager, and rebuilds both lists. Typed query text is pushed to
 * both adapters as preview text. The field's focus state is stored as "isFocused" and cleared in
 * onPause. The warning icon sends the user back to GuidePermissionActivity.
 */
package com.pro.fonts;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.fonts.adapter.FavStylishFontsAdapter;
import com.pro.fonts.adapter.StylishFontsAdapter;
import com.pro.fonts.billing.NBranch;
import com.pro.fonts.db.PreferenceManager;
import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fonts.Font;
import com.pro.fonts.keyboard.StylishFontService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class HomeActivity extends BaseActivity {

    private RecyclerView recyclerView;
    private RelativeLayout favoriteFontLayout, personalizedFontLayout;
    private TinyDB tinyDB;
    private TextView favoriteTitle, personalizedFont;
    private EditText editQuery;
    private StylishFontsAdapter stylishFontsAdapter;
    private FavStylishFontsAdapter favStylishFontsAdapter;
    private RecyclerView favoriteRecyclerView;
    private ImageView warning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(this);
        setContentView(R.layout.activity_home);
        // Both adapters must exist before updateLists runs, because it calls updateList on each of
        // them.
        initView();
        setFontAdapter();
        updateFavoriteRecyclerView();
        updateLists();

        NBranch.Event(this,"Home pag", "View");

        editQuery.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Records whether the query field has focus. onPause writes false so the flag is
                // not left true after leaving the screen.
                PreferenceManager.getInstance().putBoolean("isFocused", b);
            }
        });

        warning.setAnimation(AnimationUtils.loadAnimation(this, R.anim.button_jump));


        warning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reopens the setup guide with CLEAR_TOP and finishes this screen, so back from
                // the guide does not return here.
                Intent intent = new Intent(HomeActivity.this, GuidePermissionActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        // Returning false from onCreateActionMode keeps the text-selection action mode, with its
        // copy and paste toolbar, from starting on the query field.
        editQuery.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        editQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty query sends the fixed sample "Pro Fonts" instead, so the previews never
                // go blank.
                if (charSequence.length() > 0) {
                    if (favStylishFontsAdapter != null) {
                        favStylishFontsAdapter.textChange(charSequence.toString());
                    }
                    if (stylishFontsAdapter != null) {
                        stylishFontsAdapter.textChange(charSequence.toString());
                    }
                } else {
                    if (favStylishFontsAdapter != null) {
                        favStylishFontsAdapter.textChange("Pro Fonts");
                    }
                    if (stylishFontsAdapter != null) {
                        stylishFontsAdapter.textChange("Pro Fonts");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }

        });
    }

    @Override
    protected void onPause() {
        PreferenceManager.getInstance().putBoolean("isFocused", false);
        super.onPause();
    }


    /**
     * Returns each font whose favorite flag reads false, in the service's order. getFavorite
     * applies the negated test to the same order, so every font lands in exactly one of the two
     * lists.
     */
    public List<Font> getPersonalized() {
        List<Font> list = new ArrayList<>();
        LinkedList<Font> builtInFonts = new LinkedList<>(Arrays.asList(StylishFontService.INSTANCE.getFontOrder()));
        for (int i = 0; i < builtInFonts.size(); i++) {
            // The adapters' OnFavorite callbacks write "font_" plus the class name they pass, so
            // that name must match getCanonicalName for the flag to be read back here.
            if (!tinyDB.getBoolean("font_" + builtInFonts.get(i).getClass().getCanonicalName())) {
                list.add(builtInFonts.get(i));
            }
        }
        return list;
    }

    public List<Font> getFavorite() {
        List<Font> list = new ArrayList<>();
        LinkedList<Font> builtInFonts = new LinkedList<>(Arrays.asList(StylishFontService.INSTANCE.getFontOrder()));
        for (int i = 0; i < builtInFonts.size(); i++) {
            if (tinyDB.getBoolean("font_" + builtInFonts.get(i).getClass().getCanonicalName())) {
                list.add(builtInFonts.get(i));
            }
        }
        return list;
    }

    private void setFontAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with the non-favorite fonts. OnFavorite sets the flag to true, and updateLists
        // then moves the font into the favorites list.
        stylishFontsAdapter = new StylishFontsAdapter(this, getPersonalized(), new StylishFontsAdapter.Callback() {
            @Override
            public void OnFavorite(String className) {
                tinyDB.putBoolean("font_" + className, true);
                PreferenceManager.getInstance().putBoolean("isKeyboardChanged", true);
                // Both callbacks refresh every row of the main adapter before updateLists replaces
                // the contents of both lists.
                stylishFontsAdapter.notifyItemRangeChanged(0, stylishFontsAdapter.getItemCount());
                updateLists();
            }
        });
        recyclerView.setAdapter(stylishFontsAdapter);

    }

    public void updateFavoriteRecyclerView() {
        favoriteRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        favStylishFontsAdapter = new FavStylishFontsAdapter(this, getFavorite(), new FavStylishFontsAdapter.Callback() {
            @Override
            public void OnFavorite(String className) {
                // Unfavoriting writes false, which moves the font back to the main list on the
                // following updateLists.
                tinyDB.putBoolean("font_" + className, false);
                PreferenceManager.getInstance().putBoolean("isKeyboardChanged", true);
                stylishFontsAdapter.notifyItemRangeChanged(0, stylishFontsAdapter.getItemCount());
                updateLists();
            }
        });
        favoriteRecyclerView.setAdapter(favStylishFontsAdapter);

    }

    private void updateLists() {
        // The favorites section is hidden when no font is flagged. getFavorite and getPersonalized
        // each rescan every font on every call.
        if (getFavorite().size() > 0) {
            favoriteFontLayout.setVisibility(View.VISIBLE);
        } else {
            favoriteFontLayout.setVisibility(View.GONE);
        }
        stylishFontsAdapter.updateList(getPersonalized());
        favStylishFontsAdapter.updateList(getFavorite());
    }

    private void initView() {
        recyclerView = findViewById(R.id.recyclerView);
        favoriteFontLayout = findViewById(R.id.favorite_font_layout);
        favoriteTitle = findViewById(R.id.favorite_title);
        favoriteRecyclerView = findViewById(R.id.favorite_recycler_View);
        personalizedFontLayout = findViewById(R.id.personalized_font_layout);
        personalizedFont = findViewById(R.id.personalized_font);
        editQuery = findViewById(R.id.edit_query);
        warning = findViewById(R.id.warning);
    }


}
