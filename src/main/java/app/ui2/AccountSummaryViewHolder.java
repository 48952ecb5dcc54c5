/*
 * Row holder that only exposes a single-text binding as a public final field, so code holding the
 * row can reach its views.
 */
package app.ui2;

import androidx.annotation.NonNull;

import app.databinding.SingleTextBinding;
import app.ui.loading.ItemViewHolder;

public final class AccountSummaryViewHolder extends ItemViewHolder.DetailViewHolder {
  @NonNull
  public final SingleTextBinding binding;

  public AccountSummaryViewHolder(@NonNull SingleTextBinding binding) {
    super(binding);
    this.binding = binding;
  }
}
