/*
 * Navigation action to the email verification screen, carrying the customer email as its single
 * argument. Equality depends only on that email, so two actions with the same email are equal.
 */
package onboarding;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;

import java.util.Objects;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class NavigateToEmailVerificationAction implements NavDirections {
    public final String customerEmail;

    public NavigateToEmailVerificationAction(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToEmailVerificationAction) || !Objects.equals(this.customerEmail, ((NavigateToEmailVerificationAction) obj).customerEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_emailVerificationFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so changing a returned bundle leaves this action
        // unaffected.
        Bundle bundle = new Bundle();
        bundle.putString("customerEmail", this.customerEmail);
        return bundle;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this does not accept a null email; it throws NullPointerException then.
        return this.customerEmail.hashCode();
    }

    @Override
    public String toString() {
        return StringAppender.appendClosing(StringConcat.builder("NavigateToEmailVerificationFragment(customerEmail="), this.customerEmail, ')');
    }
}
