package creditcard.ui;

import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment;

/**
 * Fills in the dependencies of a given transactions fragment instance.
 */
public interface TransactionsFragmentInjector {
    void inject(CreditCardTransactionsFragment creditCardTransactionsFragment);
}
