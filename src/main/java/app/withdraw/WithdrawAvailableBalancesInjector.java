/*
 * A Hilt fragment-component entry point through which the available-balances fragment receives its
 * dependencies.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawAvailableBalancesInjector {
  void inject(WithdrawAvailableBalancesFragment fragment);
}
