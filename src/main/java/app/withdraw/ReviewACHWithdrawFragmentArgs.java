/*
 * Reads and holds the arguments of the ACH withdraw review screen. fromBundle checks each key in
 * turn: bankAccount and amount must be present and non-null, while withdrawCurrency may be absent
 * and then falls back to GUSD. Any failed check throws before an instance is built, so the fields
 * of a parsed instance are never null. Value equality, hashing and the text form follow from the
 * three fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;

import java.io.Serializable;

import args.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import unnamed.StringConcat;

public final class ReviewACHWithdrawFragmentArgs implements NavArgs {
    public final BankAccountData bankAccount;
    public final String amount;
    public final CurrencyEnum withdrawCurrency;

    public ReviewACHWithdrawFragmentArgs(BankAccountData bankAccountData, String amount, CurrencyEnum withdrawCurrency) {
        this.bankAccount = bankAccountData;
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
    }

    public static final ReviewACHWithdrawFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        // Presence of bankAccount is tested through BundleArgs.containsArgument, and the later
        // keys through bundle.containsKey; a missing required key throws IllegalArgumentException.
        if (!BundleArgs.containsArgument(bundle, "bundle", ReviewACHWithdrawFragmentArgs.class, "bankAccount")) {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the value is read, so an unsupported class fails with
        // UnsupportedOperationException even when the key holds a value.
        if (!Parcelable.class.isAssignableFrom(BankAccountData.class) && !Serializable.class.isAssignableFrom(BankAccountData.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The cast fails with ClassCastException if the key holds some other type; a stored null
        // gets past the cast and is caught on the next line.
        BankAccountData bankAccountData = (BankAccountData) bundle.get("bankAccount");
        if (bankAccountData == null) {
            throw new IllegalArgumentException("Argument \"bankAccount\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("amount");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        // This key is optional. If it is present but holds null, the code still throws; only a
        // missing key yields GUSD, so an explicit null is not treated as absent.
        if (bundle.containsKey("withdrawCurrency")) {
            if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class) && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
            if (currencyEnum == null) {
                throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
            }
        } else {
            currencyEnum = CurrencyEnum.GUSD;
        }
        return new ReviewACHWithdrawFragmentArgs(bankAccountData, string, currencyEnum);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewACHWithdrawFragmentArgs)) {
            return false;
        }
        ReviewACHWithdrawFragmentArgs reviewACHWithdrawFragmentArgs = (ReviewACHWithdrawFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.bankAccount, reviewACHWithdrawFragmentArgs.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, reviewACHWithdrawFragmentArgs.amount)) {
            return false;
        }
        return this.withdrawCurrency == reviewACHWithdrawFragmentArgs.withdrawCurrency;
    }

    @Override
    public int hashCode() {
        // The amount, the bank account hash times 31 and the constant 31 go to
        // HashCombiner.combine, and the currency hash is added to its result. bankAccount and
        // withdrawCurrency are dereferenced, so neither may be null.
        return this.withdrawCurrency.hashCode() + HashCombiner.combine(this.amount, this.bankAccount.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("ReviewACHWithdrawFragmentArgs(bankAccount=");
        builder.append(this.bankAccount);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", withdrawCurrency=");
        builder.append(this.withdrawCurrency);
        builder.append(')');
        return builder.toString();
    }
}
