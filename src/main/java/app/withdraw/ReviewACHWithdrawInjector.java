/*
 * Hilt entry point, installed in the fragment component, that exposes an inject method for the ACH
 * withdraw review fragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewACHWithdrawInjector {

  void inject(ReviewACHWithdrawFragment fragment);
}
