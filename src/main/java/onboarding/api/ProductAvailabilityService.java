/*
 * Declares suspending calls to read, and to set, whether product availability should be shown.
 */
package onboarding.api;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ProductAvailabilityService {

    Object shouldShowProductAvailability(Continuation<? super Boolean> continuation);

    Object updateProductAvailability(boolean shouldShow, Continuation<? super Unit> continuation);
}
