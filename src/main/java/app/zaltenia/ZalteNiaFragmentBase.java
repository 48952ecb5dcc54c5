/*
 * Creates one ContextWrapper around the host context on first need through
 * FragmentComponentManager and returns it from getContext. It also wraps the layout inflater, so
 * views inflated through it see the fragment component. Both onAttach overloads create the wrapper
 * before calling inject, and the injected20 flag turns every later inject call into a no-op.
 */
package app.zaltenia;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for ZalteNiaFragment. It wraps the context so dependencies resolve through the
 * fragment component, and it injects once on attach.
 */
public abstract class ZalteNiaFragmentBase extends OnboardingBaseFragment {
  public ContextWrapper fragmentContextWrapper;

  /**
   * Set before the component call, so a second inject, including a re-entrant one, does nothing.
   */
  public boolean injected20 = false;

  private void createContextWrapper() {
    if (fragmentContextWrapper == null) {
      Context context = super.getContext();
      fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    if (!injected20) {
      injected20 = true;
      ((ZalteNiaFragmentInjector) generatedComponent()).injectZalteNiaFragment((ZalteNiaFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach, the superclass context is null and no wrapper exists, so null is returned
    // instead of wrapping null.
    if (super.getContext() == null && fragmentContextWrapper == null) {
      return null;
    }
    createContextWrapper();
    return fragmentContextWrapper;
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    createContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is built for each inflater request; fragmentContextWrapper is not reused here.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContextWrapper;
    // A wrapper left from an earlier attach must belong to the same activity; attaching to a
    // different activity fails this state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    createContextWrapper();
    inject();
  }
}
