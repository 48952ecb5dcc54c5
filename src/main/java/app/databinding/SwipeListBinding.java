/*
 * Abstract binding for the fragment_credit_card_dashboard layout. It exposes the layout's
 * RecyclerView and SwipeRefreshLayout and offers two static inflate entry points.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefresh;

    public static final int defaultId = 0;

    public SwipeListBinding(Object obj, View view, int i, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_credit_card_dashboard, root, attachToRoot, null);
    }

    @NonNull
    public static SwipeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_credit_card_dashboard, null, false, null);
    }
}
