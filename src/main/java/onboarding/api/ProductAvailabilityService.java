package onboarding.api;

import vi.p_2;
import zi.d_2;

/**
 * Reads and sets the flag that decides whether product availability is shown.
 */
public interface ProductAvailabilityService {

    Object shouldShowProductAvailability(d_2<? super Boolean> continuation);

    Object updateProductAvailability(boolean shouldShow, d_2<? super p_2> continuation);
}
