/*
 * Carries the deposited amount to the success screen as a string, which fromBundle reads from a
 * navigation bundle. The amount is required and non-null, and equals, hashCode and toString depend
 * on it alone.
 */
package deposit;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import args.BundleArgs;

/**
 * Navigation arguments of the deposit success screen: the deposited amount, as the review screen
 * passes it ("amount", required).
 */
public final class SuccessDepositFragmentArgs implements NavArgs {
    public final String amount;

    public SuccessDepositFragmentArgs(String amount) {
        this.amount = amount;
    }

    public static SuccessDepositFragmentArgs fromBundle(Bundle bundle) {
        // A bundle without the "amount" key fails here with IllegalArgumentException, before any
        // read, because the argument has no default.
        if (!BundleArgs.containsArgument(bundle, "bundle", SuccessDepositFragmentArgs.class, "amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        String amount = bundle.getString("amount");
        // A key that is present but holds null is rejected too, so every instance built by
        // fromBundle has a non-null amount.
        if (amount == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        return new SuccessDepositFragmentArgs(amount);
    }

    public String getAmount() {
        return amount;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the strings exactly, so "10.00" and "10" are different args.
        return this == other || (other instanceof SuccessDepositFragmentArgs && amount.equals(((SuccessDepositFragmentArgs) other).amount));
    }

    @Override
    public int hashCode() {
        return amount.hashCode();
    }

    @Override
    public String toString() {
        return "SuccessDepositFragmentArgs(amount=" + amount + ")";
    }
}
