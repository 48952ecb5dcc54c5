/*
 * Wraps a ConstraintLayout root with two children whose types depend on the constructor: a
 * fragment container with a toolbar binding, or a recycler view with a shimmer binding. Both pairs
 * share the same two Object fields, and layoutType records which constructor filled them.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;


public final class ConstraintLayoutBinding implements ViewBinding {

    // 0 when built around a fragment container, 1 when built around a recycler view
    public final int layoutType;

    public final ConstraintLayout layoutRoot;

    /**
     * Holds a FragmentContainerView or a RecyclerView, depending on the constructor.
     */
    public final Object fragmentContainer;

    /**
     * Holds a ToolbarBinding or a ShimmerBinding3, matching the constructor used.
     */
    public final Object viewModelHolder;

    public ConstraintLayoutBinding(ConstraintLayout layoutRoot, FragmentContainerView fragmentContainer, ToolbarBinding viewModelHolder) {
        layoutType = 0;
        this.layoutRoot = layoutRoot;
        this.fragmentContainer = fragmentContainer;
        this.viewModelHolder = viewModelHolder;
    }

    public ConstraintLayout getRootLayout() {
        // Both branches return the same root, so layoutType does not change the result.
        switch (layoutType) {
            case 0:
                return layoutRoot;
            default:
                return layoutRoot;
        }
    }

    @Override
    public View getRoot() {
        switch (layoutType) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayoutBinding(ConstraintLayout layoutRoot, RecyclerView recyclerView, ShimmerBinding3 viewModelHolder) {
        layoutType = 1;
        this.layoutRoot = layoutRoot;
        this.fragmentContainer = recyclerView;
        this.viewModelHolder = viewModelHolder;
    }

    /** The market prices screen's names for the list and its loading placeholder. */
    public RecyclerView getMarketPricesList() {
        // Throws ClassCastException if this binding was built with the fragment-container
        // constructor.
        return (RecyclerView) fragmentContainer;
    }

    public ShimmerBinding3 getShimmerIncludeList() {
        // Follows the same rule: it works only when the recycler-view constructor was used.
        return (ShimmerBinding3) viewModelHolder;
    }
}
