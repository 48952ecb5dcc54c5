/*
 * Binds the bank accounts screen. mapBindings fills an eight-slot array with the screen's views
 * and two included bindings, content_no_bank_accounts and shimmer_select_bank, and the
 * CustomerBinding constructor receives them. Setting the click listener marks bit 0x4 and
 * schedules a rebind; executeBindings then sets the listener, debounced, on the action button and
 * passes it to toolbarView. Changes in the included bindings mark their own bits. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to toolbarView and
 * footerView, so those bindings track this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;
import app.ui.util.ViewExtensionsKt;

public class BankAccountsBinding2 extends CustomerBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 0 includes content_no_bank_accounts as slot 3, and slot 1 includes
        // shimmer_select_bank as slot 4, out of eight slots.
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        INCLUDES.setIncludes(0,
                new String[] {"content_no_bank_accounts"},
                new int[] {3},
                new int[] {R.layout.content_no_bank_accounts});
        INCLUDES.setIncludes(1,
                new String[] {"shimmer_select_bank"},
                new int[] {4},
                new int[] {R.layout.shimmer_select_bank});
        // These views are found by id only: bank_accounts_rv goes to slot 5, actions_cl to 6 and
        // not_this_account to 7.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.bank_accounts_rv, 5);
        VIEW_IDS.put(R.id.actions_cl, 6);
        VIEW_IDS.put(R.id.not_this_account, 7);
    }

    public BankAccountsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }

    private BankAccountsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two included bindings that onFieldChange observes as local
        // fields 0 and 1.
        super(bindingComponent, root, 2
                , (ConstraintLayout) bindings[6]
                , (RecyclerView) bindings[5]
                , (Button) bindings[2]
                , (ActionButtonBinding) bindings[3]
                , (TextView) bindings[7]
                , (BaseLinearBinding) bindings[4]
        );
        // Clears the tags that mapBindings used to find the action button and the two container
        // views.
        this.actionButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ViewDataBinding toolbarView = this.toolbarView;
        if (toolbarView != null) {
            setContainedBinding(toolbarView);
        }
        ViewDataBinding footerView = this.footerView;
        if (footerView != null) {
            setContainedBinding(footerView);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the rebind-all bit 0x10. It then invalidates both
                // included bindings before scheduling a single rebind.
                mDirtyFlags = 0x10L;
        }
        toolbarView.invalidateAll();
        footerView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarView.hasPendingBindings()) {
            return true;
        }
        if (footerView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 routes to setClickListener and 23 routes to setViewModel. Any other id returns false.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((CustomerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

        @Override
        public void setViewModel(@Nullable CustomerViewModel ViewModel) {
        }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener. The field is written before the lock is taken, and
            // executeBindings reads it back after taking the flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarView.setLifecycleOwner(lifecycleOwner);
        footerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDecideActions((BaseLinearBinding) object, fieldId);
            case 1 :
                return onChangeButtonBarView((ActionButtonBinding) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets 0x1 here, and the same change sets 0x2 in
     * onChangeButtonBarView. Neither bit is in the executeBindings mask, so the rebind they
     * trigger only runs the included bindings' own pending work.
     */
    private boolean onChangeDecideActions(BaseLinearBinding DecideActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBarView(ActionButtonBinding ButtonBarView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;

        // 0x14 is the listener bit 0x4 plus the rebind-all bit 0x10. For example, setClickListener
        // leaves flags 0x4, and 0x4 & 0x14 = 0x4. The same listener then goes to the action
        // button, debounced, and to toolbarView.
        if (((dirtyFlags & 0x14L) != 0)) {
            ViewExtensionsKt.setOnClickListenerDebounced(this.actionButton, clickListener);
            toolbarView.setClickListener(clickListener);
        }
        // The included bindings run their own pending bindings after this binding's views have
        // been updated.
        executeBindingsOn(toolbarView);
        executeBindingsOn(footerView);
    }

    // dirty flags: 0x1 decideActions, 0x2 buttonBarView, 0x4 clickListener, 0x10 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
