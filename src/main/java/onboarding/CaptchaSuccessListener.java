/*
 * Turns a passed captcha into a registration request. On success it reads the captcha token and
 * the current register form fields, packs them into CreateCustomerProfileParams, and runs the view
 * model's profile creation use case. The result goes to a CreateProfileCallback bound to the same
 * fragment.
 */
package onboarding;

import androidx.lifecycle.ViewModelKt;

import com.hcaptcha.sdk.HCaptchaTokenResponse;
import com.hcaptcha.sdk.tasks.OnSuccessListener;

import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileData;
import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileMetadata;
import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileParams;
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;
import com.elverex.rogue.onboarding.presentation.register.RegisterViewModel;

public final class CaptchaSuccessListener implements OnSuccessListener<HCaptchaTokenResponse> {
    public final RegisterFragment fragment;

    public CaptchaSuccessListener(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final void onSuccess(HCaptchaTokenResponse obj) {
        RegisterFragment registerFragment = this.fragment;
        String token = obj.getTokenResult();
        RegisterViewModel viewModel = registerFragment.getViewModel();
        // String.valueOf turns a null getText() into the text "null", so none of these field
        // values is ever null.
        String givenName = String.valueOf(registerFragment.getBinding().firstNameInput.getText());
        String familyName = String.valueOf(registerFragment.getBinding().lastNameInput.getText());
        String email = String.valueOf(registerFragment.getBinding().emailInput.getText());
        String password = String.valueOf(registerFragment.getBinding().passwordInput.getText());
        boolean isChecked = registerFragment.getBinding().consentCheckbox.isChecked();
        String referralCode = String.valueOf(registerFragment.getBinding().referralCodeInput.getText());
        // The metadata carries a fixed "true" and the consent state as "true" or "false", and
        // repeats both names. Running in the view model scope ties the request to the view model,
        // so it is cancelled when that view model is cleared.
        viewModel.createCustomerProfile.execute(new CreateCustomerProfileParams(new CreateCustomerProfileData("YOUR_AUTH0_CLIENT_ID", "Username-Password-Authentication", givenName, familyName, email, password, new CreateCustomerProfileMetadata(String.valueOf(true), String.valueOf(isChecked), givenName, familyName, referralCode)), token), ViewModelKt.getViewModelScope(viewModel), new CreateProfileCallback(registerFragment));
    }
}
