/*
 * Base for ApplicationOverviewFragment that gives it a Hilt context wrapper and injects its
 * members once. Either onAttach overload creates the wrapper on first need and then calls inject.
 * The injected flag makes later attaches skip injection, and the Activity overload refuses a
 * second attach to a different activity. getContext and the layout inflater hand out wrapped
 * contexts, so callers see the wrapper rather than the raw host context.
 */
package app.creditcard.onboarding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment;


/**
 * Base of {@link ApplicationOverviewFragment} that wraps its context and injects it once when attached.
 */
public abstract class HiltApplicationOverviewFragment extends ComponentFragment {
  /**
   * Created once on first need and then reused, including after detach, when the raw context is
   * null.
   */
  public ContextWrapper contextWrapper;
  public boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    attachContextWrapper();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final var contextWrapper = this.contextWrapper;
    // A wrapper kept from an earlier attach must belong to this same activity; attaching to a
    // different one fails the state check.
    Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                    + " should not be retained.");
    attachContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is built around the inflater on each call, so inflated views see the wrapped
    // context.
    final var contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return LayoutInflater.from(contextWrapper);
  }

  @Override
  public Context getContext() {
    final var context = super.getContext();
    if (context == null) {
      // Returns null only before any attach; once a wrapper exists, it is returned even while the
      // fragment is detached.
      if (this.contextWrapper == null) {
        return null;
      }
    }
    attachContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated onAttach does not inject a second time.
    if (!this.injected) {
      this.injected = true;
      final var generatedComponent = this.generatedComponent();
      ((ApplicationOverviewFragmentComponent) generatedComponent).inject((ApplicationOverviewFragment) this);
    }
  }

  private void attachContextWrapper() {
    if (this.contextWrapper == null) {
      final Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }
}
