/*
 * Abstract binding base for a scrolling screen with a RecyclerView between a ShimmerBinding4
 * header include and an ImageTextBinding footer include. The static inflate builds it from
 * fragment_withdraw_available_balances.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseScrollListBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    /**
     * Included layouts are held as their own binding objects rather than root views, so their
     * child views are reached through these fields.
     */
    public final ImageTextBinding footerInclude;
    public final ShimmerBinding4 headerInclude;
    public final RecyclerView list;
    
    public BaseScrollListBinding(final Object bindingComponent, final View view, final int localFieldCount, final NestedScrollView nestedScrollView, final ShimmerBinding4 headerInclude, final ImageTextBinding footerInclude, final RecyclerView list) {
        super(bindingComponent, view, localFieldCount);
        this.headerInclude = headerInclude;
        this.footerInclude = footerInclude;
        this.list = list;
    }

    /**
     * Null DataBindingComponent. The generated binding for this layout must be a
     * BaseScrollListBinding subtype, or the return throws ClassCastException.
     */
    public static BaseScrollListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_withdraw_available_balances, parent, attachToParent, null);
    }
}
