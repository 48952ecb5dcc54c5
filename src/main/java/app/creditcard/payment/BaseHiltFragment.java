/*
 * Base fragment that connects Hilt to the fragment lifecycle. Both onAttach overloads wrap the
 * host context in a Hilt component wrapper and then inject once. getContext returns that wrapper,
 * and the layout inflater is built on a wrapped context. Views inflated by the fragment therefore
 * see the Hilt component.
 */
package app.creditcard.payment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

public abstract class BaseHiltFragment extends BaseFragment {
    /**
     * Created at most once per instance, from the context returned by super.getContext().
     */
    public ContextWrapper contextWrapper7;

    public boolean injected14 = false;

    /**
     * Does nothing once the wrapper exists, so repeated attach calls reuse the first wrapper.
     */
    private void initializeComponentContext() {
        if (this.contextWrapper7 == null) {
            this.contextWrapper7 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // The flag is set before injection, so the second onAttach overload does not inject again.
        if (!this.injected14) {
            this.injected14 = true;
            ((ReviewAutoPayComponent) generatedComponent()).inject((BankAccountLinkActivity) this);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before the first attach, both are null and null is returned. After detach, the stored
        // wrapper is still returned even though super.getContext() is null.
        if (super.getContext() == null && this.contextWrapper7 == null) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper7;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from the superclass is wrapped again on each call, rather than being
        // cached.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper7;
        // The first attach passes because no wrapper exists yet. A later attach whose activity
        // differs from the wrapper's activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
