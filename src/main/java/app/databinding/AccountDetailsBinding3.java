/*
 * Binds an account-details screen. Its root holds a swipe-refresh layout, a nested scroll view, a
 * list and one included ListBinding2 called emptyState, and it is fed from an
 * AccountDetailViewModel and a click handler. Each setter records what changed as a bit in
 * dirtyFlags and calls requestRebind. executeBindings later snapshots and clears those bits,
 * pushes only the affected values into emptyState, then runs the include's own pass. The view
 * model's isTransactionsLoading LiveData is observed in local field slot 0 and the include sits in
 * slot 1, and changes to either come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elverex.mobile.R;
import com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel;

public class AccountDetailsBinding3 extends BaseAccountDetailBinding {
  /**
   * The included layout lives inside the view at slot 1 and takes slot 2 of the six-entry bindings
   * array that mapBindings fills.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Maps view ids to fixed slots 3 to 5, matching the casts in the private constructor.
   */
  public static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    INCLUDES.setIncludes(1, new String[] {"widget_account_details_transactions"}, new int[] {2}, new int[] {R.layout.widget_account_details_transactions});
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.account_details_swipe_refresh_layout, 3);
    VIEW_IDS.put(R.id.nested_scroll_view, 4);
    VIEW_IDS.put(R.id.account_details_list, 5);
  }

  /**
   * Bits are 0x1 for the loading LiveData, 0x2 for the include, 0x4 for a new click handler, 0x8
   * for a new view model and 0x10 for a full rebind. Every bit stays set until the constructor's
   * invalidateAll narrows the value to 0x10.
   */
  public long dirtyFlags = -1L;

  public AccountDetailsBinding3(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private AccountDetailsBinding3(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
    // A local field count of 2 covers the LiveData slot and the include slot that onFieldChange
    // handles.
    super(_bindingComponent, _root, 2 , (RecyclerView) _bindings[5], (SwipeRefreshLayout) _bindings[3], (NestedScrollView) _bindings[4], (ListBinding2) _bindings[2]);
    ((LinearLayout) _bindings[0]).setTag(null);
    ((ConstraintLayout) _bindings[1]).setTag(null);
    if (this.emptyState != null) {
      setContainedBinding(this.emptyState);
    }
    // Tagging the root lets data binding's lookup from a view return this binding.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    View.OnClickListener clickHandler = this.clickHandler;
    AccountDetailViewModel viewModel = this.viewModel;

    // Mask 0x19 covers loading changed, view model set or full rebind. After setViewModel alone
    // the flags are 0x8 and this block runs; after setClickHandler alone they are 0x4 and it is
    // skipped.
    if ((dirtyFlags & 0x19) != 0) {
      LiveData<Boolean> viewModelIsTransactionsLoadingAndroidxLifecycleLiveData = null;
      Boolean viewModelIsTransactionsLoadingAndroidxLifecycleLiveDataGetValue = null;

      if ((dirtyFlags & 0x19) != 0) {

        if (viewModel != null) {
          // read viewModel.isTransactionsLoading
          viewModelIsTransactionsLoadingAndroidxLifecycleLiveData = viewModel.isTransactionsLoading();
        }
        // Moves the slot-0 observer to the current LiveData, or drops it when the view model is
        // null, so that later value changes call onFieldChange with id 0.
        updateLiveDataRegistration(0, viewModelIsTransactionsLoadingAndroidxLifecycleLiveData);


        if (viewModelIsTransactionsLoadingAndroidxLifecycleLiveData != null) {
          // read viewModel.isTransactionsLoading.getValue()
          viewModelIsTransactionsLoadingAndroidxLifecycleLiveDataGetValue = viewModelIsTransactionsLoadingAndroidxLifecycleLiveData.getValue();
        }
      }
      if ((dirtyFlags & 0x19) != 0) {
        // The include receives the LiveData object itself, which is null when no view model is
        // set.
        this.emptyState.setEnabledData(viewModelIsTransactionsLoadingAndroidxLifecycleLiveData);
      }
    }
    // Mask 0x14 covers a new click handler or a full rebind.
    if ((dirtyFlags & 0x14) != 0) {
      this.emptyState.setClickListener(clickHandler);
    }
    // Runs after the include's variables are set, so the include binds the new values in this same
    // pass.
    executeBindingsOn(emptyState);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the include also counts as pending here.
    if (emptyState.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 (0x10) passes both the 0x19 and 0x14 masks, so the next pass rebinds everything, and
      // the include is reset as well.
      dirtyFlags = 16;
    }
    emptyState.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeTransactionsLoading((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeEmptyState((ListBinding2) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTransactionsLoading(LiveData<Boolean> emptyStateDataLiveData, int fieldId) {
    // Only field id 0 sets the loading bit; any other id returns false and causes no rebind.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeEmptyState(ListBinding2 emptyState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 19 :
        setClickHandler((View.OnClickListener) variable);
        return true;
      case 116 :
        setViewModel((AccountDetailViewModel) variable);
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the include observes LiveData with the same lifecycle owner.
    emptyState.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setClickHandler(View.OnClickListener clickHandler) {
    this.clickHandler = clickHandler;
    synchronized(this) {
      dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(19);
    requestRebind();
  }
  @Override
  public void setViewModel(AccountDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(116);
    requestRebind();
  }
}
