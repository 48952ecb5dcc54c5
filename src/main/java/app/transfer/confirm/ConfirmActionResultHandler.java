/*
 * Converts the outcome of a transfer request into the view model's Resource type and posts it to
 * the transfer result. Success carries Unit, while failure becomes an Error with an empty message
 * and null data, so no failure detail reaches observers.
 */
package app.transfer.confirm;

import app.async.Resource2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.wallet.presentation.transfer.confirm.ConfirmActionViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Posts the outcome of a transfer request to the view model's transfer result.
 */
public final class ConfirmActionResultHandler extends Lambda implements Function1 {
  public final ConfirmActionViewModel viewModel;

  public ConfirmActionResultHandler(ConfirmActionViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  public Object invoke(Object it) {
    Resource2 result = (Resource2) it;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");

    Resource local;
    if (result instanceof Resource2.Success) {
      local = new Resource.Success(Unit.INSTANCE);
    } else if (result instanceof Resource2.Failure) {
      local = new Resource.Error("", null);
    } else {
      // Any Resource2 that is neither Success nor Failure throws.
      throw new NoWhenBranchMatchedException();
    }

    this.viewModel.getTransferResult().postValue(local);

    return Unit.INSTANCE;
  }
}
