/*
 * Declares an account row: value, image, label and badge views and a CryptoListSummary. It also
 * has three public variables, a click listener, a BiaInfo and a ProductAccount, whose setters
 * subclasses implement. Several constructor arguments land in fields with different names. The
 * field name, not the parameter name, tells which view a caller gets.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import com.elverex.rogue.wallet.presentation.common.CryptoListSummary;

public abstract class CryptoAccountBinding extends ViewDataBinding {

    /**
     * The same view is also returned by getBiaInfoView.
     */
    @NonNull
    public final CryptoListSummary inc;
    @NonNull
    public final TextView accountValue;
    @NonNull
    public final TextView secondLine;
    @NonNull
    public final ImageView accountImage;
    @NonNull
    public final TextView newBadge;
    @NonNull
    public final TextView managedBadge;
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final TextView accountLabelSmall;
    /**
     * Public and not final, so callers can read or replace the listener directly as well as
     * through setClickListener.
     */
    @Nullable
    public View.OnClickListener clickListener;
    @Nullable
    public BiaInfo biaInfo;
    @Nullable
    public ProductAccount productAccount;

    public CryptoAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView accountValue, TextView accountType,
            ImageView accountImage, TextView accountAmount, TextView accountValue2,
            TextView cryptoName, CryptoListSummary inc, Guideline baseline,
            TextView accountLabel, TextView accountLabelSmall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountValue = accountValue;
        this.accountImage = accountImage;
        this.accountLabel = accountLabel;
        this.accountLabelSmall = accountLabelSmall;
        this.inc = inc;
        // newBadge takes the accountAmount argument, secondLine takes cryptoName and managedBadge
        // takes accountValue2.
        this.newBadge = accountAmount;
        this.secondLine = cryptoName;
        this.managedBadge = accountValue2;
    }

    public abstract void setProductAccount(@Nullable ProductAccount value);

    public abstract void setBiaInfo(@Nullable BiaInfo value);

    public abstract void setClickListener(@Nullable View.OnClickListener value);

    /** The account summary view, under the name the dashboard screen uses. */
    public CryptoListSummary getBiaInfoView() { return inc; }
}
