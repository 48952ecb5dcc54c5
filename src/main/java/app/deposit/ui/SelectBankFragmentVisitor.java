/*
 * Hilt entry point in the fragment component, exposing a method that takes the bank selection
 * fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.SelectBankFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectBankFragmentVisitor {
  void showSelectBank(SelectBankFragment fragment);
}
