/*
 * Navigation arguments for the credit-card dashboard: a single boolean read from a Bundle, false
 * unless the caller set it.
 */
package creditcard.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import activation.chooseproduct.BundleArgUtil;

public final class CreditCardDashboardFragmentArgs implements NavArgs {

    public final boolean fromActivateCard;

    /**
     * Reads fromActivateCard only when BundleArgUtil reports the key present; a missing key gives
     * false rather than an error, the same value the no-argument constructor uses.
     */
    @NonNull
    public static final CreditCardDashboardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        boolean fromActivateCard;

        if (BundleArgUtil.containsArgument(bundle, "bundle", CreditCardDashboardFragmentArgs.class, "fromActivateCard")) {
            fromActivateCard = bundle.getBoolean("fromActivateCard");
        } else
            fromActivateCard = false;
        return new CreditCardDashboardFragmentArgs(fromActivateCard);
    }

    public CreditCardDashboardFragmentArgs() {
        this.fromActivateCard = false;
    }

    public CreditCardDashboardFragmentArgs(boolean fromActivateCard) {
        this.fromActivateCard = fromActivateCard;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        // Compares getClass rather than using instanceof, so only exact instances of this final
        // class can be equal.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CreditCardDashboardFragmentArgs that = (CreditCardDashboardFragmentArgs) object;
        if (this.fromActivateCard != that.fromActivateCard) {
            return false;
        }
        return true;
    }

    /**
     * Hash is 1 for true and 0 for false, consistent with equals, which compares only that flag.
     */
    @Override
    public int hashCode() {
        int result = fromActivateCard ? 1 : 0;
        return result;
    }

    @Override
    public String toString() {
        return "CreditCardDashboardFragmentArgs("
                + "fromActivateCard=" + fromActivateCard
                + ")";
    }

}
