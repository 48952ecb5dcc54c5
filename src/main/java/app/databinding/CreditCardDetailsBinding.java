/*
 * Shows a credit card transaction's amount and an indicator on two text views, driven by three
 * LiveData fields of the view model. setViewModel and the LiveData change callbacks each set one
 * bit in dirtyFlags and ask for a rebind. executeBindings then takes the bits, re-reads only the
 * LiveData whose bits are set, re-registers the observers and writes the views. The bits are 0x1
 * indicator colour, 0x2 indicator sign, 0x4 amount, 0x8 view model and 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.util.ViewExtensionsKt;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionDetailsViewModel;

@SuppressWarnings("unchecked")
public class CreditCardDetailsBinding extends CreditCardTransactionsBinding {

    public long dirtyFlags = -1L;

    public CreditCardDetailsBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: the root at 0, two tagged views at 1 and 2, and the viewIdMap views at 3 and
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CreditCardDetailsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observed local fields, which matches slots 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3, (TextView) bindings[2], (RecyclerView) bindings[4],
                (ImageView) bindings[3], (TextView) bindings[1]);
        this.emptyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.imageView2, 3);
        viewIdMap.put(R.id.detail_list, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 116 is the same id setViewModel reports through notifyPropertyChanged; any other id
        // returns false, which tells the caller this layout has no such variable.
        if (116 == variableId) {
            setViewModel((CreditCardTransactionDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditCardTransactionDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 falls inside all three masks in executeBindings, so a new view model re-reads
            // and re-registers every LiveData.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateLiveDataRegistration, so each case must
        // match its slot: 0 is colour, 1 is sign and 2 is amount.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIndicatorColor((LiveData<Integer>) object, fieldId);
            case 1:
                return onChangeViewModelIndicatorSign((LiveData<Integer>) object, fieldId);
            case 2:
                return onChangeViewModelAmount((LiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIndicatorColor(LiveData<Integer> ViewModelIndicatorColor,
            int fieldId) {
        // Only field id 0 marks the binding dirty; returning true lets the library schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmount(LiveData<String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndicatorSign(LiveData<Integer> ViewModelIndicatorSign,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a change that arrives while
        // the views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelAmount = null;
        Integer viewModelIndicatorColor = null;
        CreditCardTransactionDetailsViewModel viewModel = mViewModel;
        Integer viewModelIndicatorSign = null;
        LiveData<Integer> viewModelIndicatorColorLiveData = null;
        LiveData<Integer> viewModelIndicatorSignLiveData = null;
        LiveData<String> viewModelAmountLiveData = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x10 | 0x8 | 0x1, meaning a full invalidation, a new view model or a colour
            // change. For example, an amount-only change sets 0x4, which fails this mask and 0x1a
            // and passes only 0x1c.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelIndicatorColorLiveData = viewModel.indicatorColor;
                }
                // This runs even when the LiveData is null, which keeps slot 0 in step with the
                // current view model.
                updateLiveDataRegistration(0, viewModelIndicatorColorLiveData);

                if (viewModelIndicatorColorLiveData != null) {
                    viewModelIndicatorColor = viewModelIndicatorColorLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelIndicatorSignLiveData = viewModel.indicatorSign;
                }
                updateLiveDataRegistration(1, viewModelIndicatorSignLiveData);

                if (viewModelIndicatorSignLiveData != null) {
                    viewModelIndicatorSign = viewModelIndicatorSignLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelAmountLiveData = viewModel.amount;
                }
                updateLiveDataRegistration(2, viewModelAmountLiveData);

                if (viewModelAmountLiveData != null) {
                    viewModelAmount = viewModelAmountLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, viewModelAmount);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The sign and the colour both target titleText but use separate bits, so a colour
            // change leaves the text untouched and a sign change leaves the colour untouched.
            ViewExtensionsKt.setTextResOrEmpty(this.titleText, viewModelIndicatorSign);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewExtensionsKt.setTextColorRes(this.titleText, viewModelIndicatorColor);
        }
    }
}
