/*
 * Function0 that describes a withdraw fee Resource left unhandled by a ReviewACHWithdrawFragment.
 * The message is produced lazily on invoke.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment;

import app.state.ResourceStatusFormatter;

public final class UnhandledWithdrawFeeResourceEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final ReviewACHWithdrawFragment fragment;

  public final Resource<Double> resource;

  public UnhandledWithdrawFeeResourceEvent(ReviewACHWithdrawFragment fragment,
      Resource<Double> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // The prefix is the fragment's simple class name followed by " unhandled withdrawFeeResource
    // ", passed to formatStatus with the resource and " event".
    return ResourceStatusFormatter.formatStatus(resource, new StringBuilder()
      .append(fragment.getClass().getSimpleName())
      .append(" unhandled withdrawFeeResource "), " event");
  }
}
