package onboarding.api;

import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileData;

import vi.p_2;
import zi.d_2;

public interface CustomerService {

    /**
     * Creates the customer from the given profile data under customerId. No response model comes
     * back.
     */
    Object createCustomer(CreateCustomerProfileData customer, String customerId, d_2<? super p_2> continuation);
}
