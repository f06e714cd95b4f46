/*
 * Shows a RecyclerView of Font styles, each row rendering the shared sample text through its font.
 * updateList and textChange replace the list or text and redraw every row. On bind, the star is
 * filled when TinyDB holds true for "font_" plus the font's canonical class name. The copy button
 * puts the rendered text on the clipboard, and star taps pass that class name to the Callback.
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

public class StylishFontsAdapter extends RecyclerView.Adapter<StylishFontsAdapter.Holder> {
    /**
     * With find() on a single char this means A–Z or 0–9; digits also fit regexLower but are
     * caught here first.
     */
    private static final String regexUpper = "^[A-Z0-9]";
    private static final String regexLower = "^[a-z0-9]";
    /**
     * Default sample text, replaced through textChange and shared by all rows.
     */
    private String text = "Pro Fonts";

    private Context context;
    private Callback callback;
    private TinyDB tinyDb;
    /**
     * Kept by reference; getItemCount calls size() on it directly, so it must not be null.
     */
    private List<Font> fonts;


    public StylishFontsAdapter(final Context context, final List<Font> fonts, final Callback callback) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_fonts, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        holder.fontText.setText(getFontText(fonts.get(position)));
        // Example key for a Normal font: "font_com.pro.fonts.fonts.Normal"; only a stored true
        // shows the filled star.
        if(tinyDb.getBoolean("font_" + fonts.get(position).getClass().getCanonicalName())) {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_fill));
        } else {
            holder.buttonFavorite.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_star_normal));
        }

        holder.buttonCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager)context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the TextView's current text, which is the result of the last bind.
                ClipData clip = ClipData.newPlainText("Paste it where you want", holder.fontText.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Copied!", Toast.LENGTH_SHORT).show();
            }
        });

        holder.buttonFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (callback != null) {
                    // Passes the class name without the "font_" prefix; nothing here writes the
                    // flag or redraws, so the star updates only on a later rebind.
                    callback.OnFavorite(fonts.get(position).getClass().getCanonicalName());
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
    }

    public static boolean isUpperCase(String s) {
        // The "^" anchor means only the first character is checked, and the Pattern is recompiled
        // on every call.
        Pattern p = Pattern.compile(regexUpper);
        Matcher m = p.matcher(s);
        return m.find();
    }

    public static boolean isLowerCase(String s) {
        Pattern p = Pattern.compile(regexLower);
        Matcher m = p.matcher(s);
        return m.find();
    }

    /**
     * Maps each letter or digit of the sample text to the font's element at that char's index in
     * Normal's array; spaces and other chars are appended unchanged.
     */
    private String getFontText(final Font font) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < this.text.length(); i++) {
            String character = String.valueOf(this.text.charAt(i));
            if (isUpperCase(character)) {
                // Arrays.toString(["A","B"]) is "[A, B]", which the replacements turn into "AB";
                // indexOf("B") is 1, so element 1 of the font's uppercase array is appended.
                // Indices line up only while each Normal element is one character, and a missing
                // char gives -1, which the array read rejects.
                int index = Arrays.toString(new Normal().getUppercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getUppercase()[index]);
            } else if (isLowerCase(character)) {
                // The same lookup on the lowercase arrays; a digit never gets here because the
                // uppercase test already accepted it.
                int index = Arrays.toString(new Normal().getLowercase()).replace(", ", "").replace("[", "").replace("]", "").indexOf(character);
                text.append(font.getLowercase()[index]);
            } else {
                text.append(character);
            }
        }
        return text.toString();
    }

}
