/*
 * Navigation arguments for the review-bank-account screen, which carry one required
 * AddBankAccountItem. fromBundle reads the item from a Bundle and refuses a missing key, an
 * unsupported type or a null value. Equality, hashing and the string form all use that item.
 */
package app.bankaccount.ui;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.settings.bankaccounts.model.AddBankAccountItem;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class ReviewBankAccountFragmentArgs implements NavArgs {
    public final AddBankAccountItem addBankAccountItem;

    public ReviewBankAccountFragmentArgs(AddBankAccountItem addBankAccountItem2) {
        this.addBankAccountItem = addBankAccountItem2;
    }

    /**
     * Throws IllegalArgumentException if the key is absent or its value is null. Throws
     * UnsupportedOperationException if the item type is neither Parcelable nor Serializable.
     */
    public static final ReviewBankAccountFragmentArgs fromBundle(Bundle bundle) {
        if (BundleArgUtil.containsArgument(bundle, "bundle", ReviewBankAccountFragmentArgs.class, "addBankAccountItem")) {
            // The type check guards the cast below. A Bundle can hold this object only through one
            // of these two interfaces.
            if (Parcelable.class.isAssignableFrom(AddBankAccountItem.class) || Serializable.class.isAssignableFrom(AddBankAccountItem.class)) {
                AddBankAccountItem addBankAccountItem2 = (AddBankAccountItem) bundle.get("addBankAccountItem");
                if (addBankAccountItem2 != null) {
                    return new ReviewBankAccountFragmentArgs(addBankAccountItem2);
                }
                throw new IllegalArgumentException("Argument \"addBankAccountItem\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Intrinsics.stringPlus(AddBankAccountItem.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"addBankAccountItem\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReviewBankAccountFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.addBankAccountItem, ((ReviewBankAccountFragmentArgs) other).addBankAccountItem);
    }

    @Override
    public int hashCode() {
        // Relies on addBankAccountItem being non-null, which fromBundle enforces.
        return this.addBankAccountItem.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.newBuilder("ReviewBankAccountFragmentArgs(addBankAccountItem=").append(this.addBankAccountItem).append(')').toString();
    }
}
