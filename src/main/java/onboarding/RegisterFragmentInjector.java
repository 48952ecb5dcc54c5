/*
 * A Hilt entry point on the fragment component with a single member-injection method, through
 * which the register fragment receives its injected fields.
 */
package onboarding;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Implemented by the generated component that InjectableFragment casts to.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterFragmentInjector {
    void injectRegisterFragment(RegisterFragment registerFragment);
}
