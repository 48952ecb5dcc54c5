/*
 * Binds a layout that has a header TextView and a state TextView but no binding expressions. The
 * views are located by id and handed to the superclass, and the binding pass has nothing to apply
 * beyond clearing its dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class HeaderStateBindingImpl extends TextPairBinding2  {

    public static final SparseIntArray viewIds;
    public long mDirtyFlags;

    static {
        // viewIds tells mapBindings which slot each id lands in: header goes to slot 1, state to
        // slot 2, and slot 0 holds the root.
        SparseIntArray sNothing = new SparseIntArray();
        viewIds = sNothing;
        sNothing.put(R.id.header, 1);
        viewIds.put(R.id.state, 2);
    }

    public HeaderStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private HeaderStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, so hasPendingBindings returns false after a pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as handled without storing anything.
        return true;
    }

}
