/*
 * Same attach-time injection as the other bank-account fragments, for a fragment whose concrete
 * class must be LinkedCCAccountsFragment. On attach the host context is wrapped once, then the
 * generated component, cast to LinkedCCAccountsFragmentInjector, injects the fragment through
 * injectFragment. getContext and the inflater return the wrapper, and a flag keeps injection to a
 * single run.
 */
package app.bankaccount.ui;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base class that injects {@link LinkedCCAccountsFragment} once it is attached.
 **/
public abstract class HiltLinkedCCAccountsFragment extends BaseFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Null only while unattached; after the first attach the stored wrapper is returned even if
    // the raw context is gone.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper eyesWrapper = contextWrapper;
    // Passes when no wrapper exists yet or when it wraps this activity; reattaching to another
    // activity throws.
    Preconditions.checkState(eyesWrapper == null || FragmentComponentManager.findActivity(eyesWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, so views inflated here can reach its
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void inject() {
    // Flag is set before the injector call; a second attach callback then skips injection.
    if (!injected) {
      injected = true;
      ((LinkedCCAccountsFragmentInjector) generatedComponent()).injectFragment((LinkedCCAccountsFragment) this);
    }
  }
}
