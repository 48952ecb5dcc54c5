package app.withdraw;

import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment;

/**
 * Injection entry point that fills the members of an
 * AddBankDetailInternationalWireWithdrawFragment.
 */
public interface AddBankDetailInternationalWireInjector {
  void inject(AddBankDetailInternationalWireWithdrawFragment fragment);
}
