/*
 * Hilt base for the ACH withdraw review fragment: it creates a wrapped component context on first
 * need and injects the fragment through ReviewACHWithdrawInjector. Attaching through either
 * overload runs the same steps in order: wrapper, then injection. getContext and
 * onGetLayoutInflater return wrapped objects, and the public fields hold the wrapper and the
 * once-only flag between calls.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReviewACHWithdrawFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    private final void initComponentContext() {
        // Lazily creates the wrapper; once it is set, later calls leave it unchanged.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // Checked and set before injecting, so injection runs once no matter how many attach calls
        // arrive.
        if (!this.injected) {
            this.injected = true;
            ((ReviewACHWithdrawInjector) generatedComponent()).inject((ReviewACHWithdrawFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null only while the fragment has no context and no wrapper has been built.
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
        // Inflation goes through a Hilt wrapper so views can reach the fragment component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A retained fragment moved to another activity fails here, because the cached wrapper
        // still points at the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
