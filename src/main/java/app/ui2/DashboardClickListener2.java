/*
 * Click listener whose action value, fixed at construction, picks one of several dashboard
 * buttons. Action 0 opens a help link chosen by the client account type. Action 1 shows a tooltip
 * listing account titles. Action 2 opens a fixed web page. Any other value navigates to the credit
 * card application with no product offer. Each branch reads the fragment and its view model at
 * click time, not when the listener is created.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.constants.ClickEvent;
import com.elverex.rogue.common.view.DashboardFragment;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.io.Serializable;
import java.util.List;

import app.support2.FragmentResultHelper;

/**
 * Click listener for the dashboard; {@code action} selects which button it handles.
 */
public final class DashboardClickListener2 implements View.OnClickListener {
  public final int action;
  public final DashboardFragment dashboard;

  public DashboardClickListener2(DashboardFragment dashboardFragment, int n2) {
    this.action = n2;
    this.dashboard = dashboardFragment;
  }

  @Override
  public final void onClick(View p0) {
    int action = this.action;
    // Only action 1 assigns this; every other branch leaves it null.
    String accountNames = null;
    switch (action) {
      case 0: {
        DashboardFragment fragment = this.dashboard;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClientAccountType value = (ClientAccountType) fragment.getDashboardViewModel().getClientAccountType().getValue();
        int accountType;
        // The account type maps to a local code: no value gives -1, INTERNATIONAL gives 3,
        // NON_MIGRATED_BIA gives 4 and any other type gives 0. Only 3 and 4 lead to a link, so -1
        // and 0 make the click do nothing.
        if (value == null) {
          accountType = -1;
        } else {
          accountType = value == ClientAccountType.INTERNATIONAL ? 3 : value == ClientAccountType.NON_MIGRATED_BIA ? 4 : 0;
        }
        // Code 3 opens the help link in the else branch below, and code 4 opens the regulatory
        // link here.
        if (accountType != 3) {
          if (accountType == 4) {
            String string = fragment.getString(R.string.regulatory_developments_link);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.regulatory_developments_link)");
            FragmentResultHelper.INSTANCE.openUrl(fragment, string);
          }
        } else {
          String string = fragment.getString(R.string.help_bia_link);
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.help_bia_link)");
          FragmentResultHelper.INSTANCE.openUrl(fragment, string);
        }
        return;
      }
      case 1: {
        DashboardFragment fragment = this.dashboard;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClickEvent.UndefinedClickEvent event = new ClickEvent.UndefinedClickEvent(null);
        Object[] formatArgs = new Object[1];
        ClientAccountType value = (ClientAccountType) fragment.getDashboardViewModel().getClientAccountType().getValue();
        if (value != null) {
          List<ProductAccount> accounts = value.getAccounts();
          if (accounts != null) {
            // Titles are joined with ", " and no prefix or postfix. A limit of -1 means no
            // truncation, so the "..." marker is never added. For example, accounts titled "A" and
            // "B" give "A, B".
            accountNames = kotlin.collections.CollectionsKt.joinToString(accounts, ", ", "", "", -1, "...", new AccountTitleMapper(fragment));
          }
        }
        // A missing account type or account list yields an empty string, so the tooltip format
        // still gets its one argument.
        formatArgs[0] = accountNames == null ? "" : accountNames;
        fragment.showTooltip(event, fragment.getString(R.string.total_asset_value_tooltip, formatArgs));
        return;
      }
      case 2: {
        DashboardFragment fragment = this.dashboard;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentResultHelper.INSTANCE.openUrl(fragment, "https://app.cryptolender.example/credit-card");
        return;
      }
      default: {
        DashboardFragment fragment = this.dashboard;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        NavController controller = NavHostFragment.findNavController(fragment);
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        Bundle bundle = new Bundle();
        // Puts an explicit null for productOffer, Parcelable checked first. If the class is
        // neither Parcelable nor Serializable, the key is left out.
        if (Parcelable.class.isAssignableFrom(CreditCardProductInfo.class)) {
          bundle.putParcelable("productOffer", null);
        } else if (Serializable.class.isAssignableFrom(CreditCardProductInfo.class)) {
          bundle.putSerializable("productOffer", null);
        }
        // This button always sends false for isFromOnboarding.
        bundle.putBoolean("isFromOnboarding", false);
        controller.navigate(R.id.navigate_to_creditCardApplicationActivity, bundle, null, null);
        return;
      }
    }
  }
}
