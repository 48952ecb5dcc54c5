/*
 * Hilt entry point in the activity component; ActivityContextListener uses it to inject a
 * LoginActivity's members.
 */
package app.entry;

import com.elverex.rogue.entry.presentation.LoginActivity;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LoginActivityInjector {
    void injectLoginActivity(LoginActivity loginActivity);
}
