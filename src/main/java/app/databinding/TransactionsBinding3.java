/*
 * Binds a click listener to the subtitle view of a transactions sheet whose title, list and
 * empty-state title are found by id. The listener comes in through setVariable with id 19 or
 * setClickListener. That stores it, sets bit 0x1, notifies observers and schedules a rebind.
 * executeBindings snapshots and clears the flags under the lock. When bit 0x1 or the invalidation
 * bit 0x2 is set, it passes the listener to setOnClickListenerDebounced for the subtitle view
 * only.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TransactionsBinding3 extends ActionSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transactions_title, 2);
        sViewsWithIds.put(R.id.transactions_list, 3);
        sViewsWithIds.put(R.id.no_transactions_title, 4);
    }

    public TransactionsBinding3(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root container at 0, the tagged subtitle view at 1, and the
        // id-mapped views at 2 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TransactionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slots 0 and 1 are the views found by tag, so their tags are cleared once they have been
        // captured.
        this.container.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // For example, after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the
        // first pass attaches the listener, which is null until one is set.
        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.subtitleView, clickListener);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
