/*
 * Callback that writes each incoming Resource2 into the view model's secondResult holder, keeping
 * it apart from the result field that UserAddressResultSetter fills. A null argument fails the
 * Kotlin parameter check before anything is written.
 */
package app.onboarding.useraddress;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressViewModel;

import app.async.Resource2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UserAddressSecondResultSetter extends Lambda<Unit> implements Function1<Resource2, Unit> {
    public final UserAddressViewModel viewModel;

    public UserAddressSecondResultSetter(UserAddressViewModel userAddressViewModel) {
        super(1);
        this.viewModel = userAddressViewModel;
    }

    @Override
    public final Unit invoke(Resource2 resource) {
        Resource2 result = resource;
        Intrinsics.checkNotNullParameter(result, "result");
        this.viewModel.secondResult.setValue(result);
        return Unit.INSTANCE;
    }
}
