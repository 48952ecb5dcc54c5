/*
 * View holder for one transfer type row: keeps the two-line binding and sets, once at creation, a
 * root click listener built from the callback and this holder.
 */
package app.transfer;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoLineBinding;

import app.screens.SettingsClickListener;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class TransferTypeViewHolder extends RecyclerView.ViewHolder {

  public static final int LAYOUT_TYPE = 0;

  public final TwoLineBinding binding;

  public TransferTypeViewHolder(final TwoLineBinding binding, final Function1<? super Integer, Unit> onClick) {
    super(binding.getRoot());
    this.binding = binding;
    binding.getRoot().setOnClickListener(new SettingsClickListener(onClick, this));
  }
}
