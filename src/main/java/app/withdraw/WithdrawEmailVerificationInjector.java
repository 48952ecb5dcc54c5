package app.withdraw;

import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment;

/**
 * Injection hook for WithdrawEmailVerificationFragment. It must run before the fragment reads its
 * injected members.
 */
public interface WithdrawEmailVerificationInjector {
    void inject(WithdrawEmailVerificationFragment withdrawEmailVerificationFragment);
}
