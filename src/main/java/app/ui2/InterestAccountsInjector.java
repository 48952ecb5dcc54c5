package app.ui2;

import androidx.annotation.NonNull;

import com.elverex.rogue.common.view.InterestAccountsFragment;

/**
 * Entry point for injecting an InterestAccountsFragment; the argument must be non-null.
 */
public interface InterestAccountsInjector {
    
    void inject(@NonNull InterestAccountsFragment interestAccountsFragment);
}
