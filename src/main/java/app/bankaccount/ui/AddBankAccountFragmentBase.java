/*
 * Base class for the add-bank-account fragment that connects it to Hilt. It wraps the host context
 * in a fragment component context and injects the fragment once, when it is attached. getContext
 * and onGetLayoutInflater hand out the wrapped context, so views and lookups use the fragment's
 * component. Either onAttach overload can run first, and both create the wrapper before injecting.
 */
package app.bankaccount.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment;

import dagger.hilt.internal.Preconditions;

public abstract class AddBankAccountFragmentBase extends BaseFragment {
    /**
     * Created on first need from the host context. Later calls reuse it.
     */
    public ContextWrapper contextWrapper;
    /**
     * Guards inject so that both onAttach overloads and any repeated attach inject the fragment
     * only once.
     */
    public boolean injected = false;

    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        // The flag is set before injecting. The cast means only an AddBankAccountFragment subclass
        // can use this base.
        if (!this.injected) {
            this.injected = true;
            ((AddBankAccountFragmentInjector) generatedComponent()).injectFragment((AddBankAccountFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null before the fragment is attached, which matches the platform's contract.
        // After attach it always returns the wrapper.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater uses a wrapped context, so views inflated for this fragment can reach the
        // fragment's component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper2 = this.contextWrapper;
        // Throws if the fragment was already wrapped for a different activity, which happens when
        // a retained fragment is attached again to a new host.
        Preconditions.checkState(contextWrapper2 == null || FragmentComponentManager.findActivity(contextWrapper2) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
}
