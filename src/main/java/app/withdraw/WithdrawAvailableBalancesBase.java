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
   * Creates the Hilt fragment context wrapper once; later calls keep the first wrapper.
   */
  private void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
    }
  }

  @Override
  public Context getContext() {
    // Null only before attach; once the wrapper exists, it is returned even if super.getContext()
    // becomes null.
    if (super.getContext() == null && contextWrapper == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this get a Hilt-aware context tied to this fragment.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    te.n_2.l(contextWrapper == null || hh.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  public boolean injected = false;

  @Override
  public void inject() {
    // Both onAttach overloads call inject(); the flag limits injection to once per instance.
    if (!injected) {
      injected = true;
      ((WithdrawAvailableBalancesInjector) generatedComponent()).inject((WithdrawAvailableBalancesFragment) this);
    }
  }
}
