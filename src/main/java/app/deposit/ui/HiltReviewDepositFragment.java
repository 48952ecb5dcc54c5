/*
 * Hilt base for the review deposit fragment. When attached it wraps the host context in a fragment
 * component context and passes the fragment once to showReviewDeposit on the generated component,
 * as ReviewDepositFragmentVisitor. getContext and the layout inflater give out wrapped contexts.
 * componentContext and injected are shared by both attach overloads, so the first to run does the
 * work and the other reuses it.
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
import com.elverex.rogue.deposit.view.ReviewDepositFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Hilt base of {@link ReviewDepositFragment}: wraps the fragment context and injects the fragment on attach.
 */
public abstract class HiltReviewDepositFragment extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean injected = false;

  private void injectContextWrapper() {
    // The wrapper is made once and then reused, whatever later attaches bring.
    if (componentContext == null) {
      final Context context = super.getContext();
      componentContext = FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public void inject() {
    // Setting the flag first means the second attach overload skips this call.
    if (!injected) {
      injected = true;
      ((ReviewDepositFragmentVisitor) generatedComponent()).showReviewDeposit((ReviewDepositFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // With no host and no wrapper this returns null; once a wrapper exists it is always returned,
    // even after detaching.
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
    // The returned inflater also wraps its context, so inflated views see this fragment's
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(final Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Only the activity the stored wrapper came from may attach again; any other activity makes
    // the check throw IllegalStateException.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContextWrapper();
    inject();
  }
}
