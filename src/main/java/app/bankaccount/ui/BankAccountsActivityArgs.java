/*
 * Navigation arguments for the bank-accounts screen, which carry one optional flag. fromBundle
 * reads the flag and falls back to false when it is absent. Equality and hashing depend on that
 * flag alone.
 */
package app.bankaccount.ui;

import android.os.Bundle;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;

public final class BankAccountsActivityArgs implements NavArgs {
    public final boolean hasAcceptedCreditCardOffer;

    public BankAccountsActivityArgs() {
        // Default when no arguments are given: the credit card offer is not accepted.
        this(false);
    }

    public static final BankAccountsActivityArgs fromBundle(Bundle bundle) {
        // A missing key gives false, not an error, so this argument is optional.
        boolean z = BundleArgUtil.containsArgument(bundle, "bundle", BankAccountsActivityArgs.class, "hasAcceptedCreditCardOffer")
                ? bundle.getBoolean("hasAcceptedCreditCardOffer") : false;
        return new BankAccountsActivityArgs(z);
    }

    public BankAccountsActivityArgs(boolean hasAcceptedCreditCardOffer2) {
        this.hasAcceptedCreditCardOffer = hasAcceptedCreditCardOffer2;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BankAccountsActivityArgs)) {
            return false;
        }
        return this.hasAcceptedCreditCardOffer == ((BankAccountsActivityArgs) other).hasAcceptedCreditCardOffer;
    }

    @Override
    public int hashCode() {
        // true hashes to 1 and false to 0.
        boolean z = this.hasAcceptedCreditCardOffer;
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "BankAccountsActivityArgs(hasAcceptedCreditCardOffer=" + this.hasAcceptedCreditCardOffer + ")";
    }
}
