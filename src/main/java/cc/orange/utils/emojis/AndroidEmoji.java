package cc.orange.utils.emojis;

import android.text.SpannableStringBuilder;

/** Prepares message text containing emoji for display. */
public class AndroidEmoji {

    public static CharSequence ensure(String input) {
        // Null comes back as empty text, never as null. No spans are added here.
        return new SpannableStringBuilder(input == null ? "" : input);
    }
}
