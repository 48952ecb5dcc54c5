/*
 * A view binding over a row layout whose root is a ConstraintLayout. bind looks up fifteen child
 * views by id, in a fixed order, and stops at the first one not found. If it finds them all, it
 * passes them to the constructor, which keeps the root and five of them in fields. getValueView
 * does not read a field: it searches the root again on every call.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {

    /**
     * Set from the view given to bind, after a cast. So bind ends in a ClassCastException if that
     * view is not a ConstraintLayout, even when every child lookup succeeds.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // views
    public final android.widget.Button actionButton;
    public final android.widget.TextView labelView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView footerView;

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
        // Returns the same object that bind received as rootView.
        return rootView;
    }

    /** The name the review screen reads the second row under. */
    public android.widget.TextView getValueView() {
        // Walks the view tree from the root on every call. It returns null if no view with this id
        // is found, and the cast fails if the view found is not a TextView.
        return (android.widget.TextView) rootView.findViewById(com.elverex.mobile.R.id.value_view);
    }

    /** Binds an already inflated layout; as the view-binding compiler does, each view is looked up by id. */
    public static CardRowBinding bind(View rootView) {
        // Always holds the last id tried. After a break it therefore names the view that was not
        // found, and the error message is built from it.
        int id;
        // Labeled block. Each failed lookup breaks out of it to the error path below and skips the
        // constructor call. The block's last statement returns, so the code after it runs only
        // after a break.
        missingId: {
            id = com.elverex.mobile.R.id.title_view;
            // findChildViewById searches rootView's children for the id and returns null when none
            // matches. The assignment to a TextView local casts the result, so a view of another
            // type with this id throws ClassCastException here instead of being treated as absent.
            android.widget.TextView titleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The lookups run in this fixed order. When several views are absent, the exception
            // names the first one in this sequence, for example title_view before value_view.
            id = com.elverex.mobile.R.id.value_view;
            android.widget.TextView valueView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.subtitle_view;
            android.widget.TextView subtitleView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.badge_view;
            android.widget.TextView badgeView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (badgeView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.header_view;
            android.widget.TextView headerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.action_button;
            // This lookup is typed as Button, so a view with this id that is not a Button fails
            // the cast here.
            android.widget.Button actionButton = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.label_view;
            android.widget.TextView labelView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.icon_view;
            android.widget.TextView iconView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.progress_indicator;
            android.widget.TextView progressIndicator = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.footer_view;
            android.widget.TextView footerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.item_view;
            android.widget.TextView itemView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.scroll_view;
            // This lookup needs a NestedScrollView; any other view type under this id fails the
            // cast.
            androidx.core.widget.NestedScrollView scrollView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.category_chips;
            // This lookup and the two after it only ask for a View, so any widget type with these
            // ids passes.
            android.view.View categoryChips = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (categoryChips == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.container;
            android.view.View container = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = com.elverex.mobile.R.id.stat_icon;
            android.view.View statIcon = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (statIcon == null) {
                break missingId;
            }
            // Reached only when all fifteen lookups found a view.
            return new CardRowBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, titleView, valueView, subtitleView, badgeView, headerView, actionButton, labelView, iconView, progressIndicator, footerView, itemView, scrollView, categoryChips, container, statIcon);
        }
        // getResourceName turns the integer id into its package:type/entry name. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingIdName = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers get either a fully populated binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
