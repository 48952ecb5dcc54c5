/*
 * Binds a layout with an APY label, a percentage and one clickable text view, and its only
 * variable is a click listener. The constructor maps the views once through mapBindings, clears
 * their lookup tags and calls invalidateAll. After that, setClickListener and invalidateAll set
 * bits in dirtyFlags and request a rebind. executeBindings then reads and clears those bits under
 * the lock and reattaches the listener whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;

public class ApyBinding extends TextPairClickBinding {
    /**
     * Maps layout view ids to slots in the array that mapBindings returns; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.apy_label, 2);
        VIEW_IDS.put(R.id.apy_percentage, 3);
    }

    /**
     * Bit 0x1 marks a new click listener and bit 0x2 a full invalidation; the -1 set in the
     * constructor is replaced by invalidateAll before any pass runs.
     */
    public long dirtyFlags;

    public ApyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 4, null, ApyBinding.VIEW_IDS));
    }

    // Takes the views of the layout, mapped once.
    private ApyBinding(DataBindingComponent bindingComponent, View root, Object[] _args) {
        super(bindingComponent, root, 0,
                (TextView) _args[2],
                (TextView) _args[3],
                (TextView) _args[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) _args[0]).setTag(null);
        this.secondTextView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers both bits, so the listener is applied after a setter call or after
        // invalidateAll; right after construction the flags are 2, and the listener, still null
        // then, is applied.
        if ((dirtyFlags & 0x3L) != 0L) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.secondTextView, clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 selects the click listener; any other id returns false so the caller knows this
        // layout has no such variable.
        if (19 == variableId) {
            this.setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Observers of property 19 are notified before requestRebind schedules the pass that runs
        // executeBindings.
        this.notifyPropertyChanged(19);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
