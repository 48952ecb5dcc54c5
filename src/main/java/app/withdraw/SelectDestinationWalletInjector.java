/*
 * A Hilt entry point installed in the fragment component; its single method injects dependencies
 * into a given SelectDestinationWalletFragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectDestinationWalletInjector {
    void inject(SelectDestinationWalletFragment selectDestinationWalletFragment);
}
