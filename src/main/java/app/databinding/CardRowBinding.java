package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Plain view binding with no variables and no rebinding. It only holds references to views of one
 * layout.
 */
public final class CardRowBinding implements ViewBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView labelView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;

    /**
     * Takes sixteen positional views but keeps only rootView and five others. The rest are reached
     * through the view tree.
     */
    public CardRowBinding(
        androidx.constraintlayout.widget.ConstraintLayout rootView
            , android.widget.TextView titleView
        , android.widget.TextView valueView
        , android.widget.TextView subtitleView
        , android.widget.TextView badgeView
        , android.widget.TextView headerView
        , android.widget.Button actionButton
        , android.widget.TextView labelView
        , android.widget.TextView iconView
        , android.widget.TextView progressIndicator
        , android.widget.TextView footerView
        , android.widget.TextView itemView
        , androidx.core.widget.NestedScrollView scrollView
        , android.view.View categoryChips
        , android.view.View container
        , android.view.View statIcon
    ) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionButton = actionButton;
        this.labelView = labelView;
        this.footerView = footerView;
    }

    @Override
    public View getRoot() {
        // The root is the ConstraintLayout passed first.
        return rootView;
    }
}
