/*
 * Base for CreditCardDashboardFragment that prepares Hilt injection. On attach, through either
 * onAttach overload, it builds a component context wrapper once and calls inject; the injected
 * flag stops a second injection. The fragment's context and layout inflater are both served
 * through such wrappers, so code and views using them resolve from the fragment's component.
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
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment;


public abstract class CreditCardDashboardFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;
  public boolean injected = false;

  private void initComponentContext() {
        // Built on first need from the current host context and kept afterwards.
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
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity now attaching; a fragment reattached to
    // another activity fails here.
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
      // Set before injectCreditCardDashboard runs, which needs this object to be a
      // CreditCardDashboardFragment.
      injected = true;
      ((CreditCardDashboardFragmentInjector) generatedComponent()).injectCreditCardDashboard((CreditCardDashboardFragment) this);
    }
  }

}
