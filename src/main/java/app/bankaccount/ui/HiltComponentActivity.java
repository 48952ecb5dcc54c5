package app.bankaccount.ui;

import app.ui2.BaseFullscreenActivity;

import componentmanagers.ComponentManager;
import components.GeneratedComponentOwner;
import lifecycle.ViewModelProvider;
import viewmodels.ViewModelFactories;

/**
 * Hilt base activity that lazily creates its component manager.
 **/
public abstract class HiltComponentActivity extends BaseFullscreenActivity implements GeneratedComponentOwner {
  public volatile ComponentManager componentManager;

  public final Object rpcUrlLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    super();
    addOnContextAvailableListener(new BankAccountsActivityComponentListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (rpcUrlLock) {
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
