/*
 * Responds to changes of a Resource LiveData by recomputing the APY result of
 * SelectCryptoCurrencyViewModel. Each kind value leads to the same static call with the stored
 * view model and target LiveData.
 */
package deposit.viewmodel.observers;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.deposit.viewmodel.SelectCryptoCurrencyViewModel;

/** Observers for SelectCryptoCurrencyViewModel */
public final class SelectCryptoObserver implements Observer {

  public final int kind;
  public final SelectCryptoCurrencyViewModel viewModel;
  public final LiveData applyTarget;
  @Override
  public final void onChanged(Object obj) {
    // Cases 0, 1 and the default branch make identical calls, so kind does not change the outcome.
    switch (kind) {
      case 0: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        LiveData applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        // Only the stored view model and target are passed on.
        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
      case 1: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        LiveData applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
      default: {
        SelectCryptoCurrencyViewModel viewModel = this.viewModel;
        LiveData applyTarget = this.applyTarget;
        Resource resource = (Resource) obj;

        SelectCryptoCurrencyViewModel.updateApyResult(viewModel, applyTarget);
      }
      break;
    }

  }

  public SelectCryptoObserver(SelectCryptoCurrencyViewModel viewModel, LiveData applyTarget, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
    this.applyTarget = applyTarget;
  }
}
