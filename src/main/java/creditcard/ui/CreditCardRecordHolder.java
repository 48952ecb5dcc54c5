/*
 * Header row holder built from a RewardsBinding, adding nothing to
 * ItemViewHolder.HeaderViewHolder.
 */
package creditcard.ui;

import app.databinding.RewardsBinding;
import app.ui.loading.ItemViewHolder;

public final class CreditCardRecordHolder extends ItemViewHolder.HeaderViewHolder {

  public CreditCardRecordHolder(RewardsBinding binding) {
    super(binding);
  }
}
