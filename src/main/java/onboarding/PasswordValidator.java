/*
 * Checks the password as it changes. It records the result under "password" in the register view
 * model and shows or clears the password conditions error on its layout.
 */
package onboarding;

import com.elverex.mobile.R;
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PasswordValidator extends Lambda<Unit> implements Function1<String, Unit> {
    public final RegisterFragment fragment;

    public PasswordValidator(RegisterFragment registerFragment) {
        super(1);
        this.fragment = registerFragment;
    }

    @Override
    public Unit invoke(String obj) {
        String password = obj;
        // Empty text returns early, keeping the stored validity and any shown error.
        if (password.length() == 0) {
            return Unit.INSTANCE;
        }
        // Needs at least 8 characters and one of three mixes: digit, lower and upper; digit,
        // letter and symbol; or lower, upper and symbol. A symbol is a non-word character or
        // underscore. For example, "abcdefg1" fails and "Abcdefg1" passes.
        Pattern pattern = Pattern.compile("(?=.{8,})((?=.*\\d)(?=.*[a-z])(?=.*[A-Z])|(?=.*\\d)(?=.*[a-zA-Z])(?=.*[\\W_])|(?=.*[a-z])(?=.*[A-Z])(?=.*[\\W_])).*");
        if (pattern.matcher(password).matches()) {
            this.fragment.getViewModel().setFieldValid("password", true);
            this.fragment.getBinding().passwordLayout.setError(null);
        } else {
            this.fragment.getViewModel().setFieldValid("password", false);
            this.fragment.getBinding().passwordLayout.setError(this.fragment.getString(R.string.password_conditions));
        }
        return Unit.INSTANCE;
    }
}
