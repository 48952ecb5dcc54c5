/*
 * Gives the trade fragment Hilt injection. On either onAttach overload it creates a Hilt fragment
 * context wrapper around the base context, then injects the fragment once through
 * TradeFragmentInjector. getContext and the layout inflater both hand out Hilt-wrapped contexts,
 * so callers of either get a context tied to this fragment.
 */
package app.trade2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.trade.presentation.trade.TradeFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class TradeFragmentBase extends BaseFragment {
    /**
     * Built on first need from the base context and never rebuilt while non-null.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so injection happens at most once per instance.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((TradeFragmentInjector) generatedComponent()).injectFragment((TradeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only when neither a base context nor a wrapper exists; after detach the old wrapper
        // is still returned.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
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
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Comparing against the existing wrapper's activity makes re-attachment to a different
        // activity fail the state check.
        ContextWrapper wrapper = this.contextWrapper;
        // a retained fragment would be attached again to a different activity
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
