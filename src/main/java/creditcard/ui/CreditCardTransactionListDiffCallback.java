package creditcard.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;

/**
 * Both arguments are cast to CreditCardTransactionListComponent, so the list may hold only that
 * type.
 */
public final class CreditCardTransactionListDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        CreditCardTransactionListComponent ccTransactionListComponent = (CreditCardTransactionListComponent) obj;
        CreditCardTransactionListComponent ccTransactionListComponent2 = (CreditCardTransactionListComponent) obj2;

        g0.f_2.e(ccTransactionListComponent, "oldItem");

        g0.f_2.e(ccTransactionListComponent2, "newItem");
        // Rows are matched by getListItemId. An item whose fields change therefore keeps its row
        // and is rebound instead of being removed and reinserted.
        boolean sameItem = g0.f_2.a(ccTransactionListComponent.getListItemId(), ccTransactionListComponent2.getListItemId());

        return sameItem;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        CreditCardTransactionListComponent ccTransactionListComponent = (CreditCardTransactionListComponent) obj;
        CreditCardTransactionListComponent ccTransactionListComponent2 = (CreditCardTransactionListComponent) obj2;

        g0.f_2.e(ccTransactionListComponent, "oldItem");

        g0.f_2.e(ccTransactionListComponent2, "newItem");
        boolean sameContents = g0.f_2.a(ccTransactionListComponent, ccTransactionListComponent2);

        return sameContents;
    }
}
