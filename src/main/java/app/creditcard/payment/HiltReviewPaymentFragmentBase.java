/*
 * Base fragment that gives the review payment fragment a Hilt-wrapped context and injects it on
 * attach. The wrapper is created lazily and shared by getContext, the layout inflater and both
 * onAttach overloads. Injection happens at most once, guarded by the injected flag. Any subclass
 * must be ReviewPaymentFragment, since inject casts this to it.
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
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment;


public abstract class HiltReviewPaymentFragmentBase extends BaseFragment {
    /**
     * Created from the first non-null base context and kept for later calls.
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
        // Returns null until a base context exists, instead of wrapping a null context.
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
        // Wraps the inflater's context as well, so views it inflates can reach the fragment's
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = true;
        // Fails when the existing wrapper belongs to a different activity, which happens if the
        // fragment is reattached after being retained.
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
            // The flag is set first, so a later call from either onAttach overload returns without
            // injecting again.
            this.injected = true;
            ((ReviewPaymentFragmentInjector) generatedComponent()).injectReviewPaymentFragment((ReviewPaymentFragment) this);
        }
    }
}
