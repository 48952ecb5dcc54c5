/*
 * Abstract base for a detail card binding. Its constructor takes the card's title, subtitle, icon,
 * detail, separator, action and loading views, but passes only the binding component, root and
 * local field count on to ViewDataBinding. None of those views is stored in a field here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailCardBinding extends ViewDataBinding {

    public DetailCardBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleTv, TextView subtitleTv, ImageView icon
            , ConstraintLayout selectionLayout, TextView detailSmallTv
            , TextView detailLargeTv, ImageView expandBtn, ConstraintLayout expandedLayout
            , View largeDetailSeparator, View smallDetailSeparator, View actionButtonsSeparator
            , TextView largeDetailTitle, TextView largeDetailValue, TextView smallDetailTitle
            , TextView smallDetailValue, TextView actionBtn
            , ConstraintLayout actionButtonsLayout, ImageView loadingBar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
