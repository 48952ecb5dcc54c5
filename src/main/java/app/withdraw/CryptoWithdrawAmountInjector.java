package app.withdraw;

import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

/**
 * Injection hook for CryptoWithdrawAmountFragment. It must run before the fragment reads its
 * injected members.
 */
public interface CryptoWithdrawAmountInjector {
    void inject(CryptoWithdrawAmountFragment cryptoWithdrawAmountFragment);
}
