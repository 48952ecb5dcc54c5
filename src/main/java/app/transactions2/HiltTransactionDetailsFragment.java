/*
 * Hilt base for the transaction details fragment. When the fragment attaches, it wraps the host
 * context in a fragment-scoped Hilt context wrapper and then injects the fragment through the
 * TransactionDetailsComponent entry point. getContext and onGetLayoutInflater both hand out
 * Hilt-wrapped contexts, so lookups and inflated views resolve against the fragment's component.
 * The wrapper is built lazily and then reused, and the injected flag stops the two onAttach
 * overloads from injecting twice.
 */
package app.transactions2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltTransactionDetailsFragment extends BaseFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injectFragment runs, so a second onAttach overload reaching inject
      // skips it.
      injected = true;
      ((TransactionDetailsComponent) generatedComponent()).injectFragment((TransactionDetailsFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attachment both the base context and the wrapper are null, so null is returned
    // instead of building a wrapper around a null context.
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
      contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is wrapped on every call, so views inflated for this fragment see the
    // fragment-scoped component.
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A fragment reattached to a different activity would keep a wrapper bound to the old one, so
    // checkState throws in that case.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    inject();
  }
}
