package app.wallet.buttons;

import ij.k_2;

import vi.p_2;

/**
 * Stateless, so the one shared INSTANCE serves every error view holder.
 */
public final class WalletButtonsAdapter$createErrorViewHolder$1 extends k_2 implements hj.a_2 {
  public static final WalletButtonsAdapter$createErrorViewHolder$1 INSTANCE = new WalletButtonsAdapter$createErrorViewHolder$1();

  @Override
  public Object invoke() {
    return p_2.a;
  }

  public WalletButtonsAdapter$createErrorViewHolder$1() {
    super(0);
  }
}
