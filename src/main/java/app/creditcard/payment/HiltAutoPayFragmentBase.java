/*
 * Base fragment that wraps its context for Hilt and injects the review auto-pay fragment once it
 * is attached. getContext, onGetLayoutInflater and both onAttach overloads go through a component
 * context wrapper that is created lazily. The injected flag limits injection to a single run even
 * though both attach paths call inject. Subclasses must be ReviewAutoPayFragment, because inject
 * casts this to that class.
 */
package app.creditcard.payment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.creditCard.payments.presentation.ReviewAutoPayFragment;


public abstract class HiltAutoPayFragmentBase extends BaseFragment {
    /**
     * Built from the base context the first time one is available, then reused.
     */
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attachment there is neither a base context nor a wrapper, so null is returned
        // rather than wrapping null.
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
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views also get a wrapped context, so they can reach this fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // A retained fragment reattached to another activity would still hold the wrapper for the
        // old one; this check fails fast in that case.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            z = false;
        }
        Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so the other onAttach overload, which also calls inject, does
            // not inject a second time.
            this.injected = true;
            ((ReviewAutoPayFragmentInjector) generatedComponent()).injectReviewAutoPayFragment((ReviewAutoPayFragment) this);
        }
    }
}
