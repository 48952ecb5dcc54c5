/*
 * Binds a layout whose root is a SwipeRefreshLayout holding one RecyclerView, and passes both
 * views to SwipeListBinding. The binding cycle only tracks whether a rebind is pending:
 * executeBindings clears the flag and writes nothing to the views, and setVariable accepts every
 * id without storing it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class DashboardRecyclerBinding extends SwipeListBinding {

    public static final SparseIntArray viewIdMap;

    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cc_dashboard_rv, 1);
    }

    /**
     * Slot 0 holds the root SwipeRefreshLayout and slot 1 the RecyclerView from viewIdMap. The tag
     * on swipeRefresh is cleared once the superclass holds the views.
     */
    private DashboardRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        this.dirtyFlags = -1L;
        this.swipeRefresh.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public DashboardRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // An array size of 2 covers the root plus the single mapped id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so the result cannot tell a caller whether this layout uses the
        // variable.
        return true;
    }
}
