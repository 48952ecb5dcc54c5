package debugmenu.ui;

import app.ui2.BaseFullscreenActivity;
import components.GeneratedComponentOwner;
import lifecycle.ViewModelProvider;
import managers.ComponentManager;
import viewmodels.ViewModelFactories;

public abstract class BaseDebugActivity extends BaseFullscreenActivity implements GeneratedComponentOwner {
    /**
     * The volatile field and the lock give double-checked creation, so only one ComponentManager
     * is built when callers race.
     */
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by DebugActivityContextListener to prevent a second injection.
     */
    public boolean injected = false;

    public BaseDebugActivity() {
        addOnContextAvailableListener(new DebugActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
