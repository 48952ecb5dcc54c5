/*
 * Placeholder holder for loading rows, with one constructor per supported binding type. Each
 * constructor passes its binding straight to HeaderViewHolder. No data is ever bound to it,
 * because AccountDetailsApyAdapter skips it when binding.
 */
package app.ui2;

import app.ui.loading.ItemViewHolder;
import app.databinding.BarChartBinding3;
import app.databinding.DetailCardBinding;
import app.databinding.DetailsBinding;
import app.databinding.ThreeTextBinding;

public final class ShimmerAccountViewHolder extends ItemViewHolder.HeaderViewHolder {

  public ShimmerAccountViewHolder(BarChartBinding3 shimmerItemBinding) {
    super(shimmerItemBinding);
  }

  public ShimmerAccountViewHolder(ThreeTextBinding detailsBinding) {
    super(detailsBinding);
  }

  public ShimmerAccountViewHolder(DetailCardBinding shimmerSectionBinding) {
    super(shimmerSectionBinding);
  }

  public ShimmerAccountViewHolder(DetailsBinding shimmerTransactionsBinding) {
    super(shimmerTransactionsBinding);
  }
}
