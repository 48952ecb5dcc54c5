/*
 * Observer for two LiveData streams of the crypto details fragment, chosen by kind at
 * construction. Kind 0 receives an account type and shows the tooltip only for NON_MIGRATED_BIA.
 * Any other kind receives an account-list Resource: Auth navigates to splash, and every other
 * resource is logged through the shared BaseFragment logger.
 */
package app.deposit.ui;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.common.view.TooltipView;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import app.ui.util.ViewExtensionsKt;

public final class CryptoDetailsObserver implements Observer {
    // 0 = account type changes, otherwise account list resources
    public final int kind;

    public final CryptoDetailsFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        switch (kind) {
            case 0:
                CryptoDetailsFragment this$0 = fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TooltipView tooltipView = this$0.getBinding().tooltip;
                Intrinsics.checkNotNullExpressionValue(tooltipView, "binding.tooltip");
                // Compares by reference to the enum constant, so null or any other value hides the
                // tooltip.
                ViewExtensionsKt.setVisibleIf(tooltipView, p1 == ClientAccountType.NON_MIGRATED_BIA);
                return;
            default:
                CryptoDetailsFragment this$02 = fragment;
                Resource resource = (Resource) p1;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // Only Auth is acted on; every other Resource subtype reaches the logging branch.
                if (resource instanceof Resource.Auth) {
                    this$02.navigateToSplash();
                    return;
                } else {
                    BaseFragment.Companion companion = BaseFragment.Companion;
                    // The logger gets a function object rather than a finished string; the message
                    // is built only when that function is invoked.
                    companion.getLogger().info(new UnhandledAccountListResource(this$02, resource));
                    return;
                }

        }
    }

    public CryptoDetailsObserver(CryptoDetailsFragment cryptoDetailsFragment, int i) {
        this.kind = i;
        this.fragment = cryptoDetailsFragment;
    }
}
