/*
 * Reformats an edit field's text into digit groups on each change. onTextChanged strips non-digits
 * and stores the grouped text in formatted. afterTextChanged then replaces the whole editable with
 * it, and the updating flag stops the watcher from reacting to its own replacement. Thresholds
 * differ between typing and deleting, so a separator appears as soon as a group fills while typing
 * but can be removed while deleting.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Groups up to 8 typed digits with the separator, as 2-2-4 digits or, when compact is set, as 4-2-2 digits.
 */
public final class DigitsMaskWatcher implements TextWatcher {
    public boolean updating;
    /**
     * Last text computed by onTextChanged, which afterTextChanged writes back; null until the
     * first change.
     */
    public String formatted;
    public final String separator;
    public final boolean compact;

    public DigitsMaskWatcher(String separator, boolean compact) {
        this.separator = separator;
        this.compact = compact;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (!this.updating) {
            this.updating = true;
            editable.clear();
            editable.insert(0, this.formatted);
            this.updating = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Skips when the text already equals the last result, as it does after the write-back.
        if (!Objects.equals(charSequence.toString(), this.formatted) && !this.updating) {
            String digits = Pattern.compile("\\D").matcher(charSequence.toString()).replaceAll("");
            int length = digits.length();
            // A longer text than the last formatted one means the user is typing, a shorter one that they are deleting.
            if (length <= (charSequence.length() > (this.formatted == null ? 0 : this.formatted.length()) ? this.compact ? 3 : 1 : this.compact ? 4 : 2)) {
                this.formatted = digits;
            } else {
                if (length > 8) {
                    digits = digits.substring(0, 8);
                }
                int secondCut = 6;
                int twoGroupLimit = charSequence.length() > (this.formatted == null ? 0 : this.formatted.length()) ? this.compact ? 5 : 3 : this.compact ? 6 : 4;
                int firstCut = this.compact ? 4 : 2;
                if (!this.compact) {
                    secondCut = 4;
                }
                // Example, non-compact with separator "/": typing the second digit gives "12/".
                // Typing the fourth gives "12/34/" through the three-group branch, with an empty
                // last group.
                if (length <= twoGroupLimit) {
                    String head = digits.substring(0, firstCut);
                    String tail = digits.substring(firstCut);
                    this.formatted = String.format(Locale.US, "%s%s%s", Arrays.copyOf(new Object[]{head, this.separator, tail}, 3));
                    return;
                }
                String first = digits.substring(0, firstCut);
                String middle = digits.substring(firstCut, secondCut);
                String last = digits.substring(secondCut);
                this.formatted = String.format(Locale.US, "%s%s%s%s%s", Arrays.copyOf(new Object[]{first, this.separator, middle, this.separator, last}, 5));
            }
        }
    }
}
