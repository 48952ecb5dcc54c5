/*
 * Row holder for a two-line balance label that stores its binding and the balance click listener.
 * It installs a ClickHandler built from this holder as the row's click listener. balanceInfo
 * starts null and is not set here.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.elverex.rogue.common.model.BalanceInfo;

import app.databinding.TwoLineLabelDecorBinding;
import app.ui.click2.ClickHandler;
import app.ui.loading.ItemViewHolder;

public final class BalanceViewHolder extends ItemViewHolder.DetailViewHolder {
  public final TwoLineLabelDecorBinding binding;
  public final BalancesAdapter.BalanceClickListener accountClickListener;
  public BalanceInfo balanceInfo;

  public BalanceViewHolder(@NonNull TwoLineLabelDecorBinding binding,
      @NonNull final BalancesAdapter.BalanceClickListener accountClickListener) {
    super(binding);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountClickListener, "accountClickListener");

    this.binding = binding;
    this.accountClickListener = accountClickListener;

    binding.setOnClickListener(new ClickHandler(this));
  }
}
