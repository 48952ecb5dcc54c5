/*
 * Zero-argument callback that confirms the entered amount only when the submit button is enabled,
 * matching what a tap on the button allows.
 */
package app.deposit.ui;

import com.elverex.rogue.deposit.view.InputAmountFragment;

import app.databinding.FormInputBinding2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InputAmountEnabledCheck extends Lambda<Unit> implements Function0<Unit> {
  public final FormInputBinding2 binding;
  public final InputAmountFragment fragment;

  public InputAmountEnabledCheck(FormInputBinding2 bindings, InputAmountFragment fragment) {
    super(0);
    this.binding = bindings;
    this.fragment = fragment;
  }

  @Override
  public Unit invoke() {
    // While the button is disabled the call does nothing and still returns Unit.
    if (this.binding.submitButton.isEnabled()) {
      this.fragment.confirmAmount();
    }
    return Unit.INSTANCE;
  }
}
