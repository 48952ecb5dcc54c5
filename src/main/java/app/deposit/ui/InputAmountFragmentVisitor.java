/*
 * Hilt entry point in the fragment component, exposing a method that takes the input amount
 * fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.InputAmountFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface InputAmountFragmentVisitor {
  void showInputAmount(InputAmountFragment fragment);
}
