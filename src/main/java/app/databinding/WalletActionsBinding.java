/*
 * Keeps an actions ConstraintLayout and a WalletActionButtons view, plus a nullable Boolean
 * enabled variable whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.wallet.presentation.common.walletbuttons.WalletActionButtons;

public abstract class WalletActionsBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final ConstraintLayout actionsLayout;
    @NonNull
    public final WalletActionButtons inc;
    /**
     * Public and boxed, so null is a third state besides true and false.
     */
    @Nullable
    public Boolean enabled;

    public WalletActionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout actionsLayout,
            WalletActionButtons inc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionsLayout = actionsLayout;
        this.inc = inc;
    }

    public abstract void setEnabled(@Nullable Boolean value);

    /**
     * Returns the same view as the inc field.
     */
    public WalletActionButtons getWalletActionButtons() { return inc; }
}
