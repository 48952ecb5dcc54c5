/*
 * Binds a title string and a subtitle string to two text views of a row that also holds a switch,
 * a separator and a start container found by id. setTitle and setSubtitle, or setVariable with ids
 * 95 and 102, store the string, set bit 0x2 or 0x4, notify observers and schedule a rebind.
 * executeBindings takes and clears the flags under the lock and writes only the text whose bit, or
 * the invalidation bit 0x8, is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.elverex.mobile.R;

public class SwitchRowBinding2 extends TitleSwitchBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_container, 3);
        sViewsWithIds.put(R.id.switchCompat, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root) {
        // There are six slots: the root at 0, two text views found by their tags at 1 and 2, and
        // the id-mapped container, switch and separator at 3, 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SwitchRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only 0x8, which both masks in executeBindings include.
                mDirtyFlags = 0x8L;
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
        if (26 == variableId) {
            java.lang.Integer integerValue = (java.lang.Integer) variable;
        }
        else if (95 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(95);
        requestRebind();
    }

    @Override
    public void setSubtitle(java.lang.String Subtitle) {
        this.mSubtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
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
        java.lang.String title = mTitle;
        java.lang.String subtitle = mSubtitle;

        // 0xa is 0x2 | 0x8, so the title updates when it was set or on invalidation; 0xc pairs the
        // subtitle bit 0x4 with 0x8 the same way. For example, flags of 0x4 give 0x4 & 0xa = 0, so
        // only the subtitle is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals what the
            // view already shows.
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
