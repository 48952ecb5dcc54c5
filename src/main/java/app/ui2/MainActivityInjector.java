package app.ui2;

import com.elverex.rogue.common.view.MainActivity;

/**
 * MainActivityContextListener casts the generated component to this type before calling inject.
 */
public interface MainActivityInjector {
    void inject(MainActivity mainActivity);
}
