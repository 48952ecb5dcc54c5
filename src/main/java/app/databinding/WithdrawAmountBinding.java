/*
 * Binds a withdraw-amount form to a CryptoWithdrawAmountViewModel: currency code and icon, submit
 * button enablement, and an error check box driven by two LiveData values. setViewModel sets bit
 * 0x10 and invalidateAll sets bit 0x20, while changes from the observed LiveData and the two
 * included layouts arrive through onFieldChange as bits 0x1 to 0x8. executeBindings takes and
 * clears the bits and reads the view model once. It derives each value only when its mask matches
 * and re-registers the LiveData it reads. It then updates the views and runs the two included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.viewmodel.CryptoWithdrawAmountViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import app.support2.ImageBindingAdapter;

public class WithdrawAmountBinding extends CryptoWithdrawAmountBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: 0 is the root, 1 an inner layout, 2 to 4 tagged views, 5 and 6 included
        // layouts, and 7 to 9 views found by id.
        INCLUDES = new ViewDataBinding.IncludedLayouts(10);
        // The shimmer layout is included directly under the root (slot 0), and the text input
        // under slot 1.
        INCLUDES.setIncludes(0, new String[]{"shimmer_withdraw_amount_enter"}, new int[]{5}, new int[]{R.layout.shimmer_withdraw_amount_enter});
        INCLUDES.setIncludes(1, new String[]{"widget_text_input"}, new int[]{6}, new int[]{R.layout.widget_text_input});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.balance_tv, 7);
        VIEW_IDS.put(R.id.available_withdraw_label_tv, 8);
        VIEW_IDS.put(R.id.withdraw_amount_label_tv, 9);
    }

    /**
     * Bits: 0x1 amountEnabled changed, 0x2 amountError changed, 0x4 and 0x8 an included layout
     * changed, 0x10 new view model, 0x20 full refresh.
     */
    public long dirtyFlags = -1;

    public WithdrawAmountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private WithdrawAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields are the two LiveData values (ids 0 and 1) and the two included
        // bindings (ids 2 and 3), matching the cases in onFieldChange.
        super(bindingComponent, root, 4, (TextView) bindings[8], (TextView) bindings[7], (MaterialCheckBox) bindings[3],
                (TextInputBinding) bindings[6], (ImageView) bindings[2], (CheckBoxFormBinding) bindings[5],
                (TextView) bindings[9], (Button) bindings[4]);
        this.checkBox.setTag(null);
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        this.iconView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (contentBinding != null) {
            setContainedBinding(contentBinding);
        }
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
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
            // 0x20 makes every mask in executeBindings match, so the first pass after construction
            // writes all values.
            dirtyFlags = 0x20L;
        }
        contentBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 116 is taken; any other id returns false.
        if (116 == variableId) {
            setViewModel((CryptoWithdrawAmountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(CryptoWithdrawAmountViewModel ViewModel) {
        // Only the view model reference is stored here; its LiveData fields are registered later,
        // in executeBindings.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local ids 0 and 1 are the LiveData that executeBindings registers through
                // updateLiveDataRegistration, and these casts rely on that pairing.
                return onChangeViewModelAmountEnabled((LiveData<Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelAmountError((LiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeAmountSection((TextInputBinding) object, fieldId);
            }
            case 3: {
                return onChangeShimmerLayout((CheckBoxFormBinding) object, fieldId);
            }
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change a LiveData observer reports; any other id sets nothing
     * and returns false.
     */
    private boolean onChangeViewModelAmountEnabled(LiveData<Boolean> ViewModelAmountEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountError(LiveData<Boolean> ViewModelAmountError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAmountSection(TextInputBinding AmountSection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShimmerLayout(CheckBoxFormBinding ShimmerLayout, int fieldId) {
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
        // LiveData registered by this binding is observed with this owner, so the owner must be
        // set for amountEnabled and amountError changes to reach onFieldChange.
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CryptoWithdrawAmountViewModel viewModel = this.mViewModel;
        // Each value below gets a placeholder when its mask is clear. It is read later only under
        // the same mask, so a placeholder never reaches a view.
        int viewModelCurrencyDrawableResource;
        int viewModelAmountErrorVisibility;
        String viewModelWithdrawCurrencyCode;
        boolean viewModelAmountEnabled;

        // 0x33 is the union of the three derived groups: currency (0x30), enabled (0x31) and error
        // (0x32).
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
                // A null view model and a null currency both give a null code and drawable 0.
                CurrencyEnum viewModelWithdrawCurrency = ((viewModel != null) ? viewModel.getWithdrawCurrency() : null);
                if (viewModelWithdrawCurrency != null) {
                    viewModelCurrencyDrawableResource = viewModelWithdrawCurrency.getDrawableResource();
                    viewModelWithdrawCurrencyCode = viewModelWithdrawCurrency.getCode();
                } else {
                    viewModelWithdrawCurrencyCode = null;
                    viewModelCurrencyDrawableResource = 0;
                }
            } else {
                viewModelWithdrawCurrencyCode = null;
                viewModelCurrencyDrawableResource = 0;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<Boolean> viewModelAmountEnabledData = ((viewModel != null) ? viewModel.amountEnabled : null);
                // Re-registering on each matching pass moves the observer to whatever LiveData the
                // current view model holds, or drops it when there is none.
                updateLiveDataRegistration(0, viewModelAmountEnabledData);
                // safeUnbox turns a null LiveData value into false, so a missing view model leaves
                // the submit button disabled.
                viewModelAmountEnabled = ViewDataBinding.safeUnbox(viewModelAmountEnabledData != null ? viewModelAmountEnabledData.getValue() : null);
            } else {
                viewModelAmountEnabled = false;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> viewModelAmountErrorData = ((viewModel != null) ? viewModel.amountError : null);
                updateLiveDataRegistration(1, viewModelAmountErrorData);
                boolean viewModelAmountError = ViewDataBinding.safeUnbox(viewModelAmountErrorData != null ? viewModelAmountErrorData.getValue() : null);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModelAmountError) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: amountError posting true sets 0x2, so only the error group runs and the
                // check box becomes VISIBLE; false makes it GONE.
                viewModelAmountErrorVisibility = ((viewModelAmountError) ? (View.VISIBLE) : (View.GONE));
            } else {
                viewModelAmountErrorVisibility = 0;
            }
        } else {
            viewModelAmountErrorVisibility = 0;
            viewModelAmountEnabled = false;
            viewModelCurrencyDrawableResource = 0;
            viewModelWithdrawCurrencyCode = null;
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The check box is unchecked each time the error state is rebound, before its
            // visibility changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, false);
            this.checkBox.setVisibility(viewModelAmountErrorVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Done only on a full refresh, since 0x20 is the only bit this mask holds.
            this.headerBinding.setVariable(49, 0);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Currency code and icon change together, on a new view model or a full refresh.
            this.headerBinding.setInputText(viewModelWithdrawCurrencyCode);
            ImageBindingAdapter.setImageResource(this.iconView, viewModelCurrencyDrawableResource);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Only the amountEnabled bit or a new view model or full refresh reaches this, so an
            // error change alone leaves the button as it was.
            this.submitButton.setEnabled(viewModelAmountEnabled);
        }
        // Runs the included bindings last, so they pick up the values set on them above.
        executeBindingsOn(contentBinding);
        executeBindingsOn(headerBinding);
    }
}
