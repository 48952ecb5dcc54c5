/*
 * Callback that refreshes the settings list of a SettingsViewModel from an account-type result. A
 * ClientAccountType value rebuilds the items, adds the credit-card item and stores the type in
 * accountType. A Throwable rebuilds the items as unavailable. Any other value changes nothing, and
 * the callback always returns Unit.
 */
package app.screens;

import com.elverex.rogue.settings.view.SettingsViewModel;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SettingsAccountTypeHandler extends Lambda implements Function1 {
    public final SettingsViewModel model;

    public SettingsAccountTypeHandler(SettingsViewModel model) {
        super(1);
        this.model = model;
    }

    @Override
    public Object invoke(Object obj) {
        // A value that is not a Result.Failure is used as the account type. Items are built as
        // available when either the interest or the BIA account is available.
        Object value = obj;
        if (value instanceof ClientAccountType) {
            ClientAccountType clientAccountType = (ClientAccountType) value;
            // Either flag is enough: an account with interest unavailable but BIA available still
            // gives available = true.
            boolean available = clientAccountType.isInterestAccountAvailable() || clientAccountType.isBIAAccountAvailable();
            this.model.settingsItems.setValue(this.model.listBuilder.buildItems(available));
            SettingsViewModel.addCreditCardItem(this.model, available);
            // accountType is written only on this success path; the failure path below leaves its
            // previous value untouched.
            this.model.accountType.setValue(clientAccountType);
        }

        Throwable e = value instanceof Throwable ? (Throwable) value : null;
        if (!(e == null)) {
            // On failure the list and the credit-card item are built as if no account were
            // available.
            this.model.settingsItems.setValue(
                this.model.listBuilder.buildItems(false)
            );
            SettingsViewModel.addCreditCardItem(this.model, false);
        }
        return Unit.INSTANCE;
    }
}
