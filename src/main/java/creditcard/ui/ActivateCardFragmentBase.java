/*
 * Base for ActivateCardFragment that sets up Hilt injection on attach. Both onAttach overloads
 * build a component context wrapper around the host context once and then call inject, whose flag
 * makes any later call do nothing. getContext hands out the wrapper rather than the raw context,
 * and onGetLayoutInflater wraps the inflater as well, so views inflated by the fragment see the
 * fragment's component.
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
import com.elverex.rogue.creditCard.view.ActivateCardFragment;


public abstract class ActivateCardFragmentBase extends BaseFragment {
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
    // Null only before the first attach; once a wrapper exists it keeps being returned.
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
    // Fails if the fragment attaches again to a different activity than the one its wrapper was
    // built for.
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
      // The flag is set before injecting, and the cast below requires this object to be an
      // ActivateCardFragment.
      injected = true;
      ((ActivateCardFragmentInjector) generatedComponent()).inject((ActivateCardFragment) this);
    }
  }

}
