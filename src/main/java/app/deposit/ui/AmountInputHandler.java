/*
 * Handles new text from the amount field. Non-empty text is parsed into the fragment's amount
 * field. When the view model already holds amount data, that data is republished as a Success with
 * the new amount, keeping the old remaining amount and remaining deposit count. Any exception on
 * the way becomes a failure result that only logs a warning with the raw text, so bad input never
 * leaves the callback.
 */
package app.deposit.ui;

import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.view.BaseFragment;
import com.elverex.rogue.deposit.view.InputAmountFragment;
import com.elverex.rogue.deposit.viewmodel.InputAmountViewModel;

import app.session.InputAmountUiData;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AmountInputHandler extends Lambda<Unit> implements Function1<String, Unit> {
  public final InputAmountFragment fragment;

  public AmountInputHandler(TextInputEditText amountInputEditText, InputAmountFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Unit invoke(String amount) {
    Object result;
    try {
      // Empty text changes nothing, so the fragment keeps its last parsed amount.
      if (amount.length() > 0) {
        // Text such as "12.5" stores 12.5, while "abc" throws NumberFormatException here.
        this.fragment.amount = Double.parseDouble(amount);
        InputAmountViewModel viewModel = this.fragment.getViewModel();
        double amount2 = this.fragment.amount;
        Resource<InputAmountUiData> resource = viewModel.getAmountResult().getValue();
        // With no current value or no data there is nothing to copy the remaining figures from, so
        // only the fragment's amount changes.
        if (resource != null) {
          InputAmountUiData uiData = resource.getData();
          if (uiData != null) {
            viewModel.getAmountResult().setValue(new Resource.Success<>(new InputAmountUiData(amount2, uiData.getRemainingAmount(), uiData.getRemainingNumberOfDeposits())));
          }
        }
      }
      result = Unit.INSTANCE;
    } catch (Throwable it) {
      result = ResultKt.createFailure(it);
    }
    // A failed result carries the caught exception.
    Throwable tryException = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    if (tryException != null) {
      BaseFragment.Companion.getLogger().warn(new UnhandledInputMessage(amount));
    }
    return Unit.INSTANCE;
  }
}
