package creditcard.ui;

import com.elverex.rogue.creditCard.view.CreditCardTransactionDetailsFragment;

public interface CreditCardTransactionDetailsFragmentInjector {

    /**
     * Binding method to inject into class CreditCardTransactionDetailsFragment
     */
    void injectCreditCardTransactionDetails(CreditCardTransactionDetailsFragment fragment);
}
