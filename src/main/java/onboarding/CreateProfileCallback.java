package onboarding;

import app.async.Resource2;

import com.elverex.rogue.common.view.BaseFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up request's result: the screen has already moved on to e-mail verification, so a
 * failure is only logged.
 */
public final class CreateProfileCallback implements Function1<Resource2<? extends Unit>, Unit> {
    public static final CreateProfileCallback INSTANCE = new CreateProfileCallback();

    @Override
    public Unit invoke(Resource2<? extends Unit> result) {
        if (result instanceof Resource2.Failure) {
            Object error = ((Resource2.Failure) result).error;
            BaseFragment.Companion.getLogger().error((Function0<Object>) () -> "Sign-up failed: " + error);
        }
        return Unit.INSTANCE;
    }
}
