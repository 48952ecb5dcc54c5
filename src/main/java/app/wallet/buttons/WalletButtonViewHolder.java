package app.wallet.buttons;

import android.widget.Button;

import app.zaltenia.FragmentClickHandler;

import app.databinding.RootViewBinding;

import app.ui.loading.ItemViewHolder;

import hj.l_2;

import vi.p_2;

/**
 * Holds one action button. onClick receives an Integer, which the adapter treats as the item
 * position.
 */
public final class WalletButtonViewHolder extends ItemViewHolder.DetailViewHolder {
  public static final int viewType = 0;
  public final RootViewBinding binding;
  public final l_2<Integer, p_2> onClick;

  public WalletButtonViewHolder(RootViewBinding rootViewBinding, l_2<? super Integer, p_2> onClick) {
    super(rootViewBinding);
    this.binding = rootViewBinding;
    this.onClick = (l_2<Integer, p_2>) onClick;
    ((Button) rootViewBinding.contents).setOnClickListener(new FragmentClickHandler(this));
  }
}
