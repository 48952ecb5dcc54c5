/*
 * Navigation action from the social security number screen to the risk rating screen, carrying
 * four arguments. getArguments packs them into a new Bundle under fixed keys. For Customer and
 * RiskRatingQuestions it chooses putParcelable or putSerializable by checking which interface each
 * class implements, and it throws if neither applies. getActionId supplies the navigation action
 * id. equals, hashCode and toString are value-based over all four fields.
 */
package onboarding.socialsecuritynumber;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToRiskRatingFragment implements NavDirections {

  public final boolean isFirstScreen;

  public final Customer customer;

  public final RiskRatingQuestions questions;

  public final int questionIndex;

  public NavigateToRiskRatingFragment(boolean isFirstScreen, Customer customer,
      RiskRatingQuestions questions, int questionIndex) {
    this.isFirstScreen = isFirstScreen;
    this.customer = customer;
    this.questions = questions;
    this.questionIndex = questionIndex;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    bundle.putBoolean("isFirstScreen", this.isFirstScreen);
    // This checks the class, not the instance, and Parcelable wins when a class implements both
    // interfaces.
    if (Parcelable.class.isAssignableFrom(Customer.class)) {
      bundle.putParcelable("customer", this.customer);
    } else if (Serializable.class.isAssignableFrom(Customer.class)) {
      bundle.putSerializable("customer", (Serializable) (Object) this.customer);
    } else {
      // Reached only if Customer implements neither interface, in which case every call fails the
      // same way.
      throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(RiskRatingQuestions.class)) {
      bundle.putParcelable("questions", this.questions);
    } else if (Serializable.class.isAssignableFrom(RiskRatingQuestions.class)) {
      bundle.putSerializable("questions", (Serializable) (Object) this.questions);
    } else {
      throw new UnsupportedOperationException(RiskRatingQuestions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // questionIndex is stored as given, with no range check against the questions.
    bundle.putInt("questionIndex", this.questionIndex);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_riskRatingFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof NavigateToRiskRatingFragment))return false;
    NavigateToRiskRatingFragment that = (NavigateToRiskRatingFragment) other;
    if (this.isFirstScreen != that.isFirstScreen) return false;
    // Intrinsics.areEqual treats two nulls as equal, so equals handles null fields that hashCode
    // below would not accept.
    if (!Intrinsics.areEqual(this.customer, that.customer)) return false;
    if (!Intrinsics.areEqual(this.questions, that.questions)) return false;
    if (this.questionIndex != that.questionIndex) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the usual 31-multiplier fold. For example, true, customer hash 5, questions hash 7 and
    // index 2 give 1, then 36, then 1123, then 34815. A null customer or questions throws
    // NullPointerException here.
    int result = this.isFirstScreen ? 1 : 0;
    result = 31*result + this.customer.hashCode();
    result = 31*result + this.questions.hashCode();
    result = 31*result + Integer.hashCode(this.questionIndex);
    return result;
  }

  @Override
  public String toString() {
    return "NavigateToRiskRatingFragment(isFirstScreen=" + this.isFirstScreen + ", customer=" + this.customer + ", questions=" + this.questions + ", questionIndex=" + this.questionIndex + ")";
  }
}
