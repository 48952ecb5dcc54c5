/*
 * Holds the navigation arguments of the social security number screen, an optional isFirstScreen
 * flag and a required Customer, and rebuilds them from a Bundle. fromBundle sets the app class
 * loader, reads the flag and defaults it to false when absent, then requires a non-null customer.
 * A missing or null customer throws IllegalArgumentException, and a Customer class that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. Equality and hashing combine
 * both fields.
 */
package onboarding.socialsecuritynumber;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class SocialSecurityNumberFragmentArgs implements NavArgs {

  public final boolean isFirstScreen;

  public final Customer customer;

  public SocialSecurityNumberFragmentArgs(boolean isFirstScreen, Customer customer) {
    this.isFirstScreen = isFirstScreen;
    this.customer = customer;
  }

  public static final SocialSecurityNumberFragmentArgs fromBundle(Bundle bundle) {
    boolean isFirstScreen;
    bundle.setClassLoader(SocialSecurityNumberFragmentArgs.class.getClassLoader());
    // An absent key yields false. For example, a bundle holding only a customer produces
    // isFirstScreen false.
    if (bundle.containsKey("isFirstScreen")) {
      isFirstScreen = bundle.getBoolean("isFirstScreen");
    } else {
      isFirstScreen = false;
    }
    // The flag is read first, but a missing customer still fails whether or not the flag is
    // present.
    if (bundle.containsKey("customer")) {
      if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
        Customer customer = (Customer) bundle.get("customer");
        if (customer != null) {
          return new SocialSecurityNumberFragmentArgs(isFirstScreen, customer);
        }
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
      }
      throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SocialSecurityNumberFragmentArgs))return false;
    SocialSecurityNumberFragmentArgs that = (SocialSecurityNumberFragmentArgs) other;
    if (this.isFirstScreen != that.isFirstScreen) return false;
    if (!Intrinsics.areEqual(this.customer, that.customer)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // For example, true with a customer hash of 10 gives 31*1+10 = 41, and false gives 10. A null
    // customer throws NullPointerException here.
    int result = this.isFirstScreen ? 1 : 0;
    result = 31*result + this.customer.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "SocialSecurityNumberFragmentArgs(isFirstScreen=" + this.isFirstScreen + ", customer=" + this.customer + ")";
  }
}
