/*
 * Builds a log message for a failed read of a deposit limit value from the stored list value and
 * cause. The key given to the constructor is not stored.
 */
package deposit.viewmodel.observers;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.NoSuchElementException;

public final class DepositLimitErrorMessage extends Lambda<Object> implements Function0<Object> {

  public final Throwable cause;
  public final String listValue;

  @Override
  public final Object invoke() {
    // Each branch produces the same text, so the type of cause does not change the result.
    return cause instanceof NoSuchElementException ? "SelectDepositMethodViewModel Deposit limits list value " + this.listValue + " Exception :" + this.cause : (cause instanceof NumberFormatException ? "SelectDepositMethodViewModel Deposit limits list value " + this.listValue + " Exception :" + this.cause : "SelectDepositMethodViewModel Deposit limits list value " + this.listValue + " Exception :" + this.cause);
  }

  public DepositLimitErrorMessage(Throwable cause, String key, String listValue) {
    // The argument 0 gives the lambda's arity, since invoke takes no parameters.
    super(0);
    this.cause = cause;
    this.listValue = listValue;
  }
}
