/*
 * Binds a withdrawal screen made of a scroll view, a recycler view and two included layouts, an
 * allowlist widget and a balance shimmer, and binds no variables of its own. The two included
 * bindings are registered as local fields 0 and 1, so their changes set bits 0x1 and 0x2 and
 * reschedule this binding. executeBindings clears the flags and then runs each included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are forwarded to both includes so parent
 * and children stay consistent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;

public class WithdrawalMethodBinding extends BaseScrollListBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES = new IncludedLayouts(6);
    static {
        // Index 0, the root ConstraintLayout, includes the allowlist layout into slot 3, and index
        // 1, the LinearLayout, includes the shimmer into slot 2; slots 4 and 5 come from the id
        // map.
        INCLUDES.setIncludes(0, 
            new String[] {"widget_view_allowlist"},
            new int[] {3},
            new int[] {R.layout.widget_view_allowlist});
        INCLUDES.setIncludes(1, 
            new String[] {"shimmer_withdraw_available_balances"},
            new int[] {2},
            new int[] {R.layout.shimmer_withdraw_available_balances});
    }
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nestedScrollView, 4);
        viewsWithIds.put(R.id.withdrawal_method_rv, 5);
    }

    public long mDirtyFlags = -1L;

    public WithdrawalMethodBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, viewsWithIds));
    }

    private WithdrawalMethodBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 2 gives one observer slot to each included binding.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (app.databinding.ShimmerBinding4) bindings[2]
            , (app.databinding.ImageTextBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        setContainedBinding(this.headerInclude);
        setContainedBinding(this.footerInclude);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, above the two include bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated too, so a full rebind also refreshes their content.
        headerInclude.invalidateAll();
        footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        headerInclude.setLifecycleOwner(lifecycleOwner);
        footerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderInclude(object, fieldId);
            case 1 :
                return onChangeFooterInclude(object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderInclude(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(Object object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are only cleared, not read, because no view here depends on them; all the
        // binding work happens inside the included bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn skips a child that has nothing pending, so an unchanged include does
        // no work.
        executeBindingsOn(headerInclude);
        executeBindingsOn(footerInclude);
    }
}
