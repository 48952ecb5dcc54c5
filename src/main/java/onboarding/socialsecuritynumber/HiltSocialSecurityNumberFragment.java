/*
 * Hilt base for the social security number fragment. When attached, it lazily creates a
 * fragment-scoped Hilt context wrapper around the host context and injects the fragment once
 * through SocialSecurityNumberComponent. Both getContext and the layout inflater return wrapped
 * contexts, so dependency lookups and inflated views resolve against this fragment's component.
 * The injected flag makes the Context and Activity onAttach overloads safe to both run.
 */
package onboarding.socialsecuritynumber;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.onboarding.OnboardingBaseFragment;

import dagger.hilt.internal.Preconditions;


public abstract class HiltSocialSecurityNumberFragment extends OnboardingBaseFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so a repeat call from the other onAttach overload does nothing.
      injected = true;
      ((SocialSecurityNumberComponent) generatedComponent()).injectFragment((SocialSecurityNumberFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attachment there is no base context and no wrapper, so null is returned.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is created around the inflater on each call.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This throws when the fragment is reattached to a different activity than the one its
    // existing wrapper belongs to.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
