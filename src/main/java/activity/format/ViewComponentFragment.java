package activity.format;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.checks.Preconditions2;

import app.hilt.ContextUnwrapper;

/**
 * Fragment base that wraps its context for Hilt and injects itself once it is attached.
 */
public abstract class ViewComponentFragment extends BaseFragment {

    public ContextWrapper contextWrapper;
    public boolean injected = false;

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context, so this returns null instead of wrapping null.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is wrapped as well, so views inflated here receive the fragment-scoped
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must belong to the same activity, or this throws.
        Preconditions2.checkState(wrapper == null
                || ContextUnwrapper.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public void inject() {
        // Both onAttach overloads call this, and the flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((TransactionsFragmentComponent) generatedComponent())
                    .injectTransactionsFragment(((TransactionsFragment) this));
        }
    }
}
