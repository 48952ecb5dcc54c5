/*
 * An abstract data binding with a button, two text views and two image views in final fields, plus
 * a click-listener variable whose setter a concrete subclass provides. inflate builds the binding
 * from its layout resource and casts it to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class ItemActionBinding extends ViewDataBinding {

    // views
    public final android.widget.Button closeView;
    public final android.widget.ImageView astronautView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView logoIv;
    // variables
    protected android.view.View.OnClickListener mClickListener;

    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView placeholderIcon
        , android.widget.ImageView leadingIcon
        , android.widget.Button actionButton
        , android.widget.ImageView trailingIcon
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The fields take their arguments under other names: leadingIcon becomes astronautView,
        // actionButton becomes closeView and trailingIcon becomes logoIv.
        this.astronautView = leadingIcon;
        this.closeView = actionButton;
        this.logoIv = trailingIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public android.view.View.OnClickListener getClickListener() {
        // Returns mClickListener as stored, so it is null until something assigns it.
        return mClickListener;
    }

    /** Inflates fragment_login (the login screen). */
    public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding built for this layout is not an
        // ItemActionBinding.
        return (ItemActionBinding) inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, null);
    }
}
