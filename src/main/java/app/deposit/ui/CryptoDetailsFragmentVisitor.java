/*
 * Hilt entry point in the fragment component, exposing a method that takes the crypto details
 * fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.CryptoDetailsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface CryptoDetailsFragmentVisitor {
  void showCryptoDetails(CryptoDetailsFragment fragment);
}
