/*
 * Hilt entry point installed in the fragment component, declaring how
 * CreditCardTransactionDetailsFragment is injected with its dependencies.
 */
package creditcard.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.view.CreditCardTransactionDetailsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardTransactionDetailsFragmentInjector {

    /**
     * Binding method to inject into class CreditCardTransactionDetailsFragment
     */
    void injectCreditCardTransactionDetails(CreditCardTransactionDetailsFragment fragment);
}
