/*
 * Concrete binding for the manage bank accounts screen: a title and two included two-line rows,
 * addAccountButton and removeAccountButton. Each bit in mDirtyFlags stands for one input: 0x10 a
 * full rebind, 0x8 a new view model, 0x2 a change in the interestAvailable LiveData, and 0x1 and
 * 0x4 changes on the other two observed fields. executeBindings takes and clears the bits, sets
 * fixed strings on both rows only on a full rebind, and picks removeAccountButton's title from
 * interestAvailable. It then runs both rows' bindings. The LiveData is observed only after a
 * lifecycle owner has been set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsViewModel;

public class ManageBankAccountsBinding2 extends ManageBankAccountsBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 is the root layout, 1 and 2 are the two copies of
        // list_item_two_line_one_decor, and 3 is the title text found by its id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[]{"list_item_two_line_one_decor", "list_item_two_line_one_decor"},
                new int[]{1, 2}, new int[]{R.layout.list_item_two_line_one_decor, R.layout.list_item_two_line_one_decor});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 3);
    }

    public long mDirtyFlags = -1L;

    public ManageBankAccountsBinding2(DataBindingComponent bindingComponent,
                                      View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // The mapped views have to be handed to the superclass constructor
    private ManageBankAccountsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1 to match the superclass's parameter order. The local
        // field count of 3 provides the observed ids 0 to 2 that onFieldChange handles.
        super(bindingComponent, root, 3, (ListItemTwoLineBinding) bindings[2], (ListItemTwoLineBinding) bindings[1],
                (TextView) bindings[3]);
        // Marks both rows as contained, so a rebind either row requests is routed through this
        // binding.
        setContainedBinding(this.addAccountButton);
        setContainedBinding(this.removeAccountButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x10 alone is enough: it passes the fixed-string test and, because it is
            // part of mask 0x1a, the interestAvailable test too.
            mDirtyFlags = 0x10L;
        }
        // The rows are invalidated as well, so their own views refresh and not only the values
        // this binding sets on them.
        removeAccountButton.invalidateAll();
        addAccountButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The screen still counts as pending while either row has bindings it has not yet applied.
        if (removeAccountButton.hasPendingBindings()) {
            return true;
        }
        if (addAccountButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 116 is the variable id tied to the view model, the same id notified in setViewModel; any
        // other id is refused with false.
        if (116 == variableId) {
            setViewModel((ManageBankAccountsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ManageBankAccountsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 falls inside mask 0x1a, so the next pass reads interestAvailable from the
            // new model and registers its LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view model property changed; requestRebind then
        // schedules the pass.
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                // viewModel.interestAvailable
                if (fieldId == 0) {
                    synchronized (this) {
                        // LiveData updates arrive under id 1 because executeBindings registers
                        // interestAvailable under that id.
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the bits under the lock means a change that lands during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelInterestAvailableGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelInterestAvailable = null;
        com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsViewModel viewModel = this.viewModel;
        java.lang.String removeAccountButtonValueOneAndroidStringManageBankAccountsInterestAccountsRemoveAccountButtonValueOneAndroidStringWallet = null;

        // Mask 0x1a combines 0x10, 0x8 and 0x2. For example, a new model alone gives flags 0x8,
        // and 0x8 & 0x1a = 0x8, so this block runs while the fixed-string block (0x10) is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            if (viewModel != null) {
                // read viewModel.interestAvailable
                viewModelInterestAvailable = viewModel.getInterestAvailable();
            }
            // This is called even when the LiveData is null, so the observer on a previous model's
            // LiveData is removed. While a lifecycle owner is set, a later value change calls
            // onFieldChange with id 1.
            updateLiveDataRegistration(1, viewModelInterestAvailable);

            if (viewModelInterestAvailable != null) {
                // read viewModel.interestAvailable.getValue()
                viewModelInterestAvailableGetValue = viewModelInterestAvailable.getValue();
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.interestAvailable.getValue())
            boolean viewModelInterestAvailableGetValueJavaLangObjectNullViewModelInterestAvailableGetValueBooleanValueFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelInterestAvailableGetValue);
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModelInterestAvailableGetValueJavaLangObjectNullViewModelInterestAvailableGetValueBooleanValueFalse) {
                    dirtyFlags |= 0x40;
                } else {
                    dirtyFlags |= 0x20;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.interestAvailable.getValue()) ? @string/manage_bank_accounts_interest_accounts : @string/wallet
            removeAccountButtonValueOneAndroidStringManageBankAccountsInterestAccountsRemoveAccountButtonValueOneAndroidStringWallet = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelInterestAvailableGetValue)) ? (getRoot().getResources().getString(R.string.manage_bank_accounts_interest_accounts)) : (getRoot().getResources().getString(R.string.wallet)));
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These strings depend on no input, so they are set only on a full rebind;
            // addAccountButton's valueOne and valueFive both get the credit card string.
            this.addAccountButton.setValueOne(getRoot().getResources().getString(R.string.manage_bank_accounts_credit_card));
            this.addAccountButton.setValueTwo(getRoot().getResources().getString(R.string.manage_bank_accounts_credit_card_subtitle));
            this.addAccountButton.setValueFive(getRoot().getResources().getString(R.string.manage_bank_accounts_credit_card));
            this.removeAccountButton.setValueTwo(getRoot().getResources().getString(R.string.manage_bank_accounts_interest_accounts_subtitle));
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A true value selects the interest accounts string. False, a null value, a null
            // LiveData or a null view model all become false through safeUnbox and select the
            // wallet string. valueOne and valueFive always receive the same text.
            this.removeAccountButton.setValueOne(removeAccountButtonValueOneAndroidStringManageBankAccountsInterestAccountsRemoveAccountButtonValueOneAndroidStringWallet);
            this.removeAccountButton.setValueFive(removeAccountButtonValueOneAndroidStringManageBankAccountsInterestAccountsRemoveAccountButtonValueOneAndroidStringWallet);
        }
        // The rows' bindings run now, so the values just set appear in this same pass rather than
        // waiting for the rows' own scheduled rebind.
        executeBindingsOn(this.removeAccountButton);
        executeBindingsOn(this.addAccountButton);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the rows observe any LiveData of their own.
        removeAccountButton.setLifecycleOwner(lifecycleOwner);
        addAccountButton.setLifecycleOwner(lifecycleOwner);
    }
}
