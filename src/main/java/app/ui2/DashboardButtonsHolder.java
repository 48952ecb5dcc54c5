/*
 * Row holder for the dashboard buttons. At construction it passes the click listener to the
 * included buttons view and sets the row to enabled. It keeps the binding so
 * DashboardButtonsAdapter can set the button state on each bind. A null clickListener fails the
 * Kotlin null check before anything is wired.
 */
package app.ui2;

import app.databinding.WalletActionsBinding;
import app.ui.loading.ItemViewHolder;
import app.wallet.buttons.WalletButtonItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DashboardButtonsHolder extends ItemViewHolder.DetailViewHolder {

    public final WalletActionsBinding binding;

    public DashboardButtonsHolder(WalletActionsBinding binding,
                                  Function1<? super WalletButtonItem, Unit> clickListener) {
        super(binding);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        this.binding = binding;

        binding.inc.setClickListener(clickListener);
        binding.setEnabled(Boolean.TRUE);
    }
}
