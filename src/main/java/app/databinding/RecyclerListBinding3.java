/*
 * Binds a layout whose only view is a RecyclerView, with no variables or observed fields. The
 * constructor maps that single view, clears its tag and tags itself on the root; the other methods
 * only set or clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

public class RecyclerListBinding3 extends RecyclerBinding2 {
    public long dirtyFlags;

    public RecyclerListBinding3(DataBindingComponent bindingComponent,
                                View root) {
        // One slot is mapped, and slot 0, the RecyclerView, goes straight to the superclass.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding
                .mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Requests a pass even though the pass only clears the flag, so hasPendingBindings returns
        // true until it runs.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
