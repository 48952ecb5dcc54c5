/*
 * Holds one clickable-cards row binding and installs the given click listener on it once, at
 * construction. A null listener fails the Kotlin null check, and InterestAccountAdapter sets the
 * item and the action visibility on bind.
 */
package app.ui2;

import android.view.View;

import androidx.annotation.NonNull;

import app.databinding.ClickableCardsBinding;
import app.ui.loading.ItemViewHolder;

public final class InterestAccountViewHolder extends ItemViewHolder.DetailViewHolder {
  @NonNull
  public final ClickableCardsBinding binding;

  public InterestAccountViewHolder(@NonNull ClickableCardsBinding binding,
      @NonNull View.OnClickListener onClickListener) {
    super(binding);

    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");

    this.binding = binding;
    this.binding.setClickListener(onClickListener);
  }
}
