/*
 * Hilt entry point on the fragment component for member injection of a ProductOfferFragment.
 */
package app.creditcard.onboarding;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment;

/**
 * Injects the members of a {@link ProductOfferFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductOfferFragmentInjector {
  void inject(ProductOfferFragment fragment);
}
