/*
 * Lazy log message for amount input that failed to parse or apply, which AmountInputHandler passes
 * to the logger's warn.
 */
package app.deposit.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UnhandledInputMessage extends Lambda<Object> implements Function0<Object> {
  public final String message;

  public UnhandledInputMessage(String message) {
    super(0);
    this.message = message;
  }

  @Override
  public final Object invoke() {
    // stringPlus turns a null message into the text "null" and does not throw.
    return Intrinsics.stringPlus("Unhandled input - ", message);
  }
}
