/*
 * Gives a fullscreen activity an injection component. The constructor registers a listener that
 * runs once a context is available, generatedComponent builds the component manager on first use
 * and returns its component, and the default view-model factory is wrapped so that view models are
 * created through the same injection setup.
 */
package app.bankaccount.ui;

import app.ui2.BaseFullscreenActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base activity that lazily creates its component manager.
 **/
public abstract class HiltComponentActivity extends BaseFullscreenActivity implements GeneratedComponentManager<Object> {
  public volatile ActivityComponentManager componentManager;

  public final Object rpcUrlLock = new Object();

  public boolean injected = false;

  public HiltComponentActivity() {
    super();
    addOnContextAvailableListener(new BankAccountsActivityComponentListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the unlocked test keeps later calls off the lock, and the second
    // test inside the lock stops two racing threads from each building a manager. The field is
    // volatile so a manager set by one thread is seen whole by the others.
    if (componentManager == null) {
      synchronized (rpcUrlLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
