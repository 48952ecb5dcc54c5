/*
 * Abstract binding for a root layout holding a RecyclerView, an action button and two included
 * bindings. Each of these is published under two names, a generic one and a screen-specific one,
 * and both names refer to the same object. inflate builds the binding from
 * fragment_select_bank_account, and subclasses supply setTitle and setClickHandler.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListActionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RecyclerView recyclerView;

    public final Button actionButton;


    /**
     * The included header binding, also exposed as emptyLayout.
     */
    public final ActionButtonBinding headerBinding;

    public final BaseLinearBinding dividerBinding;

    public String title;

    public View.OnClickListener clickHandler;

    public ListActionBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, RecyclerView recyclerView, Button actionButton
            , ActionButtonBinding triBinding, TextView titleView, BaseLinearBinding dividerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;

        this.headerBinding = triBinding;
        this.dividerBinding = dividerBinding;
        // The names the deposit bank selection (SelectBankFragment) uses: the empty state and the
        // loading placeholder are the two included layouts.
        this.emptyLayout = triBinding;
        this.loadingLayout = dividerBinding;
        // The list and the button get the same two-name treatment, so a change made through either
        // name affects the same view.
        this.accountRecyclerView = recyclerView;
        this.addBankAccountButton = actionButton;
    }

    /**
     * These alias fields are final and are assigned in the constructor above, even though they are
     * declared after it.
     */
    public final ActionButtonBinding emptyLayout;
    public final BaseLinearBinding loadingLayout;
    public final RecyclerView accountRecyclerView;
    public final Button addBankAccountButton;

    public void setTitleText(String title) {
        // Delegates to the abstract setTitle, so the concrete subclass decides what happens.
        setTitle(title);
    }

    /** The empty state's link button. */
    public void setActionHandler(View.OnClickListener actionHandler) {
        // Passes the listener straight to the included header binding rather than through
        // clickHandler or setClickHandler.
        emptyLayout.setClickListener(actionHandler);
    }

    public static ListActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Uses a null binding component. The generic result of inflateInternal is returned as
        // ListActionBinding, so the layout's generated binding must be a subclass of it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_bank_account, parent, attachToParent, null);
    }

    public abstract void setTitle(String title);

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
