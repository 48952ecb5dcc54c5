/*
 * Kotlin one-argument callback for the dashboard fragment. On true, it opens the transfer screen
 * through NavigationHelper with fixed arguments. On false, it only returns Unit.
 */
package app.ui2;

import androidx.navigation.NavController;

import app.support2.AppExtensionsKt;
import app.support2.NavigationHelper;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.DashboardFragment;
import com.elverex.rogue.wallet.domain.model.TransferType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DashboardTransferCallback extends Lambda<Unit>
        implements Function1<Boolean, Unit> {
    public final DashboardFragment fragment;
    
    public DashboardTransferCallback(DashboardFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.fragment = fragment;
    }
    
    @Override public Unit invoke(Boolean success) {
        if (success) {
            NavController controller = AppExtensionsKt.findNavController(fragment);
            // The transfer always opens with the default currency, the BIA_TO_WALLET type and
            // one-way set to true. None of these come from the dashboard.
            CurrencyEnum selectedCurrency = CurrencyEnum.DEFAULT;
            TransferType transferType = TransferType.BIA_TO_WALLET;
            boolean isOneWayTransfer = true;
            NavigationHelper.navigate(controller,
                    new NavigateToTransferFragmentAction(transferType, selectedCurrency,
                            isOneWayTransfer));
        }
        return Unit.INSTANCE;
    }
}
