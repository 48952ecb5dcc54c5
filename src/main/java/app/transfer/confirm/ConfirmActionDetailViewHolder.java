/*
 * Holds the data binding for one detail row and uses the binding's root view as the RecyclerView
 * item view.
 */
package app.transfer.confirm;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailRowBinding;

public final class ConfirmActionDetailViewHolder extends RecyclerView.ViewHolder {
  public final DetailRowBinding binding;

  public ConfirmActionDetailViewHolder(DetailRowBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
