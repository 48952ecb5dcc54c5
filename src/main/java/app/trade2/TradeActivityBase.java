/*
 * Hilt base for the trade activity. Its constructor registers a listener that injects the activity
 * once a context is available. generatedComponent lazily creates a single
 * ActivityComponentManager, and the listener draws on it.
 */
package app.trade2;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseFullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class TradeActivityBase extends BaseFullscreenActivity implements GeneratedComponentManager<Object> {
    /**
     * Guards the one-time creation of component.
     */
    public final Object lock = new Object();
    /**
     * Volatile, so a thread that sees it non-null also sees a fully built manager.
     */
    public volatile ActivityComponentManager component;
    public boolean injected = false;

    public TradeActivityBase() {
        addOnContextAvailableListener(new TradeActivityComponentListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily created once, guarded by double-checked locking
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ActivityComponentManager(this);
                }
            }
        }
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so Hilt-injected view models can be created.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
