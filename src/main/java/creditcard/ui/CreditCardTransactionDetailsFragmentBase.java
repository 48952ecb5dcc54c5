/*
 * Base that injects a CreditCardTransactionDetailsFragment through Hilt when it attaches. Each
 * onAttach overload lazily creates a wrapper around the host context and then calls inject, which
 * runs injectCreditCardTransactionDetails at most once per instance. getContext returns that
 * wrapper, and onGetLayoutInflater returns an inflater over a fresh wrapper, so both expose the
 * fragment component.
 */
package creditcard.ui;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.creditCard.view.CreditCardTransactionDetailsFragment;


public abstract class CreditCardTransactionDetailsFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;
  public boolean injected = false;

  private void initComponentContext() {
        if (componentContext == null) {
        Context context = super.getContext();
    componentContext = FragmentComponentManager.createContextWrapper(context, this);
        
        }
      }

  @Override
  public Context getContext() {
    // Before any attach there is neither a host context nor a wrapper, so null is returned;
    // afterwards the stored wrapper is returned even once the host context is gone.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater =  super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    
    ContextWrapper wrappedContext = componentContext;
    // Guards against attaching to a second activity while the wrapper still points at the first.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((CreditCardTransactionDetailsFragmentInjector) generatedComponent()).injectCreditCardTransactionDetails((CreditCardTransactionDetailsFragment) this);
    }
  }

}
