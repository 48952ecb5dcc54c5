package riskrating.navigation;

import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment;

/**
 * generatedComponent() must return this type, or inject() fails on the cast.
 */
public interface RiskRatingFragmentInjector {
   void injectRiskRatingFragment(RiskRatingFragment fragment);
}
