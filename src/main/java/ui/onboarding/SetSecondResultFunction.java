/*
 * Function object that stores a loaded result into the source-of-funds view model's customerResult
 * holder. It is built with the view model and invoked once per result.
 */
package ui.onboarding;

import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import app.async.Resource2;

public final class SetSecondResultFunction extends Lambda<Unit> implements Function1<Resource2<?>, Unit> {
    public final SourceOfFundsViewModel $model;

    public SetSecondResultFunction(SourceOfFundsViewModel sourceOfFundsViewModel) {
        // The 1 is the function's arity: invoke takes one result argument.
        super(1);
        this.$model = sourceOfFundsViewModel;
    }

    @Override
    public Unit invoke(Resource2<?> obj) {
        Resource2 result = (Resource2) obj;
        // A null result throws NullPointerException, so the holder never receives null through
        // this path.
        Intrinsics.checkNotNullParameter(result, "result");
        this.$model.customerResult.setValue(result);
        return Unit.INSTANCE;
    }
}
