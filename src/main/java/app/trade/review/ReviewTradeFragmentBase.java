/*
 * Hilt base for ReviewTradeFragment. It wraps the host context through FragmentComponentManager
 * and injects the fragment once on first attach. getContext hands out that wrapper, created lazily
 * from the superclass context, and layout inflation gets its own wrapped inflater.
 */
package app.trade.review;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReviewTradeFragmentBase extends BaseFragment {

    public ContextWrapper contextWrapper21;
    /**
     * Guards inject() so members are injected once, even though both onAttach overloads call it.
     */
    public boolean injected31 = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper21 == null) {
            this.contextWrapper21 = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected31) {
            this.injected31 = true;
            ((ReviewTradeFragmentInjector) generatedComponent()).injectReviewTradeFragment((ReviewTradeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach, both values are null, and null is returned rather than a wrapper around
        // nothing.
        if (super.getContext() == null && this.contextWrapper21 == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper21;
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
        // A fresh wrapper is built around each inflater rather than reusing contextWrapper21.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the fragment is re-attached to a different activity than the one its existing
        // wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper21 == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(this.contextWrapper21) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
