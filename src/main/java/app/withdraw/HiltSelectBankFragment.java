/*
 * Wires the select-bank withdraw fragment into Hilt. On attach the host context is wrapped in a
 * fragment component context and the fragment is injected once through its component. Afterwards
 * getContext returns that cached wrapper, and the layout inflater wraps its own context the same
 * way.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.SelectBankWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectBankFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Set before the component's inject call, so the second onAttach overload or a later call
     * skips injection.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // Calls super.getContext directly; going through the overridden getContext would
            // re-enter this method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // com.elverex.rogue.common.view.BaseFragment
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectBankWithdrawListener) generatedComponent()).inject((SelectBankWithdrawFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Returns null only while nothing has been attached and no wrapper exists yet.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is created before inject runs, so getContext already returns it during
        // injection.
        ensureContextWrapper();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Throws if a wrapper already exists for a different activity than the one now attaching;
        // the first attach passes because the wrapper is null.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
