/*
 * Hilt entry point installed in the fragment component; an AddNewCryptoAddressFragment gets its
 * dependencies injected when inject is called with it.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddNewCryptoAddressListener {
  void inject(AddNewCryptoAddressFragment fragment);
}
