package app.deposit.ui;

import c2.v_2;
import g0.f_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.common.view.TooltipView;
import com.elverex.rogue.deposit.view.CryptoDetailsFragment;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import app.ui.util.ViewExtensionsKt;

public final class CryptoDetailsObserver implements v_2 {
    // 0 = account type changes, otherwise account list resources
    public final int kind;

    public final CryptoDetailsFragment fragment;

    @Override
    public final void onChanged(Object p1) {
        switch (kind) {
            case 0:
                CryptoDetailsFragment this$0 = fragment;
                int i = CryptoDetailsFragment.STABILITY;
                f_2.e(this$0, "this$0");
                TooltipView tooltipView = this$0.getBinding().tooltip;
                f_2.d(tooltipView, "binding.tooltip");
                // The tooltip shows only for NON_MIGRATED_BIA. Any other value, including null,
                // hides it.
                ViewExtensionsKt.setVisibleIf(tooltipView, p1 == ClientAccountType.NON_MIGRATED_BIA);
                return;
            default:
                CryptoDetailsFragment this$02 = fragment;
                // This branch assumes p1 is a Resource. Any other type throws ClassCastException.
                Resource resource = (Resource) p1;
                int i2 = CryptoDetailsFragment.STABILITY;
                f_2.e(this$02, "this$0");
                // Auth returns the user to splash. Every other state, success included, is only
                // logged as unhandled.
                if (resource instanceof Resource.Auth) {
                    this$02.navigateToSplash();
                    return;
                } else {
                    BaseFragment.Companion companion = BaseFragment.companion;
                    companion.getLogger().s(new UnhandledAccountListResource(this$02, resource));
                    return;
                }

        }
    }

    public CryptoDetailsObserver(CryptoDetailsFragment cryptoDetailsFragment, int i) {
        this.kind = i;
        this.fragment = cryptoDetailsFragment;
    }
}
