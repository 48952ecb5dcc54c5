/*
 * Navigation action that carries an optional APYInfoCrypto under the key apyInfoCrypto and targets
 * the navigate_to_depositActivity action id. getArguments builds a new Bundle on each call and
 * picks putParcelable or putSerializable from the interfaces APYInfoCrypto's class declares.
 * Equality, hashing and the string form depend only on that one field.
 */
package app.trade;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.deposit.model.APYInfoCrypto;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToDepositActivity implements NavDirections {
    public final APYInfoCrypto apyInfoCrypto;

    public NavigateToDepositActivity(@Nullable APYInfoCrypto apyInfoCrypto) {
        this.apyInfoCrypto = apyInfoCrypto;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The test is on the class, not the value, so a null apyInfoCrypto is still written under
        // the key rather than skipped.
        if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class)) {
            __result.putParcelable("apyInfoCrypto", (Parcelable) this.apyInfoCrypto);
        } else if (Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
            __result.putSerializable("apyInfoCrypto", (Serializable) (Object) this.apyInfoCrypto);
        } else {
            // Reached only when APYInfoCrypto implements neither interface, and then it throws on
            // every getArguments call.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(APYInfoCrypto.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_depositActivity;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NavigateToDepositActivity that = (NavigateToDepositActivity) object;
        // Null-safe comparison: two actions whose apyInfoCrypto is null are equal.
        if (this.apyInfoCrypto != null ? !this.apyInfoCrypto.equals(that.apyInfoCrypto) : that.apyInfoCrypto != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Null hashes to 0, which matches the null case in equals.
        return apyInfoCrypto == null ? 0 : apyInfoCrypto.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.start("NavigateToDepositActivity(apyInfoCrypto=").append(apyInfoCrypto).append(')').toString();
    }
}
