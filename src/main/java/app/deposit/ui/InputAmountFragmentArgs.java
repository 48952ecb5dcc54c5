/*
 * Navigation argument holder for the input amount screen, carrying one required bank account.
 * fromBundle throws IllegalArgumentException if the key is missing or holds null, and
 * UnsupportedOperationException if the account type cannot be stored in a Bundle. Equality,
 * hashing and text form use the account alone.
 */
package app.deposit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.common.model.BankAccountItem;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class InputAmountFragmentArgs implements NavArgs {
    public final BankAccountItem.BankAccount bankAccount;

    public InputAmountFragmentArgs(BankAccountItem.BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    public static final InputAmountFragmentArgs fromBundle(Bundle bundle) {
        BankAccountItem.BankAccount bankAccount;
        // Key presence is checked before the value is read, so a missing key and a null value give
        // different messages.
        if (BundleArgUtil.containsArgument(bundle, "bundle", InputAmountFragmentArgs.class, "bankAccount")) {
            // This tests the class, not the value, so the outcome is the same on every call.
            if (Parcelable.class.isAssignableFrom(BankAccountItem.BankAccount.class) || Serializable.class.isAssignableFrom(BankAccountItem.BankAccount.class)) {
                bankAccount = (BankAccountItem.BankAccount) bundle.get("bankAccount");
                // Rejecting null here is what keeps the field non-null for instances built from a
                // bundle.
                if (bankAccount == null) {
                    throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountItem.BankAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
        }
        return new InputAmountFragmentArgs(bankAccount);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InputAmountFragmentArgs)) return false;

        InputAmountFragmentArgs that = (InputAmountFragmentArgs) o;

        if (!Intrinsics.areEqual(bankAccount, that.bankAccount)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Assumes a non-null account; an instance built directly with null throws
        // NullPointerException here.
        return bankAccount.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.builder("InputAmountFragmentArgs(bankAccount=").append(bankAccount).append(')').toString();
    }
}
