/*
 * Lazily builds a log message for a bank account items Resource that the select-bank fragment left
 * unhandled, as a no-argument Kotlin lambda. invoke writes the fragment's run-time simple class
 * name and the text " unhandled Resource ". It then passes the builder, the resource and the "
 * event" suffix to ResourceStatusFormatter and returns that formatter's result.
 */
package app.withdraw;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.model.BankAccountItem;
import com.elverex.rogue.withdraw.view.SelectBankWithdrawFragment;

import app.state.ResourceStatusFormatter;

import java.util.List;

public final class UnhandledBankAccountItemsResource extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {

  public final SelectBankWithdrawFragment fragment;

  public final Resource<List<BankAccountItem>> resource;

  @Override
  public final Object invoke() {
    StringBuilder builder = new StringBuilder();
    builder.append(fragment.getClass().getSimpleName());
    builder.append(" unhandled ");
    builder.append("Resource");
    builder.append(' ');
    return ResourceStatusFormatter.formatStatus(resource, builder, " event");
  }

  public UnhandledBankAccountItemsResource(SelectBankWithdrawFragment fragment,
      Resource<List<BankAccountItem>> resource) {
    super(0);
    this.fragment = fragment;
    this.resource = resource;
  }

}
