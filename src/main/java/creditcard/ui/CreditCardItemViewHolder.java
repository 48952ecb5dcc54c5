/*
 * Detail row holder that keeps a typed reference to its RewardsItemBinding, so binding code can
 * reach the row's views without casting.
 */
package creditcard.ui;

import app.databinding.RewardsItemBinding;
import app.ui.loading.ItemViewHolder;

public final class CreditCardItemViewHolder extends ItemViewHolder.DetailViewHolder {
    public final RewardsItemBinding binding;

    public CreditCardItemViewHolder(RewardsItemBinding rewardsItemBinding) {
        super(rewardsItemBinding);
        this.binding = rewardsItemBinding;
    }
}
