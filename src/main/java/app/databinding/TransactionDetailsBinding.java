/*
 * Declares the abstract binding for a transaction details screen: a FrameLayout container, a
 * RecyclerView list, a title TextView and a protected view model field that getViewModel reads
 * back. inflate builds the concrete binding from the layout through the data binding library, with
 * no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elverex.rogue.transactions.presentation.details.TransactionDetailsViewModel;

public abstract class TransactionDetailsBinding extends ViewDataBinding {
    public static final int UNSET;

    static {
        UNSET = 0;
    }

    public TransactionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, RecyclerView detailList, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.detailList = detailList;
        this.titleView = titleView;
    }
    public final FrameLayout container;
    public final RecyclerView detailList;
    public final TextView titleView;
    protected TransactionDetailsViewModel viewModel;
    public abstract void setViewModel(@Nullable TransactionDetailsViewModel viewModel);

    /**
     * Returns whatever was last stored in the protected field, which is null until something
     * assigns it.
     */
    public TransactionDetailsViewModel getViewModel() { return viewModel; }

    public static TransactionDetailsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_transaction_details, parent, attachToParent, null);
    }
}
