/*
 * Concrete binding for a transfer screen. It drives three included bindings and a submit button
 * from a TransferViewModel's LiveData. setViewModel, the LiveData callbacks and the children's
 * callbacks set bits in mDirtyFlags. executeBindings reads and clears those bits in one locked
 * step, re-reads only the LiveData whose bits are set, and applies visibility and enabled state.
 * It then rebinds all three children. LiveData updates reach onFieldChange only through the
 * registrations made in executeBindings, and only while a lifecycle owner is set.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import com.elverex.mobile.R;
import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;

import app.ui.util.ViewExtensionsKt;

public class TransferBinding2 extends TransferBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Bits: 0x1 isEmptyState, 0x2 hasError, 0x4 isLoading, 0x8 bottomBar, 0x10 isSubmitEnabled, 0x20
   * footer, 0x40 header, 0x80 view model, 0x100 full invalidate; -1 starts with all set.
   */
  public long mDirtyFlags = -1L;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Includes hang off the root at slot 0 and fill slots 2, 3 and 4; slot 1 is the submit button,
    // five slots in all.
    sIncludes.setIncludes(0, new String[] {"content_transfer", "shimmer_transfer", "error_reload_view"}, new int[] {2, 3, 4}, new int[] {R.layout.content_transfer, R.layout.shimmer_transfer, R.layout.error_reload_view});
  }

  public TransferBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
  }

  private TransferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven local fields match onFieldChange ids 0 to 6: four LiveData and three child bindings.
    super(bindingComponent, root, 7, (TransferBinding3) bindings[2], (Button) bindings[1], (ErrorReloadBinding) bindings[4], (InputFormBinding) bindings[3]);
    // Each include is registered as contained so it belongs to this holder before invalidateAll
    // touches it.
    setContainedBinding(this.header);
    this.submitButton.setTag(null);
    setContainedBinding(this.footer);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setContainedBinding(this.bottomBar);
    root.setTag(R.id.dataBinding, this);
    // Sets 0x100, so the first executeBindings reads every LiveData and passes the view model to
    // header.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing under the lock means a change arriving during binding sets a fresh bit
    // and is handled on the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    Boolean hasErrorValue = null;
    Boolean isLoadingValue = null;
    Boolean isEmptyStateValue = null;
    TransferViewModel viewmodel = this.viewModel;
    LiveData<Boolean> viewmodelIsEmptyState = null;
    boolean viewmodelIsSubmitEnabled = false;
    LiveData<Boolean> viewmodelHasError = null;
    LiveData viewmodelIsLoading = null;
    LiveData<Boolean> viewmodelIsSubmitEnabledLiveData = null;

    // 0x197 is the union of the four LiveData masks below; the child-change bits 0x8, 0x20 and
    // 0x40 fall outside it and lead to no local work.
    if ((dirtyFlags & 0x197L) != 0) {

        // 0x181 is isEmptyState, view model or full invalidate; a new view model therefore
        // re-reads all four LiveData because 0x80 is in every mask.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewmodel != null) {
                    // read viewModel.isEmptyState
                    viewmodelIsEmptyState = viewmodel.isEmptyState;
                }
                // Registering under id 0 replaces any earlier LiveData in that slot, so a swapped
                // view model stops feeding the old one's changes.
                updateLiveDataRegistration(0, viewmodelIsEmptyState);


                if (viewmodelIsEmptyState != null) {
                    // read viewModel.isEmptyState.getValue()
                    isEmptyStateValue = viewmodelIsEmptyState.getValue();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewmodel != null) {
                    // read viewModel.hasError
                    viewmodelHasError = viewmodel.hasError;
                }
                updateLiveDataRegistration(1, viewmodelHasError);


                if (viewmodelHasError != null) {
                    // read viewModel.hasError.getValue()
                    hasErrorValue = viewmodelHasError.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewmodel != null) {
                    // read viewModel.isLoading
                    viewmodelIsLoading = viewmodel.isLoading;
                }
                updateLiveDataRegistration(2, viewmodelIsLoading);


                if (viewmodelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    isLoadingValue = (Boolean) viewmodelIsLoading.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewmodel != null) {
                    // read viewModel.isSubmitEnabled
                    viewmodelIsSubmitEnabledLiveData = viewmodel.isSubmitEnabled;
                }
                // Registered under id 4, matching onChangeViewModelIsSubmitEnabled.
                updateLiveDataRegistration(4, viewmodelIsSubmitEnabledLiveData);


                // read safeUnbox(viewModel.isSubmitEnabled.getValue())
                viewmodelIsSubmitEnabled = ViewDataBinding.safeUnbox(viewmodelIsSubmitEnabledLiveData != null ? viewmodelIsSubmitEnabledLiveData.getValue() : null);
        }
    }
    // Example: if only isLoading changed, flags are 0x4, which matches 0x184 but not 0x181, 0x182
    // or 0x190, so only bottomBar's visibility is reapplied.
    if ((dirtyFlags & 0x181L) != 0) {

        ViewExtensionsKt.setVisibleIf(this.header.getRoot(), isEmptyStateValue);
    }
    // Only a new view model or full invalidate passes the model to header, not a LiveData change.
    if ((dirtyFlags & 0x180L) != 0) {

        this.header.setViewModel(viewmodel);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        this.submitButton.setEnabled(viewmodelIsSubmitEnabled);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        ViewExtensionsKt.setVisibleIf(this.footer.getRoot(), hasErrorValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        ViewExtensionsKt.setVisibleIf(this.bottomBar.getRoot(), isLoadingValue);
    }
    // Children are always executed, even when no local bit was set.
    executeBindingsOn(this.header);
    executeBindingsOn(this.bottomBar);
    executeBindingsOn(this.footer);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean holder still reports pending work if any child has some.
    if (header.hasPendingBindings()) {
        return true;
    }
    if (bottomBar.hasPendingBindings()) {
        return true;
    }
    if (footer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 alone is enough, since every mask used in executeBindings includes it.
        mDirtyFlags = 0x100L;
    }
    header.invalidateAll();
    bottomBar.invalidateAll();
    footer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids here follow the updateLiveDataRegistration calls and the contained-binding order, so
    // adding an observed field means keeping both in step.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsEmptyState((LiveData<Boolean>) object, fieldId);
        case 1 :
            return onChangeViewModelHasError((LiveData<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelIsLoading((MutableLiveData) object, fieldId);
        case 3 :
            return onChangeBottomBar((InputFormBinding) object, fieldId);
        case 4 :
            return onChangeViewModelIsSubmitEnabled((LiveData<Boolean>) object, fieldId);
        case 5 :
            return onChangeFooter((ErrorReloadBinding) object, fieldId);
        case 6 :
            return onChangeHeader((TransferBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsEmptyState(LiveData<Boolean> viewModelIsEmptyState, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                // Field id 0 marks the value itself as changed; other ids are ignored and return
                // false, and the same holds for each handler below.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeViewModelHasError(LiveData<Boolean> viewModelHasError, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeViewModelIsLoading(MutableLiveData viewModelIsLoading, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeBottomBar(InputFormBinding bottomBar, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeViewModelIsSubmitEnabled(LiveData<Boolean> viewModelIsSubmitEnabled, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeFooter(ErrorReloadBinding footer, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    return false;
  }
  private boolean onChangeHeader(TransferBinding3 header, int fieldId) {
    if (fieldId == 0x0L) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    bottomBar.setLifecycleOwner(lifecycleOwner);
    footer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 112 is the id setViewModel also notifies with; any other id returns false to show the
    // variable was not taken.
    if (112 == variableId) {
            setViewModel((TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(TransferViewModel viewModel) {
    // Assigned before the flag is set so the next executeBindings reads the new model.
    this.viewModel = viewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    // Tells observers of this binding that the view model property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(112);
    requestRebind();
  }
}
