/*
 * Describes one navigation action: it names the action by its resource id and packs the unsigned
 * terms and the account type into a Bundle that the destination reads by key. equals, hashCode and
 * toString are built from these two fields.
 */
package app.entry;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions;

import stringutil.StringAppender;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.util.Arrays;

/**
 * Navigation action to the update terms screen, carrying the unsigned terms and the account type.
 */
public final class NavigateToUpdateTermsFragment implements NavDirections {
    public final CustomerTermsAndConditions[] unsignedTerms;
    public final String customerAccountType;

    public NavigateToUpdateTermsFragment(CustomerTermsAndConditions[] unsignedTerms, String customerAccountType) {
        this.unsignedTerms = unsignedTerms;
        this.customerAccountType = customerAccountType;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The keys must match the names the destination reads; the terms go in as a parcelable
        // array, and a null account type is stored as null.
        result.putParcelableArray("unsignedTerms", unsignedTerms);
        result.putString("customerAccountType", customerAccountType);
        return result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_updateTermsFragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigateToUpdateTermsFragment)) {
            return false;
        }
        NavigateToUpdateTermsFragment other = (NavigateToUpdateTermsFragment) o;
        // areEqual falls back to the array's own equals, which compares references, so two actions
        // holding equal but separate term arrays are not equal.
        if (!Intrinsics.areEqual(unsignedTerms, other.unsignedTerms)) {
            return false;
        }
        if (!Intrinsics.areEqual(customerAccountType, other.customerAccountType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, the hash is taken over the array contents; a null account type adds 0, so
        // the hash is then just the terms hash times 31.
        int result = Arrays.hashCode(unsignedTerms) * 31;
        String customerAccountType = this.customerAccountType;
        return result + (customerAccountType == null ? 0 : customerAccountType.hashCode());
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(StringConcat.newBuilder("NavigateToUpdateTermsFragment(unsignedTerms=")
                .append(Arrays.toString(unsignedTerms))
                .append(", customerAccountType="), customerAccountType, ')');
    }
}
