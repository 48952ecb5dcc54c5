/*
 * Header-type view holder that wraps an inflated CryptoButtonsBinding and adds no behaviour of its
 * own.
 */
package app.ui2;

import app.databinding.CryptoButtonsBinding;
import app.ui.loading.ItemViewHolder;

public final class ChartPlaceholderHolder extends ItemViewHolder.HeaderViewHolder {
  public ChartPlaceholderHolder(CryptoButtonsBinding binding) {
    super(binding);
  }
}
