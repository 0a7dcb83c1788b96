/*
 * Appends an EmojiFilter to the view's input filters. The filter strips surrogate and other-symbol
 * characters from each edit before it reaches the text.
 */
package com.jaldara.revamp.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import java.util.Arrays;

/**
 * An EditText that drops emoji and other symbol characters from what is typed or pasted.
 */
public class DisableEmojiEditText extends CustomEditText {

    public DisableEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Kept beside the filters from the layout, such as android:maxLength.
        InputFilter[] filters = Arrays.copyOf(getFilters(), getFilters().length + 1);
        filters[filters.length - 1] = new EmojiFilter();
        setFilters(filters);
    }

    static final class EmojiFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            StringBuilder kept = new StringBuilder();
            boolean dropped = false;
            for (int i = start; i < end; i++) {
                int type = Character.getType(source.charAt(i));
                // Each half of a surrogate pair is tested on its own, so a character outside the
                // basic plane, such as most emoji, is removed whole. OTHER_SYMBOL catches symbols
                // inside the basic plane.
                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    dropped = true;
                } else {
                    kept.append(source.charAt(i));
                }
            }
            // Returning null keeps the input unchanged, so edits with nothing to drop keep their
            // spans. Otherwise only the kept characters are inserted; for example, "a", an emoji
            // and "b" pasted together give "ab".
            return dropped ? kept : null;
        }
    }
}
