/*
 * Base fragment that wraps the host context in a Hilt context so the bank-detail wire fragment can
 * receive its dependencies. Either onAttach overload first makes sure componentContext exists and
 * then calls inject. getContext and onGetLayoutInflater hand out Hilt wrappers, so lookups and
 * inflated views resolve through the fragment's component. The componentContext and injected
 * fields persist across attaches, so one instance is injected at most once.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddBankDetailInternationalWireWithdrawFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    private final void initComponentContext() {
        // The wrapper is created lazily and kept, so later attaches and getContext calls reuse the
        // same one.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injection call, so when both onAttach overloads fire the
            // second one does nothing.
            this.injected = true;
            ((AddBankDetailInternationalWireInjector) generatedComponent()).inject((AddBankDetailInternationalWireWithdrawFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any wrapper exists; once built, the wrapper is returned even if
        // the fragment's own context is gone.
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
        // The inflater is wrapped, not just the context, so views it inflates see the fragment
        // component.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A reattach must target the activity the existing wrapper belongs to; a first attach,
        // with the wrapper still null, always passes.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
