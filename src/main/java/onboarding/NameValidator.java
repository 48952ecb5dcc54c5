package onboarding;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Reports first-name validity under the key "name".
 */
public final class NameValidator extends Lambda implements Function1 {
    public final RegisterFragment fragment;

    public NameValidator(RegisterFragment registerFragment) {
        super(1);
        this.fragment = registerFragment;
    }

    @Override
    public Object invoke(Object obj) {
        String name = (String) obj;
        RegisterFragment registerFragment = this.fragment;
        // Any non-empty value is valid, whitespace-only included.
        registerFragment.getViewModel().setFieldValid("name", name.length() > 0);
        return Unit.INSTANCE;
    }
}
