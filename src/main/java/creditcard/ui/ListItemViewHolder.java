/*
 * Detail row holder for the list that keeps its RewardsItemBinding in a public field for binding
 * code to use.
 */
package creditcard.ui;

import app.databinding.RewardsItemBinding;
import app.ui.loading.ItemViewHolder;

public final class ListItemViewHolder extends ItemViewHolder.DetailViewHolder {

  public final RewardsItemBinding binding;

  public ListItemViewHolder(RewardsItemBinding binding) {
    super(binding);
    this.binding = binding;
  }
}
