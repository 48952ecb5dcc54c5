/*
 * Turns a wallet button click on the account details screen into navigation or an alert, picking
 * the flow from the button type's ordinal. Every flow reads the fragment's accountCurrency and
 * throws if it was never set; most then build a Bundle from nav args and view model data before
 * navigating. The withdraw flow can stop early with an alert for LTV risk, a pending hold or
 * allowlisting. The transfer flow may detour through a warning screen whose result is handled by
 * AccountDetailsTransferCallback. Ordinals above 3 do nothing.
 */
package com.elverex.rogue.common.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.ApyInfo;
import com.elverex.rogue.common.constants.ClickEvent;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import com.elverex.rogue.wallet.domain.model.TransferType;

import app.support2.NavigationHelper;
import app.support2.FragmentResultHelper;
import app.ui.util.DateFormattingKt;
import app.ui2.AccountDetailsNavigation;
import app.ui2.AccountDetailsTransferCallback;
import app.ui2.NavigateToTransferAction;
import app.wallet.buttons.WalletButtonItem;
import app.wallet.buttons.WalletButtonType;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import kotlin.text.StringsKt;

/**
 * One-argument Kotlin function object; the fragment given at construction is its only state and is
 * read on each invoke.
 */
public final class WalletButtonClickHandler extends Lambda implements Function1 {

