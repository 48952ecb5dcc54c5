/*
 * Base fragment that owns the Hilt fragment component and exposes it through generatedComponent().
 * The component manager is created lazily under double-checked locking. The fragment's context,
 * layout inflater and default ViewModel factory are each wrapped with Hilt's fragment-level
 * versions. Both onAttach overloads create the context wrapper first and then call inject, which
 * uses the component exactly once to inject this fragment as a BaseFragment.
 */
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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltFragmentBase extends Fragment
        implements GeneratedComponentManager<Object> {
    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a fully
     * constructed manager that another thread published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Makes inject run its body only once. This matters because the framework's onAttach(Context)
     * can itself call onAttach(Activity), and both overloads call inject.
     */
    public boolean injected = false;
    
    /**
     * Wraps the host context so that code resolving dependencies from this fragment's context
     * reaches its component.
     */
    public ContextWrapper contextWrapper;
    
    public HiltFragmentBase() {
        super();
    }
    
    public HiltFragmentBase(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }
    
    private void initContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    
    /**
     * Subclasses override this to use their own entry point. This default casts the component to
     * DashboardFragmentListener and requires this instance to be a BaseFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            DashboardFragmentListener callback =
                    (DashboardFragmentListener) generatedComponent();
            var hiltFragment = (BaseFragment) this;
            callback.onDashboardFragmentAction(hiltFragment);
        }
    }
    
    /** The host activity (Fragment.getActivity()); Kotlin callers read it as lifecycleActivity. */
    public final androidx.fragment.app.FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads from each
     * creating a manager. After creation, the unlocked read returns the same manager every time.
     */
    @Override public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
    
    /**
     * Returns null only before attach, when neither a base context nor a wrapper exists. After
     * attach, it returns the single cached wrapper.
     */
    @Override public Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
    
    /**
     * Wraps the framework's default factory so that Hilt can supply ViewModels, and falls back to
     * the wrapped factory otherwise.
     */
    @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
    
    /**
     * Wraps each inflater's context, so views inflated by this fragment also see the fragment
     * component.
     */
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    /**
     * Fails if the fragment is attached again to a different activity than the one the cached
     * wrapper found. A first attach, with a null wrapper, passes.
     */
    @SuppressWarnings("deprecation") @CallSuper @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        boolean repeatedOnAttach =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(repeatedOnAttach,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
