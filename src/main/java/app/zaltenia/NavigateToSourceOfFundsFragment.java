/*
 * Navigation action to the source-of-funds destination that carries a first-screen flag and a
 * Customer. getArguments writes the flag as a boolean and the customer as Parcelable or
 * Serializable, depending on the interfaces Customer's class declares, so that
 * ZalteNiaFragmentArgs.fromBundle can read both values back. equals, hashCode and toString use
 * both fields.
 */
package app.zaltenia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import java.io.Serializable;

import unnamed.StringConcat;

/**
 * Navigation action that writes the keys isFirstScreen and customer, the same keys
 * ZalteNiaFragmentArgs reads.
 */
public final class NavigateToSourceOfFundsFragment implements NavDirections {
    public final boolean isFirstScreen;

    public final Customer customer;

    public NavigateToSourceOfFundsFragment(boolean isFirstScreen, @NonNull Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Always written, so the receiving side finds the key even when the flag is false.
        __result.putBoolean("isFirstScreen", this.isFirstScreen);
        // The branch depends only on Customer's class, so every call takes the same one, whatever
        // the instance.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            __result.putParcelable("customer", (Parcelable) this.customer);
        } else if (Serializable.class.isAssignableFrom(Customer.class)) {
            __result.putSerializable("customer", (Serializable) (Object) this.customer);
        } else {
            // Reached only when Customer implements neither interface, and then it throws on every
            // call.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_sourceOfFundsFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToSourceOfFundsFragment that = (NavigateToSourceOfFundsFragment) object;
        if (this.isFirstScreen != that.isFirstScreen) {
            return false;
        }
        // Both fields must match: the flag exactly and the customer by its own equals.
        if (this.customer != null ? !this.customer.equals(that.customer) : that.customer != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: true with a customer whose hash is h gives 31 + h; false gives h.
        int result = (isFirstScreen ? 1 : 0);
        result = 31 * result + customer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(StringConcat.start("NavigateToSourceOfFundsFragment(isFirstScreen=").append(isFirstScreen)
            .append(", customer="), customer, ')');
    }
}
