package app.trade2;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseFullscreenActivity;

import gh.ViewModelFactories;

import hh.ComponentManager;

import jh.GeneratedComponentOwner;

public abstract class TradeActivityBase extends BaseFullscreenActivity implements GeneratedComponentOwner {
    public final Object lock = new Object();
    /**
     * volatile, so a thread that skips the lock sees a fully constructed manager.
     */
    public volatile ComponentManager component;
    public boolean injected = false;

    public TradeActivityBase() {
        // Registered in the constructor, so injection happens as soon as a context exists.
        addOnContextAvailableListener(new TradeActivityComponentListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // lazily created once, guarded by double-checked locking
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = new ComponentManager(this);
                }
            }
        }
        // The manager is built at most once; every call delegates to its generatedComponent.
        return this.component.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
