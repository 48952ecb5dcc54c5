/*
 * Text-change callback for the social security number field. It enables the submit button only
 * while the field holds at least one character, and it clears any error shown on the input layout.
 * The argument is ignored, and the current text is read from the binding instead.
 */
package onboarding.socialsecuritynumber;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class InputChangedLambda extends Lambda implements Function1 {
    public final SocialSecurityNumberFragment fragment;

    public InputChangedLambda(SocialSecurityNumberFragment socialSecurityNumberFragment) {
        super(1);
        this.fragment = socialSecurityNumberFragment;
    }

    @Override
    public Object invoke(Object obj) {
        ProgressButton progressButton = this.fragment.getBinding().submitButton;
        CharSequence text = this.fragment.getBinding().ssnEditText.getText();
        boolean hasText = true;
        // Null text and empty text both count as no input, so "" disables the button and "1"
        // enables it.
        if (text == null || text.length() <= 0) {
            hasText = false;
        }
        progressButton.setButtonStatus(hasText);
        // The error is cleared on every edit, so a previous validation message goes away as soon
        // as the user types.
        this.fragment.getBinding().ssnInputLayout.setError((CharSequence) null);
        return Unit.INSTANCE;
    }
}
