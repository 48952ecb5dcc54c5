/*
 * Declares one suspending call that creates a customer profile under a given customer id and
 * completes with Unit.
 */
package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CustomerService {

    Object createCustomer(CreateCustomerProfileData customer, String customerId, Continuation<? super Unit> continuation);
}
