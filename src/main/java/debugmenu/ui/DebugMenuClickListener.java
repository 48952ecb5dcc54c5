/*
 * One long-click listener class for two unrelated screens. kind, fixed by the constructor used,
 * decides whether a long press copies a debug item's value and confirms with a snackbar, or shows
 * a toast with the app version on the login screen. target holds the matching object and is cast
 * back in onLongClick.
 */
package debugmenu.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.support2.ImageBindingAdapter;
import app.ui.util.SnackbarType;
import app.ui.util.SnackbarUtils;
import com.elverex.mobile.R;
import com.elverex.rogue.entry.presentation.LoginFragment;
import debugmenu.DebugMenuItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class DebugMenuClickListener implements View.OnLongClickListener {

    // 0: copies a debug item's value, 1: shows the app version.
    public final int kind;

    public final Object target;

    public DebugMenuClickListener(DebugMenuItem item) {
        this.kind = 0;
        this.target = item;
    }

    public DebugMenuClickListener(LoginFragment loginFragment) {
        this.kind = 1;
        this.target = loginFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        // Only 0 and 1 are ever set, so default handles the login case; both branches return true,
        // so the long press is consumed.
        switch (this.kind) {
            case 0:
                DebugMenuItem item = (DebugMenuItem) this.target;
                Intrinsics.checkNotNullParameter(item, "$item");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "it.context");
                // The clipboard gets the item's subtitle, while the confirmation message names the
                // item by its title.
                ImageBindingAdapter.copyToClipboard(context, item.subTitle);
                String string = view.getResources().getString(R.string.parameter_copied, item.title);
                Intrinsics.checkNotNullExpressionValue(string, "it.resources.getString(R.string.parameter_copied, item.title)");
                String format = String.format(string, Arrays.copyOf(new Object[0], 0));
                Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(format, *args)");
                SnackbarUtils.showSnackbarWithDefaults(view, format, -1, SnackbarType.POSITIVE, null, null, 24);
                return true;
            default:
                LoginFragment loginFragment = (LoginFragment) this.target;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                String string2 = loginFragment.getString(R.string.version_number);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.version_number)");
                // Fills version_number with two fixed values, a string and an int, rather than
                // values read at runtime.
                String format2 = String.format(string2, Arrays.copyOf(new Object[]{"5.2.1", 7873}, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(format, *args)");
                // Duration 1 is Toast.LENGTH_LONG; requireActivity needs the fragment to be
                // attached to an activity.
                Toast.makeText(loginFragment.requireActivity(), format2, 1).show();
                return true;
        }
    }
}
