package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.elverex.rogue.common.view.BaseFragment;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import gh.ViewModelFactories;
import hh.ContextUnwrapper;
import jh.GeneratedComponentOwner;
import te.Preconditions2;

/**
 * Hilt base that owns the component and the context wrapper for subclasses of BaseFragment.
 */
public abstract class HiltFragmentBase extends Fragment
        implements GeneratedComponentOwner<Object> {
    /**
     * volatile with the lock below gives double-checked creation: at most one ContextUnwrapper per
     * fragment, even across threads.
     */
    public volatile ContextUnwrapper componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    
    public ContextWrapper contextWrapper;
    
    public HiltFragmentBase() {
        super();
    }
    
    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
    
    /**
     * Built once from the context at that moment and never replaced.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
        }
    }
    
    public void inject() {
        // The flag is set before the call. A reentrant or second attach does not inject again, and
        // a failed injection is not retried.
        if (!injected) {
            injected = true;
            DashboardFragmentListener callback =
                    (DashboardFragmentListener) generatedComponent();
            // Precondition: this is a BaseFragment, and the component implements
            // DashboardFragmentListener.
            var hiltFragment = (BaseFragment) this;
            callback.onDashboardFragmentAction(hiltFragment);
        }
    }
    
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ContextUnwrapper(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    @Override public Context getContext() {
        // Returns null only before the first attach. After that the cached wrapper is returned
        // even once detached.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
    
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps a fresh inflater on every call, so views inflated here see the fragment's
        // component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }
    
    @SuppressWarnings("deprecation") @CallSuper @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check fails when a retained instance is reattached to another Activity, since the
        // wrapper still holds the first context.
        boolean repeatedOnAttach =
                wrapper == null || ContextUnwrapper.unwrap(wrapper) == activity;
        Preconditions2.checkArgument(repeatedOnAttach,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
