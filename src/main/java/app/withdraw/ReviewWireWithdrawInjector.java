/*
 * A Hilt entry point, installed in the fragment component, that injects the wire withdraw review
 * fragment.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewWireWithdrawInjector {
  void inject(ReviewWireWithdrawFragment fragment);
}
