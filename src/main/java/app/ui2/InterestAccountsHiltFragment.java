/*
 * Hilt base for InterestAccountsFragment. contextWrapper holds the Hilt-wrapped base context,
 * which injectContext builds on first need and then reuses. inject runs member injection through
 * the InterestAccountsInjector entry point one time, tracked by injected. Both onAttach overloads
 * build the wrapper before injecting, and the Activity overload also refuses a second attach to a
 * different activity.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.common.view.InterestAccountsFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class InterestAccountsHiltFragment extends BaseFragment {
    public ContextWrapper contextWrapper;
    public boolean injected = false;

    /**
     * Only the first call creates the wrapper, so every later getContext returns the same
     * instance.
     */
    private void injectContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override // com.elverex.rogue.common.view.BaseFragment
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((InterestAccountsInjector) generatedComponent()).inject((InterestAccountsFragment) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        injectContext();
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater is rebuilt over a Hilt wrapper, so views it inflates get a context tied to
        // this fragment's component.
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A wrapper left from an earlier attach makes this false when FragmentComponentManager.b of it differs from the
        // new activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        // A failed check throws IllegalStateException before any new wrapper is built or any
        // injection runs.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }
}
