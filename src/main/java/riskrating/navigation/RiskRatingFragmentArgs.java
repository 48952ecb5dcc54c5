/*
 * Holds the typed arguments of the risk-rating fragment and rebuilds them from the Bundle written
 * by NavigateToRiskRatingFragment. fromBundle reads each key in turn. Only isFirstScreen has a
 * default; customer, questions and questionIndex must be present, and the two objects must also be
 * non-null, or it throws IllegalArgumentException.
 */
package riskrating.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RiskRatingFragmentArgs implements NavArgs {
   public final Customer customer;
   public final boolean isFirstScreen;
   public final RiskRatingQuestions questions;
   public final int questionIndex;

   public RiskRatingFragmentArgs(boolean isFirstScreen, Customer customer, RiskRatingQuestions questions, int questionIndex) {
      this.isFirstScreen = isFirstScreen;
      this.customer = customer;
      this.questions = questions;
      this.questionIndex = questionIndex;
   }

   public static final RiskRatingFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader is set before any read so the bundle can unmarshal app classes such as
      // Customer and RiskRatingQuestions.
      bundle.setClassLoader(RiskRatingFragmentArgs.class.getClassLoader());
      boolean isFirstScreen;
      // A missing key gives false, unlike every other argument here.
      if (bundle.containsKey("isFirstScreen")) {
         isFirstScreen = bundle.getBoolean("isFirstScreen");
      } else {
         isFirstScreen = false;
      }

      Customer customer;
      if (bundle.containsKey("customer")) {
         // Checks the declared type only. The stored object is read with a plain get and cast, so
         // a value of another type would fail with ClassCastException.
         if (!Parcelable.class.isAssignableFrom(Customer.class) && !Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         customer = (Customer)bundle.get("customer");
         // The key can exist while its value is null, so null is rejected separately from absence.
         if (customer == null) {
            throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
      }

      RiskRatingQuestions questions;
      if (bundle.containsKey("questions")) {
         if (!Parcelable.class.isAssignableFrom(RiskRatingQuestions.class) && !Serializable.class.isAssignableFrom(RiskRatingQuestions.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(RiskRatingQuestions.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         questions = (RiskRatingQuestions)bundle.get("questions");
         if (questions == null) {
            throw new IllegalArgumentException("Argument \"questions\" is marked as non-null but was passed a null value.");
         }
      } else {
         throw new IllegalArgumentException("Required argument \"questions\" is missing and does not have an android:defaultValue");
      }

      int questionIndex;
      // There is no default value, so a bundle lacking this key fails even though getInt could
      // return 0.
      if (bundle.containsKey("questionIndex")) {
         questionIndex = bundle.getInt("questionIndex");
      } else {
         throw new IllegalArgumentException("Required argument \"questionIndex\" is missing and does not have an android:defaultValue");
      }

      // Arguments are passed to the constructor in flag, customer, questions, index order,
      // matching its parameter list.
      return new RiskRatingFragmentArgs(isFirstScreen, customer, questions, questionIndex);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RiskRatingFragmentArgs)) {
         return false;
      } else {
         RiskRatingFragmentArgs args = (RiskRatingFragmentArgs)other;
         if (this.isFirstScreen != args.isFirstScreen) {
            return false;
         } else if (!Intrinsics.areEqual(this.customer, args.customer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questions, args.questions)) {
            return false;
         } else {
            return this.questionIndex == args.questionIndex;
         }
      }
   }

   @Override
   public int hashCode() {
      int firstScreen = this.isFirstScreen ? 1 : 0;
      int result = firstScreen;
      // The flag hashes to 1 or 0. The hash uses the same four fields as equals, so equal
      // arguments always hash alike.
      if (firstScreen != 0) {
         result = 1;
      }

      return ((result * 31 + this.customer.hashCode()) * 31 + this.questions.hashCode()) * 31 + this.questionIndex;
   }

   @Override
   public String toString() {
      StringBuilder sb = (new StringBuilder("RiskRatingFragmentArgs(isFirstScreen=")).append(this.isFirstScreen).append(", customer=");
      sb.append(this.customer).append(", questions=").append(this.questions).append(", questionIndex=");
      sb.append(this.questionIndex).append(')');
      return sb.toString();
   }
}
