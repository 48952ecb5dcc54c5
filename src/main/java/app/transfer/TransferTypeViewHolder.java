package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoLineBinding;

import app.screens.SettingsClickListener;

import hj.l_2;

import vi.p_2;

public final class TransferTypeViewHolder extends RecyclerView.ViewHolder {

  public static final int LAYOUT_TYPE = 0;

  public final TwoLineBinding binding;

  public TransferTypeViewHolder(final TwoLineBinding binding, final l_2<? super Integer, p_2> onClick) {
    super(binding.root);
    this.binding = binding;
    // The whole row is clickable; the listener gets both the callback and this holder.
    binding.root.setOnClickListener(new SettingsClickListener(onClick, this));
  }
}
