/*
 * Carries the single navigation argument of the scheduled-payment details screen, a display model.
 * fromBundle reads it back from a Bundle under the key scheduledPaymentDisplayModel, which differs
 * from the field name. It checks in order that the key is present, that the model type is
 * Parcelable or Serializable, and that the stored value is non-null, and it throws on the first
 * failure. equals, hashCode and toString delegate to the model.
 */
package creditcard.ui;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.creditCard.model.ScheduledPaymentsListComponent;

import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

import java.io.Serializable;

public final class ScheduledPaymentDetailsArgs implements NavArgs {
    public final ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel displayModel;

    public ScheduledPaymentDetailsArgs(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel displayModel) {
        this.displayModel = displayModel;
    }

    public static final ScheduledPaymentDetailsArgs fromBundle(Bundle bundle) {
        ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel scheduledPaymentsDisplayModel;
        if (!BundleArgUtil.containsArgument(bundle, "bundle", ScheduledPaymentDetailsArgs.class, "scheduledPaymentDisplayModel")) {
            throw new IllegalArgumentException("Required argument \"scheduledPaymentDisplayModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class) || Serializable.class.isAssignableFrom(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class)) {
            // bundle.get returns Object, so a stored value of another type makes this cast throw
            // ClassCastException instead of the IllegalArgumentException below.
            scheduledPaymentsDisplayModel = (ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel) bundle.get("scheduledPaymentDisplayModel");
            if (scheduledPaymentsDisplayModel != null) {
                return new ScheduledPaymentDetailsArgs(scheduledPaymentsDisplayModel);
            }
            throw new IllegalArgumentException("Argument \"scheduledPaymentDisplayModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ScheduledPaymentsListComponent.ScheduledPaymentsDisplayModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScheduledPaymentDetailsArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.displayModel, ((ScheduledPaymentDetailsArgs) obj).displayModel);
    }

    @Override
    public int hashCode() {
        // Args that are equal have equal display models, so their hashes agree as long as the
        // model's own equals and hashCode agree.
        return this.displayModel.hashCode();
    }

    @Override
    public String toString() {
        // The printed prefix names ScheduledPaymentDetailsFragmentArgs rather than this class.
        return StringConcat.start("ScheduledPaymentDetailsFragmentArgs(scheduledPaymentDisplayModel=").append(this.displayModel).append(')').toString();
    }
}
