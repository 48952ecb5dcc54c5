/*
 * Turns a Resource2 validation outcome into a Resource and posts it to the view model's
 * mutableSwiftNumberValidation LiveData. It is a one-argument Kotlin Function1 that always returns
 * Unit.
 */
package app.withdraw2;

import app.async.Resource2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.withdraw.viewmodel.AddBankDetailInternationalWireWithdrawViewModel;

import kotlin.NoWhenBranchMatchedException;

public final class AddBankDetailResultObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final AddBankDetailInternationalWireWithdrawViewModel viewModel;

    /**
     * Untyped entry point: it casts the argument to Resource2, so any other type fails with
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        invoke((Resource2) obj);
        return kotlin.Unit.INSTANCE;
    }

    public AddBankDetailResultObserver(AddBankDetailInternationalWireWithdrawViewModel viewModel) {
        // Arity 1 marks the lambda as taking a single argument.
        super(1);
        this.viewModel = viewModel;
    }

    // Maps the validation outcome to a resource and posts it to the view model.
    private void invoke(Resource2 result) {
        Resource resource;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(result, "result");
        if (result instanceof Resource2.Success) {
            resource = new Resource.Success(((Resource2.Success) result).data);
        } else if (result instanceof Resource2.Failure) {
            // A failure keeps none of its details: the error carries an empty message and null
            // data.
            resource = new Resource.Error("", null);
        } else {
            // Reached only by a Resource2 that is neither Success nor Failure.
            throw new NoWhenBranchMatchedException();
        }
        // postValue may be called from any thread. Delivery happens later on the main thread, and
        // of several quick posts only the last is seen.
        this.viewModel.mutableSwiftNumberValidation.postValue(resource);
    }
}
