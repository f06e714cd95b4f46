/*
 * Renders the sample text through each listed Font in key_row_item_fonts rows and gates features
 * on the TinyDB "purchased" flag. Before purchase every star shows a lock, and tapping the star or
 * the row calls Callback.OnUnlock. After purchase the star reflects the "font_" plus
 * canonical-class-name flag, a star tap calls OnFavorite, and row taps do nothing. Copy to
 * clipboard works in both states, and updateList or textChange redraw all rows.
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

public class KeyFavStylishFontsAdapter extends RecyclerView.Adapter<KeyFavStylishFontsAdapter.Holder> {
    /**
     * find() on a single char matches when it is A–Z or 0–9; since getFontText checks this first,
     * digits go through the uppercase arrays.
     */
    private static final String regexUpper = "^[A-Z0-9]";
    private static final String regexLower = "^[a-z0-9]";
    /**
     * Default sample text, replaced by textChange and shared by every row.
     */
    private String text = "Pro Fonts";

    final private Context context;
    final private Callback callback;
    /**
     * Source of both the purchase flag and the per-font favorite flags, read again on each bind
     * and each tap.
     */
    final private TinyDB tinyDb;
    private List<Font> fonts;


    public KeyFavStylishFontsAdapter(final Context context, final List<Font> fonts, final Callback callback) {
        this.context = context;
        this.callback = callback;
        this.tinyDb = new TinyDB(context);
        this.fonts = fonts;
    }

    public void updateList(final List<Font> fonts) {
        this.fonts = fonts;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.key_row_item_fonts, parent, false);
        return new Holder(view);
    }

    public void textChange(String text) {
        this.text = text;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.fontText.setText(getFontText(fonts.get(position)));
        // The lock check comes first, so a stored favorite flag is ignored and shows no star until
        // purchase.
        if (!tinyDb.getBoolean("purchased")) {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_lock));
        } else if (tinyDb.getBoolean("font_" + fonts.get(position).getClass().getCanonicalName())) {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_fill));
        } else {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal));
        }
        holder.fontText.setText(getFontText(fonts.get(position)));

        holder.buttonCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Paste it where you want", holder.fontText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The flag is re-read at tap time, so a purchase made after this bind already
                // routes taps to OnFavorite even though the icon stays a lock until the next
                // rebind.
                if (!tinyDb.getBoolean("purchased")) {
                    if (callback != null) {
                        // OnUnlock gets the same bare canonical class name that OnFavorite would,
                        // with no "font_" prefix.
                        callback.OnUnlock(fonts.get(position).getClass().getCanonicalName());
                    }
                } else if (callback != null) {
                    callback.OnFavorite(fonts.get(position).getClass().getCanonicalName());
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // Row taps act only before purchase; once purchased, the row has a listener that
                // does nothing.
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

        private final TextView fontText;
        private final ImageView buttonCopy;
        private final ImageView buttonFavorite;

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

    private String getFontText(final Font font) {
        StringBuilder text = new StringBuilder();
        // Trace for "Pro Fonts": 'P' and 'F' take the uppercase lookup, the other letters the
        // lowercase one, and the space is appended as is, so the output keeps the input's length
        // in entries.
        for (int i = 0; i < this.text.length(); i++) {
            String character = String.valueOf(this.text.charAt(i));
            if (isUpperCase(character)) {
                // Arrays.toString(["a","b"]) is "[a, b]" and the replacements leave "ab", so each
                // char's position equals its array index only while every Normal element is one
                // character; a char not found gives -1, which the array read rejects.
                int index = Arrays.toString(new Normal().getUppercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getUppercase()[index]);
            } else if (isLowerCase(character)) {
                int index = Arrays.toString(new Normal().getLowercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getLowercase()[index]);
            } else {
                text.append(character);
            }
        }
        return text.toString();
    }

    public static boolean isUpperCase(String s) {
        // The "^" anchor limits the test to the first character, and the Pattern is rebuilt on
        // each call.
        Pattern p = Pattern.compile(regexUpper);
        Matcher m = p.matcher(s);
        return m.find();
    }

    public static boolean isLowerCase(String s) {
        Pattern p = Pattern.compile(regexLower);
        Matcher m = p.matcher(s);
        return m.find();
    }

}
