/*
 * Builds a log message on demand for a deposit methods resource that the selection fragment did
 * not handle.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.DepositMethod;
import com.elverex.rogue.deposit.view.SelectDepositMethodFragment;

import app.state.ResourceStatusFormatter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class UnhandledDepositMethodsMessage extends Lambda<Object> implements Function0<Object> {
  public final SelectDepositMethodFragment fragment;
  public final Resource<List<DepositMethod>> resource;

  public UnhandledDepositMethodsMessage(SelectDepositMethodFragment fragment, Resource<List<DepositMethod>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // The prefix uses the fragment's runtime class name. The builder, the resource and the "
    // event" suffix then go to ResourceStatusFormatter, whose result is the message.
    var sb = new StringBuilder();
    sb.append(fragment.getClass().getSimpleName());
    sb.append(" unhandled depositMethodsResource ");

    return ResourceStatusFormatter.formatStatus(resource, sb, " event");
  }
}
