/*
 * Hilt entry point on the fragment component for the address confirmation fragment; the holder of
 * that component casts it to this interface to fill the fragment's fields.
 */
package app.creditcard.onboarding;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Injects the members of a {@link ConfirmAddressFragment} (BaseFragment's fields included);
 * the first commit's Hilt base names it but does not contain it.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ConfirmAddressFragmentComponent {
  /**
   * Each call assigns every injected field again.
   */
  void inject(ConfirmAddressFragment fragment);
}
