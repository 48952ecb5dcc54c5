/*
 * Navigation directions to the identity verification screen that carry only the customer.
 * getArguments packs the customer into a Bundle under the key "customer", and equals, hashCode and
 * toString depend on that one field.
 */
package riskrating.navigation;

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
   public int getActionId() {
      // Navigation action resource that this directions object triggers.
      return R.id.navigate_to_verifyIdentityFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      // As in the other directions class, Parcelable is chosen over Serializable based on the
      // declared Customer type. A type that is neither throws before anything is put in the
      // bundle.
      if (Parcelable.class.isAssignableFrom(Customer.class)) {
         bundle.putParcelable("customer", this.customer);
      } else {
         if (!Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("customer", (Serializable)(Object)this.customer);
      }

      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToVerifyIdentityFragment)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.customer, ((NavigateToVerifyIdentityFragment)other).customer);
      }
   }

   @Override
   public int hashCode() {
      // customer must be non-null here, because its hashCode is called without a check.
      return this.customer.hashCode();
   }

   @Override
   public String toString() {
      return (new StringBuilder("NavigateToVerifyIdentityFragment(customer=")).append(this.customer).append(')').toString();
   }
}
