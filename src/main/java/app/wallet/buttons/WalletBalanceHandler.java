/*
 * Callback that reacts to a balance lookup result for one account, holding the view model,
 * account, account type and customer it was created with. On Success it checks the BalanceInfo
 * list for any crypto balance above zero and passes that flag, plus false, to buildButtons along
 * with the held values. On Failure it posts a Resource.Error with an empty message to the view
 * model's buttonsState, and any other result does nothing. It returns Unit in every case.
 */
package app.wallet.buttons;

import app.async.Resource2;

import app.support3.AppUtils;

import androidx.lifecycle.MutableLiveData;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.model.BalanceInfo;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import com.elverex.rogue.wallet.presentation.common.walletbuttons.WalletButtonsViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;

public final class WalletBalanceHandler extends Lambda implements Function1 {
  public final WalletButtonsViewModel $viewModel;
  public final ProductAccount $account;
  public final ClientAccountType $type;
  public final Customer $customer;

  public WalletBalanceHandler(WalletButtonsViewModel walletButtonsViewModel, ProductAccount productAccount, ClientAccountType clientAccountType, Customer customer) {
    // Arity 1 matches the single result argument that invoke takes.
    super(1);
    this.$viewModel = walletButtonsViewModel;
    this.$account = productAccount;
    this.$type = clientAccountType;
    this.$customer = customer;
  }

  @Override
  public Object invoke(Object obj) {
    Resource2 resource2 = (Resource2) obj;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resource2, "result");
    if (resource2 instanceof Resource2.Success) {
      Iterable iterable = (Iterable) ((Resource2.Success) resource2).data;
      // true when any crypto balance is above zero
      boolean hasPositiveBalance = false;
      // An empty Collection skips the scan and leaves the flag false; other iterables are walked
      // directly.
      if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
        Iterator iterator = iterable.iterator();
        while (true) {
          if (!iterator.hasNext()) {
            break;
          } else if (((BalanceInfo) iterator.next()).getCryptoBalance().compareTo(BigDecimal.ZERO) > 0) {
            hasPositiveBalance = true;
            break;
          }
        }
      }
      this.$viewModel.buildButtons(this.$account, this.$type, this.$customer, hasPositiveBalance, false);
    } else if (resource2 instanceof Resource2.Failure) {
      MutableLiveData<Resource<WalletButtonsConfigurationItem>> buttonsState = this.$viewModel.getButtonsState();
      AppUtils.emptyString(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
      // postValue can be called from any thread and delivers the error to observers on the main
      // thread.
      buttonsState.postValue(new Resource.Error<>("", null));
    }
    return Unit.INSTANCE;
  }
}
