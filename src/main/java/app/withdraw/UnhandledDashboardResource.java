/*
 * A no-argument Kotlin lambda that builds, only when invoked, a log line for a Dashboard Resource
 * the available-balances fragment did not handle. It starts with the fragment's run-time class
 * name, so a subclass logs its own name. ResourceStatusFormatter then adds the resource status and
 * the " event" suffix.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.mystique.model.Dashboard;
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

import app.state.ResourceStatusFormatter;

public final class UnhandledDashboardResource extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

  public final WithdrawAvailableBalancesFragment fragment;

  public final Resource<Dashboard> resource;

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder();
    builder.append(fragment.getClass().getSimpleName());
    builder.append(" unhandled ");
    builder.append("Resource");
    builder.append(' ');
    return ResourceStatusFormatter.formatStatus(resource, builder, " event");
  }

  public UnhandledDashboardResource(WithdrawAvailableBalancesFragment fragment,
      Resource<Dashboard> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

}
