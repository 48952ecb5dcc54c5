/*
 * Base fragment that gives the profile screen a Hilt fragment context wrapper and has it injected
 * once when it attaches. Each onAttach overload creates the wrapper before calling injectFragment,
 * which needs the component to be reachable. The injected45 flag makes repeated attaches skip
 * injection. getContext and onGetLayoutInflater return the wrapped context in place of the host's,
 * so views inflated by the fragment see the wrapper.
 */
package app.screens;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.settings.view.ProfileFragment;


public abstract class ProfileFragmentBase extends BaseFragment {
    /** The fragment context wrapper. */
    public ContextWrapper contextWrapper29;
    /** Whether the fragment has already been injected. */
    public boolean injected45 = false;

    // Creates the context wrapper if it is missing.
    private void ensureContextWrapper() {
        if (contextWrapper29 == null) {
            Context appContext = super.getContext();
            contextWrapper29 = FragmentComponentManager.createContextWrapper(appContext, this);
        }
    }

    public void injectFragment() {
        if (!injected45) {
            // The flag is raised before the callback, so onProfileFragmentReady runs at most once
            // per instance, even if both onAttach overloads are called.
            injected45 = true;
            ((ProfileFragmentCallback) generatedComponent()).onProfileFragmentReady((ProfileFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Null comes back only while nothing is attached and no wrapper was ever made. A wrapper
        // built earlier keeps being returned after detach.
        if (super.getContext() == null && contextWrapper29 == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper29;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper cw = this.contextWrapper29;
        // The check passes on the first attach, when the wrapper is null. It fails if a later
        // attach brings a different activity from the one the wrapper was built for.
        dagger.hilt.internal.Preconditions.checkState(cw == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(cw) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }
}
