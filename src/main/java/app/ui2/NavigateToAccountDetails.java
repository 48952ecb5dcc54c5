/*
 * Navigation directions to the account details destination, carrying a currency, a balance string,
 * an at-risk flag and an account type. The values are packed into a Bundle by getArguments.
 * Equality and hashing cover all four fields.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToAccountDetails implements NavDirections {
    
    public final CurrencyEnum currency;
    
    /**
     * Stored in the Bundle under the key nvhSafeBalance, not under its field name.
     */
    public final String safeBalance;
    
    /**
     * Stored in the Bundle under the key isLTVAtRisk.
     */
    public final boolean ltvAtRisk;
    
    public final ProductAccount accountType;
    
    public NavigateToAccountDetails(CurrencyEnum currency, String safeBalance, boolean ltvAtRisk,
            ProductAccount accountType) {
        this.currency = currency;
        this.safeBalance = safeBalance;
        this.ltvAtRisk = ltvAtRisk;
        this.accountType = accountType;
    }
    
    /**
     * The storage branch for each field depends only on its declared class, so every call takes
     * the same path. If CurrencyEnum or ProductAccount is neither Parcelable nor Serializable,
     * every call throws before a Bundle is returned.
     */
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            result.putParcelable("currency", (Parcelable) (Object) this.currency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            result.putSerializable("currency", (Serializable) this.currency);
        } else {
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(CurrencyEnum.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A String and a boolean need no type test and go straight into the Bundle.
        result.putString("nvhSafeBalance", this.safeBalance);
        result.putBoolean("isLTVAtRisk", this.ltvAtRisk);
        if (Parcelable.class.isAssignableFrom(ProductAccount.class)) {
            result.putParcelable("accountType", (Parcelable) (Object) this.accountType);
        } else if (Serializable.class.isAssignableFrom(ProductAccount.class)) {
            result.putSerializable("accountType", (Serializable) this.accountType);
        } else {
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(ProductAccount.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }
    
    public int getActionId() {
        return R.id.navigate_to_accountDetailsFragment;
    }
    
    /**
     * Currency and account type are compared by reference with != and the balance with a null-safe
     * equality. The checks stop at the first field that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToAccountDetails)) {
            return false;
        } else {
            NavigateToAccountDetails that = (NavigateToAccountDetails) o;
            if (this.currency != that.currency) {
                return false;
            } else if (!Intrinsics.areEqual(this.safeBalance, that.safeBalance)) {
                return false;
            } else if (this.ltvAtRisk != that.ltvAtRisk) {
                return false;
            } else if (this.accountType != that.accountType) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * Standard 31-multiplier combination, with true counted as 1 and false as 0. For example, with
     * hashes 1 for the currency, 2 for the balance, true, and 3 for the account type: 1 → 1·31+2 =
     * 33 → 33·31+1 = 1024 → 1024·31+3 = 31747. Every reference field must be non-null here.
     */
    public int hashCode() {
        int result = this.currency.hashCode();
        result = 31 * result + this.safeBalance.hashCode();
        result = 31 * result + (this.ltvAtRisk ? 1 : 0);
        result = 31 * result + this.accountType.hashCode();
        return result;
    }
    
    /**
     * The labels use the Bundle keys (nvhSafeBalance, isLTVAtRisk) rather than the field names.
     */
    public String toString() {
        return "NavigateToAccountDetailsFragment(currency=" + this.currency + ", "
                + "nvhSafeBalance=" + this.safeBalance + ", isLTVAtRisk=" + this.ltvAtRisk + ", "
                + "accountType=" + this.accountType + ')';
    }
}
