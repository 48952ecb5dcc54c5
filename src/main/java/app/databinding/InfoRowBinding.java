/*
 * Holds the six views of an information row: title, subtitle, value, detail, footer and the row's
 * own layout. There is no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding extends ViewDataBinding {

    public final TextView footerTv;
    public final TextView subtitleTv;
    public final TextView titleTv;
    public final TextView valueTv;
    public final ConstraintLayout rowLayout;
    public final TextView detailTv;

    public InfoRowBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView footer, TextView subtitle,
            TextView title, TextView value, ConstraintLayout row,
            TextView detail) {
        // The fields are assigned in a different order from the parameters, but each field takes
        // the parameter of the same role, and all six views are kept.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = title;
        this.subtitleTv = subtitle;
        this.valueTv = value;
        this.detailTv = detail;
        this.rowLayout = row;
        this.footerTv = footer;
    }
}
