/*
 * Shows the help dialog for a tapped balance row. The tooltip type picks the message, and both
 * cases build an AlertDialogFragment carrying only that message and an OK button, shown on the
 * fragment's parent fragment manager.
 */
package creditcard.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;

import app.alert.AlertDialogFragment;
import app.support2.UsdFormat;


import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

public final class TooltipDialogLauncher extends Lambda<Unit> implements Function1<BalanceAdapter.TooltipType, Unit> {

  public final CreditCardDashboardFragment fragment;

  public TooltipDialogLauncher(CreditCardDashboardFragment fragment){
    super(1);
    this.fragment=fragment;
  }
  @Override
  public Unit invoke(BalanceAdapter.TooltipType tooltipType){
    AlertDialogFragment dialog;
    // A null type throws a NullPointerException at the switch, and the default branch throws for
    // any constant not listed here.
    switch(tooltipType){
      case BALANCE:
         String string=fragment.requireContext().getString(R.string.credit_card_balance_tooltip);
        Integer okButtonTextRes=Integer.valueOf(R.string.ok);
        dialog=new AlertDialogFragment(null, null, string, false, okButtonTextRes,null,null,null,null,null,1003);
        break;
      case REWARDS:
         Context context=fragment.requireContext();
        Object[] arr = new Object[2];
        String string2=fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_first_argument_usd);
        // Both USD amounts come from string resources and are formatted before being inserted as
        // the two arguments of the rewards tooltip template.
        arr[0]=UsdFormat.formatUsdCurrency(string2);
        String string3=fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_second_argument_usd);
        arr[1]=UsdFormat.formatUsdCurrency(string3);
        String string4= context.getString(R.string.credit_card_rewards_tooltip, arr);
        Integer okTextRes=Integer.valueOf(R.string.ok);
        dialog=new AlertDialogFragment(null,null, string4, false, okTextRes,null,null,null,null,null,1003);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // Both tooltip types use the same tag when the dialog is shown.
    dialog.show(fragment.getParentFragmentManager(),"creditCardBalanceTooltip");
    return Unit.INSTANCE;
  }
}
