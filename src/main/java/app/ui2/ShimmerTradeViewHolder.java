/*
 * Loading placeholder holder built from a ShimmerTextBinding, which it passes unchanged to
 * HeaderViewHolder.
 */
package app.ui2;

import app.ui.loading.ItemViewHolder;
import app.databinding.ShimmerTextBinding;

public final class ShimmerTradeViewHolder extends ItemViewHolder.HeaderViewHolder {
  public ShimmerTradeViewHolder(ShimmerTextBinding shimmerTextBinding) {
    super(shimmerTextBinding);
  }
}
