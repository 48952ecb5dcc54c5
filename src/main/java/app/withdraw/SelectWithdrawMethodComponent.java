/*
 * Hilt entry point in the fragment component with a single inject method, so code that holds the
 * generated component can fill in SelectWithdrawMethodFragment's dependencies.
 */
package app.withdraw;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.withdraw.view.SelectWithdrawMethodFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface SelectWithdrawMethodComponent {
    void inject(SelectWithdrawMethodFragment selectWithdrawMethodFragment);
}
