/*
 * Navigation directions to the scheduled payment details destination, carrying one display model
 * as the only argument. getArguments packs the model into a Bundle under a fixed key, and
 * getActionId names the navigation action. equals, hashCode and toString depend on the model
 * alone, so two actions holding equal models compare equal.
 */
package creditcard.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent;

import java.io.Serializable;
import java.util.Objects;

public final class NavigateToScheduledPaymentDetailsAction
    implements NavDirections {
  public final ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel displayModel;

  public NavigateToScheduledPaymentDetailsAction(
      ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel displayModel
      ) {
    this.displayModel = displayModel;
  }

  @Override
  public Bundle getArguments() {
    Bundle result = new Bundle();
    // The type check runs on each call, at runtime, against the class itself. Parcelable is tried
    // first and Serializable second, and a type with neither throws instead of returning a bundle.
    if (Parcelable.class.isAssignableFrom(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class)) {
      result.putParcelable("scheduledPaymentDisplayModel", this.displayModel);
    } else if (Serializable.class.isAssignableFrom(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class)) {
      result.putSerializable("scheduledPaymentDisplayModel", (Serializable) (Object) this.displayModel);
    } else {
      throw new UnsupportedOperationException(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_scheduledPaymentDetailsFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigateToScheduledPaymentDetailsAction)) {
      return false;
    }

    NavigateToScheduledPaymentDetailsAction o = (NavigateToScheduledPaymentDetailsAction) other;
    if(!Objects.equals(this.displayModel,o.displayModel))
     return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Hashes only the model, matching equals.
    return displayModel.hashCode();
  }

  @Override
  public String toString() {
    return "NavigateToScheduledPaymentDetailsFragment(scheduledPaymentDisplayModel=" + displayModel + ')';
  }

}
