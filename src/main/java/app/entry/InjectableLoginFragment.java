/*
 * Base login fragment that wraps its context in a Hilt fragment context and injects members when
 * attached. The wrapper is created once, on the first attach or the first getContext with a base
 * context, and is then reused. Both onAttach variants create the wrapper and then call inject, and
 * the injected flag lets inject run at most once. Layout inflaters are built from a wrapped
 * context so that inflated views can reach the fragment's component.
 */
package app.entry;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.entry.presentation.LoginFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InjectableLoginFragment extends BaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void ensureContextWrapper() {
        // The wrapper is created only while none exists; once set it is never replaced.
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public Context getContext() {
        // Before the first attach there is no base context and no wrapper, so this returns null.
        // Once a wrapper exists, it is returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LoginFragmentInjector) generatedComponent()).injectLoginFragment((LoginFragment) this);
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
        // Each call wraps the inflater it is given, separately from the stored contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // The condition holds on the first attach, or when the activity of the wrapper is this same
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after the check, so a repeat attach to the same activity keeps the first wrapper.
        ensureContextWrapper();
        inject();
    }
}
