/*
 * Exposes a Hilt entry point on the fragment component, so code holding that component can request
 * member injection of a FinancialInformationFragment.
 */
package app.creditcard.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment;

/**
 * Injects the members of a {@link FinancialInformationFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface FinancialInformationFragmentInjector {
  void inject(FinancialInformationFragment fragment);
}
