/*
 * Concrete binding for a success layout whose root is a MotionLayout holding a circle, a
 * checkmark, header and description text and a continue button. Construction maps six slots, hands
 * them to MotionCardBinding, tags the root and schedules one rebind. With nothing bound, the
 * dirty-flag methods only track that a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class SuccessBinding extends MotionCardBinding
{
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    
    static {
        (viewsWithIds = new SparseIntArray()).put(R.id.circle, 1);
        SuccessBinding.viewsWithIds.put(R.id.checkmark, 2);
        SuccessBinding.viewsWithIds.put(R.id.header_message, 3);
        SuccessBinding.viewsWithIds.put(R.id.description_message, 4);
        SuccessBinding.viewsWithIds.put(R.id.continue_btn, 5);
    }
    
    public SuccessBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Six slots: the MotionLayout root at 0 and five ids at 1 to 5.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, SuccessBinding.viewsWithIds));
    }

    private SuccessBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The root itself is passed as the last argument, so the inherited motionLayout field and
        // the root view are the same object. The two ImageViews go in as checkmark (2), then
        // circle (1).
        super(dataBindingComponent, view, 0, (ImageView)bindings[2], (ImageView)bindings[1], (Button)bindings[5], (TextView)bindings[4], (TextView)bindings[3], (MotionLayout)bindings[0]);
        this.dirtyFlags = -1L;
        // Clears the root's binding tag through the inherited field, because that field holds the
        // root.
        this.motionLayout.setTag((Object)null);
        // Lets DataBindingUtil.getBinding(view) return this binding for the root.
        view.setTag(R.id.dataBinding, (Object)this);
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
            // 1 is the full-refresh bit; the first pass after construction clears it.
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
