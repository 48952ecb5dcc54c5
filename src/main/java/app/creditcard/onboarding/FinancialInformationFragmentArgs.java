/*
 * Holds the single required ssn navigation argument of the financial information screen and reads
 * it back from a Bundle. fromBundle accepts only a present, non-null string and throws
 * IllegalArgumentException otherwise, so every instance it builds has a non-null ssn, which
 * hashCode relies on. equals compares the ssn strings by value.
 */
package app.creditcard.onboarding;

import android.os.Bundle;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class FinancialInformationFragmentArgs implements NavArgs {
    public final String ssn;

    public FinancialInformationFragmentArgs(String ssn) {
        this.ssn = ssn;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FinancialInformationFragmentArgs(ssn=");
        builder.append(this.ssn).append(')');
        String result = builder.toString();
        return result;
    }

    @Override
    public int hashCode() {
        // Requires a non-null ssn; the public constructor does not check it, and only fromBundle
        // enforces it.
        return this.ssn.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FinancialInformationFragmentArgs)) {
            return false;
        } else {
            FinancialInformationFragmentArgs args = (FinancialInformationFragmentArgs) other;
            return !Intrinsics.areEqual(this.ssn, args.ssn) ? false : true;
        }
    }

    public static final FinancialInformationFragmentArgs fromBundle(Bundle bundle) {
        String ssn;
        if (BundleArgUtil.containsArgument(bundle, "bundle", FinancialInformationFragmentArgs.class, "ssn")) {
            // getString returns null both for a stored null and for a value of another type, and
            // both cases reach the null check below.
            ssn = bundle.getString("ssn");
            if (ssn == null) {
                throw new IllegalArgumentException(
                        "Argument \"ssn\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"ssn\" is missing and does not have an android:defaultValue");
        }
        return new FinancialInformationFragmentArgs(ssn);
    }
}
