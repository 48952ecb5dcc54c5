package creditcard.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.autopay2.AutoPayConfigurationHandler;
import app.support2.FormatUtilsKt;

import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel;

import results.NoResult;
import screenresults.ResultCallback;
import screenresults.ResultData;

/**
 * Serves the credit card dashboard both as the swipe-to-refresh listener and as a screen-result
 * callback.
 */
public final class DashboardRefreshListener  implements SwipeRefreshLayout.OnRefreshListener,ResultCallback{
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
  public void onResult(final Object resp) {
    final CreditCardDashboardFragment fragment = this.fragment;
    // resp must be a ResultData, or the cast throws ClassCastException.
    ResultData result = (ResultData) resp;
    final int i = CreditCardDashboardFragment.CLASS_ID;
    // Only result code 2001 reloads the autopay configuration. Every other code is ignored.
    if (result.resultCode == 2001) {
      final CreditCardDashboardViewModel model = fragment.getViewModel();
      model.getAutoPayConfiguration.execute(NoResult.INSTANCE, FormatUtilsKt.scopeOf(model), new AutoPayConfigurationHandler(model));
    }
  }
}
