/*
 * Hilt entry point on the fragment component; HiltSelectDepositMethodFragment casts its generated
 * component to this type to inject the selection fragment once on attach.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.SelectDepositMethodFragment;

/**
 * Injects the dependencies of {@link SelectDepositMethodFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectDepositMethodFragmentComponent {
  void injectSelectDepositMethodFragment(SelectDepositMethodFragment selectDepositMethodFragment);
}
