/*
 * Groups two nested holders for AccountDetailViewModel. BindsModule declares an abstract binding
 * to the ViewModel type, and KeyModule returns the view model's fully qualified class name as a
 * string key.
 */
package com.elverex.rogue.common.data.viewbinding;

import androidx.lifecycle.ViewModel;

public final class AccountDetailViewModel_HiltModules {
    private AccountDetailViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(AccountDetailViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.elverex.rogue.common.data.viewbinding.AccountDetailViewModel";
        }
    }
}
