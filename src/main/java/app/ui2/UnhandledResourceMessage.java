/*
 * Log message, built only on request, for a Resource of recurring trade data that the details
 * fragment did not handle; nothing is formatted until invoke is called. A builder is started from
 * the fragment's simple class name and fixed words. ResourceStatusFormatter then combines it with
 * the Resource and the " event" suffix to produce the returned value.
 */
package app.ui2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.RecurringTradeDetailsFragment;
import com.elverex.rogue.trade.data.remote.model.RetrieveRecurrentTradeDto;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnhandledResourceMessage extends Lambda<Object> implements
    Function0<Object> {
  public final RecurringTradeDetailsFragment fragment;
  public final Resource<RetrieveRecurrentTradeDto> resource;

  @Override
  public final Object invoke() {
    StringBuilder sb = StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' ');
    return ResourceStatusFormatter.formatStatus(resource, sb, " event");
  }

  public UnhandledResourceMessage(RecurringTradeDetailsFragment fragment, Resource<RetrieveRecurrentTradeDto> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }
}
