/*
 * Zero-argument function that returns a fixed error message about observing activities. It holds
 * no state, so the shared INSTANCE is reused.
 */
package app.ui2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageProvider extends Lambda<Object>
    implements Function0<Object> {
  public static final ErrorMessageProvider INSTANCE = new ErrorMessageProvider();

  public ErrorMessageProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Error obseving activities";
  }
}
