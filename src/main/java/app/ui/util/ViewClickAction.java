/*
 * Adapts an optional View.OnClickListener into a Kotlin one-argument function of View.
 */
package app.ui.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickAction extends Lambda implements Function1 {
    public final View.OnClickListener clickListener;

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        // A null listener makes this a no-op, and Unit is returned in either case. A null view
        // throws before this check is reached.
        if (this.clickListener != null) {
            this.clickListener.onClick(view);
        }
        return Unit.INSTANCE;
    }

    public ViewClickAction(View.OnClickListener clickListener) {
        super(1);
        this.clickListener = clickListener;
    }
}
