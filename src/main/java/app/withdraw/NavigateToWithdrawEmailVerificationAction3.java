/*
 * Navigation direction that carries a withdrawal currency, method type and request to the email
 * verification destination. The navigation library reads getActionId to choose the action and
 * getArguments to build the destination's bundle. equals, hashCode and toString give value
 * semantics over the three fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import com.elverex.rogue.withdraw.model.WithdrawRequest;

import java.io.Serializable;

import unnamed.StringConcat;

public final class NavigateToWithdrawEmailVerificationAction3 implements androidx.navigation.NavDirections {
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;
    public final WithdrawRequest withdrawRequest;

    public NavigateToWithdrawEmailVerificationAction3(CurrencyEnum currencyEnum, WithdrawMethodType withdrawMethodType, WithdrawRequest withdrawRequest) {
        this.withdrawCurrency = currencyEnum;
        this.withdrawMethodType = withdrawMethodType;
        this.withdrawRequest = withdrawRequest;
    }

    @Override
    public int getActionId() {
        // Must match an action declared in the navigation graph.
        return R.id.navigate_to_withdrawEmailVerificationFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The tests look at the declared classes, not the values, so the same branch is taken on
        // every call. Parcelable is tried before Serializable, and a type that is neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        } else {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
        } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putSerializable("withdrawMethodType", this.withdrawMethodType);
        } else {
            throw new UnsupportedOperationException(WithdrawMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(WithdrawRequest.class)) {
            // Passed without a cast, which compiles only because WithdrawRequest is itself
            // Parcelable.
            bundle.putParcelable("withdrawRequest", this.withdrawRequest);
        } else if (Serializable.class.isAssignableFrom(WithdrawRequest.class)) {
            bundle.putSerializable("withdrawRequest", (Serializable) (Object) this.withdrawRequest);
        } else {
            throw new UnsupportedOperationException(WithdrawRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToWithdrawEmailVerificationAction3)) {
            return false;
        }
        NavigateToWithdrawEmailVerificationAction3 navigateToWithdrawEmailVerificationAction3 = (NavigateToWithdrawEmailVerificationAction3) obj;
        // Currency and method type compare by reference; the request uses areEqual, which
        // tolerates null and otherwise calls equals.
        return this.withdrawCurrency == navigateToWithdrawEmailVerificationAction3.withdrawCurrency && this.withdrawMethodType == navigateToWithdrawEmailVerificationAction3.withdrawMethodType && kotlin.jvm.internal.Intrinsics.areEqual(this.withdrawRequest, navigateToWithdrawEmailVerificationAction3.withdrawRequest);
    }

    public int hashCode() {
        // With currency hash 2, method hash 3 and request hash 5 the result is (2*31 + 3)*31 + 5 =
        // 2020. hashCode is called on each field directly, so all three must be non-null here.
        return this.withdrawRequest.hashCode() + ((this.withdrawMethodType.hashCode() + (this.withdrawCurrency.hashCode() * 31)) * 31);
    }

    public String toString() {
        // The printed label names the destination fragment rather than this class.
        return StringConcat.newBuilder("NavigateToWithdrawEmailVerificationFragment(").append("withdrawCurrency=").append(this.withdrawCurrency).append(", ").append("withdrawMethodType=").append(this.withdrawMethodType).append(", ").append("withdrawRequest=").append(this.withdrawRequest).append(')').toString();
    }
}
