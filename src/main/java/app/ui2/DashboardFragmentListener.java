/*
 * Hilt entry point in the fragment component that exposes one callback taking a BaseFragment.
 */
package app.ui2;

import androidx.annotation.NonNull;

import com.elverex.rogue.common.view.BaseFragment;

@dagger.hilt.EntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface DashboardFragmentListener {
  void onDashboardFragmentAction(@NonNull BaseFragment baseFragment);
}
