/*
 * Holder for one transaction row, keeping the row's view wrapper for binding and the listener that
 * the row's taps are reported to.
 */
package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ViewBindingWrapper;
import app.ui.loading.ItemViewHolder;

public final class CreditCardTransactionViewHolder extends ItemViewHolder.DetailViewHolder {
    /**
     * Set to 0 in the static initializer and never changed.
     */
    public static final int viewType;

    public final ViewBindingWrapper binding;
    public final CreditCardTransactionAdapter.TransactionClickListener transactionClickListener;

    static {
        viewType = 0;
    }

    public CreditCardTransactionViewHolder(ViewBindingWrapper viewBindingWrapper, CreditCardTransactionAdapter.TransactionClickListener transactionClickListener) {
        super(viewBindingWrapper);
        // Throws at construction if no listener is given, so every holder can dispatch taps.
        Intrinsics.checkNotNullParameter(transactionClickListener, "transactionClickListener");
        this.binding = viewBindingWrapper;
        this.transactionClickListener = transactionClickListener;
    }
}
