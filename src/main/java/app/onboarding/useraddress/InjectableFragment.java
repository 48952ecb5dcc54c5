/*
 * Hilt plumbing for the user-address screen: it wraps the fragment's context through
 * FragmentComponentManager and injects the fragment once through UserAddressFragmentInjector. Both
 * onAttach overloads build the wrapper before calling inject, and getContext and
 * onGetLayoutInflater hand out wrapped versions so inflated views see the same component. The
 * injected flag is shared state that makes repeat attaches skip injection.
 */
package app.onboarding.useraddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.onboarding.OnboardingBaseFragment;

import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class InjectableFragment
  extends OnboardingBaseFragment
{
  /**
   * Built lazily on first attach or first getContext call and then kept; initContextWrapper never
   * replaces an existing one.
   */
  public ContextWrapper contextWrapper;
  public boolean injected = false;
  
  /**
   * Uses super.getContext() so it wraps the host's context, not the already wrapped one returned
   * by the override below.
   */
  private void initContextWrapper()
  {
    if (contextWrapper == null)
    {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      return;
    }
  }
  
  /** The screen's title, shown in the onboarding bar. */
  public String getTitle()
  {
    return "";
  }

  /** Whether the screen shows a close action (the address screen does not). */
  public boolean isCloseable()
  {
    return true;
  }

  @Override
  public String getAppName()
  {
    // The app name handed to the base class is the screen title, which is empty unless a subclass
    // overrides getTitle.
    return getTitle();
  }

  @Override
  public void inject()
  {
    // The flag is set before injecting, so a second attach, or a call made during injection, does
    // nothing.
    if (!injected)
    {
      injected = true;
      ((UserAddressFragmentInjector)generatedComponent()).injectUserAddressFragment((UserAddressFragment)this);
      return;
    }
  }
  
  @Override
  public Context getContext()
  {
    // Returns null only while there is neither a host context nor a wrapper; once a wrapper exists
    // it is returned even if the host context is gone.
    if ((super.getContext() == null) && (contextWrapper == null)) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
  
  @Override
  public void onAttach(Context paramContext)
  {
    super.onAttach(paramContext);
    // initContextWrapper runs before inject, so the wrapper is in place by the time dependencies
    // are supplied.
    initContextWrapper();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle paramBundle)
  {
    LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
    // The inflater is wrapped too, so layouts inflated through it get the same component-aware
    // context as getContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Activity paramActivity)
  {
    super.onAttach(paramActivity);
    ContextWrapper wrapper = contextWrapper;
    boolean bool;
    // The check fails only when a wrapper already exists and FragmentComponentManager.findActivity of it is not paramActivity;
    // a first attach always passes.
    if ((wrapper != null) && (dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) != paramActivity)) {
      bool = false;
    } else {
      bool = true;
    }
    // A failed check throws IllegalStateException, stopping the attach before the wrapper is built
    // or injection runs.
    dagger.hilt.internal.Preconditions.checkState(bool, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }
}
