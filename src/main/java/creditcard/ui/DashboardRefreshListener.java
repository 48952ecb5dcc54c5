/*
 * Forwards two dashboard events to CreditCardDashboardFragment. A swipe-to-refresh gesture calls
 * the fragment's refresh. An activity result with code 2001 makes the fragment's view model fetch
 * the autopay configuration again.
 */
package creditcard.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.autopay2.AutoPayConfigurationHandler;
import app.support2.AppExtensionsKt;

import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;

import kotlin.Unit;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import app.async.ParamUseCase;

public final class DashboardRefreshListener  implements SwipeRefreshLayout.OnRefreshListener,ActivityResultCallback<ActivityResult>{
  public final  CreditCardDashboardFragment fragment;

  public DashboardRefreshListener(CreditCardDashboardFragment fragment,int i){
    this.fragment=fragment;
  }

  @Override
  public void onRefresh() {
    CreditCardDashboardFragment fragment = this.fragment;
    int i = CreditCardDashboardFragment.CLASS_ID;
    fragment.refresh();
  }

  @Override
  public void onActivityResult(final ActivityResult resp) {
    final CreditCardDashboardFragment fragment = this.fragment;
    ActivityResult result = resp;
    final int i = CreditCardDashboardFragment.CLASS_ID;
    // Any other result code, including a cancelled result, leaves the dashboard as it is.
    if (result.getResultCode() == 2001) {
      final CreditCardDashboardViewModel model = fragment.getViewModel();
      // The use case takes no parameter, runs in the scope obtained from the view model, and hands
      // its outcome to an AutoPayConfigurationHandler for that same model.
      model.getAutoPayConfiguration.execute(new ParamUseCase.None(), AppExtensionsKt.getViewModelScope(model), new AutoPayConfigurationHandler(model));
    }
  }
}
