/*
 * Kotlin one-argument callback for the account details fragment. When it receives true, it opens
 * the transfer screen with fixed arguments. When it receives false, it does nothing. It returns
 * Unit in both cases.
 */
package app.ui2;

import androidx.navigation.NavController;

import app.support2.AppExtensionsKt;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.AccountDetailsFragment;
import com.elverex.rogue.wallet.domain.model.TransferType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AccountDetailsTransferCallback extends Lambda<Unit>
        implements Function1<Boolean, Unit> {
    public final AccountDetailsFragment fragment;
    
    public AccountDetailsTransferCallback(AccountDetailsFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.fragment = fragment;
    }

    @Override public Unit invoke(Boolean success) {
        if (success) {
            NavController controller = AppExtensionsKt.findNavController(fragment);
            // The arguments do not depend on the fragment's state: the default currency, the
            // BIA_TO_WALLET type and one-way set to true.
            CurrencyEnum selectedCurrency = CurrencyEnum.DEFAULT;
            TransferType transferType = TransferType.BIA_TO_WALLET;
            boolean isOneWayTransfer = true;
            controller.navigate(new NavigateToTransfer(transferType,
                    selectedCurrency, isOneWayTransfer));
        }
        return Unit.INSTANCE;
    }
}
