/*
 * Holds the currency, the method type and the withdraw request for the action that opens the
 * withdraw email verification screen, and serializes them into a Bundle on demand. getArguments
 * writes the keys withdrawCurrency, withdrawMethodType and withdrawRequest, which are the keys
 * WithdrawEmailVerificationFragmentArgs.fromBundle reads back as required arguments. The
 * constructor does no checks. Equality, hashing and the text form are built from the three fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import com.elverex.rogue.withdraw.model.WithdrawRequest;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class NavigateToWithdrawEmailVerificationAction2 implements NavDirections {
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;
    public final WithdrawRequest withdrawRequest;

    public NavigateToWithdrawEmailVerificationAction2(CurrencyEnum currencyEnum, WithdrawMethodType withdrawMethodType, WithdrawRequest withdrawRequest) {
        this.withdrawCurrency = currencyEnum;
        this.withdrawMethodType = withdrawMethodType;
        this.withdrawRequest = withdrawRequest;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each field is checked the same way: Parcelable first, then Serializable. A class that is
        // neither throws UnsupportedOperationException naming that class, so a bundle is never
        // returned with a key missing.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else {
            if (!Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        }
        if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
        } else {
            if (!Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawMethodType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("withdrawMethodType", this.withdrawMethodType);
        }
        if (Parcelable.class.isAssignableFrom(WithdrawRequest.class)) {
            // A null withdrawRequest is stored as is here; the reading side, fromBundle, rejects
            // it with IllegalArgumentException.
            bundle.putParcelable("withdrawRequest", this.withdrawRequest);
        } else {
            if (!Serializable.class.isAssignableFrom(WithdrawRequest.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawRequest.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("withdrawRequest", (Serializable) (Object) this.withdrawRequest);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // A constant navigation action ID, independent of the field values.
        return R.id.navigate_to_withdrawEmailVerificationFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToWithdrawEmailVerificationAction2)) {
            return false;
        }
        NavigateToWithdrawEmailVerificationAction2 navigateToWithdrawEmailVerificationAction2 = (NavigateToWithdrawEmailVerificationAction2) obj;
        // Currency and method type use reference comparison; the request uses Intrinsics.areEqual,
        // which relies on its equals.
        if (this.withdrawCurrency != navigateToWithdrawEmailVerificationAction2.withdrawCurrency) {
            return false;
        }
        if (this.withdrawMethodType != navigateToWithdrawEmailVerificationAction2.withdrawMethodType) {
            return false;
        }
        return Intrinsics.areEqual(this.withdrawRequest, navigateToWithdrawEmailVerificationAction2.withdrawRequest);
    }

    @Override
    public int hashCode() {
        // Computes r + 31 * (m + 31 * c), that is r + 31m + 961c for the request, method and
        // currency hashes. All three fields are dereferenced, so none may be null here.
        return this.withdrawRequest.hashCode() + ((this.withdrawMethodType.hashCode() + (this.withdrawCurrency.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // The label names the fragment rather than this class, followed by the three fields in
        // constructor order.
        StringBuilder builder = StringConcat.newBuilder("NavigateToWithdrawEmailVerificationFragment(withdrawCurrency=");
        builder.append(this.withdrawCurrency);
        builder.append(", withdrawMethodType=");
        builder.append(this.withdrawMethodType);
        builder.append(", withdrawRequest=");
        builder.append(this.withdrawRequest);
        builder.append(')');
        return builder.toString();
    }
}
