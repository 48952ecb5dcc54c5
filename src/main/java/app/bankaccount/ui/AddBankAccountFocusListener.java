/*
 * Checks the bank-account-type field whenever its focus changes. When the field loses focus, an
 * invalid value sets an error message on the field's layout. When the field gains focus, any
 * existing error is cleared.
 */
package app.bankaccount.ui;

import android.view.View;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AddBankAccountBinding;

public final class AddBankAccountFocusListener implements View.OnFocusChangeListener {
    /**
     * The fragment that owns the binding and the validation check. The listener must run only
     * while the fragment's view binding exists.
     */
    public final AddBankAccountFragment fragment;

    public AddBankAccountFocusListener(AddBankAccountFragment addBankAccountFragment) {
        this.fragment = addBankAccountFragment;
    }

    // Validates the account type when the field loses focus and clears the error when it gains focus.
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        AddBankAccountFragment addBankAccountFragment = this.fragment;
        int initialState = AddBankAccountFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(addBankAccountFragment, "this$0");
        if (!hasFocus) {
            // A valid value does not clear an error here. That happens only when the field gains
            // focus again.
            if (!addBankAccountFragment.isBankAccountTypeValid()) {
                AddBankAccountBinding addBankAccountBinding = addBankAccountFragment.binding;
                // The binding is null once the fragment's view is gone, and this check then throws
                // instead of writing to a missing layout.
                Intrinsics.checkNotNull(addBankAccountBinding);
                addBankAccountBinding.bankAccountTypeLayout.setError(addBankAccountFragment.getString(R.string.add_bank_account_invalid_bank_account_type));
            }
        } else {
            AddBankAccountBinding addBankAccountBinding2 = addBankAccountFragment.binding;
            Intrinsics.checkNotNull(addBankAccountBinding2);
            addBankAccountBinding2.bankAccountTypeLayout.setError(null);
        }
    }
}
