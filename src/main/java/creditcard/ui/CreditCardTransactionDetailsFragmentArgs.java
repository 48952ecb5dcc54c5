/*
 * Navigation arguments for the transaction details screen, holding one required
 * CreditCardTransaction. fromBundle throws if the key is missing, if the value is null, or if the
 * transaction type is neither Parcelable nor Serializable. equals, hashCode and toString all
 * derive from that single transaction.
 */
package creditcard.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.rogue.creditCard.model.CreditCardTransaction;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;

public final class CreditCardTransactionDetailsFragmentArgs implements NavArgs {
    public final CreditCardTransaction transaction;

    public CreditCardTransactionDetailsFragmentArgs(CreditCardTransaction creditCardTransaction) {
        this.transaction = creditCardTransaction;
    }

    @NonNull
    public static final CreditCardTransactionDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        CreditCardTransactionDetailsFragmentArgs creditCardTransactionDetailsFragmentArgs;

        // A missing key is an error here, unlike in the dashboard args, because this argument has
        // no default.
        if (BundleArgUtil.containsArgument(bundle, "bundle", CreditCardTransactionDetailsFragmentArgs.class, "transaction")) {
            // Checked on the class, not the value: it throws UnsupportedOperationException before
            // any read if CreditCardTransaction can be stored in neither form.
            if (!Parcelable.class.isAssignableFrom(CreditCardTransaction.class) && !Serializable.class.isAssignableFrom(CreditCardTransaction.class)) {
                throw new UnsupportedOperationException(CreditCardTransaction.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Read with the untyped Bundle.get and then cast, so a value of another type under
            // this key fails with ClassCastException.
            CreditCardTransaction creditCardTransaction = (CreditCardTransaction) bundle.get("transaction");
            if (creditCardTransaction != null) {
                CreditCardTransactionDetailsFragmentArgs creditCardTransactionDetailsFragmentArgs2 = new CreditCardTransactionDetailsFragmentArgs(creditCardTransaction);
                creditCardTransactionDetailsFragmentArgs = creditCardTransactionDetailsFragmentArgs2;
            } else {
                throw new IllegalArgumentException("Argument \"transaction\" is marked as non-null but was passed a null value.");
            }

        } else {
            throw new IllegalArgumentException("Required argument \"transaction\" is missing and does not have an android:defaultValue");
        }
        return creditCardTransactionDetailsFragmentArgs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CreditCardTransactionDetailsFragmentArgs ccTransactionDetailsFragmentArgs = (CreditCardTransactionDetailsFragmentArgs) obj;
        // Null-safe comparison: two args are equal when both transactions are null or when the
        // transactions are equal by their own equals.
        if (this.transaction == null ? ccTransactionDetailsFragmentArgs.transaction != null : !this.transaction.equals(ccTransactionDetailsFragmentArgs.transaction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.transaction.hashCode();
    }

    @Override
    public String toString() {
        return "CreditCardTransactionDetailsFragmentArgs(transaction=" + this.transaction + ")";
    }
}
