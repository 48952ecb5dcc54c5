/*
 * Re-checks the routing-number field each time its text changes. The field's error is cleared only
 * when the field is non-blank and the fragment reports the routing number as valid. In every other
 * case the invalid-routing-number message is shown.
 */
package app.bankaccount.ui;

import android.text.Editable;

import com.elverex.mobile.R;
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.databinding.AddBankAccountBinding;

public final class RoutingNumberValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final AddBankAccountFragment fragment;

    public RoutingNumberValidator(AddBankAccountFragment addBankAccountFragment) {
        super(1);
        this.fragment = addBankAccountFragment;
    }

    @Override
    public Unit invoke(String obj) {
        // The argument is only checked for null. The check reads the field's current text from the
        // binding instead.
        Intrinsics.checkNotNullParameter(obj, "it");
        AddBankAccountFragment addBankAccountFragment = this.fragment;
        AddBankAccountBinding addBankAccountBinding = addBankAccountFragment.binding;
        Intrinsics.checkNotNull(addBankAccountBinding);
        boolean blank = true;
        Editable text = addBankAccountBinding.routingNumberInput.getText();
        // A null text, or text made only of whitespace, counts as blank, so the error is shown
        // without calling isRoutingNumberValid.
        if (text != null && !StringsKt.isBlank(text)) {
            blank = false;
        }
        // Example: an empty field shows the error. A non-blank value that the fragment accepts
        // clears it.
        if (!blank && addBankAccountFragment.isRoutingNumberValid()) {
            AddBankAccountBinding addBankAccountBinding2 = addBankAccountFragment.binding;
            Intrinsics.checkNotNull(addBankAccountBinding2);
            addBankAccountBinding2.routingNumberLayout.setError(null);
        } else {
            AddBankAccountBinding addBankAccountBinding3 = addBankAccountFragment.binding;
            Intrinsics.checkNotNull(addBankAccountBinding3);
            addBankAccountBinding3.routingNumberLayout.setError(addBankAccountFragment.getString(R.string.add_bank_account_invalid_routing_number));
        }
        return Unit.INSTANCE;
    }
}
