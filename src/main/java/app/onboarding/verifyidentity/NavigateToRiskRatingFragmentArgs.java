/*
 * Navigation directions for the action that opens the risk rating screen. They carry whether it is
 * the first screen, the customer, the question set and the index of the current question.
 * getArguments packs these into a Bundle under fixed keys, and getActionId names the navigation
 * action. equals, hashCode and toString compare and print all four fields. VerifyIdentityObserver
 * builds it with isFirstScreen true and index 0.
 */
package app.onboarding.verifyidentity;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;

import java.io.Serializable;

public final class NavigateToRiskRatingFragmentArgs implements androidx.navigation.NavDirections {
    public final boolean isFirstScreen;
    public final Customer customer;
    public final RiskRatingQuestions questions;
    public final int questionIndex;

    public NavigateToRiskRatingFragmentArgs(boolean isFirstScreen, Customer customer, RiskRatingQuestions questions, int questionIndex) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
        this.questions = questions;
        this.questionIndex = questionIndex;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isFirstScreen", isFirstScreen);
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable wins when the class is both.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            result.putParcelable("customer", this.customer);
        } else {
            // A type that is neither cannot be stored in a Bundle, so building the arguments fails
            // with this exception instead of dropping the value.
            if (!Serializable.class.isAssignableFrom(Customer.class)) {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The double cast only satisfies the compiler; this line runs only when Customer is
            // Serializable.
            result.putSerializable("customer", (Serializable) (Object) this.customer);
        }

        if (Parcelable.class.isAssignableFrom(RiskRatingQuestions.class)) {
            result.putParcelable("questions", this.questions);
        } else {
            if (!Serializable.class.isAssignableFrom(RiskRatingQuestions.class)) {
                throw new UnsupportedOperationException(RiskRatingQuestions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            result.putSerializable("questions", (Serializable) (Object) this.questions);
        }

        // The keys must match the argument names declared for the destination, or the receiving
        // side will not find these values.
        result.putInt("questionIndex", questionIndex);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_riskRatingFragment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateToRiskRatingFragmentArgs)) {
            return false;
        } else {
            NavigateToRiskRatingFragmentArgs that = (NavigateToRiskRatingFragmentArgs) other;
            if (this.isFirstScreen != that.isFirstScreen) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.customer, that.customer)) {
                return false;
            } else if (!kotlin.jvm.internal.Intrinsics.areEqual(this.questions, that.questions)) {
                return false;
            } else {
                return this.questionIndex == that.questionIndex;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.isFirstScreen ? 1 : 0;
        // Calls hashCode on customer and questions directly, so both must be non-null here.
        // Example: isFirstScreen true, customer hash 2, questions hash 3, index 0 gives 1*31+2 =
        // 33, then 33*31+3 = 1026, then 1026*31+0 = 31806.
        result = result * 31 + this.customer.hashCode();
        result = result * 31 + this.questions.hashCode();
        return result * 31 + this.questionIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed name leaves out the Args suffix of the class name.
        builder.append("NavigateToRiskRatingFragment(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        builder.append(this.customer);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", questionIndex=");
        builder.append(this.questionIndex);
        builder.append(')');
        return builder.toString();
    }
}
