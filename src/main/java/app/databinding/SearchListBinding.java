/*
 * Abstract binding for a searchable list layout, holding a LinearLayout, a RecyclerView and a
 * SearchView as non-null fields set once in the constructor. The static inflate builds the
 * concrete binding through ViewDataBinding.inflateInternal with no binding component and casts the
 * result.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout list;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SearchView searchView;

    /**
     * Passes the local field count straight to ViewDataBinding, which sizes its observer slots
     * from it.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout list, RecyclerView recyclerView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
    }

    public static final int INDEX_NONE = 0;

    /** Inflates fragment_searchable_recycler_view (the onboarding searchable list). */
    public static SearchListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return (SearchListBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_searchable_recycler_view, root, attachToRoot, null);
    }
}
