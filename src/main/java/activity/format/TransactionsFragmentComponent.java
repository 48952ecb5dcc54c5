package activity.format;

import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

/**
 * Injection contract that the fragment base casts its component to.
 */
public interface TransactionsFragmentComponent {
    void injectTransactionsFragment(TransactionsFragment fragment);
}
