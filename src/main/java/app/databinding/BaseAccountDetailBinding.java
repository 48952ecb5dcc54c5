/*
 * Abstract data-binding holder for the account detail screen. It keeps a RecyclerView, a
 * SwipeRefreshLayout and an included ListBinding2 as public fields. It also has a protected click
 * handler and AccountDetailViewModel that concrete subclasses set through the two abstract
 * setters, and the getters read them back.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;

public abstract class BaseAccountDetailBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    protected View.OnClickListener clickHandler;
    public final ListBinding2 emptyState;
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Starts null and nothing in this class assigns it, so getViewModel returns null until a
     * subclass's setViewModel stores a value.
     */
    protected AccountDetailViewModel viewModel;
    
    public BaseAccountDetailBinding(final Object bindingComponent, final View view, final int localFieldCount, final RecyclerView list, final SwipeRefreshLayout refreshLayout, final NestedScrollView nestedScrollView, final ListBinding2 emptyState) {
        super(bindingComponent, view, localFieldCount);
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.emptyState = emptyState;
    }
    
    public abstract void setClickHandler(final View.OnClickListener clickHandler);
    
    public abstract void setViewModel(final AccountDetailViewModel viewModel);

    /**
     * Inflates fragment_account_details with a null DataBindingComponent, so no custom component
     * is supplied. The binding the framework returns must be a BaseAccountDetailBinding subtype,
     * or the return throws ClassCastException.
     */
    public static BaseAccountDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_account_details, parent, attachToParent, null);
    }

    public View.OnClickListener getClickHandler() { return clickHandler; }
    public AccountDetailViewModel getViewModel() { return viewModel; }
}
