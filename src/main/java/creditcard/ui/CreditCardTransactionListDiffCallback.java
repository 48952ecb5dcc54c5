/*
 * DiffUtil callback for the transaction list: two components are the same row when their list item
 * ids match, and unchanged when the components are equal.
 */
package creditcard.ui;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent;

public final class CreditCardTransactionListDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        CreditCardTransactionListComponent ccTransactionListComponent = (CreditCardTransactionListComponent) obj;
        CreditCardTransactionListComponent ccTransactionListComponent2 = (CreditCardTransactionListComponent) obj2;

        Intrinsics.checkNotNullParameter(ccTransactionListComponent, "oldItem");

        Intrinsics.checkNotNullParameter(ccTransactionListComponent2, "newItem");
        boolean sameItem = Intrinsics.areEqual(ccTransactionListComponent.getListItemId(), ccTransactionListComponent2.getListItemId());

        return sameItem;
    }

    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        CreditCardTransactionListComponent ccTransactionListComponent = (CreditCardTransactionListComponent) obj;
        CreditCardTransactionListComponent ccTransactionListComponent2 = (CreditCardTransactionListComponent) obj2;

        Intrinsics.checkNotNullParameter(ccTransactionListComponent, "oldItem");

        Intrinsics.checkNotNullParameter(ccTransactionListComponent2, "newItem");
        boolean sameContents = Intrinsics.areEqual(ccTransactionListComponent, ccTransactionListComponent2);

        return sameContents;
    }
}
