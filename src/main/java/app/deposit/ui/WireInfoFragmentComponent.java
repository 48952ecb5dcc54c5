/*
 * Hilt entry point on the fragment component; HiltWireInfoFragment casts its generated component
 * to this type to inject the wire info fragment.
 */
package app.deposit.ui;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.deposit.view.WireInfoFragment;

/**
 * Injects the dependencies of {@link WireInfoFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface WireInfoFragmentComponent {
  void injectWireInfoFragment(WireInfoFragment wireInfoFragment);
}
