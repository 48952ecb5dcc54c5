/*
 * View holder for one wallet action button, keeping its binding and a callback that takes an
 * Integer. The click listener is attached once in the constructor, as a FragmentClickHandler built
 * from this holder.
 */
package app.wallet.buttons;

import android.widget.Button;

import app.zaltenia.FragmentClickHandler;

import app.databinding.RootViewBinding;

import app.ui.loading.ItemViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class WalletButtonViewHolder extends ItemViewHolder.DetailViewHolder {
  public static final int viewType = 0;
  public final RootViewBinding binding;
  public final Function1<Integer, Unit> onClick;

  public WalletButtonViewHolder(RootViewBinding rootViewBinding, Function1<? super Integer, Unit> onClick) {
    super(rootViewBinding);
    this.binding = rootViewBinding;
    this.onClick = (Function1<Integer, Unit>) onClick;
    ((Button) rootViewBinding.contents).setOnClickListener(new FragmentClickHandler(this));
  }
}
