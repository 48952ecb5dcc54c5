package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Abstract base for a list inside a swipe-refresh layout, with an included shimmer binding for the
 * empty state. All three are exposed as final fields.
 */
public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public static final int ZERO;
    public final RecyclerView listView;
    public final ShimmerBinding emptyStateView;
    public final SwipeRefreshLayout refreshLayout;

    static {
        ZERO = 0;
    }

    public RecyclerRefreshBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , RecyclerView listView
       , ShimmerBinding emptyStateView
       , SwipeRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.emptyStateView = emptyStateView;
        this.refreshLayout = refreshLayout;
    }
}
