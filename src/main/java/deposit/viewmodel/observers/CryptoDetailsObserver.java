/*
 * Relays Resource results into LiveData held by CryptoDetailsViewModel, choosing its branch from
 * kind. Kind 0 passes interest account results to interestAccounts, and any other kind turns an
 * APY map into the vendor fee for the selected currency and posts it to messageData. Error results
 * are posted with a fallback message, and states without a branch leave the LiveData unchanged.
 */
package deposit.viewmodel.observers;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.ResourceKt;
import com.elverex.rogue.common.api.mystique.model.ApyInfo;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel;


import java.util.Map;

/** Observers for CryptoDetailsViewModel */
public final class CryptoDetailsObserver implements Observer {

  public final int kind;
  public final CryptoDetailsViewModel viewModel;
  @Override
  public final void onChanged(Object obj) {
    switch (kind) {
      case 0: {
        CryptoDetailsViewModel viewModel = this.viewModel;
        Resource resource = (Resource) obj;

        if (resource instanceof Resource.Success) {
          viewModel.interestAccounts.setValue(resource);
        } else if (ResourceKt.isResponseResourceAuthError(resource)) {
          viewModel.interestAccounts.setValue(new Resource.Auth(resource.getMessage()));
        } else if (resource instanceof Resource.Error) {
          MutableLiveData liveData = viewModel.interestAccounts;
          String message = resource.getMessage();
          if (message == null) {
            message = "Could not retrieve interest accounts";
          }
          // A null message is replaced with a fixed text so the posted error always carries one.
          liveData.setValue(new Resource.Error<>(message, null));
        } else {
          // Any other state, such as loading, is ignored.
          if (resource instanceof Resource.NetworkConnectionError) {
            viewModel.interestAccounts.setValue(resource);
          }
        }
      }
      break;
    // Every kind other than 0 takes this branch.
    default: {
      CryptoDetailsViewModel viewModel = this.viewModel;
      Resource response = (Resource) obj;

      if (response instanceof Resource.Success) {
        MutableLiveData liveData = viewModel.messageData;
        Map data = (Map)response.getData();
        CurrencyEnum currency = viewModel.selectedCurrency;
        String vendorFee = null;

        // The map is keyed by currency; a missing map or entry leaves vendorFee null, and Success
        // is still posted with that null.
        APYInfoCrypto apyInfoCrypto = data != null && data.get(currency) != null ? new APYInfoCrypto(currency, (ApyInfo) data.get(currency)) : null;
        if (apyInfoCrypto != null) {
          ApyInfo apy = apyInfoCrypto.getApy();
          if (apy != null) {
            vendorFee = apy.getVendorFee();
          }
        }
        liveData.setValue(new Resource.Success<>(vendorFee));
      } else if (response instanceof Resource.Auth) {
        viewModel.messageData.setValue(new Resource.Auth(response.getMessage()));
      } else if (response instanceof Resource.Error) {
        MutableLiveData liveData = viewModel.messageData;
        String message = response.getMessage();
        if (message == null) {
          // An empty string stands in for a missing message.
          message = "";
        }
        liveData.setValue(new Resource.Error<>(message, null));
      } else {
        if (response instanceof Resource.NetworkConnectionError) {
          viewModel.messageData.setValue(new Resource.NetworkConnectionError(response.getMessage()));
        }
      }
    }
    break;
    }

  }

  public CryptoDetailsObserver(CryptoDetailsViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }
}
