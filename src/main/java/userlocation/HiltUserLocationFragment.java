/*
 * Base class that wires the user location fragment into Hilt. It lazily wraps the host context in
 * a Hilt context wrapper, injects the fragment once on attach, and makes inflated views use the
 * wrapped context.
 */
package userlocation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class HiltUserLocationFragment extends OnboardingBaseFragment {
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so repeated attach callbacks never inject twice.
     */
    public boolean injected = false;

    @Override
    public void inject() {
        if (!this.injected) {
            // Casts this to UserLocationFragment, so only that subclass may extend this base.
            this.injected = true;
            ((UserLocationFragmentInjector) generatedComponent()).injectUserLocationFragment((UserLocationFragment) this);
        }
    }

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Created once, from the first non-null base context, and reused afterwards.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, with no base context and no wrapper, callers get null rather than a
        // wrapper around null.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Re-attaching to a different activity than the one the existing wrapper holds makes
        // checkState throw. A retained fragment is rejected instead of keeping a stale context.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context, so views inflated by this fragment resolve through the
        // Hilt-aware context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
