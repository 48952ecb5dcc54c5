/*
 * Hilt entry point, installed in the fragment component, that exposes an inject method for the
 * withdraw email verification fragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawEmailVerificationInjector {
    void inject(WithdrawEmailVerificationFragment withdrawEmailVerificationFragment);
}
