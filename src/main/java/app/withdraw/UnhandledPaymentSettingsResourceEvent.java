/*
 * Function0 that describes a payment settings Resource left unhandled by a
 * SelectDestinationWalletFragment. The fragment and resource are kept until invoke builds the
 * message.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse;
import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment;

import app.state.ResourceStatusFormatter;

public final class UnhandledPaymentSettingsResourceEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final SelectDestinationWalletFragment fragment;

  public final Resource<RetrievePaymentSettingsResponse> resource;

  public UnhandledPaymentSettingsResourceEvent(SelectDestinationWalletFragment fragment,
      Resource<RetrievePaymentSettingsResponse> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // A new StringBuilder starts with the fragment's simple class name and " unhandled
    // paymentSettingsResource ", and formatStatus receives it with the resource and the suffix "
    // event".
    return ResourceStatusFormatter.formatStatus(resource, new StringBuilder()
      .append(fragment.getClass().getSimpleName())
      .append(" unhandled paymentSettingsResource "), " event");
  }
}
