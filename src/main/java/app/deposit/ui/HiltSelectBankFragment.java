/*
 * Hilt base for the select bank fragment. Once attached it wraps the host context in a fragment
 * component context and hands the fragment a single time to showSelectBank on the generated
 * component, cast to SelectBankFragmentVisitor. getContext and the layout inflater return wrapped
 * contexts. Both attach overloads share componentContext and injected, so the first does the work
 * and later calls reuse it.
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
import com.elverex.rogue.deposit.view.SelectBankFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link SelectBankFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltSelectBankFragment extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void injectContextWrapper() {
    // Made once, then kept across any later attach.
    if (componentContext == null) {
      final Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    // The flag is set before the call, so a repeat attach does not reach it.
    if (!injected) {
      injected = true;
      ((SelectBankFragmentVisitor) generatedComponent()).showSelectBank((SelectBankFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before attach with no wrapper the result is null; afterwards the wrapper is returned, even
    // when the fragment is detached.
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
    // The inflater's context is wrapped as well, so inflated views get the fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Reattaching is accepted only for the activity behind the stored wrapper; another activity
    // makes the check throw IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }
}
