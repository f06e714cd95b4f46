/*
 * Lists Font styles in key_row_item_fonts rows, each showing the shared sample text mapped letter
 * by letter into that font. Rows depend on the TinyDB "purchased" flag. Without it, the star slot
 * shows a lock and both star and row taps call Callback.OnUnlock with the font's canonical class
 * name. With it, the star shows the stored "font_" flag and star taps call OnFavorite. Copy always
 * works, and updateList and textChange redraw every row.
 */
package com.pro.fonts.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pro.fonts.R;
import com.pro.fonts.db.TinyDB;
import com.pro.fonts.fonts.Font;
import com.pro.fonts.fonts.Normal;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class KeyStylishFontsAdapter extends RecyclerView.Adapter<KeyStylishFontsAdapter.Holder> {
    /**
     * Tested with find() on one character, so the match means A–Z or 0–9; digits satisfy both
     * patterns and are routed by whichever check runs first.
     */
    private static final String regexUpper = "^[A-Z0-9]";
    private static final String regexLower = "^[a-z0-9]";
    /**
     * Sample text shown in all rows until textChange replaces it.
     */
    private String text = "Pro Fonts";

    private Context context;
    private Callback callback;
    private TinyDB tinyDb;
    private List<Font> fonts;


    public KeyStylishFontsAdapter(final Context context, final List<Font> fonts, final Callback callback) {
        this.context = context;
        this.callback = callback;
        this.tinyDb = new TinyDB(context);
        this.fonts = fonts;
    }

    public void updateList(final List<Font> fonts) {
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    public void textChange(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_row_item_fonts, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.fontText.setText(getFontText(fonts.get(position)));
        // Purchase is checked before the favorite flag, so before purchase the lock hides any
        // saved favorite.
        if(!tinyDb.getBoolean("purchased")) {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock));
        } else if(tinyDb.getBoolean("font_" + fonts.get(position).getClass().getCanonicalName())) {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_fill));
        } else {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal));
        }

        holder.buttonCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the TextView's current content, which is the text rendered at the last
                // bind.
                ClipData clip = ClipData.newPlainText("Paste it where you want", holder.fontText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The purchase flag is read again at tap time, so a purchase made after binding
                // already sends taps to OnFavorite while the icon still shows the lock.
                if (!tinyDb.getBoolean("purchased")) {
                    if (callback != null) {
                        callback.OnUnlock(fonts.get(position).getClass().getCanonicalName());
                    }
                } else if (callback != null) {
                    // The adapter does not store the favorite itself, so the star changes only
                    // after the list is rebound.
                    callback.OnFavorite(fonts.get(position).getClass().getCanonicalName());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Before purchase, tapping anywhere on the row asks to unlock; after purchase, row
                // taps are ignored.
                if (!tinyDb.getBoolean("purchased") && callback != null) {
                    callback.OnUnlock(fonts.get(position).getClass().getCanonicalName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView fontText;
        private ImageView buttonCopy;
        private ImageView buttonFavorite;

        public Holder(View view) {
            super(view);
            fontText = view.findViewById(R.id.font_text);
            buttonCopy = view.findViewById(R.id.button_copy);
            buttonFavorite = view.findViewById(R.id.button_favorite);
        }
    }

    public interface Callback {
        void OnFavorite(final String key);
        void OnUnlock(final String key);
    }

    public static boolean isUpperCase(String s) {
        // A new Pattern is compiled each time, and only the first character of s is examined.
        Pattern p = Pattern.compile(regexUpper);
        Matcher m = p.matcher(s);
        return m.find();
    }

    public static boolean isLowerCase(String s) {
        Pattern p = Pattern.compile(regexLower);
        Matcher m = p.matcher(s);
        return m.find();
    }

    private String getFontText(final Font font) {
        StringBuilder text = new StringBuilder();
        // For "Pro Fonts" the letters are mapped and the space passes through unchanged, so each
        // input char yields exactly one appended entry.
        for (int i = 0; i < this.text.length(); i++) {
            String character = String.valueOf(this.text.charAt(i));
            if (isUpperCase(character)) {
                // Flattening: Arrays.toString(["A","B"]) gives "[A, B]", the replacements reduce
                // it to "AB", and indexOf("B") is 1, so font.getUppercase()[1] is used. This lines
                // up only while each Normal element is a single character, and a char that is
                // absent yields -1, which the array read rejects.
                int index = Arrays.toString(new Normal().getUppercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getUppercase()[index]);
            } else if (isLowerCase(character)) {
                // Lowercase lookup; digits never reach it because the uppercase branch accepts
                // them first.
                int index = Arrays.toString(new Normal().getLowercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getLowercase()[index]);
            } else {
                text.append(character);
            }
        }
        return text.toString();
    }

}
