/*
 * Abstract data-binding base that exposes a detail row's text and image views as public final
 * fields, so subclasses and callers reach them without looking them up. It keeps no binding state
 * of its own; dirty tracking and rebinding stay in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView footerView;

    @NonNull
    public final TextView captionView;

    @NonNull
    public final TextView badgeView;

    @NonNull
    public final ImageView  arrowView;

    /**
     * Passes the component, root and observed-field count to ViewDataBinding first, then stores
     * each view it keeps in the field of the same name.
     */
    public DetailBinding(
        Object bindingComponent, @NonNull View root, int localFieldCount, TextView titleView,
        TextView subtitleView, TextView valueView, ImageView iconView, TextView val1,
        TextView labelView, TextView footerView, TextView captionView, TextView badgeView,
        TextView val2, ImageView arrowView)
    {
        super( bindingComponent,root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.footerView = footerView;
        this.captionView = captionView;
        this.badgeView = badgeView;
        this.arrowView = arrowView;
    }
}
