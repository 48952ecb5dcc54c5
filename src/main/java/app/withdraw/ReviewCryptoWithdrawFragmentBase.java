/*
 * Hilt base for the crypto withdraw review fragment. It wraps the host context and casts the
 * generated component to ReviewCryptoWithdrawFragmentComponent to inject the fragment. Each
 * onAttach overload builds the wrapper before injecting, and a flag keeps injection to a single
 * run. getContext and onGetLayoutInflater expose the wrapped context so lookups go through the
 * fragment component.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class ReviewCryptoWithdrawFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    private final void initComponentContext() {
        // The wrapper is built from the context available at the first call and then kept.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // Setting the flag first means the second of two attach callbacks skips injection.
        if (!this.injected) {
            this.injected = true;
            ((ReviewCryptoWithdrawFragmentComponent) generatedComponent()).inject((ReviewCryptoWithdrawFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach; afterwards it returns the cached wrapper.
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
        // Wraps the inflater that super provides, so views reach the fragment component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity fails; a first attach passes because there is no
        // wrapper yet.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
