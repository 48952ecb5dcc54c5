/*
 * Abstract data-binding base for a list screen with a header binding, title and subtitle, a
 * RecyclerView and a SwipeRefreshLayout pull-to-refresh container. Subclasses supply the
 * click-handler setter, and inflate creates the concrete binding from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Holds the handler passed to setClickHandler; subclasses decide where it is used.
     */
    public View.OnClickListener mClickHandler;
    @NonNull
    public final PlainDataBinding header;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * The first TextView becomes titleView and the second becomes subtitleView.
     */
    public RecyclerListBinding(
        Object obj, View view, int localFieldCount, PlainDataBinding plainDataBinding,
            TextView textView, TextView textView2, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout)
    {
        super(obj, view, localFieldCount);
        this.header = plainDataBinding;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.recyclerView = recyclerView;
        this.refreshLayout = swipeRefreshLayout;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);

    public static RecyclerListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates fragment_transactions with the default binding component (null) and returns the
        // binding the library creates for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_transactions, parent, attachToParent, null);
    }
}
