/*
 * Describes navigation along the navigate_to_zalteNiaFragment action, carrying a Customer and an
 * isFirstScreen flag. getArguments writes them under the same keys that
 * ContactInfoFragmentArgs.fromBundle reads. equals and hashCode compare both fields.
 */
package app.observers;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToZalteNiaAction implements NavDirections {

    public final Customer customer;
    public final boolean isFirstScreen;

    /**
     * Neither argument is checked here; a null customer only surfaces when hashing or when a
     * receiver reads the bundle.
     */
    public NavigateToZalteNiaAction(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToZalteNiaAction)) {
            return false;
        }
        NavigateToZalteNiaAction navigateToZalteNiaAction = (NavigateToZalteNiaAction) obj;
        if (this.isFirstScreen != navigateToZalteNiaAction.isFirstScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, navigateToZalteNiaAction.customer)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_zalteNiaFragment;
    }

    @Override
    public Bundle getArguments() {
        // The flag is always written, so a receiver never falls back to its default.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstScreen", this.isFirstScreen);
        // Parcelable wins when Customer is both; if it is neither, building the bundle throws
        // before navigation can use it.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            bundle.putParcelable("customer", this.customer);
        } else if (Serializable.class.isAssignableFrom(Customer.class)) {
            bundle.putSerializable("customer", (Serializable) (Object) this.customer);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        int i = this.isFirstScreen ? 1 : 0;
        // Same formula as ContactInfoFragmentArgs: customer.hashCode(), plus 31 when isFirstScreen
        // is true, so equal pairs in both types hash alike.
        return this.customer.hashCode() + (i * 31);
    }

    @Override
    public String toString() {
        // The printed name is NavigateToZalteNiaFragment, not the class name.
        return StringAppender.appendAndBuild(unnamed.StringConcat.newBuilder("NavigateToZalteNiaFragment(isFirstScreen=").append(this.isFirstScreen).append(", customer="), this.customer, ')');
    }
}
