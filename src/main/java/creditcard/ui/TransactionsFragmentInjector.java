/*
 * A Hilt entry point, installed in the fragment component, through which dependencies are supplied
 * to a CreditCardTransactionsFragment by calling inject.
 */
package creditcard.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionsFragmentInjector {
    void inject(CreditCardTransactionsFragment creditCardTransactionsFragment);
}
