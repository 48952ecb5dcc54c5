package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.clicks2.ClickDispatcher;
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;

import app.databinding.ViewBindingWrapper;
import app.ui.loading.ItemViewHolder;

public final class CreditCardTransactionViewHolder extends ItemViewHolder.DetailViewHolder implements ClickDispatcher.Target {
    public static final int viewType;

    public final ViewBindingWrapper binding;
    public final CreditCardTransactionAdapter.TransactionClickListener transactionClickListener;

    static {
        viewType = 0;
    }

    /**
     * Keeps the row binding plus the listener that row clicks are forwarded to. The adapter
     * supplies that listener for every row.
     */
    public CreditCardTransactionViewHolder(ViewBindingWrapper viewBindingWrapper, CreditCardTransactionAdapter.TransactionClickListener transactionClickListener) {
        super(viewBindingWrapper);
        Intrinsics.checkNotNullParameter(transactionClickListener, "transactionClickListener");
        this.binding = viewBindingWrapper;
        this.transactionClickListener = transactionClickListener;
    }

    /** A tap on the row opens the details of its transaction. */
    @Override
    public void onDispatchedClick(View view, Object other) {
        this.transactionClickListener.onTransactionClick(((CreditCardTransactionListComponent.CreditCardTransactionListItem) other).getTransaction());
    }
}
