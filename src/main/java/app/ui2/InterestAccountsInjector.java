/*
 * Hilt entry point on the fragment component. It performs member injection into the interest
 * accounts fragment.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.elverex.rogue.common.view.InterestAccountsFragment;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface InterestAccountsInjector {
    
    void inject(@NonNull InterestAccountsFragment interestAccountsFragment);
}
