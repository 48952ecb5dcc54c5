/*
 * Hilt-style base for the account details fragment. It wraps the fragment's context in a component
 * context wrapper and performs member injection once. Injection goes through the
 * AccountDetailsInjector entry point that generatedComponent() returns. Both onAttach overloads
 * set up the wrapper before injecting. The injected flag makes later calls to inject do nothing.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.AccountDetailsFragment;
import com.elverex.rogue.common.view.BaseFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltAccountDetailsFragmentBase extends BaseFragment {
    
    /**
     * Created lazily from the base context. Once set, it is never replaced, so getContext and the
     * reattach check both refer to the first host.
     */
    public ContextWrapper accountDetailsContextWrapper;
    
    /**
     * Guards inject so that member injection happens at most once per instance.
     */
    public boolean accountDetailsInjected;
    
    public HiltAccountDetailsFragmentBase() {
        super();
        accountDetailsInjected = false;
    }
    
    private void initAccountDetailsContextWrapper() {
        if (accountDetailsContextWrapper == null) {
            Context context = super.getContext();
            accountDetailsContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    
    /**
     * The flag is set before the cast and the call. If either one throws, later calls still skip
     * injection. The cast to AccountDetailsFragment requires this instance to be that subclass.
     */
    @Override public void inject() {
        if (!accountDetailsInjected) {
            accountDetailsInjected = true;
            AccountDetailsInjector callback =
                    (AccountDetailsInjector) generatedComponent();
            var entryPoint = (AccountDetailsFragment) this;
            callback.inject(entryPoint);
        }
    }
    
    /**
     * Returns null only while the fragment has neither a base context nor a wrapper. Otherwise it
     * returns the wrapper, creating it on first use.
     */
    @Override public Context getContext() {
        if (super.getContext() == null && accountDetailsContextWrapper == null) {
            return null;
        }
        initAccountDetailsContextWrapper();
        return accountDetailsContextWrapper;
    }
    
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initAccountDetailsContextWrapper();
        inject();
    }
    
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    /**
     * Rejects a second attach to a different activity than the one the wrapper was built for. A
     * first attach, where the wrapper is still null, always passes the check.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = accountDetailsContextWrapper;
        boolean repeatedOnAttach =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(repeatedOnAttach,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initAccountDetailsContextWrapper();
        inject();
    }
}
