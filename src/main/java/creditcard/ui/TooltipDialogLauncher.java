package creditcard.ui;

import android.content.Context;

import app.alert.AlertDialogFragment;
import app.support2.NavigationHelper;
import app.transactions.details.SheetDialog;

import callbacks.Callback1;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;

import kotlin.NoWhenBranchMatchedException;

import lambdas.FunctionBase;
import results.NoResult;

/**
 * Shows the tooltip dialog for the balance or rewards item on the dashboard.
 */
public final class TooltipDialogLauncher extends FunctionBase implements Callback1<BalanceAdapter.TooltipType, NoResult> {

  public final CreditCardDashboardFragment fragment;

  public TooltipDialogLauncher(CreditCardDashboardFragment fragment){
    super(1);
    this.fragment=fragment;
  }
  @Override
  public NoResult invoke(BalanceAdapter.TooltipType tooltipType){
    SheetDialog dialog;
    // A null tooltipType throws NullPointerException here. The default branch is reached only by
    // an enum constant that has no case.
    switch(tooltipType){
      case BALANCE:
         // requireContext throws IllegalStateException if the fragment is not attached.
         String string=fragment.requireContext().getString(R.string.credit_card_balance_tooltip);
        Integer okButtonTextRes=Integer.valueOf(R.string.ok);
        dialog=new AlertDialogFragment(null, null, string, false, okButtonTextRes,null,null,null,null,null,1003);
        break;
      case REWARDS:
         Context context=fragment.requireContext();
        Object[] arr = new Object[2];
        String string2=fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_first_argument_usd);
        // Both arguments are formatted as USD with the same options before they go into the
        // rewards tooltip string.
        arr[0]=NavigationHelper.formatUsdCurrency(string2,0, null, 6);
        String string3=fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_second_argument_usd);
        arr[1]=NavigationHelper.formatUsdCurrency(string3, 0,null, 6);
        String string4= context.getString(R.string.credit_card_rewards_tooltip, arr);
        Integer okTextRes=Integer.valueOf(R.string.ok);
        dialog=new AlertDialogFragment(null,null, string4, false, okTextRes,null,null,null,null,null,1003);
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // Both tooltip types are shown under the same fragment tag.
    dialog.show(fragment.getParentFragmentManager(),"creditCardBalanceTooltip");
    return NoResult.INSTANCE;
  }
}
