package app.ui2;

import app.ui.loading.ItemViewHolder;
import app.databinding.DetailsBinding;
import databinding.ShimmerItemBinding;
import databinding.ShimmerSectionBinding;

/**
 * Loading placeholder holder that accepts any of three shimmer bindings and binds no data.
 */
public final class ShimmerAccountViewHolder extends ItemViewHolder.HeaderViewHolder {

  public ShimmerAccountViewHolder(ShimmerItemBinding shimmerItemBinding) {
    super(shimmerItemBinding);
  }

  public ShimmerAccountViewHolder(DetailsBinding detailsBinding) {
    super(detailsBinding);
  }

  public ShimmerAccountViewHolder(ShimmerSectionBinding shimmerSectionBinding) {
    super(shimmerSectionBinding);
  }
}
