/*
 * Hilt entry point installed in the activity component, with a single inject method that fills
 * WithdrawActivity's dependencies.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

import com.elverex.rogue.withdraw.view.WithdrawActivity;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface WithdrawActivityComponent {
    void inject(WithdrawActivity withdrawActivity);
}
