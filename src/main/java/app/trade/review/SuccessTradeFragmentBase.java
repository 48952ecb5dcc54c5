/*
 * Hilt base for SuccessTradeFragment on top of SuccessAnimationFragment. It injects the fragment
 * once on first attach and exposes, through getContext, a lazily created component-manager wrapper
 * of the superclass context. Layout inflation gets its own wrapped inflater.
 */
package app.trade.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui2.SuccessAnimationFragment;

import com.elverex.rogue.trade.presentation.review.SuccessTradeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class SuccessTradeFragmentBase extends SuccessAnimationFragment {

    public ContextWrapper contextWrapper22;
    /**
     * Set before injecting, so the second onAttach overload or a re-attach skips injection.
     */
    public boolean injected32 = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper22 == null) {
            this.contextWrapper22 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected32) {
            this.injected32 = true;
            ((SuccessTradeFragmentInjector) generatedComponent()).injectSuccessTradeFragment((SuccessTradeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while detached and before any wrapper exists. Once created, the
        // wrapper is returned even if the superclass context is gone.
        if (super.getContext() == null && this.contextWrapper22 == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper22;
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
        // Wraps each new inflater on every call instead of reusing contextWrapper22.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to another activity throws IllegalStateException; the first attach passes
        // because the wrapper is still null.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper22 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper22) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
