/*
 * Reacts to resource updates for the withdraw available-balances screen in one of two modes,
 * chosen by kind at construction. Mode 0 turns an account balances response into a list of
 * balances that are non-zero, sorted and in a supported currency. It loads that list into the
 * fragment's adapter and reveals the list view once it has items. Any other kind only handles
 * authentication: an Auth resource sends the fragment to the splash screen, and every other
 * resource is logged as unhandled.
 */
package app.withdraw;

import android.view.View;

import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.AccountBalancesResponse;
import com.elverex.rogue.common.model.BalanceInfo;
import com.elverex.rogue.common.model.BalanceTypes;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

import app.support3.AppUtils;
import config.CurrencyConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class AvailableBalancesObserver implements Observer {
    // 0 observes the account balances; any other value observes a resource that only needs auth handling
    public final int kind;
    public final WithdrawAvailableBalancesFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // kind never changes after construction, so a given instance always takes the same branch.
        switch (this.kind) {
            case 0: {
                WithdrawAvailableBalancesFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                AccountBalancesResponse data = (AccountBalancesResponse) resource.getData();
                ArrayList<BalanceInfo> list;
                Map<String, BalanceTypes> balances;
                // A missing response or a missing balances map leaves list null, which still
                // clears the adapter below so old balances are not shown.
                if (data != null && (balances = data.getBalances()) != null) {
                    Collection<BalanceInfo> collection = AppUtils.toBalanceInfos(balances);
                    // keep only balances that are not zero
                    ArrayList<BalanceInfo> nonZeroBalances = new ArrayList<>();
                    for (BalanceInfo info : collection) {
                        // compareTo ignores scale, so 0.00 counts as zero here, while
                        // BigDecimal.equals would treat it as different from ZERO.
                        if (info.getCryptoBalance().compareTo(BigDecimal.ZERO) != 0) {
                            nonZeroBalances.add(info);
                        }
                    }
                    // Sorting runs before the currency filter, and the filter loop keeps that
                    // order: non-zero balances A, B, C with only A and C supported yield A then C
                    // in comparator order.
                    Iterable sorted = kotlin.collections.CollectionsKt.sortedWith(nonZeroBalances, new BalanceInfoUsdComparator<>());
                    // keep only the supported currencies
                    list = new ArrayList<>();
                    for (Object item : sorted) {
                        BalanceInfo info = (BalanceInfo) item;
                        if (CurrencyConfig.supportedCurrencies.contains(info.getCurrency())) {
                            list.add(info);
                        }
                    }
                } else {
                    list = null;
                }
                try {
                    // Clearing first means the adapter holds only this update's items; a null list
                    // leaves it empty.
                    fragment.availableBalanceAdapter.items.clear();
                    if (list != null) {
                        fragment.availableBalanceAdapter.items.addAll(kotlin.collections.CollectionsKt.toList(list));
                    }
                    fragment.availableBalanceAdapter.notifyDataSetChanged();
                    // The header is hidden and the list shown only when items exist; an empty
                    // result changes no visibility, so the views keep whatever state they had.
                    if (!fragment.availableBalanceAdapter.items.isEmpty()) {
                        fragment.getBinding().headerInclude.getRoot().setVisibility(View.GONE);
                        fragment.getBinding().list.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    // Any exception from updating the adapter or the binding is logged with the
                    // shared ScreenDataErrorMessage instead of reaching the caller.
                    BaseFragment.Companion.getLogger().error(e, ScreenDataErrorMessage.INSTANCE);
                }
                return;
            }
            default: {
                WithdrawAvailableBalancesFragment fragment = this.fragment;
                Resource resource = (Resource) obj;
                // Auth resources navigate away; every other resource is only logged, with its
                // message built lazily by UnhandledDashboardResource.
                if (resource instanceof Resource.Auth) {
                    fragment.navigateToSplash();
                } else {
                    BaseFragment.Companion.getLogger().info(new UnhandledDashboardResource(fragment, resource));
                }
                return;
            }
        }
    }

    public AvailableBalancesObserver(WithdrawAvailableBalancesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
