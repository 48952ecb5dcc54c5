/*
 * Callback that maps a customer update result onto the view model's customerResource LiveData.
 */
package userlocation;

import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationViewModel;

import app.async.Resource2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import resource.ResourceErrorHelper;

public final class CustomerUpdateResultHandler extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final UserLocationViewModel viewModel;

    public CustomerUpdateResultHandler(UserLocationViewModel userLocationViewModel) {
        super(1);
        this.viewModel = userLocationViewModel;
    }

    @Override
    public Unit invoke(Resource2<?> obj) {
        Resource2 result = (Resource2) obj;
        Intrinsics.checkNotNullParameter(result, "result");
        // A Success is cast to Customer and wrapped in Resource.Success. A Failure becomes an
        // error with a fixed message. Any other Resource2 subtype leaves the LiveData unchanged.
        if (result instanceof Resource2.Success) {
            this.viewModel.customerResource.setValue(new Resource.Success<>((Customer) ((Resource2.Success) result).data));
        } else if (result instanceof Resource2.Failure) {
            ResourceErrorHelper.INSTANCE.setError("something went wrong updating customer", this.viewModel.customerResource);
        }
        return Unit.INSTANCE;
    }
}
