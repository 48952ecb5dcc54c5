/*
 * Navigation action to the user address screen. It carries the first-screen flag and the Customer
 * as bundle arguments, with value equality so equal actions compare and hash alike.
 */
package userlocation;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import java.io.Serializable;

import unnamed.StringConcat;

public final class NavigateToUserAddressAction implements NavDirections {
    public final boolean isFirstScreen;
    public final Customer customer;

    public NavigateToUserAddressAction(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstScreen", this.isFirstScreen);
        // Picks the bundle method from Customer's type. It tries Parcelable first, then
        // Serializable, and throws UnsupportedOperationException if Customer is neither.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            bundle.putParcelable("customer", this.customer);
        } else if (Serializable.class.isAssignableFrom(Customer.class)) {
            // The cast through Object is needed because Customer is not statically known to be
            // Serializable.
            bundle.putSerializable("customer", (Serializable) (Object) this.customer);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToUserAddressAction)) {
            return false;
        }
        NavigateToUserAddressAction navigateToUserAddressAction = (NavigateToUserAddressAction) obj;
        if (this.isFirstScreen != navigateToUserAddressAction.isFirstScreen) {
            return false;
        }
        return Intrinsics.areEqual(this.customer, navigateToUserAddressAction.customer);
    }

    @Override
    public int hashCode() {
        // Maps the flag to 1 or 0. For example, isFirstScreen false gives 0 * 31 +
        // customer.hashCode(). The customer must be non-null here.
        boolean flag = this.isFirstScreen;
        int i = 1;
        if (!flag) {
            i = flag ? 1 : 0;
        }
        return (i * 31) + this.customer.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.builderOf("NavigateToUserAddressFragment(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        return StringAppender.appendAndClose(builder, this.customer, ')');
    }

    @Override
    public int getActionId() {
        // Navigation graph action id that the NavController resolves to the destination.
        return R.id.navigate_to_userAddressFragment;
    }
}
