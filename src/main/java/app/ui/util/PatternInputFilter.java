package app.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.text.Regex;

public final class PatternInputFilter implements InputFilter {
    public final Regex matcher;

    public PatternInputFilter(final Pattern pattern) {
        this.matcher = new Regex(pattern);
    }

    @Override
    public CharSequence filter(CharSequence source, final int start, final int end, final Spanned dest, final int dstart, final int dend) {
        if (source != null) {
            int i = 0;
            String input;
            // Accept the input unchanged only if every character matches the pattern.
            do {
                if (i >= source.length()) {
                    return source;
                }
                final char char1 = source.charAt(i);
                i++;
                input = String.valueOf(char1);
            } while (this.matcher.matches(input));
            // A rejected single character is dropped. A longer rejected source leaves the replaced
            // text of dest in place, or null is returned when dest is null.
            if (source.length() == 1) {
                return "";
            }
            if (dest == null) {
                return null;
            }
            return dest.subSequence(dstart, dend);
        }
        return source;
    }
}
