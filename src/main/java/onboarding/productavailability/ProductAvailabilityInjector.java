package onboarding.productavailability;

import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment;

/**
 * The generated component implements this. HiltInjectedFragment casts to it once before injecting.
 */
public interface ProductAvailabilityInjector {

    void inject(ProductAvailabilityFragment productAvailabilityFragment);
}
