/*
 * Binds a list screen made of a RecyclerView and an included shimmer loading header, and stores no
 * variables. The pass triggered by invalidateAll (bit 2) sets the list to a fixed size and adds a
 * divider decoration with the ONLY_MIDDLE style, spaced by the normal margin dimension. Every pass
 * then runs the header's bindings. Invalidation, pending checks and the lifecycle owner are passed
 * on to the header.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;

import app.ui.util.ViewExtensionsKt;
import app.ui2.DividerDecoration;

public class WithdrawMethodBinding extends ListBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public long dirtyFlags = -1L;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // Inside the root (slot 0), the shimmer_select_withdraw_method include goes to slot 2, out
        // of three slots.
        includedLayouts.setIncludes(0, new String[] {"shimmer_select_withdraw_method"},
                new int[] {2}, new int[] {R.layout.shimmer_select_withdraw_method});
    }

    public WithdrawMethodBinding(DataBindingComponent component,
                                 View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, includedLayouts, null));
    }

    private WithdrawMethodBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 1 gives the single observer id 0, used for the header.
        // bindings[2] is the include and bindings[1] is the RecyclerView.
        super(component, root, 1, (ShimmerLoadingBinding) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding header = this.header;
        if (header != null) {
            setContainedBinding(header);
        }
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Bit 2 comes only from invalidateAll. A header change sets bit 1, which this mask
        // excludes, so the list setup is not repeated for it.
        long j = dirtyFlags & 2;
        if (j != 0) {

            this.list.setHasFixedSize(true);

            {
                // The divider size is read from resources in pixels through getDimension.
                ViewExtensionsKt.addDividerDecoration(this.list, DividerDecoration.DividerStyle.ONLY_MIDDLE, null,
                        this.list.getResources().getDimension(R.dimen.margin_normal));
            }
        }

        // Runs on every pass whatever the flags, so pending header work is always flushed.
        executeBindingsOn(this.header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // The header is invalidated too, so its views are rewritten on the next pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                ShimmerLoadingBinding changedHeader = (ShimmerLoadingBinding) object;
                // fieldId 0 means the whole header changed. Setting bit 1 and returning true asks
                // for a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the header uses the same owner for anything it observes.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

}
