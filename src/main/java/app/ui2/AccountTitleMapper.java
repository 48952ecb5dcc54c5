/*
 * Kotlin one-argument function that turns a ProductAccount into the text from
 * AccountTypeFormatter.format, using the resources of the dashboard fragment it holds.
 */
package app.ui2;

import android.content.res.Resources;

import com.elverex.rogue.common.view.DashboardFragment;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import app.account.AccountTypeFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountTitleMapper extends Lambda implements Function1 {
  public final DashboardFragment fragment;

  @Override
  public Object invoke(Object obj) {
    ProductAccount productAccount = (ProductAccount) obj;
    Intrinsics.checkNotNullParameter(productAccount, "it");
    Resources resources = fragment.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "resources");
    return AccountTypeFormatter.format(productAccount, resources);
  }

  public AccountTitleMapper(DashboardFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
