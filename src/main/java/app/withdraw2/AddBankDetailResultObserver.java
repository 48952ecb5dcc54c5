package app.withdraw2;

import app.async.Outcome;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.viewmodel.AddBankDetailInternationalWireWithdrawViewModel;

import kotlin.NoWhenBranchMatchedException;

/**
 * Republishes the outcome of a swift number check on the view model as a Resource.
 */
public final class AddBankDetailResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddBankDetailInternationalWireWithdrawViewModel viewModel;

    @Override
    public Object invoke(Object obj) {
        invoke((Outcome) obj);
        return kotlin.Unit.INSTANCE;
    }

    public AddBankDetailResultObserver(AddBankDetailInternationalWireWithdrawViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    // Maps the validation outcome to a resource and posts it to the view model.
    private void invoke(Outcome result) {
        Resource resource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Outcome.Success) {
            resource = new Resource.Success(((Outcome.Success) result).value);
        } else if (result instanceof Outcome.Failure) {
            // A failure becomes an error with an empty message, so the failure's own detail is
            // never forwarded.
            resource = new Resource.Error("", null, 2, null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        this.viewModel.mutableSwiftNumberValidation.postValue(resource);
    }
}
