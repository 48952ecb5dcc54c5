/*
 * Groups two nested holders for CustomerViewModel. BindsModule declares an abstract binding to the
 * ViewModel type, and KeyModule supplies the view model's fully qualified class name as its string
 * key.
 */
package com.elverex.rogue.common.data.viewbinding;

import androidx.lifecycle.ViewModel;

public final class CustomerViewModel_HiltModules {
    private CustomerViewModel_HiltModules() {}

    public abstract static class BindsModule {
        private BindsModule() {}

        public abstract ViewModel binds(CustomerViewModel viewModel);
    }

    public static final class KeyModule {
        private KeyModule() {}

        public static String provide() {
            return "com.elverex.rogue.common.data.viewbinding.CustomerViewModel";
        }
    }
}
