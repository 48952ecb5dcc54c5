/*
 * Hilt entry point in the fragment component; InjectableLoginFragment uses it to inject a
 * LoginFragment's members.
 */
package app.entry;

import com.elverex.rogue.entry.presentation.LoginFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface LoginFragmentInjector {
    void injectLoginFragment(LoginFragment loginFragment);
}
