/*
 * Connects the review wire withdraw fragment to Hilt injection. Attaching wraps the host context
 * in a fragment component context and injects the fragment once through its component. getContext
 * and the layout inflater then hand out wrapped contexts, so lookups and inflated views go through
 * that component.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class HiltReviewWireFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Both onAttach overloads call inject, so this flag limits injection to a single run per
     * instance.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.componentContext == null) {
            // super.getContext is used because this class's own getContext would call back into
            // this method.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // com.elverex.rogue.common.view.BaseFragment
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ReviewWireWithdrawInjector) generatedComponent()).inject((ReviewWireWithdrawFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach there is no host context to wrap, so null is returned, as a detached
        // Fragment does.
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
        // A new wrapper is built around the inflater's context on each call, so views inflated for
        // this fragment see the component context.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A cached wrapper tied to another activity fails this check and throws; on the first
        // attach the wrapper is still null, so the check passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