    public WalletButtonClickHandler(AccountDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        // A non-WalletButtonItem argument fails this cast with ClassCastException; a null passes
        // the cast and is then rejected by the parameter check.
        WalletButtonItem walletButton = (WalletButtonItem) o;
        Intrinsics.checkNotNullParameter(walletButton, "walletButton");
        AccountDetailsFragment fragment = this.fragment;
        WalletButtonType buttonType = walletButton.walletButtonType;
        // Throws NullPointerException when the handler was built with a null fragment, before any
        // branch touches it.
        Objects.requireNonNull(fragment);
        // 0: trade, 1: deposit, 2: withdraw, 3: transfer
        int ordinal = buttonType.ordinal();
        // The nested tests route ordinal 0 to the last else, 1 to the else before it, 2 to the
        // withdraw branch and 3 to the transfer test. Ordinal 4, for example, passes all three !=
        // checks, fails == 3 and falls straight to the final return.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        // When a warning is required, the result listener is registered before
                        // navigating, so the "ProceedWithTransferFlow" result from the warning
                        // screen finds AccountDetailsTransferCallback already registered.
                        if (fragment.getWalletButtonsViewModel().showTransferWarning()) {
                            FragmentResultHelper.INSTANCE.setResultListener(fragment, R.id.accountDetailsFragment, "ProceedWithTransferFlow", new AccountDetailsTransferCallback(fragment));

                            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
                            NavController navigationControllerFor = NavHostFragment.findNavController(fragment);
                            Intrinsics.checkNotNullExpressionValue(navigationControllerFor, "NavHostFragment.findNavController(this)");
                            navigationControllerFor.navigate(R.id.navigate_to_oneWayTransferWarningFragment);
                        } else {

                            NavController navigationControllerFor = AccountDetailsNavigation.findController(fragment, "$this$findNavController", fragment, "NavHostFragment.findNavController(this)");
                            CurrencyEnum accountCurrency = fragment.accountCurrency;
                            if (accountCurrency == null) {
                                // Kotlin's uninitialized-property helper always throws, so the
                                // throw null after it is never reached; the same guard protects
                                // every accountCurrency read below.
                                Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                                throw null;
                            }
                            // Direction follows the account type in the nav args: WALLET transfers
                            // WALLET_TO_BIA, and any other value, including null, transfers
                            // BIA_TO_WALLET.
                            TransferType transferType = fragment.getNavArgs().accountType == ProductAccount.WALLET ? TransferType.WALLET_TO_BIA : TransferType.BIA_TO_WALLET;
                            Intrinsics.checkNotNullParameter(transferType, "transferType");
                            Intrinsics.checkNotNullParameter(accountCurrency, "selectedCurrency");
                            navigationControllerFor.navigate(new NavigateToTransferAction(transferType, accountCurrency, false));
                        }
                    }
                } else if (fragment.getNavArgs().isLTVAtRisk) {
                    // When isLTVAtRisk is set in the nav args, the withdraw flow is replaced by an
                    // alert with the LTV-limits message and a CheckLTVStatus event tagged with the
                    // screen name.
                    ClickEvent.CheckLTVStatus status = new ClickEvent.CheckLTVStatus(fragment.getScreenName());
                    String ltvMessage = fragment.getString(R.string.withdrawals_exceeding_ltv_limits);
                    Intrinsics.checkNotNullExpressionValue(ltvMessage, "getString(R.string.withdrawals_exceeding_ltv_limits)");
                    fragment.showAlert(status, ltvMessage);
                } else {

                    // When isBlank(address) is false and the currency is not a stablecoin, a hold
                    // tooltip replaces the withdraw flow.
                    if (!StringsKt.isBlank(fragment.getWithdrawalHoldEndDate())) {
                        // A pending hold stops only non-stablecoins; for a stablecoin this block
                        // falls through, and the normal withdraw routing below runs despite a
                        // non-blank hold date.
                        CurrencyEnum currencyEnum = fragment.accountCurrency;
                        if (currencyEnum == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                            throw null;
                        }
                        if (!currencyEnum.isStableCoin()) {
                            // The allowlisting state picks the enabled or disabled string, which
                            // is merged with the hold end date into the tooltip text.
                            String enabledTxt = fragment.getString(fragment.getAllowlistingEnabled() ? R.string.enabled : R.string.disabled);
                            Intrinsics.checkNotNullExpressionValue(enabledTxt, "if (isAllowListEnabled) getString(R.string.enabled) else getString(R.string.disabled)");

                            ClickEvent.EnabledAllowlistClickEvent event = new ClickEvent.EnabledAllowlistClickEvent(fragment.getScreenName());
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            fragment.showAlert(event, DateFormattingKt.formatHoldEndTooltip(context, enabledTxt, fragment.getWithdrawalHoldEndDate()));
                            // Returns early, so no navigation happens while the hold tooltip is
                            // shown.
                            return Unit.INSTANCE;
                        }
                    }

                    CurrencyEnum currencyEnum = fragment.accountCurrency;
                    if (currencyEnum == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                        throw null;
                    }
                    // Three routes follow. A stablecoin or supported currency opens the withdraw
                    // activity at a picker. An unsupported currency with allowlisting on and an
                    // empty hold date gets an address tooltip. Anything else opens the withdraw
                    // activity at the add-address screen.
                    if (currencyEnum.isStableCoin() || fragment.isCurrencySupported()) {

                        NavController navigationControllerFor = AccountDetailsNavigation.findController(fragment, "$this$findNavController", fragment, "NavHostFragment.findNavController(this)");
                        CurrencyEnum currencyEnum2 = fragment.accountCurrency;
                        if (currencyEnum2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                            throw null;
                        }
                        String totalBalance = fragment.getNavArgs().nvhSafeBalance;

                        CurrencyEnum accountCurrency = fragment.accountCurrency;
                        if (accountCurrency == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                            throw null;
                        }
                        // Stablecoins start at selectWithdrawMethodFragment; a supported
                        // non-stablecoin, the only other way into this branch, starts at
                        // selectDestinationWalletFragment.
                        int startDestination = accountCurrency.isStableCoin() ? R.id.selectWithdrawMethodFragment : R.id.selectDestinationWalletFragment;
                        Intrinsics.checkNotNullParameter(currencyEnum2, "withdrawCurrency");
                        Intrinsics.checkNotNullParameter(currencyEnum2, "withdrawCurrency");
                        Bundle bundle = new Bundle();
                        // Parcelable is tried first, then Serializable; a CurrencyEnum
                        // implementing neither throws UnsupportedOperationException before
                        // navigation. The test is on the class, so every call takes the same
                        // branch.
                        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
                            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) currencyEnum2);
                        } else {
                            if (!Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            bundle.putSerializable("withdrawCurrency", currencyEnum2);
                        }
                        // The add-address branch below writes these same three keys, differing
                        // only in startDestinationId.
                        bundle.putString("nvhSafeBalance", totalBalance);
                        bundle.putInt("startDestinationId", startDestination);

                        navigationControllerFor.navigate(R.id.navigate_to_withdrawActivity, bundle, null, null);


                    } else if (fragment.getAllowlistingEnabled() && fragment.getWithdrawalHoldEndDate().length() == 0) {

                        // Reaching here means the currency is neither a stablecoin nor supported,
                        // and a non-blank hold date already returned earlier, so the date is
                        // blank. length() == 0 then separates empty from whitespace-only: a date
                        // of " " fails this test and takes the add-address route.
                        ClickEvent.EnabledAllowlistClickEvent event = new ClickEvent.EnabledAllowlistClickEvent(fragment.getScreenName());
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        Object[] formatArgs = new Object[2];
                        formatArgs[0] = fragment.getString(R.string.enabled);
                        CurrencyEnum currencyEnum2 = fragment.accountCurrency;
                        if (currencyEnum2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                            throw null;
                        }
                        formatArgs[1] = currencyEnum2.getCode();
                        // The tooltip string is formatted with two arguments: the enabled text and
                        // the currency code.
                        fragment.showAlert(event, context.getString(R.string.withdrawal_method_crypto_address_tooltip, formatArgs));

                    } else {

                        NavController navigationControllerFor = AccountDetailsNavigation.findController(fragment, "$this$findNavController", fragment, "NavHostFragment.findNavController(this)");

                        CurrencyEnum currencyEnum2 = fragment.accountCurrency;
                        if (currencyEnum2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                            throw null;
                        }
                        String totalBalance = fragment.getNavArgs().nvhSafeBalance;

                        Intrinsics.checkNotNullParameter(currencyEnum2, "withdrawCurrency");
                        Intrinsics.checkNotNullParameter(currencyEnum2, "withdrawCurrency");
                        Bundle bundle = new Bundle();
                        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
                            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) currencyEnum2);
                        } else {
                            if (!Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                            }
                            bundle.putSerializable("withdrawCurrency", currencyEnum2);
                        }
                        bundle.putString("nvhSafeBalance", totalBalance);
                        // Unlike the supported-currency route, this start screen is
                        // addNewCryptoAddressFragment for any currency kind.
                        bundle.putInt("startDestinationId", R.id.addNewCryptoAddressFragment);

                        navigationControllerFor.navigate(R.id.navigate_to_withdrawActivity, bundle, null, null);

                    }
                }
            } else {

                // Deposit branch: looks up APY data for the account currency and passes it to the
                // deposit activity.
                NavController navigationControllerFor = AccountDetailsNavigation.findController(fragment, "$this$findNavController", fragment, "NavHostFragment.findNavController(this)");

                Map<CurrencyEnum, ApyInfo> apyInfoList = fragment.getViewModel().getApyInfoList();
                CurrencyEnum accountCurrency = fragment.accountCurrency;
                if (accountCurrency == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                    throw null;
                }

                // Rebuilds the enum constant from the currency code with Enum.valueOf, which
                // throws IllegalArgumentException when the code is not also a constant name.
                CurrencyEnum apyCurrency = CurrencyEnum.valueOf(accountCurrency.getCode());
                // An APYInfoCrypto is built only when the view model's map is non-null and holds
                // an entry for the currency; otherwise null goes into the bundle under
                // apyInfoCrypto.
                APYInfoCrypto apyInfoCrypto = apyInfoList != null && apyInfoList.get(apyCurrency) != null ? new APYInfoCrypto(apyCurrency, apyInfoList.get(apyCurrency)) : null;
                Bundle bundle = new Bundle();
                if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class)) {
                    bundle.putParcelable("apyInfoCrypto", apyInfoCrypto);
                } else {
                    if (!Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(APYInfoCrypto.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putSerializable("apyInfoCrypto", (Serializable) (Object) apyInfoCrypto);
                }

                navigationControllerFor.navigate(R.id.navigate_to_depositActivity, bundle, null, null);

            }
        } else {
            // Trade branch: the account currency is the buy side and CurrencyEnum.DEFAULT is the
            // sell side.
            CurrencyEnum buyCurrency = fragment.accountCurrency;
            if (buyCurrency == null) {
                Intrinsics.throwUninitializedPropertyAccessException("accountCurrency");
                throw null;
            }
            CurrencyEnum defaultSellCurrency = CurrencyEnum.DEFAULT;
            Intrinsics.checkNotNullParameter(buyCurrency, "buyCurrency");
            Intrinsics.checkNotNullParameter(defaultSellCurrency, "sellCurrency");
            Intrinsics.checkNotNullParameter(buyCurrency, "buyCurrency");
            Intrinsics.checkNotNullParameter(defaultSellCurrency, "sellCurrency");
            Intrinsics.checkNotNullParameter(fragment, "$this$findNavController");
            NavController navigationControllerFor = NavHostFragment.findNavController(fragment);
            Intrinsics.checkNotNullExpressionValue(navigationControllerFor, "NavHostFragment.findNavController(this)");
            Bundle bundle = new Bundle();
            // Unlike the withdraw and deposit bundles, neither check here throws: if CurrencyEnum
            // were neither Parcelable nor Serializable, buyCurrency and sellCurrency would simply
            // be left out.
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
                bundle.putParcelable("buyCurrency", (Parcelable) (Object) buyCurrency);
            } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                bundle.putSerializable("buyCurrency", buyCurrency);
            }
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
                bundle.putParcelable("sellCurrency", (Parcelable) (Object) defaultSellCurrency);
            } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                bundle.putSerializable("sellCurrency", defaultSellCurrency);
            }

            navigationControllerFor.navigate(R.id.to_TradeActivity, bundle, null, null);

        }
        // Every path returns Unit, including ordinals with no action; the hold tooltip returns
        // Unit earlier.
        return Unit.INSTANCE;
    }

    /**
     * Set once in the constructor; invoke copies it into a local variable of the same name.
     */
    public final AccountDetailsFragment fragment;
}
