/*
 * Base fragment that wires Hilt into the fragment: it replaces the fragment's context and layout
 * inflater with Hilt-aware wrappers and triggers member injection once when the fragment attaches.
 * The wrapper is created lazily from the host context and then reused, so getContext and both
 * onAttach overloads share one instance. Injection requires the concrete subclass to be a
 * TransactionsFragment, or the cast fails.
 */
package activity.format;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ViewComponentFragment extends BaseFragment {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before the first attach; once a wrapper exists, it is returned even if
        // the underlying context is gone.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around this fragment, so they can reach its Hilt
        // components.
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper kept from an earlier attach must belong to the same activity; a retained
        // fragment reattached to a new activity fails here.
        Preconditions.checkState(wrapper == null
                || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        ensureContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // The flag turns repeated calls from either onAttach overload into no-ops.
        if (!injected) {
            injected = true;
            ((TransactionsFragmentComponent) generatedComponent())
                    .injectTransactionsFragment(((TransactionsFragment) this));
        }
    }
}
