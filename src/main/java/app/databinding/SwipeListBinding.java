package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public static final int defaultId = 0;

    /**
     * Both views are fixed at construction. i goes to ViewDataBinding as its local field count.
     */
    public SwipeListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
}
