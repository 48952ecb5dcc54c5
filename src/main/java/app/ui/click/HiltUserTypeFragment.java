/*
 * Gives a UserTypeFragment its Hilt dependencies by wrapping the fragment's context in a
 * component-aware wrapper and injecting members through the UserTypeFragmentComponent entry point.
 * Both onAttach overloads call super first, so the base context exists before the wrapper is
 * built. They then build the wrapper and inject. The wrapper is kept in contextWrapper2 and
 * returned by getContext, and injected2 keeps the second onAttach overload from injecting again.
 */
package app.ui.click;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltUserTypeFragment
    extends OnboardingBaseFragment {
    public ContextWrapper contextWrapper2;
    public boolean injected2 = false;

    /**
     * Builds the wrapper at most once. It reads super.getContext() because the overridden
     * getContext would call back into this method.
     */
    private void initContextWrapper2() {
        if (contextWrapper2 == null) {
            Context context = super.getContext();
            contextWrapper2 = FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /** Inject this Fragment. */
    @Override
    public void inject() {
        // Guarded so injection runs once even though both onAttach overloads call it; the cast
        // below requires this object to be a UserTypeFragment.
        if (!injected2) {
            injected2 = true;
            ((UserTypeFragmentComponent) generatedComponent()).inject((UserTypeFragment) this);
        }
    }

    @Override
    public Context getContext() {
        // Returns null only before any attach; once a wrapper exists it is returned even if the
        // base context is gone.
        if (super.getContext() == null && contextWrapper2 == null) {
            return null;
        } else {
            initContextWrapper2();
            return contextWrapper2;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        initContextWrapper2();

        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        // Layouts inflated by this fragment see a Hilt wrapper of the inflater's context rather
        // than the bare context.
        return LayoutInflater.from(
            FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper2;
        // The condition holds only when no wrapper exists yet, or when FragmentComponentManager.b of the wrapper is
        // this same activity.
        Preconditions.checkState(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                + " be retained.");
        initContextWrapper2();
        inject();
    }
}
