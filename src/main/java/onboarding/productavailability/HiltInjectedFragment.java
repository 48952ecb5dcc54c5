/*
 * Gives the product-availability fragment Hilt field injection. On attach, it wraps the host
 * context in a component-manager wrapper. It then injects the fragment once through the
 * ProductAvailabilityInjector entry point. getContext and the layout inflater both hand out
 * wrapped contexts, so lookups made through them go through Hilt's fragment component. Both
 * onAttach overloads follow the same order, wrapping first and then injecting.
 */
package onboarding.productavailability;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


import dagger.hilt.internal.Preconditions;

import app.onboarding.OnboardingBaseFragment;

public abstract class HiltInjectedFragment extends OnboardingBaseFragment {

    private void attachContextWrapper() {

        // Creates the wrapper only once; later calls keep the first one, even if the base context
        // has changed.
        if (contextWrapper == null) {

            Context context = super.getContext();

            contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    public ContextWrapper contextWrapper;

    /**
     * Both onAttach overloads can run for one attach, so this flag keeps the members from being
     * injected twice.
     */
    public boolean injected = false;

    @Override
    public void inject() {

        if (!injected) {

            injected = true;

            ProductAvailabilityInjector injector
                    = (ProductAvailabilityInjector) this.generatedComponent();

            // The cast only works when the concrete subclass is ProductAvailabilityFragment; any
            // other subclass throws ClassCastException here.
            injector.inject((ProductAvailabilityFragment) this);
        }
    }

    @Override
    public Context getContext() {

        Context context = super.getContext();

        // Before the first attach there is nothing to wrap, so null is returned instead of a
        // wrapper around a null context.
        if (context == null && this.contextWrapper == null) {

            return null;
        }

        this.attachContextWrapper();

        return this.contextWrapper;
    }

    @Override
    public void onAttach(final Context context) {

        super.onAttach(context);

        this.attachContextWrapper();

        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {

        LayoutInflater inflater = super.onGetLayoutInflater(bundle);

        // Views inflated with this inflater get a Hilt-aware context as well.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(final Activity activity) {

        super.onAttach(activity);

        ContextWrapper contextWrapper = this.contextWrapper;

        // This fails if an earlier attach built the wrapper for a different activity. A fragment
        // kept across activity recreation would hit this.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.attachContextWrapper();

        this.inject();
    }
}
