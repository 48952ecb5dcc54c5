/*
 * Hilt entry point installed in the fragment component, declaring the method through which
 * CreditCardDashboardFragment receives its injected dependencies.
 */
package creditcard.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CreditCardDashboardFragmentInjector {

    /**
     * Binding method to inject into class CreditCardDashboardFragment
     */
    void injectCreditCardDashboard(CreditCardDashboardFragment fragment);
}
