/*
 * Abstract binding for a card with a title text and a content ConstraintLayout. The constructor
 * keeps those two views and takes a subtitle view without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleCardBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ConstraintLayout contentLayout;

    public TitleCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView subtitleView,
            TextView titleView, ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentLayout = contentLayout;
    }
}
