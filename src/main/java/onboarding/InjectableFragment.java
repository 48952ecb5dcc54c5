/*
 * Gives the register fragment Hilt injection. The fragment's context is lazily wrapped by
 * FragmentComponentManager, and layout inflaters are built on a wrapped context. On attach, the
 * fragment is injected once through the generated component. The subclass must be
 * RegisterFragment, since inject casts this to it.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import dagger.hilt.internal.Preconditions;

import com.elverex.rogue.onboarding.presentation.register.RegisterFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;


public abstract class InjectableFragment extends OnboardingBaseFragment {
    public ContextWrapper contextWrapper;
    /**
     * Set before injecting, so repeated onAttach calls inject only once.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((RegisterFragmentInjector) generatedComponent()).injectRegisterFragment((RegisterFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only while there is neither a base context nor a wrapper. Once the wrapper
        // exists, it is returned even if the base context is gone.
        if (super.getContext() == null && this.contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A later attach must come from the same activity the wrapper was made for; otherwise
        // checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        inject();
    }
}
