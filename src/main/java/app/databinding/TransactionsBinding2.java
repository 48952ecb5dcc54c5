/*
 * Concrete binding for a transactions list screen: a swipe-refresh list, a no-transactions text, a
 * text view that takes a click handler, and an included shimmer header. setClickHandler stores the
 * handler and sets bit 0x2, invalidateAll sets 0x4, and header changes set 0x1. executeBindings
 * takes and clears the bits, attaches the handler again when 0x2 or 0x4 is set, and then runs the
 * header's bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;

public class TransactionsBinding2 extends RecyclerListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are six slots: 0 is the root LinearLayout, 1 is the bound text view, 2 is the
        // included shimmer_transactions layout, and 3 to 5 are the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"shimmer_transactions"},
                new int[]{2}, new int[]{R.layout.shimmer_transactions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transactions_swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.no_transactions_found, 4);
        sViewsWithIds.put(R.id.transactions_list, 5);
    }

    public long mDirtyFlags = -1L;

    public TransactionsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // The mapped views have to be handed to the superclass constructor
    private TransactionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the header binding and slot 1 becomes subtitleView; the local field count
        // of 1 lets field 0 carry header changes.
        super(bindingComponent, root, 1, (PlainDataBinding) bindings[2], (TextView) bindings[4],
                (TextView) bindings[1], (RecyclerView) bindings[5], (SwipeRefreshLayout) bindings[3]);
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        // subtitleView receives the click handler in executeBindings, so its mapping tag is
        // cleared just like the root's.
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the variable id routed to setClickHandler; any other id returns false and is
        // ignored.
        if (19 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // header
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a handler set during the pass sets
            // a fresh bit and is applied on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.mClickHandler;

        // Mask 0x6 combines 0x4 and 0x2, so the first bind (0x4) and every setClickHandler call
        // (0x2) attach the handler, while a header-only change (0x1) skips this step. A null
        // handler is passed on unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.subtitleView, clickHandler);
        }
        // Runs the header's pending bindings within this same pass.
        executeBindingsOn(this.header);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so any LiveData it binds is observed.
        header.setLifecycleOwner(lifecycleOwner);
    }
}
