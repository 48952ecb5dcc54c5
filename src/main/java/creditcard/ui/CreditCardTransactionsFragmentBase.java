/*
 * Base for CreditCardTransactionsFragment that wires up Hilt. A context wrapper is created once,
 * from the host context, on the first attach or context request. Both onAttach overloads then call
 * inject, and the injected flag lets only the first call reach TransactionsFragmentInjector. The
 * layout inflater is rebuilt around a new wrapper each time it is requested.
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
import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment;


public abstract class CreditCardTransactionsFragmentBase extends BaseFragment {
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
    // Wrapping here means views inflated for this fragment get a context tied to the fragment
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initComponentContext();
    inject();
  }

  @Override
  public void inject() {
    // Guarded so that the two onAttach paths, which may both run, inject only once.
    if (!injected) {
      injected = true;
      ((TransactionsFragmentInjector) generatedComponent()).inject((CreditCardTransactionsFragment) this);
    }
  }

}
