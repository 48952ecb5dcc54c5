/*
 * Hilt base for the crypto withdraw amount fragment, tying its context and layout inflation to the
 * fragment component. An attach through either overload creates componentContext if needed and
 * then injects through CryptoWithdrawAmountInjector. The injected flag stops a second injection
 * when both overloads run. getContext returns the cached wrapper once it exists.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class CryptoWithdrawAmountFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    private final void initComponentContext() {
        if (this.componentContext == null) {
            // The null check makes creation happen once; every caller afterwards gets the same
            // wrapper.
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Marked before injecting, so a call made during injection or from the other overload
            // does not inject again.
            this.injected = true;
            ((CryptoWithdrawAmountInjector) generatedComponent()).inject((CryptoWithdrawAmountFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is nothing to wrap, so null is passed through unchanged.
        if (super.getContext() == null && this.componentContext == null) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater from super so inflated views can look up the fragment component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes when no wrapper exists yet, or when the wrapper's activity is the one now
        // attaching.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
