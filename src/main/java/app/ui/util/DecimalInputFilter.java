/*
 * Keeps a numeric text field in a decimal format bounded by a currency precision. Each edit is
 * applied to a copy of the current text, and the result is tested against a regular expression
 * built from the precision's limits; a mismatch rejects the edit.
 */
package app.ui.util;

import android.text.InputFilter;
import android.text.Spanned;

import com.elverex.rogue.common.model.CurrencyEnum;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class DecimalInputFilter implements InputFilter {
    public final CurrencyEnum.EditTextPrecision precision;
    public final boolean allowIntegerPart;

    public DecimalInputFilter(CurrencyEnum.EditTextPrecision precision, boolean allowIntegerPart) {
        this.precision = precision;
        this.allowIntegerPart = allowIntegerPart;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder;
        String x;
        Pattern p;
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Builds the text as it would read after the edit by replacing dest from dstart to dend
        // with the new slice of source.
        builder = new StringBuilder(dest);
        CharSequence subSequence = source.subSequence(start, end);
        builder.replace(dstart, dend, subSequence.toString());
        String builderString = builder.toString();
        Intrinsics.checkNotNullExpressionValue(builderString, "builder.toString()");
        boolean z = this.allowIntegerPart;
        if (z) {
            // Allows an optional integer part of up to getMaxDigits() digits and an optional dot
            // with up to getMaxDecimalPlaces() decimals. For 5 digits and 2 places the pattern is
            // (([0-9]{1})([0-9]{0,4})?)?(\.[0-9]{0,2})?, so 12345.67 passes, 123456 fails, and
            // empty text passes.
            StringBuilder sb = StringConcat.newBuilder("(([0-9]{1})([0-9]{0,");
            CurrencyEnum.EditTextPrecision prevision = this.precision;
            sb.append(prevision.getMaxDigits() - 1);
            sb.append("})?)?(\\.[0-9]{0,");
            sb.append(precision.getMaxDecimalPlaces());
            sb.append("})?");
            x = sb.toString();
        }
        else
            x = StringConcat.newBuilder("[0-9]*((\\.[0-9]{0,").append(precision.getMaxDecimalPlaces()).append("})?)").toString();
        Intrinsics.checkNotNullParameter(x, "pattern");
        p = Pattern.compile(x);
        Intrinsics.checkNotNullExpressionValue(p, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(p, "nativePattern");
        Intrinsics.checkNotNullParameter(builderString, "input");
        // Reject the edit when the resulting text no longer matches; deletions keep the original text.
        if (!p.matcher(builderString).matches()) return source.length() == 0 ? dest.subSequence(dstart, dend) : "";
        // Returning null tells the framework to keep the edit as typed.
        return null;
    }
}
