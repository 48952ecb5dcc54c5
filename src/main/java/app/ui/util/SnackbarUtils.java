/*
 * Shows a Material snackbar with up to five lines of text and a background color resolved from a
 * theme attribute chosen by SnackbarType. An optional action is shown without all caps, colored
 * from another theme attribute. The defaults variant substitutes an empty action when bit 8 of its
 * mask is set, so no action button is added.
 */
package app.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.R;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarUtils {
    public static void showSnackbar(final View view, final String text, final int n, final SnackbarType snackbarType, final String s, final View.OnClickListener onClickListener) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(snackbarType, "type");
        Intrinsics.checkNotNullParameter(s, "action");
        // n is the Snackbar duration and is passed straight to make.
        final Snackbar snackbar = Snackbar.make(view, (CharSequence)text, n);
        ((TextView)snackbar.getView().findViewById(R.id.snackbar_text)).setMaxLines(5);
        final Context context = snackbar.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this.context");
        final TypedValue typedValue = new TypedValue();
        Intrinsics.checkNotNullParameter(snackbarType, "type");
        Intrinsics.checkNotNullParameter(context, "context");
        // Cases follow the ordinal: 0 DEFAULT uses contentAccent, 1 NEGATIVE uses contentNegative,
        // and 2 POSITIVE uses contentPositive. Reordering the enum constants changes which color
        // each type gets.
        switch (snackbarType.ordinal()) {
            case 2: {
                final Resources.Theme theme = context.getTheme();
                if (theme != null) {
                    theme.resolveAttribute(com.elverex.mobile.R.attr.contentPositive, typedValue, true);
                    break;
                }
                break;
            }
            case 1: {
                final Resources.Theme theme2 = context.getTheme();
                if (theme2 != null) {
                    theme2.resolveAttribute(com.elverex.mobile.R.attr.contentNegative, typedValue, true);
                    break;
                }
                break;
            }
            case 0: {
                final Resources.Theme theme3 = context.getTheme();
                if (theme3 != null) {
                    theme3.resolveAttribute(com.elverex.mobile.R.attr.contentAccent, typedValue, true);
                    break;
                }
                break;
            }
        }
        // The color is read through resourceId, so the theme attribute must refer to a color
        // resource rather than hold a literal color.
        snackbar.setBackgroundTint(ContextCompat.getColor(context, typedValue.resourceId));
        // An empty action string skips the button entirely.
        if (!TextUtils.isEmpty((CharSequence)s)) {
            snackbar.setAction((CharSequence)s, onClickListener);
            ((TextView)snackbar.getView().findViewById(R.id.snackbar_action)).setAllCaps(false);
            final TypedValue typedValue2 = new TypedValue();
            final Context context2 = snackbar.getContext();
            if (context2 != null) {
                final Resources.Theme theme4 = context2.getTheme();
                if (theme4 != null) {
                    theme4.resolveAttribute(com.elverex.mobile.R.attr.contentOnColor, typedValue2, true);
                }
            }
            // The action text color comes from contentOnColor, resolved separately from the
            // background on the snackbar's own context.
            snackbar.setActionTextColor(ContextCompat.getColor(snackbar.getContext(), typedValue2.resourceId));
        }
        snackbar.show();
    }

    public static void showSnackbarWithDefaults(final View view, final String s, final int n, final SnackbarType snackbarType, final String action, final View.OnClickListener onClickListener, final int n2) {
        // Bit 8 of n2 replaces action with an empty string, so the snackbar shows without a
        // button. For example, n2 of 8 ignores action, while n2 of 0 keeps it.
        showSnackbar(view, s, n, snackbarType, (n2 & 0x8) != 0x0 ? "" : action, onClickListener);
    }
}
