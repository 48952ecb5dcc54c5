/*
 * Holds one account-details row binding and attaches the given click listener to it once, at
 * construction, so each later bind reuses that same listener.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.AccountDetailsBinding;
import app.ui.loading.ItemViewHolder;

public final class AccountDetailsViewHolder extends ItemViewHolder.DetailViewHolder {
  public final AccountDetailsBinding binding;

  public AccountDetailsViewHolder(@NonNull AccountDetailsBinding binding, @NonNull View.OnClickListener onclickListener) {
    super(binding);

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onclickListener, "onclickListener");

    this.binding = binding;
    this.binding.setOnClickListener(onclickListener);
  }
}
