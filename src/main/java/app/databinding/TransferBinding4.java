/*
 * Binds a TransferViewModel to a transfer layout with two included bindings: toolbarInclude, which
 * shows the selected currency's icon and code, and cardInclude, which receives the code as input
 * text and a max length. Two LiveData values, selectedCurrency and balanceText, are observed under
 * local ids 1 and 2, and onFieldChange turns their change callbacks into bits 2 and 4.
 * setViewModel sets bit 16 and invalidateAll sets bit 32. executeBindings reads the LiveData,
 * writes this binding's views and then runs both includes. The lifecycle owner, invalidation and
 * pending checks are all passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;


public class TransferBinding4 extends TransferBinding3  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * The asset, amount and available labels and the transfer-all view are found by id and placed
     * in slots 4 to 7.
     */
    public static final SparseIntArray viewIdMap;

    /**
     * All bits are set at first, and invalidateAll replaces them with 32. onFieldChange sets 1, 2,
     * 4 and 8 for local ids 0 to 3, 16 means a new view model, and 32 means full refresh.
     */
    public long dirtyFlags = -1L;

    static {
        // Eight slots. Inside the root (slot 0), widget_dropdown_with_image goes to slot 2 and
        // widget_text_input to slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0, new String[] {"widget_dropdown_with_image", "widget_text_input"},
                new int[] {2, 3}, new int[] {R.layout.widget_dropdown_with_image, R.layout.widget_text_input});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.asset_label, 4);
        viewIdMap.put(R.id.enter_amount_label, 5);
        viewIdMap.put(R.id.available_label, 6);
        viewIdMap.put(R.id.transfer_all, 7);
    }

    public TransferBinding4(DataBindingComponent component,
                            View root) {
        // Slot 1 is the title text, slots 2 and 3 are the included bindings, and slots 4 to 7 come
        // from viewIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 8, includedLayouts, viewIdMap));
    }

    private TransferBinding4(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 4 gives observer ids 0 to 3, which onFieldChange switches on.
        super(component, root, 4, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[6], (TextInputBinding) bindings[3], (TextView) bindings[5], (IconTextDataBinding) bindings[2], (TextView) bindings[7]);
        this.titleTv.setTag(null);
        ViewDataBinding cardInclude = this.cardInclude;
        if (cardInclude != null) {
            // Records this binding as the include's container. The null check skips that step if
            // the include is missing.
            setContainedBinding(cardInclude);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding toolbarInclude = this.toolbarInclude;
        if (toolbarInclude != null) {
            setContainedBinding(toolbarInclude);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransferViewModel viewModel = this.viewModel;
        int viewModelImageResource = 0;
        java.lang.String viewModelSymbol = null;
        java.lang.String viewModelBalanceText = null;

        // Mask 54 is 2, 4, 16 and 32 together, so any change that needs a LiveData read enters
        // this block.
        if ((dirtyFlags & 54) != 0) {
            // Mask 50 is 2, 16 and 32, so the currency is re-read when its LiveData fires, when
            // the view model changes, or on a full refresh. For example, after setViewModel
            // dirtyFlags is 16, and 16 & 50 = 16.
            if ((dirtyFlags & 50) != 0) {
                // read viewModel.selectedCurrency
                androidx.lifecycle.LiveData<com.elverex.rogue.common.model.CurrencyEnum> viewModelSelectedCurrency = null;
                if (viewModel != null) {
                    viewModelSelectedCurrency = viewModel.selectedCurrency;
                }
                // Watches the current LiveData under local id 1 in place of any earlier one, so a
                // new view model's currency is observed. A null value removes the registration.
                updateLiveDataRegistration(1, viewModelSelectedCurrency);

                com.elverex.rogue.common.model.CurrencyEnum viewModelSelectedCurrencyGetValue = null;
                if (viewModelSelectedCurrency != null) {
                    viewModelSelectedCurrencyGetValue = viewModelSelectedCurrency.getValue();
                }

                // With no view model or no selected currency, the icon stays 0 and the code stays
                // null.
                if (viewModelSelectedCurrencyGetValue != null) {
                    // read viewModel.selectedCurrency.drawableResource
                    viewModelImageResource = viewModelSelectedCurrencyGetValue.getDrawableResource();
                    // read viewModel.selectedCurrency.code
                    viewModelSymbol = viewModelSelectedCurrencyGetValue.getCode();
                }
            }
            // Mask 52 is 4, 16 and 32, covering a balance text change, a new view model or a full
            // refresh.
            if ((dirtyFlags & 52) != 0) {
                // read viewModel.balanceText
                androidx.lifecycle.LiveData<java.lang.String> viewModelBalanceText1 = null;
                if (viewModel != null) {
                    viewModelBalanceText1 = viewModel.balanceText;
                }
                // Local id 2 routes balanceText changes to onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelBalanceText1);

                if (viewModelBalanceText1 != null) {
                    viewModelBalanceText = viewModelBalanceText1.getValue();
                }
            }
        }
        if ((dirtyFlags & 52) != 0) {
            // titleTv shows the balance text, which is null when there is no view model or no
            // value.
            TextViewBindingAdapter.setText(this.titleTv, viewModelBalanceText);
        }
        if ((dirtyFlags & 32) != 0) {
            // Runs only on a full refresh (bit 32), that is after invalidateAll.
            this.cardInclude.setMaxLength(0);
        }
        if ((dirtyFlags & 50) != 0) {
            // The currency code goes to both includes, and the icon resource goes only to
            // toolbarInclude.
            this.cardInclude.setInputText(viewModelSymbol);
            this.toolbarInclude.setIconResId(viewModelImageResource);
            this.toolbarInclude.setTitle(viewModelSymbol);
        }
        // The includes run after their inputs are set above, so they apply this pass's values
        // right away.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.cardInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so checking before executing also
        // flushes the includes.
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (cardInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        // The includes are invalidated too, so a full refresh rewrites their views as well.
        toolbarInclude.invalidateAll();
        cardInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // fieldId 0 means the whole object changed. Setting the id's bit and returning true
            // asks for a rebind, while other field ids are ignored.
            case 0 : {
                IconTextDataBinding changedToolbar = (IconTextDataBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                LiveData<?> changedSelectedCurrency = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                LiveData<?> changedBalanceText = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3 : {
                TextInputBinding changedCard = (TextInputBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registrations only observe once an owner is set, so without it the currency and
        // balance would not update on their own.
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the includes use the same owner for anything they observe.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
        cardInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 112 is the view model, and setViewModel notifies with that same id. Any other id
        // returns false.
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
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 16 makes the next pass re-read both LiveData fields and re-register them against
            // this view model.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(112);
        requestRebind();
    }

}
