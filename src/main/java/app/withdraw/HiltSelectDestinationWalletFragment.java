/*
 * Gives the destination-wallet selection fragment Hilt injection. Attaching builds a fragment
 * component context around the host context, caches it, and injects the fragment once through its
 * component. getContext returns the cached wrapper and the layout inflater is wrapped the same
 * way, so views and lookups use the fragment's component.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectDestinationWalletFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Guards inject, which both onAttach overloads call, so injection happens at most once per
     * instance.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Uses super.getContext to reach the host context, since this class's getContext calls
            // back into this method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // com.elverex.rogue.common.view.BaseFragment
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectDestinationWalletInjector) generatedComponent()).inject((SelectDestinationWalletFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // With no host context and no cached wrapper there is nothing to wrap, so null is
        // returned.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater's context afresh, giving inflated views the component
        // context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a cached wrapper belongs to another activity than the one now attaching; a
        // first attach passes since the wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
