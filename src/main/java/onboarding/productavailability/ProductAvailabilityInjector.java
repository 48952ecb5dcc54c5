/*
 * Declares a Hilt entry point in the fragment component that injects members into a
 * ProductAvailabilityFragment. HiltInjectedFragment casts its component to this interface.
 */
package onboarding.productavailability;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ProductAvailabilityInjector {

    void inject(ProductAvailabilityFragment productAvailabilityFragment);
}
