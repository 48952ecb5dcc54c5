/*
 * Function0 that describes a Resource of interest accounts left unhandled by a
 * WithdrawEmailVerificationFragment. The message text is produced only when invoke runs, not when
 * the object is created.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.InterestAccount;
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

import java.util.List;

import app.state.ResourceStatusFormatter;
import app.state.StringBuilderFactory;

public final class UnhandledEmailInterestAccountsEvent extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public final WithdrawEmailVerificationFragment fragment;

  public final Resource<List<InterestAccount>> resource;

  public UnhandledEmailInterestAccountsEvent(WithdrawEmailVerificationFragment fragment,
      Resource<List<InterestAccount>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

  @Override
  public final Object invoke() {
    // The prefix comes from StringBuilderFactory.concat of the fragment's simple class name, "
    // unhandled ", "Resource" and a space; formatStatus then gets the resource, that prefix and "
    // event".
    return ResourceStatusFormatter.formatStatus(resource, StringBuilderFactory.concat(fragment.getClass().getSimpleName(), " unhandled ", "Resource", ' '), " event");
  }
}
