/*
 * When invoked, opens the payments activity at the autopay form for the dashboard's credit card
 * account. It acts only when the view model's dashboard value, that dashboard's account and a
 * first balance item in the balance adapter are all present. Otherwise it returns without doing
 * anything.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.loading.StateAdapter;


import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.CreditCardAccount;
import com.elverex.rogue.creditCard.model.CreditCardBalanceItem;
import com.elverex.rogue.creditCard.model.CreditCardDashboard;
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class OpenAutopayAction extends Lambda<Unit> implements Function0<Unit>{

  public final CreditCardDashboardFragment fragment;

  public OpenAutopayAction(CreditCardDashboardFragment creditCardDashboardFragment){
    super(0);
    this.fragment=creditCardDashboardFragment;
  }

  @Override
  public Unit invoke(){
    CreditCardDashboardFragment fragment = this.fragment;
    int i = CreditCardDashboardFragment.CLASS_ID;
    CreditCardDashboard model = fragment.getViewModel().dashboard.getValue();
    if (model != null) {
      CreditCardAccount account = model.getCreditCardAccount();
      if (account != null) {
        StateAdapter adapter = fragment.balanceAdapter;
        List list = (List)adapter.getItems2().getData();
        // firstOrNull gives null for an empty list, so a balance adapter that holds no items yet,
        // or whose first item is null, blocks the action.
        if (list != null && (CreditCardBalanceItem) CollectionsKt.firstOrNull(list) != null) {
          fragment.openPaymentsActivity(account, R.id.makeAnAutopayFragment, false);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
