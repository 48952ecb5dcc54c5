/*
 * An abstract data binding for a wallet widget layout. It keeps the action button in a final field
 * and holds the wallet variable in a public field with an abstract setter.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WalletWidgetBinding extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    // variables
    public com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget wallet;

    public WalletWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.TextView subtitleView
        , android.widget.TextView valueView
        , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    /**
     * A concrete subclass implements this. The wallet field is public, so it can also be written
     * without going through the setter.
     */
    public abstract void setWallet(com.elverex.rogue.common.data.viewbinding.dashboard.WalletWidget wallet);
}
