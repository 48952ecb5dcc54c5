/*
 * Holds the navigation arguments for the wire withdraw review screen: a bank account, an amount
 * string, a withdraw currency and a withdraw method type. fromBundle reads and validates them from
 * a Bundle. It throws IllegalArgumentException for a missing or null required value and
 * UnsupportedOperationException if an argument type cannot be stored in a Bundle. Only
 * withdrawCurrency has a default. equals, hashCode and toString give value semantics over all four
 * fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;

import hashing.HashCombiner;
import activation.chooseproduct.BundleArgUtil;
import hashing.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ReviewWireWithdrawArgs implements NavArgs {
    public final BankAccountData bankAccount;
    /**
     * The amount stays the string stored in the bundle; nothing here parses or checks it as a
     * number.
     */
    public final String amount;
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;

    public ReviewWireWithdrawArgs(BankAccountData bankAccount, String amount, CurrencyEnum withdrawCurrency, WithdrawMethodType withdrawMethodType) {
        this.bankAccount = bankAccount;
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
        this.withdrawMethodType = withdrawMethodType;
    }

    public static final ReviewWireWithdrawArgs fromBundle(Bundle bundle) {
        // Arguments are checked in the order bankAccount, amount, withdrawCurrency,
        // withdrawMethodType, so a bundle missing several reports only the first.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", ReviewWireWithdrawArgs.class, "bankAccount")) {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(BankAccountData.class) || Serializable.class.isAssignableFrom(BankAccountData.class)) {
            BankAccountData bankAccountData = (BankAccountData) bundle.get("bankAccount");
            if (bankAccountData != null) {
                if (!bundle.containsKey("amount")) {
                    throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
                }
                // Bundle.getString returns null both for a null value and for a non-String value,
                // and either case ends in the null-value exception below.
                String string = bundle.getString("amount");
                if (string != null) {
                    CurrencyEnum currencyEnum;
                    // withdrawCurrency is the only optional argument: an absent key defaults to
                    // GUSD, while a key present with a null value throws.
                    if (bundle.containsKey("withdrawCurrency")) {
                        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                            currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
                            if (currencyEnum == null) {
                                throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                    } else {
                        currencyEnum = CurrencyEnum.GUSD;
                    }
                    CurrencyEnum currencyEnum2 = currencyEnum;
                    if (!bundle.containsKey("withdrawMethodType")) {
                        throw new IllegalArgumentException("Required argument \"withdrawMethodType\" is missing and does not have an android:defaultValue");
                    } else if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class) || Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
                        WithdrawMethodType withdrawMethodType = (WithdrawMethodType) bundle.get("withdrawMethodType");
                        if (withdrawMethodType != null) {
                            return new ReviewWireWithdrawArgs(bankAccountData, string, currencyEnum2, withdrawMethodType);
                        }
                        throw new IllegalArgumentException("Argument \"withdrawMethodType\" is marked as non-null but was passed a null value.");
                    } else {
                        throw new UnsupportedOperationException(WithdrawMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(BankAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from bankAccount times 31, folds in amount and then withdrawCurrency
        // through HashCombiner.combine, and finally adds withdrawMethodType's hash without
        // multiplying; fromBundle never builds an instance with a null field.
        int bankAccountHash = this.bankAccount.hashCode() * 31;
        int withAmount = HashCombiner.combine(this.amount, bankAccountHash, 31);
        int withCurrency = HashCombiner.combine(this.withdrawCurrency, withAmount, 31);
        return this.withdrawMethodType.hashCode() + withCurrency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewWireWithdrawArgs)) {
            return false;
        }
        ReviewWireWithdrawArgs reviewWireWithdrawArgs = (ReviewWireWithdrawArgs) other;
        // Enum fields are compared by identity and the other two with Intrinsics.areEqual, so
        // instances are equal only when all four fields match, the same fields hashCode uses.
        if (!Intrinsics.areEqual(this.bankAccount, reviewWireWithdrawArgs.bankAccount) || !Intrinsics.areEqual(this.amount, reviewWireWithdrawArgs.amount) || this.withdrawCurrency != reviewWireWithdrawArgs.withdrawCurrency || this.withdrawMethodType != reviewWireWithdrawArgs.withdrawMethodType) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The label text is ReviewWireWithdrawFragmentArgs, which is what log output shows for
        // these arguments.
        return "ReviewWireWithdrawFragmentArgs(bankAccount=" + this.bankAccount + ", amount=" + this.amount + ", withdrawCurrency=" + this.withdrawCurrency + ", withdrawMethodType=" + this.withdrawMethodType + ')';
    }
}
