/*
 * Records first-name validity under the "name" key of the register view model. Any non-empty text
 * is valid, including whitespace only, and empty text is invalid.
 */
package onboarding;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NameValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final RegisterFragment fragment;

    public NameValidator(RegisterFragment registerFragment) {
        super(1);
        this.fragment = registerFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String name = obj;
        RegisterFragment registerFragment = this.fragment;
        registerFragment.getViewModel().setFieldValid("name", name.length() > 0);
        return Unit.INSTANCE;
    }
}
