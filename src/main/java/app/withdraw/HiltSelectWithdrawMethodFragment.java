/*
 * Hooks the withdraw-method selection fragment into Hilt. The first attach wraps the host context
 * in a fragment component context, caches it, and injects the fragment once through its component.
 * getContext then returns the cached wrapper and the layout inflater is wrapped likewise, so
 * inflated views resolve through the fragment's component.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltSelectWithdrawMethodFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Both onAttach overloads reach inject; this flag makes every call after the first do nothing.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // super.getContext avoids recursion, because the overridden getContext calls this
            // method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // com.elverex.rogue.common.view.BaseFragment
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((SelectWithdrawMethodComponent) generatedComponent()).inject((SelectWithdrawMethodFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Mirrors a detached Fragment: no host context and no wrapper means null.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context wrapper exists before injection starts, so getContext returns it during
        // inject.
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
        // Throws if the cached wrapper's activity differs from the one now attaching; with no
        // wrapper yet, the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
