/*
 * Hilt-style base for the dashboard fragment. It keeps a lazily created component context wrapper
 * and injects members once, through the DashboardCallback entry point obtained from
 * generatedComponent(). Both onAttach overloads build the wrapper before injecting. The
 * dashboardInjected flag turns every inject call after the first into a no-op.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.common.view.DashboardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDashboardFragmentBase extends BaseFragment {
    
    /**
     * Built once from the base context and kept afterwards. It is the value getContext returns and
     * the reference the reattach check uses.
     */
    public ContextWrapper dashboardContextWrapper;
    
    /**
     * Ensures onDashboard runs at most once, even though both attach paths call inject.
     */
    public boolean dashboardInjected;
    
    public HiltDashboardFragmentBase() {
        super();
        dashboardInjected = false;
    }
    
    private void initDashboardContextWrapper() {
        if (dashboardContextWrapper == null) {
            Context context = super.getContext();
            dashboardContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
        }
    }
    
    /**
     * The flag is set before the component is cast, so a failing cast or callback still leaves
     * later calls skipped. The cast to DashboardFragment requires this instance to be that
     * subclass.
     */
    @Override public void inject() {
        if (!dashboardInjected) {
            dashboardInjected = true;
            DashboardCallback callback =
                    (DashboardCallback) generatedComponent();
            var entryPoint = (DashboardFragment) this;
            callback.onDashboard(entryPoint);
        }
    }
    
    /**
     * Returns null only when there is no base context and no wrapper yet. In every other case it
     * returns the lazily created wrapper.
     */
    @Override public Context getContext() {
        if (super.getContext() == null && dashboardContextWrapper == null) {
            return null;
        }
        initDashboardContextWrapper();
        return dashboardContextWrapper;
    }
    
    @Override public void onAttach(Context context) {
        super.onAttach(context);
        initDashboardContextWrapper();
        inject();
    }
    
    @Override public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
    
    /**
     * The state check fails if an existing wrapper's activity differs from the new one. A null
     * wrapper, on a first attach, passes the check.
     */
    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = dashboardContextWrapper;
        boolean repeatedOnAttach =
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
        Preconditions.checkState(repeatedOnAttach,
                "onAttach called multiple times with different Context! Hilt "
                        + "Fragments should not be retained.");
        initDashboardContextWrapper();
        inject();
    }
}
