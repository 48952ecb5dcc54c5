/*
 * Declares the abstract binding for a layout with a root ConstraintLayout, a RecyclerView, a
 * button and two included bindings, and leaves the view model and click listener setters to
 * subclasses. inflate builds the concrete binding from the layout resource through the data
 * binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.common.data.viewbinding.CustomerViewModel;

public abstract class CustomerBinding extends ViewDataBinding {
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public CustomerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, RecyclerView customerList, Button actionButton,
            ActionButtonBinding toolbarView, TextView extraView, BaseLinearBinding footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.customerList = customerList;
        this.actionButton = actionButton;
        this.toolbarView = toolbarView;
        this.footerView = footerView;
    }
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it.
     */
    public View.OnClickListener mClickListener;
    public final ConstraintLayout rootLayout;
    public final RecyclerView customerList;
    public final Button actionButton;
    public final ActionButtonBinding toolbarView;
    public final BaseLinearBinding footerView;
    public abstract void setViewModel(@Nullable CustomerViewModel viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public static CustomerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The null last argument means no DataBindingComponent is supplied.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_bank_withdraw, parent, attachToParent, null);
    }
}
