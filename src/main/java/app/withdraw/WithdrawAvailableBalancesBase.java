/*
 * A Hilt base for the available-balances fragment. It wraps the fragment's context in a Hilt
 * context wrapper, returns that wrapper from getContext, and uses it for layout inflation. Both
 * onAttach overloads create the wrapper before calling inject. The injected flag makes every
 * attach after the first skip injection.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.withdraw.view.WithdrawAvailableBalancesFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public abstract class WithdrawAvailableBalancesBase extends BaseFragment {

  public ContextWrapper contextWrapper;

  /**
   * The wrapper is created once from the current host context and then kept. Later calls leave it
   * as it is, even if super.getContext changes.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only before the first attach. Once the wrapper exists it is returned, even
    // after super.getContext becomes null.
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

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater so that views inflated for this fragment receive a Hilt-wrapped context.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A repeated attach must come from the same activity the existing wrapper was built on.
    // Otherwise checkState throws IllegalStateException.
    dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }

  /**
   * Set before the component call, so an injection that throws is not tried again on a later
   * attach.
   */
  public boolean injected = false;

  @Override
  public void inject() {
    // The component must implement WithdrawAvailableBalancesInjector, and this must be a
    // WithdrawAvailableBalancesFragment, or the casts throw ClassCastException.
    if (!injected) {
      injected = true;
      ((WithdrawAvailableBalancesInjector) generatedComponent()).inject((WithdrawAvailableBalancesFragment) this);
    }
  }
}
