/*
 * Navigation action to the verify identity screen carrying a single Customer argument.
 * getArguments stores it under "customer", using putParcelable when Customer is Parcelable and
 * putSerializable when it is Serializable, and throws UnsupportedOperationException otherwise.
 * equals, hashCode and toString depend only on the customer.
 */
package onboarding.socialsecuritynumber;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToVerifyIdentityFragment implements NavDirections {

  public final Customer customer;

  public NavigateToVerifyIdentityFragment(Customer customer) {
    this.customer = customer;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // The class check means the same branch is taken on every call. Parcelable is tried first.
    if (Parcelable.class.isAssignableFrom(Customer.class)) {
      bundle.putParcelable("customer", this.customer);
    } else if (Serializable.class.isAssignableFrom(Customer.class)) {
      bundle.putSerializable("customer", (Serializable) (Object) this.customer);
    } else {
      throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_verifyIdentityFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NavigateToVerifyIdentityFragment))return false;
    NavigateToVerifyIdentityFragment that = (NavigateToVerifyIdentityFragment) other;
    if (!Intrinsics.areEqual(this.customer, that.customer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // A null customer throws NullPointerException here, although equals accepts it through
    // Intrinsics.areEqual.
    int result = this.customer.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToVerifyIdentityFragment(customer=" + this.customer + ")";
  }
}
