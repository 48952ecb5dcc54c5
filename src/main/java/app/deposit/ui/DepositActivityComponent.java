/*
 * Hilt entry point on the activity component; the injection listener casts the activity's
 * generated component to this type to inject it.
 */
package app.deposit.ui;

import com.elverex.rogue.deposit.view.DepositActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

/**
 * Injects the dependencies of {@link DepositActivity}.
 */
@EntryPoint
@InstallIn(ActivityComponent.class)
public interface DepositActivityComponent {
  void injectDepositActivity(DepositActivity activity);
}
