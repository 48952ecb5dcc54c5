/*
 * Function0 that builds a message about a Resource of interest accounts that a
 * ReviewACHWithdrawFragment did not handle. The message is built only when invoke is called.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment;

import java.util.List;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

public final class UnhandledAchInterestAccountsEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final ReviewACHWithdrawFragment fragment;

  public final Resource<List<InterestAccount>> resource;

  public UnhandledAchInterestAccountsEvent(ReviewACHWithdrawFragment fragment,
      Resource<List<InterestAccount>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // Passes the fragment's simple class name, " unhandled ", "Resource" and a space to
    // StringBuilderFactory.concat, then hands that, the resource and the suffix " event" to
    // ResourceStatusFormatter.formatStatus.
    return ResourceStatusFormatter.formatStatus(resource, StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
  }
}
