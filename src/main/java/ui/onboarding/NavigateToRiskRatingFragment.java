/*
 * Navigation action toward a risk-rating question screen, carrying the first-screen flag, the
 * customer, the question set and the index of the question to show. getArguments writes them under
 * "isFirstScreen", "customer", "questions" and "questionIndex". The object types go through
 * Parcelable or Serializable, and the index is stored as a plain int. equals, hashCode and
 * toString cover all four values, so two actions compare equal only when all of them match.
 */
package ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;

import stringutil.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import unnamed.StringConcat;

public final class NavigateToRiskRatingFragment implements NavDirections {

    public final Customer customer;

    public final RiskRatingQuestions questions;
    /**
     * Stored and compared as given; no range check against the number of questions is made here.
     */
    public final int questionIndex;
    public final boolean isFirstScreen;

    public NavigateToRiskRatingFragment(boolean isFirstScreen, Customer customer, RiskRatingQuestions riskRatingQuestions, int questionIndex) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
        this.questions = riskRatingQuestions;
        this.questionIndex = questionIndex;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstScreen", this.isFirstScreen);
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            bundle.putParcelable("customer", this.customer);
        } else {
            if (!Serializable.class.isAssignableFrom(Customer.class)) {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("customer", (Serializable) (Object) this.customer);
        }
        // Same choice as for the customer: Parcelable first, then Serializable, and otherwise
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(RiskRatingQuestions.class)) {
            bundle.putParcelable("questions", this.questions);
        } else {
            if (!Serializable.class.isAssignableFrom(RiskRatingQuestions.class)) {
                throw new UnsupportedOperationException(RiskRatingQuestions.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("questions", (Serializable) (Object) this.questions);
        }
        bundle.putInt("questionIndex", this.questionIndex);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_riskRatingFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToRiskRatingFragment)) {
            return false;
        }
        NavigateToRiskRatingFragment navigateToRiskRatingFragment = (NavigateToRiskRatingFragment) obj;
        // Compared cheapest first: flag, then customer, then questions, and only when all of these
        // match is the index compared.
        if (this.isFirstScreen != navigateToRiskRatingFragment.isFirstScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, navigateToRiskRatingFragment.customer)) {
            return false;
        }
        if (Intrinsics.areEqual(this.questions, navigateToRiskRatingFragment.questions)) {
            return this.questionIndex == navigateToRiskRatingFragment.questionIndex;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds the fields in order with factor 31. For flag true, customer hash 2, question hash
        // 3 and index 4: 2+31=33, 33*31=1023, 1023+3=1026, 1026*31=31806, +4 gives 31810. Large
        // hashes wrap on int overflow, and a null customer or question set throws
        // NullPointerException.
        return ((this.questions.hashCode() + ((this.customer.hashCode() + ((this.isFirstScreen ? 1 : 0) * 31)) * 31)) * 31) + this.questionIndex;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("NavigateToRiskRatingFragment(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        builder.append(this.customer);
        builder.append(", questions=");
        builder.append(this.questions);
        builder.append(", questionIndex=");
        // The index is appended before the closing parenthesis, giving text such as ...,
        // questionIndex=4).
        return StringAppender.appendAndBuild(builder, this.questionIndex, ')');
    }
}
