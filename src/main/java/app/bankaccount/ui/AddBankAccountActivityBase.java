package app.bankaccount.ui;

import app.ui2.BaseFullscreenActivity;
import lifecycle.ViewModelProvider;
import viewmodelfactories.ViewModelFactories;
import componentmanagers.ComponentManager;
import componentowners.GeneratedComponentOwner;

public abstract class AddBankAccountActivityBase extends BaseFullscreenActivity implements GeneratedComponentOwner {
    public final Object componentLock = new Object();
    /**
     * volatile makes the double-checked locking safe. Without it, another thread could see a
     * partly built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public AddBankAccountActivityBase() {
        // Registering in the constructor means injection runs as soon as a context is available.
        addOnContextAvailableListener(new BankAccountActivityContextListener(this));
    }
}
