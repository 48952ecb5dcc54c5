/*
 * Defers building a log message about an unhandled interest accounts Resource in the
 * available-balances fragment until invoke is called. The message starts with
 * getClass().getSimpleName() of the fragment followed by " unhandled Resource ".
 * ResourceStatusFormatter then completes it from the resource with the " event" suffix and returns
 * it.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

import app.state.ResourceStatusFormatter;

import java.util.List;

public final class UnhandledInterestAccountsResource extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

  public final WithdrawAvailableBalancesFragment fragment;

  public final Resource<List<InterestAccount>> resource;

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder();
    builder.append(fragment.getClass().getSimpleName());
    builder.append(" unhandled ");
    builder.append("Resource");
    builder.append(' ');
    return ResourceStatusFormatter.formatStatus(resource, builder, " event");
  }

  public UnhandledInterestAccountsResource(WithdrawAvailableBalancesFragment fragment,
      Resource<List<InterestAccount>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

}
