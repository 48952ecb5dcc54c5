/*
 * Static Android helpers with no state of their own: reading a Named rendering's name off a view,
 * writing a class-name and identity-hash tag into a StringBuilder, picking the selected
 * AutoPayMethod, converting dp to pixels, formatting an HTML string resource, building US-locale
 * date patterns, and passing fragment results through the parent FragmentManager. The two
 * fragment-result methods act as a pair: a listener registered by setFragmentResultListener under
 * a key receives bundles that setFragmentResult posts under the same key, once the listener's
 * lifecycle allows delivery.
 */
package app.support2;

import android.content.Context;
import android.os.Bundle;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Lifecycle;

import com.squareup.workflow1.ui.Named;
import com.squareup.workflow1.ui.ViewShowRenderingKt;

import com.elverex.rogue.creditCard.payments.data.AutoPayMethod;

import contract.UtilityMarker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public class ViewUtils2 implements UtilityMarker {


    public static final String requireRendering(View view) {
        // A missing rendering or a Named whose name is null both end in IllegalStateException, so
        // a returned name is never null.
        Named<?> tag = (Named<?>) ViewShowRenderingKt.getRendering(view);
        String name = null;
        if (tag != null) {
            name = tag.getName();
        }
        if (name == null) {
            String message = "Expected " + view + " to be showing a " + Named.class.getSimpleName() + "<*> rendering, found " + tag;
            throw new IllegalStateException(message.toString());
        }
        return name;
    }

    // Appends "SimpleName{identityHash" for the object, or "null".
    public static void appendObjectIdentity(Object object, StringBuilder sb) {
        if (object == null) {
            sb.append("null");
        } else {
            String simpleName = object.getClass().getSimpleName();
            // Anonymous classes have an empty simple name, so the full name is cut after its last
            // dot instead; a name without a dot is kept whole. Only the opening brace is written
            // here.
            if (!(simpleName.length() > 0)) {
                simpleName = object.getClass().getName();
                int idx = simpleName.lastIndexOf('.');
                if (idx > 0) {
                    simpleName = simpleName.substring(idx + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }


    // Returns the selected method, or falls back to the list's own lookup when none is selected.
    public static final AutoPayMethod findSelectedPaymentMethod(List<AutoPayMethod> methods) {
        Intrinsics.checkNotNullParameter(methods, "<this>");
        // The first selected method wins. When none is selected, CollectionsKt.last returns the
        // final element, and an empty list throws NoSuchElementException.
        Iterator<AutoPayMethod> it = methods.iterator();
        while (true) {
            if (!it.hasNext()) {
                return kotlin.collections.CollectionsKt.last(methods);
            }
            AutoPayMethod method = it.next();
            if (method.isSelected()) {
                return method;
            }
        }
    }

    public static final int dpToPx(final Context context, final float val) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is multiplied by the display density
        // and truncated by the cast: 10 dp at density 2.625 gives 26.25, returned as 26.
        return (int) TypedValue.applyDimension(1, val, context.getResources().getDisplayMetrics());
    }


    public static final Spanned getFormattedHtml(Context context, int id, Object... args) {
        String format = context.getString(id);
        Intrinsics.checkNotNullExpressionValue(format, "getString(id)");
        Object[] copyOf = Arrays.copyOf(args, args.length);
        // Arguments are inserted with the default locale before any HTML parsing, so markup inside
        // an argument is parsed as HTML too.
        String format2 = String.format(format, Arrays.copyOf(copyOf, copyOf.length));
        Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
        // Flag 63 is the compact mode named in the check message below.
        Spanned spanned = HtmlCompat.fromHtml(format2, 63);
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)");
        return spanned;
    }


    public static final LayoutInflater layoutInflaterOf(ViewGroup group) {
        // The inflater comes from the group's own Context, so inflated views use that context's
        // theme.
        LayoutInflater from = LayoutInflater.from(group.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(this.context)");
        return from;
    }

    public static DateFormat getDateFormat(int style, int time) {
        StringBuilder builder = new StringBuilder();
        String s2 = null;
        String str = null;
        // The style picks the date part, from the longest at 0 to the shortest at 3, and is
        // checked first, so a bad style throws before time is read. Each date part is followed by
        // a space.
        switch (style) {
            case 0:
                str = "EEEE, MMMM d, yyyy";
                builder.append(str).append(" ");
                // Every style branch maps time the same way; 0 and 1 give the same pattern with
                // zone, 2 drops the zone, 3 drops seconds too.
                switch (time) {
                    case 0: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 1: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 2: {
                        str = "h:mm:ss a";
                        break;
                    }
                    case 3: {
                        str = "h:mm a";
                        break;
                    }
                    default: {
                        s2 = unnamed.StringConcat.concat("Unknown DateFormat style: ", time);
                        throw new IllegalArgumentException(s2);
                    }
                }
                break;
            case 1:
                str = "MMMM d, yyyy";
                builder.append(str).append(" ");
                switch (time) {
                    case 0: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 1: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 2: {
                        str = "h:mm:ss a";
                        break;
                    }
                    case 3: {
                        str = "h:mm a";
                        break;
                    }
                    default: {
                        s2 = unnamed.StringConcat.concat("Unknown DateFormat style: ", time);
                        throw new IllegalArgumentException(s2);
                    }
                }
                break;
            case 2:
                str = "MMM d, yyyy";
                builder.append(str).append(" ");
                switch (time) {
                    case 0: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 1: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 2: {
                        str = "h:mm:ss a";
                        break;
                    }
                    case 3: {
                        str = "h:mm a";
                        break;
                    }
                    default: {
                        s2 = unnamed.StringConcat.concat("Unknown DateFormat style: ", time);
                        throw new IllegalArgumentException(s2);
                    }
                }
                break;
            case 3:
                str = "M/d/yy";
                builder.append(str).append(" ");
                switch (time) {
                    case 0: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 1: {
                        str = "h:mm:ss a z";
                        break;
                    }
                    case 2: {
                        str = "h:mm:ss a";
                        break;
                    }
                    case 3: {
                        str = "h:mm a";
                        break;
                    }
                    default: {
                        s2 = unnamed.StringConcat.concat("Unknown DateFormat style: ", time);
                        throw new IllegalArgumentException(s2);
                    }
                }
                break;
            default:
                s2 = unnamed.StringConcat.concat("Unknown DateFormat style: ", style);
                throw new IllegalArgumentException(s2);
        }
        // The chosen time part completes the pattern, which is parsed under Locale.US. Example:
        // style 2, time 3 gives "MMM d, yyyy h:mm a".
        return new SimpleDateFormat(builder.append(str).toString(), Locale.US);
    }


    // Delivers the result at once to a started listener, otherwise stores it for later.
    public static final void setFragmentResult(Fragment fragment, String requestKey, Bundle result) {
        // getParentFragmentManager throws IllegalStateException when the fragment is not attached,
        // so this must run while it is.
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // A listener of the same key that is at least STARTED gets the result at once; otherwise
        // it is stored under the key, replacing any earlier pending result (FragmentManager keeps
        // both).
        parentFragmentManager.setFragmentResult(requestKey, result);
    }

    public static final void setFragmentResultListener(Fragment fragment, String requestKey, Function2<? super String, ? super Bundle, Unit> listener) {
        FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
        // The method reference adapts the Kotlin function to FragmentResultListener; the Unit it
        // returns is dropped.
        FragmentResultListener adapter = listener::invoke;
        Objects.requireNonNull(parentFragmentManager);
        Lifecycle lifecycle = fragment.getLifecycle();
        // A destroyed fragment gets no listener and the call returns quietly; otherwise the
        // registration is tied to this fragment's lifecycle.
        if (lifecycle.getCurrentState() != Lifecycle.State.DESTROYED) {
            // Only one listener per key is kept: FragmentManager removes the replaced one's
            // observer from its own lifecycle, which may belong to another fragment.
            parentFragmentManager.setFragmentResultListener(requestKey, fragment, adapter);
        }
    }
}
