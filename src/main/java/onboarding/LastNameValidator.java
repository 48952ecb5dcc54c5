/*
 * Records last-name validity under "last_name" in the register view model. Any non-empty text
 * counts as valid, whitespace included, unlike the blank check in FocusValidationListener.
 */
package onboarding;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LastNameValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final RegisterFragment fragment;

    public LastNameValidator(RegisterFragment registerFragment) {
        super(1);
        this.fragment = registerFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String lastName = obj;
        RegisterFragment registerFragment = this.fragment;
        registerFragment.getViewModel().setFieldValid("last_name", lastName.length() > 0);
        return Unit.INSTANCE;
    }
}
