/*
 * An abstract data binding for a layout that holds a container, a list and two text views. It
 * keeps those views in final fields that the constructor sets once, and it holds a click-listener
 * variable whose setter a concrete subclass provides. The getters below return those same view
 * fields under a second set of names, so both names always refer to one view instance.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionSheetBinding extends ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    protected android.view.View.OnClickListener clickListener;

    public ActionSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.recyclerview.widget.RecyclerView listView
        , android.widget.TextView subtitleView
        , android.widget.TextView successView
    ) {
        // The base constructor has to finish before the view fields are assigned. Because the
        // fields are final, these assignments are the only ones they ever get.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.container = container;
        this.listView = listView;
        this.subtitleView = subtitleView;
    }
    /**
     * Abstract here, so each instance comes from a concrete subclass.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    // The names the dashboard screen uses for the transactions section.
    public android.widget.TextView getNoTransactionsTitle() { return titleView; }
    public androidx.recyclerview.widget.RecyclerView getTransactionsList() { return listView; }
    public android.widget.TextView getTransactionsShowMore() { return subtitleView; }
    /**
     * Returns clickListener as stored, which is null until something assigns it.
     */
    public android.view.View.OnClickListener getClickListener() { return clickListener; }
}
