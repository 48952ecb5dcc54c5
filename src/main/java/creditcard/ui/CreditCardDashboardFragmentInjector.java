package creditcard.ui;

import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;

/**
 * Declares injection for CreditCardDashboardFragment only; other screens have their own
 * interfaces.
 */
public interface CreditCardDashboardFragmentInjector {

    /**
     * Binding method to inject into class CreditCardDashboardFragment
     */
    void injectCreditCardDashboard(CreditCardDashboardFragment fragment);
}
