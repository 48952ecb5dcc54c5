/*
 * No-argument Kotlin function that captures a dashboard fragment and a loans Resource. The message
 * is built only when invoke runs, by ResourceStatusFormatter. It gets the resource, a prefix
 * joining the fragment's simple class name, " unhandled ", "Resource" and a space, and the suffix
 * " event".
 */
package app.ui2;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.NewLoansResponse;
import com.elverex.rogue.common.view.DashboardFragment;

import java.util.List;

public final class UnhandledLoansEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final DashboardFragment fragment;
  public final Resource<List<NewLoansResponse>> resource;

  public UnhandledLoansEvent(DashboardFragment fragment,
      Resource<List<NewLoansResponse>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    return ResourceStatusFormatter.formatStatus(
        this.resource,
        StringBuilderFactory.concat(
            this.fragment.getClass().getSimpleName(),
            " unhandled ",
            "Resource",
            ' '),
        " event");
  }
}
