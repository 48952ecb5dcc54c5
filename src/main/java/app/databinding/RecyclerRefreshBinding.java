/*
 * Abstract data-binding base for the fragment_credit_card_transactions layout. It exposes the
 * RecyclerView, an included shimmer binding and the SwipeRefreshLayout as final fields. The two
 * inflate overloads create the binding for that layout through inflateInternal, one with a parent
 * to attach to and one without.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {

    public static final int ZERO;
    public final RecyclerView recyclerView;
    public final ShimmerBinding2 shimmerContainer;
    public final SwipeRefreshLayout swipeRefresh;

    static {
        ZERO = 0;
    }

    public RecyclerRefreshBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , RecyclerView recyclerView
       , ShimmerBinding2 shimmerContainer
       , SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.shimmerContainer = shimmerContainer;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_card_transactions, root, attachToRoot, null);
    }

    @NonNull
    public static RecyclerRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false, so the caller adds the root to a
        // container itself.
        return inflateInternal(inflater, R.layout.fragment_credit_card_transactions, null, false, null);
    }
}
