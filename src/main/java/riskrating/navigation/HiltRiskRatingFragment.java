/*
 * Base fragment that wires Hilt injection into the risk-rating fragment. On attach it wraps the
 * host context in a Hilt component wrapper and caches it in componentContext. It then injects once
 * through the RiskRatingFragmentInjector entry point, and the injected flag stops any repeat.
 * getContext and layout inflation both go through the wrapper. The Activity overload of onAttach
 * also checks that the fragment is not reattached to a different activity.
 */
package riskrating.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

public abstract class HiltRiskRatingFragment extends OnboardingBaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    /**
     * Builds the wrapper only once. Later calls keep the first wrapper, even if super.getContext()
     * has changed since.
     */
    private void initContextWrapper() {
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
        }

    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RiskRatingFragmentInjector)this.generatedComponent()).injectRiskRatingFragment((RiskRatingFragment)this);
        }

    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach. Once a wrapper exists, it is returned even if
        // the fragment no longer has a host context.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        } else {
            this.initContextWrapper();
            return this.componentContext;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContextWrapper();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater too, so views inflated by this fragment see the Hilt component
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity;
        // Counts as the same activity when no wrapper exists yet, so the first attach always
        // passes. A later attach passes only if the wrapper resolves to this activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.inject();
    }
}
