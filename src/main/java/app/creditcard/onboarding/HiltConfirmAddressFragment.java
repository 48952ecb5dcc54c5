/*
 * Base for ConfirmAddressFragment that wraps its context for Hilt and injects its members a single
 * time. Both onAttach overloads build the wrapper lazily and then call inject, and the injected
 * flag turns every later inject into a no-op. The Activity overload also requires any existing
 * wrapper to belong to the activity being attached. getContext and onGetLayoutInflater return
 * wrapped contexts rather than the host's raw one.
 */
package app.creditcard.onboarding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment;


/**
 * Base of {@link ConfirmAddressFragment} that wraps its context and injects it once when attached.
 */
public abstract class HiltConfirmAddressFragment extends ComponentFragment {
  /**
   * Built on first use and kept afterwards, so it outlives detach, when the raw context becomes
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
    // Reattaching to a different activity than the one the existing wrapper was built from fails
    // this check.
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
    // Views inflated through this inflater get a context wrapped for this fragment.
    final var contextWrapper = FragmentComponentManager.createContextWrapper(inflater, this);
    return LayoutInflater.from(contextWrapper);
  }

  @Override
  public Context getContext() {
    final var context = super.getContext();
    if (context == null) {
      // null is returned only if the fragment was never attached; otherwise the kept wrapper comes
      // back.
      if (this.contextWrapper == null) {
        return null;
      }
    }
    attachContextWrapper();
    return this.contextWrapper;
  }

  @Override
  public void inject() {
    // Setting the flag first keeps injection to one run across both onAttach paths.
    if (!this.injected) {
      this.injected = true;
      final var generatedComponent = this.generatedComponent();
      ((ConfirmAddressFragmentComponent) generatedComponent).inject((ConfirmAddressFragment) this);
    }
  }

  private void attachContextWrapper() {
    if (this.contextWrapper == null) {
      final Context context = super.getContext();
      this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
    }
  }
}
