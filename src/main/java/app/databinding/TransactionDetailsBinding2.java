/*
 * Binds the transaction details layout to a TransactionDetailsViewModel. It observes two LiveData
 * values of the view model, the label resource and the processing flag, and applies them to the
 * title view's text and visibility. setViewModel and the LiveData change callbacks mark bits in
 * mDirtyFlags. executeBindings takes the bits, re-reads and re-registers only the LiveData whose
 * bits are set, and applies the values. A missing view model or LiveData gives null values rather
 * than an exception.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.mobile.R;
import app.ui.util.ViewExtensionsKt;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel;

public class TransactionDetailsBinding2 extends TransactionDetailsBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // These views are found by id only: coin_header at slot 2 and detail_list at slot 3. Slot
        // 0 is the NestedScrollView root and slot 1 is the title view.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.coin_header, 2);
        VIEW_IDS.put(R.id.detail_list, 3);
    }

    public TransactionDetailsBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private TransactionDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the two LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 2
                , (FrameLayout) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]
        );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (116 == variableId) {
            setViewModel((TransactionDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TransactionDetailsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both re-read masks, 0xd and 0xe. A new view model therefore re-registers
            // both LiveData and reapplies both values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefreshing((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(MutableLiveData ViewModelTitle, int fieldId) {
        // Only a whole-value change (field id 0) marks bit 0x1. Returning true makes
        // ViewDataBinding schedule the rebind, so no requestRebind call is needed here.
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelIsRefreshing(MutableLiveData ViewModelIsRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransactionDetailsViewModel viewModel = this.viewModel;
        Boolean viewModelIsRefreshingValue = null;
        Integer viewModelTitleValue = null;

        // 0xf covers every bit. 0xd is title 0x1 plus view model 0x4 and rebind-all 0x8, and 0xe
        // is isRefreshing 0x2 with the same two. For example, a processing update alone leaves
        // flags 0x2: 0x2 & 0xd = 0 skips the title, while 0x2 & 0xe = 0x2 re-reads the flag.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelTitle = viewModel != null ? viewModel.getLabelResource() : null;
                // Replaces whatever LiveData slot 0 observed before. With a null view model it
                // passes null, which leaves slot 0 observing nothing.
                updateLiveDataRegistration(0, viewModelTitle);
                // getValue may return null before the LiveData has a value, and that null is
                // passed on to setTextResOrEmpty.
                viewModelTitleValue = viewModelTitle != null ? (Integer) viewModelTitle.getValue() : null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelIsRefreshing = viewModel != null ? viewModel.isProcessing() : null;
                updateLiveDataRegistration(1, viewModelIsRefreshing);
                if (viewModelIsRefreshing != null) {
                    viewModelIsRefreshingValue = (Boolean) viewModelIsRefreshing.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewExtensionsKt.setTextResOrEmpty(this.titleView, viewModelTitleValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The processing flag drives the title view's visibility, and a null Boolean is passed
            // on as it is.
            ViewExtensionsKt.setVisibleIf(this.titleView, viewModelIsRefreshingValue);
        }
    }

    // dirty flags: 0x1 viewModel.title, 0x2 viewModel.isRefreshing, 0x4 viewModel, 0x8 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
