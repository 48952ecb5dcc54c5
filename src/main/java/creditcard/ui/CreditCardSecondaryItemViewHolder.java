/*
 * Second detail row holder with the same shape as CreditCardItemViewHolder: it wraps a
 * RewardsItemBinding and exposes it as a typed field for binding code.
 */
package creditcard.ui;

import app.databinding.RewardsItemBinding;
import app.ui.loading.ItemViewHolder;

public final class CreditCardSecondaryItemViewHolder extends ItemViewHolder.DetailViewHolder {
    public final RewardsItemBinding binding;

    public CreditCardSecondaryItemViewHolder(RewardsItemBinding rewardsItemBinding) {
        super(rewardsItemBinding);
        this.binding = rewardsItemBinding;
    }
}
