/*
 * Posts the result of creating an interest account to the view model's interestAccountResult.
 * Success is passed on with its data, and Failure becomes an error with a fixed message.
 */
package deposit.viewmodel.observers;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.viewmodel.CryptoDetailsViewModel;

import app.async.Resource2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/** Handlers for CryptoDetailsViewModel. */
public  final class InterestAccountCreateHandler extends Lambda<Unit> implements Function1<Resource2<com.elverex.rogue.common.model.InterestAccount>, Unit> {

  public final CryptoDetailsViewModel viewModel;
  @Override
  public Unit invoke(Resource2<com.elverex.rogue.common.model.InterestAccount> p1) {
    Resource2 it = (Resource2)p1;
    if (it instanceof Resource2.Success) {
      viewModel.interestAccountResult.setValue(new Resource.Success(((Resource2.Success)it).data));
    } else if (it instanceof Resource2.Failure) {
      viewModel.interestAccountResult.setValue(new Resource.Error<>("Create interest account error", null));
    }
    return Unit.INSTANCE;
  }
  public InterestAccountCreateHandler(CryptoDetailsViewModel viewModel) {
    // The argument 1 gives the lambda's arity, since invoke takes one parameter.
    super(1);
    this.viewModel = viewModel;
  }
}
