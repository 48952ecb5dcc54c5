/*
 * Holds the five navigation arguments of the crypto withdraw amount screen, and rebuilds them from
 * an Android Bundle in fromBundle. The withdrawCurrency and withdrawMethodType keys are optional
 * and fall back to BTC and CRYPTO. The bankAccount, withdrawCryptoAddress and nvhSafeBalance keys
 * must be present. The constructor rejects a null currency or method type, so equals, hashCode and
 * toString can use them without null checks. bankAccount and withdrawCryptoAddress may be null,
 * and hashCode counts them as 0 in that case.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;
import unnamed.StringConcat;

import java.io.Serializable;

public final class CryptoWithdrawAmountFragmentArgs implements NavArgs {
    /**
     * Filled from the withdrawCurrency key and the constructor parameter of that name, and
     * toString prints it under that name as well.
     */
    public final CurrencyEnum currency;
    public final WithdrawMethodType withdrawMethodType;
    public final BankAccountData bankAccount;
    public final WithdrawCryptoAddress withdrawCryptoAddress;
    /**
     * Kept as a String, not as a number. fromBundle requires it to be present and non-null, but
     * the constructor does not check it.
     */
    public final String nvhSafeBalance;

    /**
     * Only the currency and the method type are checked for null. The other three values are
     * stored exactly as given.
     */
    public CryptoWithdrawAmountFragmentArgs(CurrencyEnum withdrawCurrency, WithdrawMethodType withdrawMethodType, BankAccountData bankAccount, WithdrawCryptoAddress withdrawCryptoAddress, String nvhSafeBalance) {
        Intrinsics.checkNotNullParameter(withdrawCurrency, "withdrawCurrency");
        Intrinsics.checkNotNullParameter(withdrawMethodType, "withdrawMethodType");
        this.currency = withdrawCurrency;
        this.withdrawMethodType = withdrawMethodType;
        this.bankAccount = bankAccount;
        this.withdrawCryptoAddress = withdrawCryptoAddress;
        this.nvhSafeBalance = nvhSafeBalance;
    }

    /**
     * Reads the keys in a fixed order and throws on the first required key that is missing or on
     * the first non-null argument that holds null. A Bundle that lacks both bankAccount and
     * nvhSafeBalance therefore reports bankAccount. An optional key falls back to its default only
     * when the key is absent; a key that is present but holds null still throws.
     */
    public static final CryptoWithdrawAmountFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        // The presence of withdrawCurrency is checked through BundleArgUtil, which gets the
        // Bundle, its parameter name and this class. Every later key is checked with
        // Bundle.containsKey.
        if (BundleArgUtil.containsArgument(bundle, "bundle", CryptoWithdrawAmountFragmentArgs.class, "withdrawCurrency")) {
            // The check is made on class constants, so it gives the same answer on every call. The
            // else branch runs only if CurrencyEnum is neither Parcelable nor Serializable.
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
                if (currencyEnum == null) {
                    throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // The key is absent, so the currency defaults to BTC.
            currencyEnum = CurrencyEnum.BTC;
        }
        WithdrawMethodType withdrawMethodType;
        if (bundle.containsKey("withdrawMethodType")) {
            if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class) || Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
                withdrawMethodType = (WithdrawMethodType) bundle.get("withdrawMethodType");
                if (withdrawMethodType == null) {
                    throw new IllegalArgumentException("Argument \"withdrawMethodType\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawMethodType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // The key is absent, so the method type defaults to CRYPTO. A Bundle that holds only
            // the three required keys therefore yields BTC and CRYPTO.
            withdrawMethodType = WithdrawMethodType.CRYPTO;
        }
        if (!bundle.containsKey("bankAccount")) {
            throw new IllegalArgumentException("Required argument \"bankAccount\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(BankAccountData.class) && !Serializable.class.isAssignableFrom(BankAccountData.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Nothing checks this value for null. A key that is present but holds null gives a null
        // bankAccount, and both the constructor and hashCode accept that.
        BankAccountData bankAccountData = (BankAccountData) bundle.get("bankAccount");
        if (!bundle.containsKey("withdrawCryptoAddress")) {
            throw new IllegalArgumentException("Required argument \"withdrawCryptoAddress\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class) && !Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawCryptoAddress.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // As with bankAccount, a stored null is kept as a null address.
        WithdrawCryptoAddress withdrawCryptoAddress = (WithdrawCryptoAddress) bundle.get("withdrawCryptoAddress");
        if (!bundle.containsKey("nvhSafeBalance")) {
            throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
        }
        // getString returns null when the stored value is null and also when it is not a String,
        // and the check below throws in both cases.
        String string = bundle.getString("nvhSafeBalance");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
        }
        return new CryptoWithdrawAmountFragmentArgs(currencyEnum, withdrawMethodType, bankAccountData, withdrawCryptoAddress, string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CryptoWithdrawAmountFragmentArgs)) {
            return false;
        }
        CryptoWithdrawAmountFragmentArgs cryptoWithdrawAmountFragmentArgs = (CryptoWithdrawAmountFragmentArgs) obj;
        // Currency and method type are compared by reference, the other fields through Intrinsics.a.
        if (this.currency != cryptoWithdrawAmountFragmentArgs.currency) {
            return false;
        }
        if (this.withdrawMethodType != cryptoWithdrawAmountFragmentArgs.withdrawMethodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccount, cryptoWithdrawAmountFragmentArgs.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawCryptoAddress, cryptoWithdrawAmountFragmentArgs.withdrawCryptoAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.nvhSafeBalance, cryptoWithdrawAmountFragmentArgs.nvhSafeBalance);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using 31 as the multiplier, and a null
        // bankAccount or withdrawCryptoAddress adds 0. For example, hashes 1, 2, null, null and 3
        // give 1*31+2=33, then 33*31=1023, then 1023*31=31713, then 31713*31+3=983106. Integer
        // overflow simply wraps.
        int hashCode = ((this.currency.hashCode() * 31) + this.withdrawMethodType.hashCode()) * 31;
        BankAccountData bankAccountData = this.bankAccount;
        int i = 0;
        int hashCode2 = (hashCode + (bankAccountData == null ? 0 : bankAccountData.hashCode())) * 31;
        WithdrawCryptoAddress withdrawCryptoAddress = this.withdrawCryptoAddress;
        if (withdrawCryptoAddress != null) {
            i = withdrawCryptoAddress.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.nvhSafeBalance.hashCode();
    }

    @Override
    public String toString() {
        // StringAppender.appendWithSuffix appends the balance and the closing parenthesis to the
        // builder that is already filled.
        return StringAppender.appendWithSuffix(StringConcat.builder("CryptoWithdrawAmountFragmentArgs(withdrawCurrency=").append(this.currency).append(", withdrawMethodType=").append(this.withdrawMethodType).append(", bankAccount=").append(this.bankAccount).append(", withdrawCryptoAddress=").append(this.withdrawCryptoAddress).append(", nvhSafeBalance="), this.nvhSafeBalance, ')');
    }
}
