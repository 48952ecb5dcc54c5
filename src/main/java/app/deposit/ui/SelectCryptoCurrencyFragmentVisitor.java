/*
 * Hilt entry point in the fragment component, exposing a method that takes the crypto currency
 * selection fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.SelectCryptoCurrencyFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectCryptoCurrencyFragmentVisitor {

  void showSelectCrypto(SelectCryptoCurrencyFragment fragment);
}
