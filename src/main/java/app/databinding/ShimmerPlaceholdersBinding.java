/*
 * Binds a shimmer frame whose column holds three included item_placeholder layouts. It has no
 * variables of its own: executeBindings clears its flag and flushes the three placeholder bindings
 * in order. invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all three. The
 * constructor hands the shimmer root from slot 0 to the base and takes the placeholders from slots
 * 2 to 4, registering each as a contained binding before the first invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerPlaceholdersBinding extends ShimmerBinding5 {
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public final AbstractPlaceholderBinding placeholderOne;
    public final AbstractPlaceholderBinding placeholderThree;
    public final AbstractPlaceholderBinding placeholderTwo;
    public long dirtyFlags;

    static {
        // Five slots: 0 is the shimmer root and 1 the LinearLayout column, whose three includes
        // fill slots 2, 3 and 4.
        INCLUDES = new ViewDataBinding.IncludedLayouts(5);
        INCLUDES.setIncludes(1, new String[]{"item_placeholder", "item_placeholder", "item_placeholder"}, new int[]{2, 3, 4}, new int[]{R.layout.item_placeholder, R.layout.item_placeholder, R.layout.item_placeholder});
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Each placeholder is flushed on every pass, regardless of this binding's flag.
        executeBindingsOn(this.placeholderOne);
        executeBindingsOn(this.placeholderTwo);
        executeBindingsOn(this.placeholderThree);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if any placeholder is pending, even when this binding's own flag is clear.
        if (this.placeholderOne.hasPendingBindings()) {
            return true;
        }
        if (this.placeholderTwo.hasPendingBindings()) {
            return true;
        }
        if (this.placeholderThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only marks that a pass is due; no view reads it.
            this.dirtyFlags = 1L;
        }
        this.placeholderOne.invalidateAll();
        this.placeholderTwo.invalidateAll();
        this.placeholderThree.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.placeholderOne.setLifecycleOwner(owner);
        this.placeholderTwo.setLifecycleOwner(owner);
        this.placeholderThree.setLifecycleOwner(owner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    public ShimmerPlaceholdersBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private ShimmerPlaceholdersBinding(DataBindingComponent bindingComponent, View root, Object[] objectArray) {
        super(bindingComponent, root, 0, (ShimmerFrameLayout) objectArray[0]);
        this.dirtyFlags = -1;
        ((LinearLayout) objectArray[1]).setTag(null);
        this.placeholderOne = (AbstractPlaceholderBinding) objectArray[2];
        // A placeholder is registered as contained only when its slot holds a binding.
        if (this.placeholderOne != null) {
            setContainedBinding(this.placeholderOne);
        }
        this.placeholderTwo = (AbstractPlaceholderBinding) objectArray[3];
        if (this.placeholderTwo != null) {
            setContainedBinding(this.placeholderTwo);
        }
        this.placeholderThree = (AbstractPlaceholderBinding) objectArray[4];
        if (this.placeholderThree != null) {
            setContainedBinding(this.placeholderThree);
        }
        this.shimmerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
}
