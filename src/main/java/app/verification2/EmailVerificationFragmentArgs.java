/*
 * Carries the required customerEmail navigation argument, rebuilding it from a Bundle with
 * fromBundle and comparing instances by that value alone.
 */
package app.verification2;

import android.os.Bundle;

import activation.chooseproduct.BundleArgUtil;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class EmailVerificationFragmentArgs implements NavArgs {

    public final String customerEmail;

    public EmailVerificationFragmentArgs(String customerEmail) {
        this.customerEmail = customerEmail;
    }

    public static final EmailVerificationFragmentArgs fromBundle(Bundle bundle) {
        // The two failures differ: a failed BundleArgUtil check reports the argument as missing,
        // while a present but null string reports a null value; neither path falls back to a
        // default.
        if (BundleArgUtil.containsArgument(bundle, "bundle", EmailVerificationFragmentArgs.class, "customerEmail")) {
            String customerEmail = bundle.getString("customerEmail");
            if (customerEmail != null) {
                return new EmailVerificationFragmentArgs(customerEmail);
            } else {
                throw new IllegalArgumentException("Argument \"customerEmail\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customerEmail\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Intrinsics.areEqual compares the two emails with equals and accepts null on either side.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EmailVerificationFragmentArgs)) {
            return false;
        } else {
            EmailVerificationFragmentArgs that = (EmailVerificationFragmentArgs) other;
            return Intrinsics.areEqual(this.customerEmail, that.customerEmail);
        }
    }

    /**
     * Uses only customerEmail, matching equals, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        return this.customerEmail.hashCode();
    }

    @Override
    public String toString() {
        return StringAppender.appendWithSuffix(
                StringConcat.builder("EmailVerificationFragmentArgs(customerEmail="),
                this.customerEmail,
                ')'
        );
    }
}
