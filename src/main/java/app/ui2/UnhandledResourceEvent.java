/*
 * Zero-argument Kotlin function that builds a message about a Resource the interest accounts
 * fragment did not handle. The text is built only when invoke runs. It starts from the receiver's
 * class name and the words unhandled Resource, and ResourceStatusFormatter completes it from the
 * resource with an event suffix.
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.InterestAccountsFragment;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import java.util.List;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

public final class UnhandledResourceEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final InterestAccountsFragment receiver;
  public final Resource<List<ActivityInfo>> resource;

  public UnhandledResourceEvent(InterestAccountsFragment receiver, Resource<List<ActivityInfo>> resource) {
    super(0);
    this.receiver = receiver;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // getClass gives the runtime class, so a subclass of the fragment shows its own simple name.
    final StringBuilder cacheBuilder$iv = StringBuilderFactory.concat(
        this.receiver.getClass().getSimpleName(),
        " unhandled ", "Resource", ' ');
    return ResourceStatusFormatter.formatStatus(resource, cacheBuilder$iv, " event");
  }
}
