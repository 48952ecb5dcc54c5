/*
 * Wires one click listener to four views of a banner layout: the astronaut image, the close view,
 * the title and the subtitle. The listener arrives through setVariable with id 19 or through
 * setClickListener. That stores it, sets dirty bit 0x1, notifies observers of property 19 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock. When bit 0x1 or
 * the invalidation bit 0x2 is set, it hands the same listener to setOnClickListenerDebounced for
 * each of the four views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class AstronautBannerBinding extends ItemActionBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logo, 5);
        sViewsWithIds.put(R.id.astronaut_iv, 6);
    }

    public AstronautBannerBinding(DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root at 0, four views found by their tags at 1 to 4, and the
        // id-mapped logo and astronaut image at 5 and 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private AstronautBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.astronautView.setTag(null);
        this.closeView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation sets only bit 0x2, which the 0x3 mask in executeBindings also
                // matches. The first pass therefore attaches the listener even when none was set
                // yet, in which case it is null.
                mDirtyFlags = 0x2L;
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
        if (19 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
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
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.astronautView, clickListener);
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.closeView, clickListener);
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.titleView, clickListener);
            app.ui.util.ViewExtensionsKt.setOnClickListenerDebounced(this.subtitleView, clickListener);
        }
    }
    // pending change bits; all set until the first binding pass
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
