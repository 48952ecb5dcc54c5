/*
 * Hilt entry point installed in the fragment component that performs member injection into
 * AccountDetailsFragment.
 */
package app.ui2;

import com.elverex.rogue.common.view.AccountDetailsFragment;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface AccountDetailsInjector {
    void inject(AccountDetailsFragment accountDetailsFragment);
}
