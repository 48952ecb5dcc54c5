/*
 * Hilt base for the input amount fragment. On attach it wraps the host context in a fragment
 * component context and hands the fragment once to showInputAmount on the generated component,
 * cast to InputAmountFragmentVisitor. getContext and the layout inflater return wrapped contexts.
 * The two attach overloads share componentContext and injected, so the first call does the work
 * and later ones reuse it.
 */
package app.deposit.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.deposit.view.InputAmountFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link InputAmountFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltInputAmountFragment extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void injectContextWrapper() {
    // Created only once, and the same wrapper is kept for later attaches.
    if (componentContext == null) {
      final Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    // The flag flips before the call, so the other attach overload skips it.
    if (!injected) {
      injected = true;
      ((InputAmountFragmentVisitor) generatedComponent()).showInputAmount((InputAmountFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null only while nothing is attached and no wrapper exists; after that the wrapper
    // comes back, even once detached.
    if (super.getContext() == null && componentContext == null) {
      return null;
    } else {
      injectContextWrapper();
      return componentContext;
    }
  }

  @Override
  public void onAttach(@NonNull final Context context) {
    super.onAttach(context);
    injectContextWrapper();
    inject();
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater lets views inflated here reach the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must target the activity of the existing wrapper; a different one makes the
    // check throw IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }
}
