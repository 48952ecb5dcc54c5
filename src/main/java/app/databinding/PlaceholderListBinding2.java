/*
 * Binds a shimmer placeholder list made of five copies of the same one-line placeholder row, each
 * included as its own child binding. It has no variables or expressions of its own; it passes each
 * framework call on to the five children. Invalidating, checking for pending work, setting the
 * lifecycle owner and executing all visit the children in the same fixed order, one through five.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;
import com.facebook.shimmer.ShimmerFrameLayout;


@SuppressWarnings("unchecked") public class PlaceholderListBinding2 extends PlainBinding {
    /**
     * Seven slots: 0 is the ShimmerFrameLayout root, 1 the LinearLayout holding the includes, and
     * 2 to 6 the five row bindings.
     */
    public static final ViewDataBinding.IncludedLayouts includeIds = new ViewDataBinding.IncludedLayouts(7);

    static {
        // All five includes sit in the view at slot 1 and fill slots 2 to 6 in order.
        includeIds.setIncludes(1, new String[]{"placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor", "placeholder_list_item_one_line_one_decor"},
            new int[]{2, 3, 4, 5, 6},
            new int[]{R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor, R.layout.placeholder_list_item_one_line_one_decor,
            R.layout.placeholder_list_item_one_line_one_decor});
    }

    public final ImageBinding placeholderOne;
    public final ImageBinding placeholderTwo;
    public final ImageBinding placeholderThree;
    public final ImageBinding placeholderFour;
    public final ImageBinding placeholderFive;

    public long mDirtyFlags = -1;

    public PlaceholderListBinding2(DataBindingComponent bindingComponent, View root) {
        // No views are looked up by id, so the sparse map is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includeIds, null));
    }
    private PlaceholderListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child is watched through onFieldChange.
        super(bindingComponent, root, 0
            );
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        placeholderOne = (ImageBinding) bindings[2];
        // Each include is registered as a child, so its rebinds go through this binding.
        if (placeholderOne != null) {
            setContainedBinding(placeholderOne);
        }
        placeholderTwo = (ImageBinding) bindings[3];
        if (placeholderTwo != null) {
            setContainedBinding(placeholderTwo);
        }
        placeholderThree = (ImageBinding) bindings[4];
        if (placeholderThree != null) {
            setContainedBinding(placeholderThree);
        }
        placeholderFour = (ImageBinding) bindings[5];
        if (placeholderFour != null) {
            setContainedBinding(placeholderFour);
        }
        placeholderFive = (ImageBinding) bindings[6];
        if (placeholderFive != null) {
            setContainedBinding(placeholderFive);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Cascading after setting this binding's own bit leaves all five rows dirty for
                // the next pass.
                mDirtyFlags = 0x1L;
        }
        placeholderOne.invalidateAll();
        placeholderTwo.invalidateAll();
        placeholderThree.invalidateAll();
        placeholderFour.invalidateAll();
        placeholderFive.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first child with pending work; the order only affects how many children are
        // asked.
        if (placeholderOne.hasPendingBindings()) {
            return true;
        }
        if (placeholderTwo.hasPendingBindings()) {
            return true;
        }
        if (placeholderThree.hasPendingBindings()) {
            return true;
        }
        if (placeholderFour.hasPendingBindings()) {
            return true;
        }
        if (placeholderFive.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set, although none is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so the rows follow the same lifecycle as this binding.
        placeholderOne.setLifecycleOwner(lifecycleOwner);
        placeholderTwo.setLifecycleOwner(lifecycleOwner);
        placeholderThree.setLifecycleOwner(lifecycleOwner);
        placeholderFour.setLifecycleOwner(lifecycleOwner);
        placeholderFive.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since no local fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, and then each child runs its own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(placeholderOne);
        executeBindingsOn(placeholderTwo);
        executeBindingsOn(placeholderThree);
        executeBindingsOn(placeholderFour);
        executeBindingsOn(placeholderFive);
    }
}
