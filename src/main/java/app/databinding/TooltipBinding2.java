/*
 * Connects a tooltip layout, with no bound variables: a LinearLayout root holding a
 * ConstraintLayout, a text view, a chevron image and an action text view, all found by id.
 * Construction invalidates with bit 0x1 and schedules a rebind, and executeBindings only clears
 * the flags. So hasPendingBindings reports true until that first pass runs and false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TooltipBinding2 extends HeaderTextBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tooltip_cl, 1);
        sViewsWithIds.put(R.id.text_tv, 2);
        sViewsWithIds.put(R.id.right_chevron_iv, 3);
        sViewsWithIds.put(R.id.action_tv, 4);
    }

    public TooltipBinding2(DataBindingComponent bindingComponent, View root) {
        // There are five slots: the root at 0 and the four id-mapped views at 1 to 4. No view is
        // found by tag, so only the root's tag is cleared.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private TooltipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Every variable id is reported as set, with nothing stored.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
