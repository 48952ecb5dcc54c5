package app.deposit.ui;

import com.elverex.rogue.deposit.view.WireInfoFragment;

/**
 * Injects the dependencies of {@link WireInfoFragment}.
 */
public interface WireInfoFragmentComponent {
  /**
   * Called from HiltWireInfoFragment.inject at most once per fragment instance.
   */
  void injectWireInfoFragment(WireInfoFragment wireInfoFragment);
}
