/*
 * Binding for the rewards layout that holds no variables. mapBindings fills five slots, with the
 * ShimmerFrameLayout root in slot 0 and the title, content, placeholder and amount views in slots
 * 1 to 4. The dirty flag only marks a pending pass: invalidateAll sets it and schedules a pass,
 * and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class RewardsBindingImpl extends RewardsBinding {

    public static final android.util.SparseIntArray viewIndexes;
    static {
        viewIndexes = new android.util.SparseIntArray();
        viewIndexes.put(R.id.rewards_title_tv, 1);
        viewIndexes.put(R.id.rewards_content_tv, 2);
        viewIndexes.put(R.id.rewards_placeholder_tv, 3);
        viewIndexes.put(R.id.rewards_amount_tv, 4);
    }

    public RewardsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four ids in viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private RewardsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow RewardsBinding's parameter order, not slot order: amount (4), content
        // (2), placeholder (3), title (1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 0x1 before any pass runs.
     */
    public long dirtyFlags = -1;
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
