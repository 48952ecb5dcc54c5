/*
 * Declares a Hilt entry point in the fragment component that injects the fields of the
 * international wire bank detail fragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AddBankDetailInternationalWireInjector {
  void inject(AddBankDetailInternationalWireWithdrawFragment fragment);
}
