/*
 * Binds a manage-card screen to ManageCardViewModel. progressBar is shown or hidden from the view
 * model's combinedFlags LiveData, and the list at slot 2 carries no expression. Bit 1 marks a
 * LiveData emission, bit 2 a new view model and bit 4 a full invalidation. setViewModel and
 * onFieldChange set bits and request a rebind, and executeBindings clears the mask under the lock
 * before reading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ViewExtensionsKt;
import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.viewmodel.ManageCardViewModel;

public class ManageCardBinding2 extends ManageCardBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIds.put(R.id.manage_card_list, 2);
    }

    public ManageCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: the FrameLayout root, the progress bar and the list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    // Takes the views found by mapBindings, indexed by their binding position
    private ManageCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2], (ProgressBar) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        ManageCardBinding2 manageCardBinding2 = this;
        synchronized(manageCardBinding2) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        ManageCardViewModel viewModel = this.viewModel;
        // Mask 7 reacts to any of the three bits. For example, a combinedFlags emission sets bit
        // 1, 1 & 7 = 1, and the value is re-read.
        long visibilityFlags = flags & 7L;
        Boolean isVisible = null;
        if (visibilityFlags != 0L) {
            LiveData<Boolean> combinedFlags;
            if (viewModel != null) {
                combinedFlags = viewModel.combinedFlags;
            } else {
                combinedFlags = null;
            }

            // Moves the slot 0 observer to the current view model's LiveData, or removes it when
            // there is no view model.
            this.updateLiveDataRegistration(0, combinedFlags);
            if (combinedFlags != null) {
                isVisible = combinedFlags.getValue();
            }
        }

        if (visibilityFlags != 0L) {
            // isVisible is null when there is no view model, no LiveData or no value yet.
            ViewExtensionsKt.setVisibleIf(this.progressBar, isVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and fieldId 0 means its value changed.
        if (localFieldId != 0) {
            return false;
        } else {
            LiveData data = (LiveData) object;
            if (fieldId != 0) {
                return false;
            } else {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Id 116 is the only variable accepted. Any other id returns false.
        if (116 == variableId) {
            this.setViewModel((ManageCardViewModel) value);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(ManageCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // OR-ing bit 2 keeps bits that are already pending and makes the next pass re-register
            // combinedFlags.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(116);
        this.requestRebind();
    }
}
