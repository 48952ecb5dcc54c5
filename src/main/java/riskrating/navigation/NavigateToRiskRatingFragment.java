/*
 * Navigation directions that carry four values to the risk-rating fragment: first-screen flag,
 * customer, questions and question index. getArguments packs them into a Bundle under fixed keys
 * that RiskRatingFragmentArgs.fromBundle reads back. equals, hashCode and toString compare, hash
 * and print all four fields.
 */
package riskrating.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToRiskRatingFragment implements NavDirections {
   public final Customer customer;
   public final boolean isFirstScreen;
   public final RiskRatingQuestions questions;
   public final int questionIndex;

   public NavigateToRiskRatingFragment(boolean isFirstScreen, Customer customer, RiskRatingQuestions questions, int questionIndex) {
      this.isFirstScreen = isFirstScreen;
      this.customer = customer;
      this.questions = questions;
      this.questionIndex = questionIndex;
   }

   @Override
   public int getActionId() {
      // Navigation action resource that this directions object triggers.
      return R.id.navigate_to_riskRatingFragment;
   }

   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putBoolean("isFirstScreen", this.isFirstScreen);
      // The choice depends on the declared Customer class, not on the runtime object. Parcelable
      // is preferred, Serializable is the fallback, and neither causes
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(Customer.class)) {
         bundle.putParcelable("customer", this.customer);
      } else {
         if (!Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("customer", (Serializable)(Object)this.customer);
      }

      if (Parcelable.class.isAssignableFrom(RiskRatingQuestions.class)) {
         bundle.putParcelable("questions", this.questions);
      } else {
         if (!Serializable.class.isAssignableFrom(RiskRatingQuestions.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(RiskRatingQuestions.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
         }

         bundle.putSerializable("questions", (Serializable)(Object)this.questions);
      }

      // questionIndex is stored with no range check, so any int, including negatives, passes
      // through.
      bundle.putInt("questionIndex", this.questionIndex);
      return bundle;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NavigateToRiskRatingFragment)) {
         return false;
      } else {
         NavigateToRiskRatingFragment directions = (NavigateToRiskRatingFragment)other;
         if (this.isFirstScreen != directions.isFirstScreen) {
            return false;
         } else if (!Intrinsics.areEqual(this.customer, directions.customer)) {
            return false;
         } else if (!Intrinsics.areEqual(this.questions, directions.questions)) {
            return false;
         } else {
            return this.questionIndex == directions.questionIndex;
         }
      }
   }

   @Override
   public int hashCode() {
      int firstScreen = this.isFirstScreen ? 1 : 0;
      int result = firstScreen;
      // Maps the flag to 1 or 0 before it is mixed into the hash.
      if (firstScreen != 0) {
         result = 1;
      }

      // Calls hashCode on customer and questions directly, so both must be non-null here. For
      // example, with isFirstScreen true, hashes 5 and 7 and index 2, the result is
      // ((1*31+5)*31+7)*31+2 = 34814.
      return ((result * 31 + this.customer.hashCode()) * 31 + this.questions.hashCode()) * 31 + this.questionIndex;
   }

   @Override
   public String toString() {
      StringBuilder sb = (new StringBuilder("NavigateToRiskRatingFragment(isFirstScreen=")).append(this.isFirstScreen).append(", customer=");
      sb.append(this.customer).append(", questions=").append(this.questions).append(", questionIndex=");
      sb.append(this.questionIndex).append(')');
      return sb.toString();
   }
}
