/*
 * Turns a Resource2 from the update call into the Resource type that customerResource holds.
 * Success data is wrapped in Resource.Success and set directly; a failure is reported through
 * postError with a fixed message and a null third argument.
 */
package app.zaltenia;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaViewModel;

import app.async.Resource2;

import livedata.PostErrorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Publishes the result of the customer update to the view model. */
public final class UpdateCustomerResultHandler extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
  public final ZalteNiaViewModel viewModel;

  public UpdateCustomerResultHandler(ZalteNiaViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  @Override
  public Unit invoke(Resource2<?> res) {
    Resource2 result = (Resource2) res;
    Intrinsics.checkNotNullParameter(result, "result");
    // A Resource2 that is neither Success nor Failure leaves customerResource unchanged.
    if (result instanceof Resource2.Success) {
      viewModel.customerResource.setValue(new Resource.Success(((Resource2.Success) result).data));
    } else if (result instanceof Resource2.Failure) {
      PostErrorKt.postError(viewModel.customerResource, "something went wrong updating customer",
          null);
    }
    return Unit.INSTANCE;
  }
}
