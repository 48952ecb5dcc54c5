/*
 * Binds a row of title, description and right chevron views with an included separator layout. The
 * three views go to AbstractPlaceholderBinding, while this class keeps the separator's binding
 * itself. Apart from the included binding, it tracks only a pending flag. executeBindings clears
 * that flag and runs the separator's bindings, and invalidation and the lifecycle owner are passed
 * on to the separator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elverex.mobile.R;

public class SeparatedRowBinding extends AbstractPlaceholderBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;

    static {
        // The widget_separator include sits inside the root at slot 0 and is bound to slot 1. The
        // three mapped views take slots 2 to 4, giving an array of 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0, new String[]{"widget_separator"}, new int[]{1}, new int[]{R.layout.widget_separator});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.title_tv, 2);
        viewIdMap.put(R.id.description_tv, 3);
        viewIdMap.put(R.id.right_chevron_iv, 4);
    }

    public final HeaderBinding separatorBinding;
    public long dirtyFlags = -1L;

    public SeparatedRowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private SeparatedRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (TextView) bindings[2]);

        // The included binding arrives in slot 1. Registering it as contained routes its rebind
        // requests to this binding.
        this.separatorBinding = (HeaderBinding) bindings[1];
        if (separatorBinding != null) {
            setContainedBinding(separatorBinding);
        }

        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs the separator's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(separatorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the separator makes the row report pending as well.
        return separatorBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Invalidating the separator too makes a full rebind cover it.
        separatorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        separatorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id without storing anything.
        return true;
    }
}
