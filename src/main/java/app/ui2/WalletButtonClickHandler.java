/*
 * Handles a tap on a wallet button of the interest accounts screen by switching on the ordinal of
 * the button's type. One case starts a transfer, one checks the LTV flag or loads the withdrawable
 * balances, one opens trading, and one opens deposit. Each case reads state, arguments and the
 * navigation controller from the held fragment at call time. Because the cases match ordinals
 * rather than constants, reordering that enum changes which action a button triggers; any ordinal
 * other than 0 to 3 does nothing.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.constants.ClickEvent;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.InterestAccountsFragment;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import com.elverex.rogue.wallet.domain.model.TransferType;

import app.support2.AppExtensionsKt;
import app.support2.FragmentResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.util.LiveDataExtensionsKt;
import app.wallet.buttons.WalletButtonItem;

import java.io.Serializable;

public final class WalletButtonClickHandler extends Lambda implements Function1 {
  public final InterestAccountsFragment fragment;

  @Override
  public Object invoke(Object obj) {
    WalletButtonItem walletButtonItem = (WalletButtonItem) obj;
    Intrinsics.checkNotNullParameter(walletButtonItem, "walletButton");
    switch (walletButtonItem.walletButtonType.ordinal()) {
      // Transfer: when the warning setting is on, the listener for "ProceedWithTransferFlow" is
      // registered before navigating to the warning screen, so the warning's result reaches
      // TransferToWalletListener. Otherwise the transfer screen opens directly.
      case 3:
        InterestAccountsFragment itp = fragment;
        InterestAccountsFragment.Companion companion = InterestAccountsFragment.Companion;
        if (itp.getTransferSettings().showTransferWarning()) {
          FragmentResultHelper.INSTANCE.setResultListener(itp, R.id.interestAccountsFragment, "ProceedWithTransferFlow", new TransferToWalletListener(itp));
          Intrinsics.checkParameterIsNotNull(itp, "$this$findNavController");
          NavController findNavController = NavHostFragment.findNavController(itp);
          Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");
          findNavController.navigate(R.id.navigate_to_oneWayTransferWarningFragment);
        } else {
          Intrinsics.checkParameterIsNotNull(itp, "$this$findNavController");
          NavController findNavController2 = NavHostFragment.findNavController(itp);
          Intrinsics.checkExpressionValueIsNotNull(findNavController2, "NavHostFragment.findNavController(this)");
          CurrencyEnum currencyEnum = CurrencyEnum.DEFAULT;
          // The direction follows the screen's account: a WALLET account transfers WALLET_TO_BIA,
          // and any other account transfers BIA_TO_WALLET. The currency starts at DEFAULT.
          TransferType generateTransferType = itp.getArgs().accountType == ProductAccount.WALLET ? TransferType.WALLET_TO_BIA : TransferType.BIA_TO_WALLET;
          Intrinsics.checkNotNullParameter(generateTransferType, "transferType");
          Intrinsics.checkNotNullParameter(currencyEnum, "selectedCurrency");
          findNavController2.navigate(new NavigateToTransfer(generateTransferType, currencyEnum, false));
        }
        break;
      case 2:
        InterestAccountsFragment itp2 = fragment;
        InterestAccountsFragment.Companion companion2 = InterestAccountsFragment.Companion;
        // When the arguments flag an LTV risk, only a message is shown and no balances are loaded.
        if (itp2.getArgs().isLTVAtRisk) {
          ClickEvent.CheckLTVStatus ctl = new ClickEvent.CheckLTVStatus(itp2.getEventSource());
          String string = itp2.getString(R.string.withdrawals_exceeding_ltv_limits);
          Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.withdrawals_exceeding_ltv_limits)");
          itp2.showEventMessage(ctl, string);
        } else {
          LiveData availableWithdrawBalancesWithUSDValue = itp2.getViewModel().getAvailableWithdrawBalancesWithUSDValue();
          LifecycleOwner viewLifecycleOwner = itp2.getViewLifecycleOwner();
          Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
          // Observes the withdrawable balances through observeOnce, scoped to the view lifecycle,
          // with InterestAccountsObserver as the receiver.
          LiveDataExtensionsKt.observeOnce(availableWithdrawBalancesWithUSDValue, viewLifecycleOwner, new InterestAccountsObserver(itp2, 3));
        }
        break;
      // Opens the trade activity preset to buy BTC, with the DEFAULT currency as the sell side.
      case 0:
        NavController navController = AppExtensionsKt.findNavController(fragment);
        CurrencyEnum buyCurrency = CurrencyEnum.BTC;
        CurrencyEnum sellCurrency = CurrencyEnum.DEFAULT;
        Intrinsics.checkNotNullParameter(buyCurrency, "buyCurrency");
        Intrinsics.checkNotNullParameter(sellCurrency, "sellCurrency");
        Intrinsics.checkNotNullParameter(buyCurrency, "buyCurrency");
        Intrinsics.checkNotNullParameter(sellCurrency, "sellCurrency");
        Bundle bundle = new Bundle();
        // Each currency is stored as Parcelable when CurrencyEnum implements it, and as
        // Serializable otherwise; if neither applies, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
          bundle.putParcelable("buyCurrency", (Parcelable) (Object) buyCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
          bundle.putSerializable("buyCurrency", buyCurrency);
        }
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
          bundle.putParcelable("sellCurrency", (Parcelable) (Object) sellCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
          bundle.putSerializable("sellCurrency", sellCurrency);
        }
        navController.navigate(R.id.to_TradeActivity, bundle, null, null);
        break;
      case 1:
        NavController findNavController3 = AppExtensionsKt.findNavController(fragment);
        Bundle bundle2 = new Bundle();
        // Deposit opens with a null apyInfoCrypto under its key. The type check throws
        // UnsupportedOperationException if APYInfoCrypto is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class)) {
          bundle2.putParcelable("apyInfoCrypto", null);
        } else if (Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
          bundle2.putSerializable("apyInfoCrypto", null);
        } else {
          throw new UnsupportedOperationException(Intrinsics.stringPlus(APYInfoCrypto.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        findNavController3.navigate(R.id.navigate_to_depositActivity, bundle2, null, null);
        break;
    }
    return Unit.INSTANCE;
  }

  public WalletButtonClickHandler(InterestAccountsFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
