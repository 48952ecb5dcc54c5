/*
 * Hilt base for the add-crypto-address fragment: it builds a wrapped component context and injects
 * the fragment once. Both onAttach overloads create the wrapper before injecting, and getContext
 * and onGetLayoutInflater expose wrapped versions so dependencies resolve through the fragment's
 * component. The two public fields carry this state from one attach to the next.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class AddNewCryptoAddressFragmentBase extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean injected = false;

    private final void initComponentContext() {
        // Built only once; the wrapper wraps whatever super.getContext() returns at the first
        // call.
        if (this.componentContext == null) {
            this.componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag is set before the cast and inject call, so a repeat call from the other
            // onAttach overload is skipped.
            this.injected = true;
            ((AddNewCryptoAddressListener) generatedComponent()).inject((AddNewCryptoAddressFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null is returned only while both the fragment context and the wrapper are missing.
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
        // Returns a fresh inflater over a Hilt wrapper of the inflater that super supplies.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment was kept and attached to a new activity, because the cached
        // wrapper points at the old one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }
}
