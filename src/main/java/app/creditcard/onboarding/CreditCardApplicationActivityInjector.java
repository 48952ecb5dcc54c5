/*
 * Exposes a Hilt entry point on the activity component, so code holding that component can request
 * member injection of a CreditCardApplicationActivity.
 */
package app.creditcard.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.CreditCardApplicationActivity;

/**
 * Injects the members of a {@link CreditCardApplicationActivity}.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface CreditCardApplicationActivityInjector {
  void inject(CreditCardApplicationActivity activity);
}
