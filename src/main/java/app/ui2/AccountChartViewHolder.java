/*
 * Row holder that only exposes a bar-chart binding as a public final field, so code holding the
 * row can reach the chart views.
 */
package app.ui2;

import androidx.annotation.NonNull;

import app.databinding.BarChartBinding;
import app.ui.loading.ItemViewHolder;

public final class AccountChartViewHolder extends ItemViewHolder.DetailViewHolder {
  @NonNull
  public final BarChartBinding binding;

  public AccountChartViewHolder(@NonNull BarChartBinding binding) {
    super(binding);
    this.binding = binding;
  }
}
