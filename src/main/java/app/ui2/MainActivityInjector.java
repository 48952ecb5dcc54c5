/*
 * Hilt entry point on the activity component that performs member injection into MainActivity.
 */
package app.ui2;

import com.elverex.rogue.common.view.MainActivity;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
