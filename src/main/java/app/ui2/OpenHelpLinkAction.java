/*
 * Zero-argument function that reads the help link from the held interest accounts fragment's
 * string resources and opens it through FragmentResultHelper.openUrl. It must run while the
 * fragment is attached, because getString needs the fragment's context.
 */
package app.ui2;

import androidx.fragment.app.Fragment;

import com.elverex.mobile.R;
import com.elverex.rogue.common.view.InterestAccountsFragment;
import app.support2.FragmentResultHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OpenHelpLinkAction extends Lambda implements Function0 {
  public final InterestAccountsFragment fragment;

  @Override
  public Object invoke() {
    Fragment fragment = this.fragment;
    String string = fragment.getString(R.string.help_bia_link);
    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.help_bia_link)");
    FragmentResultHelper.INSTANCE.openUrl(fragment, string);
    return Unit.INSTANCE;
  }

  public OpenHelpLinkAction(InterestAccountsFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
