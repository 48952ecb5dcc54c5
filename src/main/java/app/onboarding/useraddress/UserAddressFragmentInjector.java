/*
 * Hilt entry point installed in the fragment component; InjectableFragment casts its generated
 * component to this interface and calls it once to inject the address fragment.
 */
package app.onboarding.useraddress;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface UserAddressFragmentInjector {
    void injectUserAddressFragment(UserAddressFragment userAddressFragment);
}
