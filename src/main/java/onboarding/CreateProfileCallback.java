/*
 * Handles the registration request's result on behalf of the register fragment. The fragment is
 * used for error handling, for reading the e-mail field and for navigation. Any result that is not
 * a Failure is treated as success and leads to the verification screen with the e-mail as typed.
 */
package onboarding;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.async.Resource2;
import app.support2.NavigationHelper;
import app.variants.Outcome;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sign-up request's result: a created account goes on to e-mail verification; a refused one
 * is handled as the app handles a failed request, and the form stays.
 */
public final class CreateProfileCallback implements Function1<Resource2<? extends Unit>, Unit> {
    public final RegisterFragment fragment;

    public CreateProfileCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public Unit invoke(Resource2<? extends Unit> result) {
        RegisterFragment registerFragment = this.fragment;
        if (result instanceof Resource2.Failure) {
            registerFragment.handleError((Outcome) ((Resource2.Failure) result).error);
            return Unit.INSTANCE;
        }
        // The email is read from the field again here for the navigation argument.
        String customerEmail = String.valueOf(registerFragment.getBinding().emailInput.getText());
        NavigateToEmailVerificationAction navigateToEmailVerificationAction = new NavigateToEmailVerificationAction(customerEmail);
        // The controller is looked up from the fragment, so the fragment must still be inside a
        // navigation host when the result arrives.
        NavController navController = NavHostFragment.findNavController(registerFragment);
        NavigationHelper.navigateSafely(navController, navigateToEmailVerificationAction);
        return Unit.INSTANCE;
    }
}
