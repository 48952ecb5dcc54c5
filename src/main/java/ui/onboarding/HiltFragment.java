/*
 * Gives an onboarding fragment Hilt field injection. The fragment's context and layout inflater
 * are wrapped in Hilt component contexts, and inject runs on attach. Both onAttach overloads
 * create the wrapper before injecting, and a flag makes injection run once per instance. The
 * injector cast assumes the concrete fragment is a SourceOfFundsFragment.
 */
package ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class HiltFragment extends OnboardingBaseFragment {
    /**
     * Created lazily from the attach context and then reused, so getContext keeps returning the
     * same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Both onAttach overloads call inject, so this flag stops the second call from injecting the
     * fields again.
     */
    public boolean injected26 = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (this.injected26) {
            return;
        }
        this.injected26 = true;
        ((SourceOfFundsInjector) generatedComponent()).injectFragment((SourceOfFundsFragment) this);
    }

    @Override
    public Context getContext() {
        // Before attach there is neither a base context nor a wrapper, so null is returned instead
        // of building a wrapper around null.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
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
        // Inflating through the wrapped context lets views created by this fragment resolve the
        // fragment's Hilt component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching again to another activity while an earlier wrapper is held throws
        // IllegalStateException. The first attach passes because the wrapper is still null.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
