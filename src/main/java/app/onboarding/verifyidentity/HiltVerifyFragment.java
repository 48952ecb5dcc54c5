/*
 * Base fragment that gives its subclass a Hilt context wrapper and injects it once on attach. The
 * wrapper is made lazily from the fragment's base context and is then reused by getContext. Both
 * onAttach overloads make sure it exists and then call inject, which does the injection only the
 * first time. The layout inflater is rebuilt around a fresh wrapper so inflated views also see the
 * Hilt context. Only a subclass that is a VerifyIdentityFragment can be injected, because inject
 * casts this to that type.
 */
package app.onboarding.verifyidentity;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Abstract class to be extended on fragments where Hilt dependency injections is required.
 */
public abstract class HiltVerifyFragment extends OnboardingBaseFragment {

    /**
     * Built once by ensureContextWrapper and returned by getContext from then on.
     * onAttach(Activity) checks it against the activity being attached.
     */
    public ContextWrapper contextWrapper3;

    /**
     * Set before injecting, so a second onAttach call or a repeated inject() does not inject the
     * fields again.
     */
    public boolean injected10;

    /**
     * Creates the Hilt context wrapper on first use.
     */
    private void ensureContextWrapper() {
        if (contextWrapper3 == null) {
            Context base = super.getContext();
            contextWrapper3 = FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    @Override
    public void inject() {
        if (!injected10) {
            injected10 = true;
            ((FragmentInjector) generatedComponent()).injectFragment((VerifyIdentityFragment) this);
        }
    }

    /**
     * Returns null while there is neither a base context nor a wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && contextWrapper3 == null) {
            return null;
        } else {
            // Once a wrapper exists it is returned even after the base context has gone, for
            // example after detach.
            ensureContextWrapper();
            return contextWrapper3;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper3;
        // Fails when an existing wrapper belongs to another activity, because the kept wrapper
        // would still point at the old one.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The wrapper here is built around the base inflater, so a new one is made on every call
        // instead of reusing contextWrapper3.
        LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
    }
}
