/*
 * Callback for a yes/no result on the interest accounts screen. On true it navigates from the
 * fragment to a BIA_TO_WALLET transfer in the default currency; on false it does nothing. Both
 * paths return Unit.
 */
package app.ui2;

import androidx.navigation.NavController;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.InterestAccountsFragment;
import com.elverex.rogue.wallet.domain.model.TransferType;

import app.support2.AppExtensionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TransferToWalletListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
  public final InterestAccountsFragment fragment;

  @Override
  public Unit invoke(Boolean bool) {
    // The Boolean is unboxed here, so a null argument throws NullPointerException.
    if (bool) {
      NavController navController =
          AppExtensionsKt.findNavController(fragment);
      CurrencyEnum currencyEnum = CurrencyEnum.DEFAULT;
      TransferType transferType = TransferType.BIA_TO_WALLET;
      Intrinsics.checkNotNullParameter(transferType, "transferType");
      Intrinsics.checkNotNullParameter(currencyEnum, "selectedCurrency");
      navController.navigate(new NavigateToTransfer(transferType, currencyEnum, true));
    }
    return Unit.INSTANCE;
  }

  public TransferToWalletListener(InterestAccountsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
