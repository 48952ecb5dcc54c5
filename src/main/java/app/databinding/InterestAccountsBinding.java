/*
 * Binds a swipe-to-refresh screen whose empty-state area is an included layout with its own
 * binding, emptyState. The click listener and the view model's isLoading LiveData are forwarded
 * into emptyState. Each invalidation, pending check, lifecycle owner and bindings pass is passed
 * on to it as well. The dirty bits are 0x1 isLoading changed, 0x2 emptyState changed, 0x4 click
 * listener, 0x8 view model and 0x20 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.InterestAccountViewModel;
import com.elverex.rogue.transactions.presentation.list.TransactionsViewModel;

@SuppressWarnings("unchecked")
public class InterestAccountsBinding extends TransactionsListBinding {

    public long dirtyFlags = -1L;

    public InterestAccountsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: the root at 0, the LinearLayoutCompat at 1, the included binding at 2, and
        // the viewIdMap views at 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private InterestAccountsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2, (SwipeRefreshLayout) bindings[3],
                (NestedScrollView) bindings[4], (RecyclerView) bindings[5],
                (ListBinding2) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Marks this binding as the container of the included one, so rebind requests from the
        // included binding go through this one.
        setContainedBinding(this.emptyState);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(6);

    static {
        // Index 1, the LinearLayoutCompat, holds an include of
        // widget_account_details_transactions. Its binding is placed in slot 2, which the
        // constructor casts to ListBinding2.
        includedLayouts.setIncludes(1, new String[]{"widget_account_details_transactions"},
                new int[]{2}, new int[]{R.layout.widget_account_details_transactions});
    }

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.interest_accounts_swipe_refresh_layout, 3);
        viewIdMap.put(R.id.nested_scroll_view, 4);
        viewIdMap.put(R.id.rv_interest_accounts, 5);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated here as well.
        emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending inside emptyState also counts as pending here.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 19 and 111 match the ids the two setters report. Id 116 is cast and returns true,
        // but its value is dropped.
        if (19 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (111 == variableId) {
            setViewModel((TransactionsViewModel) variable);
        } else if (116 == variableId) {
            // accepted, but not bound in this layout
            InterestAccountViewModel interestAccountViewModel = (InterestAccountViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable TransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeEmptyState((ListBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyState(ListBinding2 EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing; executeBindings reads no InterestAccountViewModel.
     */
    @Override
    public void setInterestAccountViewModel(
            @Nullable InterestAccountViewModel InterestAccountViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData observation in the included binding follows the same
        // lifecycle as this binding.
        emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        TransactionsViewModel viewModel = mViewModel;
        LiveData<Boolean> viewModelIsLoadingLiveData = null;

        // 0x29 = 0x20 | 0x8 | 0x1, so a full invalidation, a new view model or an isLoading change
        // re-registers slot 0. A click listener change on its own (0x4) skips this block.
        if ((dirtyFlags & 0x29L) != 0) {
            if (viewModel != null) {
                viewModelIsLoadingLiveData = viewModel.isLoading;
            }
            updateLiveDataRegistration(0, viewModelIsLoadingLiveData);

            if (viewModelIsLoadingLiveData != null) {
                Boolean viewModelIsLoadingValue = viewModelIsLoadingLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // 0x24 = 0x20 | 0x4, so the listener is pushed only after a full invalidation or a
            // call to setClickListener.
            this.emptyState.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The LiveData itself is handed to the included binding, not its current value.
            this.emptyState.setEnabledData(viewModelIsLoadingLiveData);
        }
        // Runs the included binding's pending work after its inputs have been set in this pass.
        executeBindingsOn(emptyState);
    }
}
