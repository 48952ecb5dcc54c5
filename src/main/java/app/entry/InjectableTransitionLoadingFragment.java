/*
 * Base fragment for the transition loading screen, with the same Hilt wiring as the login base. It
 * lazily wraps the context once, reuses the wrapper, and injects a TransitionLoadingFragment
 * through its entry point on the first attach. Later attaches skip the injection because of the
 * injected flag. Inflaters come from a wrapped context so that inflated views see the fragment's
 * component.
 */
package app.entry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableTransitionLoadingFragment extends BaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void ensureContextWrapper() {
        // The wrapper is built from the current base context the first time only; later calls
        // leave it as it is.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has neither a base context nor a wrapper; otherwise
        // the wrapper is returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Setting the flag before the call means a repeat attach never injects again.
            this.injected = true;
            ((TransitionFragmentInjector) generatedComponent()).injectFragment((TransitionLoadingFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made around each inflater it is given.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet, or when the activity of the wrapper equals this activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Wrapper creation and injection come after the check, so they run only for the first or
        // the same activity.
        ensureContextWrapper();
        inject();
    }
}
