/*
 * Holds the make-a-payment screen's navigation arguments, a credit card account and an auto-pay
 * flag, and rebuilds them from a Bundle. fromBundle rejects a missing or null account, or a
 * missing flag, with IllegalArgumentException. equals, hashCode and toString give value semantics
 * over both fields.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.creditCard.model.CreditCardAccount;

import activation.chooseproduct.BundleArgUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class MakeAPaymentFragmentArgs implements NavArgs {
    public final CreditCardAccount account;
    public final boolean isAutoPayEnable;

    public MakeAPaymentFragmentArgs(CreditCardAccount account, boolean isAutoPayEnable) {
        this.account = account;
        this.isAutoPayEnable = isAutoPayEnable;
    }

    /**
     * Checks run in order: account key present, account class storable in a bundle, account
     * non-null, then flag key present; the first check that fails decides the exception.
     */
    public static final MakeAPaymentFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgUtil.containsArgument(bundle, "bundle", MakeAPaymentFragmentArgs.class, "account")) {
            throw new IllegalArgumentException("Required argument \"account\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CreditCardAccount.class) || Serializable.class.isAssignableFrom(CreditCardAccount.class)) {
            CreditCardAccount account = (CreditCardAccount) bundle.get("account");
            if (account != null) {
                // The flag has no default, and getBoolean returns false for a missing key, so the
                // key's presence is checked first.
                if (bundle.containsKey("isAutoPayEnable")) {
                    boolean isAutoPayEnable = bundle.getBoolean("isAutoPayEnable");
                    return new MakeAPaymentFragmentArgs(account, isAutoPayEnable);
                }
                throw new IllegalArgumentException("Required argument \"isAutoPayEnable\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"account\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CreditCardAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MakeAPaymentFragmentArgs)) {
            return false;
        }
        MakeAPaymentFragmentArgs makeAPaymentFragmentArgs = (MakeAPaymentFragmentArgs) other;
        // XOR with true negates, so the first operand is plain account equality; both fields must
        // match.
        return !(Intrinsics.areEqual(this.account, makeAPaymentFragmentArgs.account) ^ true) && this.isAutoPayEnable == makeAPaymentFragmentArgs.isAutoPayEnable;
    }

    @Override
    public int hashCode() {
        // Combines the two fields with a multiplier of 31; for example, an account hash of 2 with
        // auto-pay on gives 2 * 31 + 1 = 63.
        int hashCode = this.account.hashCode() * 31;
        boolean autoPay = this.isAutoPayEnable;
        return hashCode + (autoPay ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringConcat.builder("MakeAPaymentFragmentArgs(account=").append(this.account)
                .append(", isAutoPayEnable=").append(this.isAutoPayEnable).append(')').toString();
    }
}
