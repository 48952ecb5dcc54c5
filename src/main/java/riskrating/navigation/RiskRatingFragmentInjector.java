/*
 * Hilt entry point in the fragment component, exposing the method that HiltRiskRatingFragment
 * calls to inject the risk-rating fragment.
 */
package riskrating.navigation;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RiskRatingFragmentInjector {
   void injectRiskRatingFragment(RiskRatingFragment fragment);
}
