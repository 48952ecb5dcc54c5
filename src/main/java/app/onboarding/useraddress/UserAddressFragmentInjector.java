package app.onboarding.useraddress;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

/**
 * InjectableFragment casts its generated component to this to inject the address fragment.
 */
public interface UserAddressFragmentInjector {
    void injectUserAddressFragment(UserAddressFragment userAddressFragment);
}
