/*
 * One Observer class serves several LiveData streams of the interest accounts screen, with the
 * branch chosen by kind at construction. Kinds 0 to 2 map each new Resource to a component state
 * and push it into the fragment's matching StateAdapters. Any other kind reads the Resource as an
 * account list and navigates to a withdraw flow. The fragment's adapters and binding must be
 * assigned before a stream emits, or Intrinsics throws UninitializedPropertyAccessException.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.InterestAccountsFragment;

import java.io.Serializable;
import java.util.List;

import app.databinding.TransactionsListBinding;
import app.ui.loading.ResourceStateMappingKt;
import app.ui.loading.StateAdapter;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class InterestAccountsObserver implements Observer {
  /**
   * Selects the branch in onChanged: 0, 1, 2, or any other value for the withdraw navigation.
   */
  public final int kind;

  public final InterestAccountsFragment fragment;

  public InterestAccountsObserver(InterestAccountsFragment fragment,
      int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0: {
        final InterestAccountsFragment interestAccountsFragment = (InterestAccountsFragment) fragment;
        // The emitted value must be a Resource; any other type fails this cast.
        final com.elverex.rogue.common.api.Resource resource = (
            com.elverex.rogue.common.api.Resource) obj;
        InterestAccountsFragment.Companion companion = InterestAccountsFragment.Companion;
        Intrinsics.checkNotNullParameter(interestAccountsFragment, "this$0");
        StateAdapter mainInfoAdapter = interestAccountsFragment.interestAccountMainInfoAdapter;
        // A null field means the adapter was never assigned, which is reported as
        // UninitializedPropertyAccessException; the throw null after it is never reached.
        if(mainInfoAdapter == null){
          Intrinsics.throwUninitializedPropertyAccessException("interestAccountMainInfoAdapter");
          throw null;
        }
        Intrinsics.checkNotNullExpressionValue(resource, "interestAccountData");
        // The same Resource is mapped twice, once for each adapter, so the main info and the
        // crypto graph both show the same emission.
        mainInfoAdapter.setItems(ResourceStateMappingKt.toComponentState(resource));
        StateAdapter cryptoGraphAdapter = interestAccountsFragment.cryptoGraphAdapter;
        if(cryptoGraphAdapter == null){
          Intrinsics.throwUninitializedPropertyAccessException("cryptoGraphAdapter");
          throw null;
        }
        cryptoGraphAdapter.setItems(ResourceStateMappingKt.toComponentState(resource));
        break;
      }
      case 1: {
        final InterestAccountsFragment interestAccountsFragment = (InterestAccountsFragment) fragment;
        final com.elverex.rogue.common.api.Resource resource = (com.elverex.rogue.common.api.Resource) obj;
        InterestAccountsFragment.Companion companion2 = InterestAccountsFragment.Companion;
        Intrinsics.checkNotNullParameter(interestAccountsFragment, "this$0");
        // The recurrent trades adapter is obtained through a Kotlin Lazy, which builds it on first
        // use, so this branch needs no initialisation check.
        StateAdapter recurrentTradesAdapter = (RecurrentTradesAdapter) interestAccountsFragment.recurrentTradesAdapterLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(resource, "recurrentTradeResource");
        recurrentTradesAdapter.setItems(ResourceStateMappingKt.toComponentState(resource));
        break;
      }
      case 2: {
        final InterestAccountsFragment interestAccountsFragment = (InterestAccountsFragment) fragment;
        final com.elverex.rogue.common.api.Resource resource = (com.elverex.rogue.common.api.Resource) obj;
        InterestAccountsFragment.Companion companion3 = InterestAccountsFragment.Companion;
        Intrinsics.checkNotNullParameter(interestAccountsFragment, "this$0");
        StateAdapter accountBalanceAdapter = interestAccountsFragment.accountBalanceAdapter;
        if(accountBalanceAdapter == null){
          Intrinsics.throwUninitializedPropertyAccessException("accountBalanceAdapter");
          throw null;
        }
        else{
          Intrinsics.checkNotNullExpressionValue(resource, "interestAccounts");
          accountBalanceAdapter.setItems(ResourceStateMappingKt.toComponentState(resource));
          TransactionsListBinding transactionsListBinding = interestAccountsFragment.binding;
          if (transactionsListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
          // Stops the pull-to-refresh indicator only after the new state has been handed to the
          // adapter. This runs for every emission, whatever its status.
          transactionsListBinding.refreshLayout.setRefreshing(false);
        }
        break;
      }
      default: {
        final InterestAccountsFragment interestAccountsFragment = (InterestAccountsFragment) fragment;
        final com.elverex.rogue.common.api.Resource resource = (com.elverex.rogue.common.api.Resource) obj;
        InterestAccountsFragment.Companion companion3 = InterestAccountsFragment.Companion;
        Intrinsics.checkNotNullParameter(interestAccountsFragment, "this$0");
        // The Resource data is read as a list of accounts. Only a non-null empty list leads to the
        // no-balance screen: [] gives areEqual(TRUE, TRUE) and takes the first branch. A null list
        // gives areEqual(null, TRUE), which is false, so like a non-empty list it opens the
        // withdraw activity.
        List data = (List) resource.getData();
        if (Intrinsics.areEqual(data == null ? null : Boolean.valueOf(data.isEmpty()), Boolean.TRUE)) {
          NavController navController = NavHostFragment.findNavController(interestAccountsFragment);
          Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
          Bundle bundle2 = new Bundle();
          // The no-balance screen receives the fixed value "0.00" under the key nvhSafeBalance.
          bundle2.putString("nvhSafeBalance", "0.00");
          navController.navigate(R.id.navigate_to_withdrawNoBalanceFragment, bundle2, null, null);
          break;
        } else {
          NavController navController = NavHostFragment.findNavController(interestAccountsFragment);
          Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
          // The withdraw activity starts on the available balances screen with the default
          // currency and a null nvhSafeBalance. The currency is stored as Parcelable or
          // Serializable, whichever CurrencyEnum implements; otherwise
          // UnsupportedOperationException is thrown before navigating.
          CurrencyEnum currency = CurrencyEnum.DEFAULT;
          Intrinsics.checkNotNullParameter(currency, "withdrawCurrency");
          Bundle bundle = new Bundle();
          if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) currency);
          } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", (Serializable) currency);
          } else {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
          }
          bundle.putString("nvhSafeBalance", null);
          bundle.putInt("startDestinationId", R.id.withdrawAvailableBalancesFragment);
          navController.navigate(R.id.navigate_to_withdrawActivity, bundle, null, null);
          break;
        }
      }
    }
  }
}
