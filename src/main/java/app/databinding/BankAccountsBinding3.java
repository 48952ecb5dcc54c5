/*
 * Binds a screen whose root holds a ViewFlipper with four included layouts, and pushes a shared
 * click listener and title into those included bindings. Each setter ORs a bit into dirtyFlags and
 * calls requestRebind. executeBindings later takes and clears the bits under the lock, updates
 * only the children whose inputs changed, and then runs each child's own pending bindings. Bit
 * 0x40 means a full refresh; invalidateAll sets it, and the constructor calls invalidateAll, so
 * the first pass pushes every value.
 */
package app.databinding;

import android.view.View;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.lifecycle.LifecycleOwner;
import com.elverex.mobile.R;

public class BankAccountsBinding3 extends FlipperDataBinding {

    /**
     * Sized for the six slots that mapBindings fills: 0 is the root layout, 1 the flipper, and 2
     * to 5 the included bindings.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);

    static {
        // All four includes hang under slot 1. Each name in the first array goes to the slot at
        // the same position in the second array, so shimmer_fragment_bank_accounts lands in slot 2
        // and content_bank_accounts in slot 5.
        INCLUDES.setIncludes(1, new String[]{"shimmer_fragment_bank_accounts", "content_no_cc_linked_bank_accounts",
                "content_no_bank_accounts", "content_bank_accounts"}, new int[]{2, 3, 4, 5},
                new int[]{R.layout.shimmer_fragment_bank_accounts, R.layout.content_no_cc_linked_bank_accounts,
                R.layout.content_no_bank_accounts, R.layout.content_bank_accounts});
    }

    /**
     * Bits: 0x1 to 0x8 mark changes reported through onFieldChange, 0x10 the click listener, 0x20
     * the title, and 0x40 a full refresh. The value -1 starts with every bit set until the
     * constructor's invalidateAll narrows it to 0x40.
     */
    public long dirtyFlags = -1;

    public BankAccountsBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the six slots described by
        // INCLUDES, which the private constructor then casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, null));
    }

    private BankAccountsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields that onFieldChange handles as ids 0 to 3. Each cast
        // depends on INCLUDES putting that layout in the slot named there, so reordering either
        // side breaks the cast.
        super(bindingComponent, root, 4, (ViewFlipper) bindings[1], (ListFabBinding) bindings[5],
                (ActionButtonBinding) bindings[4], (ButtonLayoutBinding) bindings[3],
                (BaseTextLinearBinding) bindings[2]);
        // Clearing the tags drops the markers mapBindings used to find these views.
        this.flipper.setTag(null);
        if (headerBinding != null) {
            // setContainedBinding links the child to this binding, so a rebind that the child asks
            // for is run through this binding's pass.
            setContainedBinding(headerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (emptyStateBinding != null) {
            setContainedBinding(emptyStateBinding);
        }
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        if (toolbarBinding != null) {
            setContainedBinding(toolbarBinding);
        }
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Its own bits are read under the same lock the setters use, and the children are asked
        // only when none of those bits are set.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x40 alone already makes every mask in
            // executeBindings match.
            dirtyFlags = 0x40L;
        }
        toolbarBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 19 or 24 so the caller can tell the variable was not
        // taken; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (24 == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        // Observers of property 19 are told at once, but the views change only when
        // executeBindings runs.
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case hands the change to a handler that sets one bit. Only fieldId 0, the
        // whole-object change, sets a bit; any other fieldId returns false and sets nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeFrozenStateLayout((ButtonLayoutBinding) object, fieldId);
            }
            case 1: {
                return onChangeContentStateLayout((ListFabBinding) object, fieldId);
            }
            case 2: {
                return onChangeLoadingStateLayout((BaseTextLinearBinding) object, fieldId);
            }
            case 3: {
                return onChangeEmptyStateLayout((ActionButtonBinding) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeFrozenStateLayout(ButtonLayoutBinding FrozenStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentStateLayout(ListFabBinding ContentStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingStateLayout(BaseTextLinearBinding LoadingStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyStateLayout(ActionButtonBinding EmptyStateLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so lifecycle-aware data inside them
        // follows this owner too.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the bits in one locked step, so a setter that runs during
        // this pass marks bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String title = this.mTitle;
        // 0x50 matches a listener change or a full refresh. For example, setTitle alone leaves
        // 0x20, which fails this test but passes the 0x60 test below, so only the title is pushed.
        if ((dirtyFlags & 0x50L) != 0) {
            headerBinding.setOnClickListener(clickListener);
            emptyStateBinding.setClickListener(clickListener);
            footerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The same title goes to two children, under different setter names.
            headerBinding.setTitle(title);
            emptyStateBinding.setLabel(title);
        }
        // Runs the children's bindings after their inputs were set above, so they show the new
        // values in this same pass.
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(headerBinding);
    }
}
