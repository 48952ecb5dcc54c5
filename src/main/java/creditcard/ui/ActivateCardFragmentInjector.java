/*
 * Hilt entry point in the fragment component that injects fields into an ActivateCardFragment;
 * ActivateCardFragmentBase calls it once per instance.
 */
package creditcard.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.creditCard.view.ActivateCardFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ActivateCardFragmentInjector {
  void inject(ActivateCardFragment activateCardFragment);
}
