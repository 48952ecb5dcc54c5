/*
 * Binds a bank-account screen that shows one of three included layouts (error, loading placeholder
 * or content) from three Boolean LiveData on a view model. setViewModel stores the model and sets
 * bit 0x20, and LiveData emissions arrive through onFieldChange as bits 0x2, 0x4 and 0x10.
 * executeBindings reads only the LiveData whose own bit, the model bit or the full-rebind bit is
 * set, re-registers each one as an observed local field, and toggles each include's visibility. It
 * also passes the model to inHeader and then runs all three includes' pending bindings.
 * invalidateAll also invalidates all three includes.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsViewModel;

public class ManageBankAccountsBinding4 extends ManageBankAccountsBinding3 {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * This is the slot-2 include, kept as a field of this class; its root's visibility follows
   * isLoading.
   */
  public final TitleBinding2 mboundView0;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // All three includes sit inside the root (slot 0) and take slots 1, 2 and 3; there are no
    // id-only views, so mapBindings gets a null id map.
    sIncludes.setIncludes(0, new String[] {"error_reload_view", "shimmer_manage_bank_accounts", "content_manage_bank_accounts"}, new int[] {1, 2, 3}, new int[] {R.layout.error_reload_view, R.layout.shimmer_manage_bank_accounts, R.layout.content_manage_bank_accounts});
  }

  public ManageBankAccountsBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
  }

  private ManageBankAccountsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (ManageBankAccountsBinding) bindings[3]
        , (ErrorReloadBinding) bindings[1]);
    setContainedBinding(this.inHeader);
    setContainedBinding(this.inError);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView0 = (TitleBinding2) bindings[2];
    setContainedBinding(this.mboundView0);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the full-rebind bit and belongs to every mask in executeBindings, so the first
        // pass reads all three LiveData and sets every visibility.
        mDirtyFlags = 0x40L;
    }
    inHeader.invalidateAll();
    mboundView0.invalidateAll();
    inError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (inHeader.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    if (inError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inError.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
    inHeader.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 116 is also the id that setViewModel announces; any other id is rejected with false.
    if (116 == variableId) {
      setViewModel((ManageBankAccountsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(ManageBankAccountsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 0x20 is in every LiveData mask, so a new model makes the next pass re-read and
      // re-register all three LiveData.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(116);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeErrorBinding((ErrorReloadBinding) object, fieldId);
      case 1 :
        // Local ids 1, 2 and 4 are the LiveData registered through updateLiveDataRegistration in
        // executeBindings, and an emitted value arrives with fieldId 0.
        return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelShowContent((LiveData) object, fieldId);
      case 3 :
        return onChangeHeaderBinding((ManageBankAccountsBinding) object, fieldId);
      case 4 :
        return onChangeViewModelHasError((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorBinding(ErrorReloadBinding ErrorBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // This bit and 0x8 belong to none of the masks that executeBindings tests; they only
            // keep hasPendingBindings true until the next pass clears them, while
            // executeBindingsOn runs the includes on every pass.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData ViewModelIsLoading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelShowContent(LiveData ViewModelShowContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeHeaderBinding(ManageBankAccountsBinding HeaderBinding, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelHasError(MutableLiveData ViewModelHasError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the bits under the lock lets a change that lands mid-pass set new bits
      // and schedule another pass.
      mDirtyFlags = 0;
    }
    LiveData<Boolean> viewModelShowContent = null;
    java.lang.Boolean viewModelShowContentGetValue = null;
    LiveData viewModelHasError = null;
    java.lang.Boolean viewModelIsLoadingGetValue = null;
    LiveData viewModelIsLoading = null;
    ManageBankAccountsViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelHasErrorGetValue = null;

    // 0x76 is the union of the three LiveData masks, so this block is skipped when only the
    // include bits 0x1 or 0x8 are set.
    if ((dirtyFlags & 0x76L) != 0) {


        // 0x62 combines isLoading (0x2), the model (0x20) and the full rebind (0x40). For example,
        // an isLoading emission gives 0x2 & 0x62 = 0x2, so only this LiveData is read and only the
        // loading include's visibility changes.
        if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Registering even when the LiveData is null drops the observer on whatever
                // LiveData field 1 held before, so a replaced model stops driving the view.
                updateLiveDataRegistration(1, viewModelIsLoading);


                // With no model or no LiveData, the value stays null and is passed to setVisibleIf
                // as it is.
                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = (java.lang.Boolean) viewModelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.showContent
                    viewModelShowContent = viewModel.getShowContent();
                }
                updateLiveDataRegistration(2, viewModelShowContent);


                if (viewModelShowContent != null) {
                    // read viewModel.showContent.getValue()
                    viewModelShowContentGetValue = viewModelShowContent.getValue();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.hasError
                    viewModelHasError = viewModel.getHasError();
                }
                updateLiveDataRegistration(4, viewModelHasError);


                if (viewModelHasError != null) {
                    // read viewModel.hasError.getValue()
                    viewModelHasErrorGetValue = (java.lang.Boolean) viewModelHasError.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x64L) != 0) {
        app.ui.util.ViewExtensionsKt.setVisibleIf(this.inHeader.getRoot(), viewModelShowContentGetValue);
    }
    // 0x60 is the model bit or the full-rebind bit, so inHeader gets the model only when the model
    // changes, not on each emission.
    if ((dirtyFlags & 0x60L) != 0) {
        this.inHeader.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x70L) != 0) {
        app.ui.util.ViewExtensionsKt.setVisibleIf(this.inError.getRoot(), viewModelHasErrorGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {
        app.ui.util.ViewExtensionsKt.setVisibleIf(this.mboundView0.getRoot(), viewModelIsLoadingGetValue);
    }
    executeBindingsOn(inError);
    executeBindingsOn(mboundView0);
    executeBindingsOn(inHeader);
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): inHeader
      flag 1 (0x2L): viewModel.isLoading
      flag 2 (0x4L): viewModel.showContent
      flag 3 (0x8L): inError
      flag 4 (0x10L): viewModel.hasError
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): null
    flag mapping end*/
}
