/*
 * Concrete binding for the settings screen: a root constraint layout with a settings list, a
 * sign-out text, a subtitle and an included shimmer layout exposed as toolbar. The included
 * binding is observed as local field 0 and bound as a child. This binding's only expression fills
 * the subtitle from a version format string. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings also act on the included binding so the two stay in step.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.view.SettingsViewModel;

public class SettingsBinding2 extends SectionListBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewIds;

    static {
        // Five slots: 0 is the root, 1 the subtitle, 2 the included layout under the root, and 3
        // and 4 the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
                , new String[]{"shimmer_settings"}
                , new int[]{2}
                , new int[]{R.layout.shimmer_settings});
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(R.id.settings_list, 3);
        sViewIds.put(R.id.signout_btn, 4);
    }

    /**
     * Bits: 0x1 is set when the included binding reports a change and 0x4 by invalidateAll. The
     * constructor's invalidateAll replaces the initializer's all-ones value.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
    }

    private SettingsBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 reserves one observable field slot, which holds the included binding and is
        // handled as case 0 of onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (app.databinding.PlainBinding) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers the included binding as a child, so it is bound and invalidated with this one.
        setContainedBinding(this.toolbar);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4 rather than ORing it in, so any pending 0x1 is dropped. The subtitle
            // branch keys on 0x4 alone.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (116 == variableId) {
            // The view model is accepted but not bound to any view here
            SettingsViewModel viewModel = (SettingsViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((PlainBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts and sets 0x1. A true return asks the framework to schedule a rebind,
     * which runs the included binding's executeBindings.
     */
    private boolean onChangeToolbar(PlainBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The subtitle is written only after invalidateAll. The format string receives the two
        // constant arguments written here.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setText(this.subtitle, this.subtitle.getResources().getString(R.string.version_number, "5.2.1", Integer.valueOf(7873)));
        }
        // Runs on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
