/*
 * Row holder for an account summary binding. It keeps the trade click listener it was given and
 * caches the context of the binding's root view. The context is taken once at construction, so
 * later code need not look it up on each bind.
 */
package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;

import app.databinding.AccountSummaryBinding;
import app.ui.loading.ItemViewHolder;

public final class AccountItemViewHolder extends ItemViewHolder.DetailViewHolder {
  public final AccountSummaryBinding binding;
  public final RecurrentTradesAdapter.OnTradeClickListener listener;
  public final Context context;

  public AccountItemViewHolder(@NonNull AccountSummaryBinding binding, @NonNull
      RecurrentTradesAdapter.OnTradeClickListener listener) {
    super(binding);

    this.listener = listener;

    this.binding = binding;

    Context context = this.binding.getRoot().getContext();
    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
    this.context = context;
  }
}
