/*
 * Navigation arguments for the deposit review screen: a required bank account and a required
 * amount string. fromBundle checks the bank account first, then the amount. It throws
 * IllegalArgumentException for a missing key or a null value, and UnsupportedOperationException if
 * the account type cannot be stored in a Bundle. equals, hashCode and toString use both fields.
 */
package app.deposit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.common.model.BankAccountItem;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;
import unnamed.StringConcat;

import java.io.Serializable;

public final class ReviewDepositFragmentArgs implements NavArgs {
    public final BankAccountItem.BankAccount bankAccount;
    public final String amount;

    public ReviewDepositFragmentArgs(BankAccountItem.BankAccount bankAccount, String amount) {
        this.bankAccount = bankAccount;
        this.amount = amount;
    }

    public static final ReviewDepositFragmentArgs fromBundle(Bundle bundle) {
        BankAccountItem.BankAccount bankAccount;
        if (BundleArgUtil.containsArgument(bundle, "bundle", ReviewDepositFragmentArgs.class, "bankAccount")) {
            // This tests the class, not the value, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(BankAccountItem.BankAccount.class) || Serializable.class.isAssignableFrom(BankAccountItem.BankAccount.class)) {
                bankAccount = (BankAccountItem.BankAccount) bundle.get("bankAccount");
                // A present but null account is rejected before the amount is looked at, so that
                // error shows first when both are bad.
                if (bankAccount == null) {
                    throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountItem.BankAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
        }
        // The amount is kept as the stored text with no parsing or format check, so an empty
        // string is accepted.
        if (bundle.containsKey("amount")) {
            String amount = bundle.getString("amount");
            if (amount != null) {
                return new ReviewDepositFragmentArgs(bankAccount, amount);
            } else {
                throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
            }
        }
        // Reached only when the amount key is missing; a present amount has already returned or
        // thrown above.
        throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ReviewDepositFragmentArgs)) return false;

        ReviewDepositFragmentArgs that = (ReviewDepositFragmentArgs) o;

        if (!Intrinsics.areEqual(bankAccount, that.bankAccount)) return false;
        if (!Intrinsics.areEqual(amount, that.amount)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = bankAccount.hashCode();
        // Computed as 31 times the account hash plus the amount hash, in int arithmetic that may
        // wrap; both fields must be non-null.
        result = 31 * result + amount.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringAppender.appendWithSuffix(StringConcat.builder("ReviewDepositFragmentArgs(bankAccount=").append(bankAccount).append(", amount="), amount, ')');
    }
}
