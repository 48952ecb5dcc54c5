package app.wallet.buttons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless, so the one shared INSTANCE serves every error view holder.
 */
public final class WalletButtonsAdapter$createErrorViewHolder$1 extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final WalletButtonsAdapter$createErrorViewHolder$1 INSTANCE = new WalletButtonsAdapter$createErrorViewHolder$1();

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

  public WalletButtonsAdapter$createErrorViewHolder$1() {
    super(0);
  }
}
