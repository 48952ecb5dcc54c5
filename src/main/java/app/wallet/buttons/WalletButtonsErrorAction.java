/*
 * A Kotlin function of no arguments that does nothing and returns Unit; Lambda(0) records its
 * arity as zero.
 */
package app.wallet.buttons;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Stateless, so the one shared INSTANCE serves every error view holder.
 */
public final class WalletButtonsErrorAction extends Lambda implements kotlin.jvm.functions.Function0 {
  public static final WalletButtonsErrorAction INSTANCE = new WalletButtonsErrorAction();

  @Override
  public Object invoke() {
    return Unit.INSTANCE;
  }

  public WalletButtonsErrorAction() {
    super(0);
  }
}
