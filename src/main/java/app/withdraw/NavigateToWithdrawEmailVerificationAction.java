/*
 * Navigation directions to the withdraw email verification destination, carrying the currency, the
 * method type and the WithdrawRequest to confirm. getArguments puts each value into a Bundle under
 * its field name as a Parcelable or Serializable, chosen by a run-time type check. getActionId
 * supplies the matching action. equals, hashCode and toString cover the same three fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import com.elverex.rogue.withdraw.model.WithdrawRequest;

import java.io.Serializable;

public final class NavigateToWithdrawEmailVerificationAction implements androidx.navigation.NavDirections {
  public final CurrencyEnum withdrawCurrency;

  public final WithdrawMethodType withdrawMethodType;

  public final WithdrawRequest withdrawRequest;

  public NavigateToWithdrawEmailVerificationAction(CurrencyEnum withdrawCurrency,
      WithdrawMethodType withdrawMethodType, WithdrawRequest withdrawRequest) {
    this.withdrawCurrency = withdrawCurrency;
    this.withdrawMethodType = withdrawMethodType;
    this.withdrawRequest = withdrawRequest;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Every branch here ends in an else that throws. Arguments are therefore either complete or
    // not produced at all.
    if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
      __result.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
    } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
      __result.putSerializable("withdrawCurrency", (Serializable) this.withdrawCurrency);
    } else {
      throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __result.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
    } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __result.putSerializable("withdrawMethodType", (Serializable) this.withdrawMethodType);
    } else {
      throw new UnsupportedOperationException(WithdrawMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(WithdrawRequest.class)) {
      // A null withdrawRequest is stored as a null value under its key rather than being omitted.
      __result.putParcelable("withdrawRequest", (Parcelable) this.withdrawRequest);
    } else if (Serializable.class.isAssignableFrom(WithdrawRequest.class)) {
      __result.putSerializable("withdrawRequest", (Serializable) (Object) this.withdrawRequest);
    } else {
      throw new UnsupportedOperationException(WithdrawRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // This action id is used together with the Bundle from getArguments.
    return R.id.navigate_to_withdrawEmailVerificationFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    NavigateToWithdrawEmailVerificationAction that = (NavigateToWithdrawEmailVerificationAction) object;
    if (this.withdrawCurrency != that.withdrawCurrency) {
      return false;
    }
    if (this.withdrawMethodType != that.withdrawMethodType) {
      return false;
    }
    // The enum-typed fields are compared by identity, and the request by null-safe equals.
    if (this.withdrawRequest == null ? that.withdrawRequest != null : !this.withdrawRequest.equals(that.withdrawRequest)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // All three fields are dereferenced, so hashCode needs each of them non-null. equals, by
    // contrast, accepts a null request.
    int result = this.withdrawCurrency.hashCode();
    result = 31 * result + this.withdrawMethodType.hashCode();
    result = 31 * result + this.withdrawRequest.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The printed label uses the destination's name rather than this class's name.
    stringBuilder.append("NavigateToWithdrawEmailVerificationFragment(");
    stringBuilder.append("withdrawCurrency=").append(this.withdrawCurrency);
    stringBuilder.append(", ");
    stringBuilder.append("withdrawMethodType=").append(this.withdrawMethodType);
    stringBuilder.append(", ");
    stringBuilder.append("withdrawRequest=").append(this.withdrawRequest);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}
