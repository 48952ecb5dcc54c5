/*
 * Stateless no-argument Kotlin function whose shared INSTANCE returns the same fixed screen-data
 * error message on every call.
 */
package app.ui2;

public final class ScreenErrorMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
  public static final ScreenErrorMessage INSTANCE = new ScreenErrorMessage();

  public ScreenErrorMessage() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return "Error preparing screen data.";
  }
}
