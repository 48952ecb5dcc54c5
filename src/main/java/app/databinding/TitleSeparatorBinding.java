/*
 * Concrete binding for a title above a separator view. The constructor maps three slots, passes
 * the separator and title to SeparatorBinding2, tags the root and schedules one rebind. No
 * variables exist, so the dirty-flag methods only track a pending pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TitleSeparatorBinding extends SeparatorBinding2
{
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.title, 1);
        // The separator takes slot 2 and the title slot 1; slot 0 is the root.
        TitleSeparatorBinding.viewsWithIds.put(com.elverex.mobile.R.id.separator, 2);
    }
    
    public TitleSeparatorBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: the root plus the two ids above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, TitleSeparatorBinding.viewsWithIds));
    }

    private TitleSeparatorBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The separator (slot 2) goes first as a plain View and the title (slot 1) second,
        // matching the superclass's parameter order rather than slot order.
        super(dataBindingComponent, view, 0, (View)bindings[2], (TextView)bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root.
        view.setTag(com.elverex.mobile.R.id.dataBinding, (Object)this);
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
            // 1 is the full-refresh bit; the first executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables; every id is accepted and ignored.
        return true;
    }
}
