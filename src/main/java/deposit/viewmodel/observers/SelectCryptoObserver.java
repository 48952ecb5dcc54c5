package deposit.viewmodel.observers;

import c2.s_2;
import c2.v_2;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.viewmodel.SelectCryptoCurrencyViewModel;

/** Observers for SelectCryptoCurrencyViewModel */
public final class SelectCryptoObserver implements v_2 {

  public final int kind;
  public final SelectCryptoCurrencyViewModel viewModel;
  public final s_2 applyTarget;
  @Override
  public final void onChanged(Object obj) {
    // All branches do the same thing: the resource is ignored and updateApyResult runs on
    // viewModel and applyTarget. kind does not change the behaviour.
    switch (kind) {
      case 0: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        s_2 applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
      case 1: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        s_2 applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
      default: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        s_2 applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
    }

  }

  public SelectCryptoObserver(SelectCryptoCurrencyViewModel viewModel, s_2 applyTarget, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.applyTarget = applyTarget;
  }
}
