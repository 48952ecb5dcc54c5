/*
 * Abstract binding for one detail row: a title view, icon, subtitle and value views, plus a
 * ConfirmActionDetailItem variable that the concrete subclass receives through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.transfer.confirm.ConfirmActionDetailItem;

public abstract class DetailRowBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView valueView;
    // variables
    public ConfirmActionDetailItem mViewModel;

    public DetailRowBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView titleView, ImageView iconView, TextView subtitleView, TextView valueView) {
        super(_bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
    }

    /**
     * Implemented by the generated subclass. A null item is allowed, as annotated.
     */
    public abstract void setModel(@Nullable ConfirmActionDetailItem Model);

}
