package app.withdraw;

import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

/**
 * Implemented by the component that WithdrawAvailableBalancesBase.inject() casts
 * generatedComponent() to.
 */
public interface WithdrawAvailableBalancesInjector {
  void inject(WithdrawAvailableBalancesFragment fragment);
}
