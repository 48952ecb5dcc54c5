/*
 * Binds one image whose background tint comes from the count value. setCount stores the value,
 * raises bit 1 and requests a rebind. executeBindings then applies the tint when bit 1 or the
 * full-invalidate bit 2 is set and the device supports tint lists.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public class TintedImageBinding extends CountBinding {

    public long dirtyFlags = -1L;
    /**
     * The image view from slot 1. Slot 0 holds the root ConstraintLayout, whose tag is cleared and
     * which is not kept.
     */
    public final ImageView tintedImage;

    public TintedImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots, root and image, filled without an id table from the views the layout marks
        // for binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private TintedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives no views, so this class keeps the image itself.
        super(bindingComponent, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        tintedImage = (ImageView) bindings[1];
        tintedImage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dataFlags0;
        synchronized (this) {
            dataFlags0 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read after the flags are swapped out, so it is the latest value set. The mask 3 covers
        // bit 1 from setCount and bit 2 from invalidateAll. For example, after invalidateAll the
        // flags are 2 and 2&3 is nonzero, so the tint is applied.
        Integer countColor = this.mCount;
        // Background tint lists need API 21
        if ((dataFlags0 & 3L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // countColor is unboxed to an int here, so it needs a non-null value by the time this
            // pass writes the tint. The resulting ColorStateList uses that one color for every
            // state.
            tintedImage.setBackgroundTintList(ColorStateList.valueOf(countColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 stands for a full refresh and falls inside the mask 3 that executeBindings
            // tests.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        // Only id 43, the id setCount notifies, is handled. Any other id returns false, and a
        // non-Integer value fails at the cast.
        if (43 == variableId) {
            setCount((Integer) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCount(Integer count) {
        // The value is stored before bit 1 is raised, so a pending pass cannot apply the bit with
        // an older count.
        this.mCount = count;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
